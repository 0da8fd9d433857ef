/*
 * Provides a grid-item composable whose only content is a fixed 64 dp vertical gap, built once
 * when the object initializes.
 */
package com.tornevia.android.bookbox.updatebookgenre

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object UpdateBookGenreScreenLambda3 {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val lambda: Function3<LazyGridItemScope, Composer, Int, Unit> =
        composableLambdaInstance(962616199, false, @Composable {
                         // Nothing is read from the scope, so the gap stays 64 dp at any position
                         // in the grid.
                         _: LazyGridItemScope ->
            Spacer(
                modifier = Modifier.height(64.dp)
            )
        }) as Function3<LazyGridItemScope, Composer, Int, Unit>

    /**
     * Returns the lambda field itself, so each read yields the same composable.
     */
    internal val `lambda-3`: Function3<LazyGridItemScope, Composer, Int, Unit>
        get() = lambda
}
