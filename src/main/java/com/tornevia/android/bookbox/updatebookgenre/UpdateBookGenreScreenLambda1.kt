/*
 * Holds one grid-item composable that draws FormLabel with the text 形式 and 4 dp of bottom padding.
 * It is built once when the object initializes and is reached through two names.
 */
package com.tornevia.android.bookbox.updatebookgenre

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.FormLabel

internal object UpdateBookGenreScreenLambda1 {
    // Grid item holding the label above the form options
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val lambda: Function3<LazyGridItemScope, Composer, Int, Unit> =
        composableLambdaInstance(1146796624, false, @Composable {
                         // The grid item scope is ignored, so the label renders the same wherever
                         // the grid places it.
                         _: LazyGridItemScope ->
            FormLabel(
                modifier = Modifier
                    .padding(
                        bottom = 4.dp
                    ),
                text = "形式"
            )
        }) as Function3<LazyGridItemScope, Composer, Int, Unit>

    /**
     * Returns the same instance as lambda, so both names share one composable.
     */
    internal val `lambda-1`: Function3<LazyGridItemScope, Composer, Int, Unit>
        get() = lambda
}
