/*
 * Provides a grid-item composable whose only content is a 24 dp vertical gap, created once when
 * the object initializes.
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

internal object UpdateBookGenreScreenLambda2 {
    /**
     * The cast gives the lambda the three-argument shape a grid item body is called with: its
     * scope, the Composer and an Int of change flags.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val lambda: Function3<LazyGridItemScope, Composer, Int, Unit> =
        composableLambdaInstance(248604267, false, @Composable {
                         _: LazyGridItemScope ->
            Spacer(
                modifier = Modifier.height(24.dp)
            )
        }) as Function3<LazyGridItemScope, Composer, Int, Unit>

    internal val `lambda-2`: Function3<LazyGridItemScope, Composer, Int, Unit>
        get() = lambda
}
