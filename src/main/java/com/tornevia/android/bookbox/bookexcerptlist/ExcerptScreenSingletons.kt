/*
 * Holds the excerpt grid's two fixed item lambdas as values on a singleton object, so the same
 * lambda instances are reused on every recomposition.
 */
package com.tornevia.android.bookbox.bookexcerptlist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.EmptyCard

/**
 * Grid items used by the excerpt screen: an empty placeholder card and a bottom spacer.
 **/
object ExcerptScreenSingletons {
    /**
     * Renders only EmptyCard; the item scope receiver goes unused.
     */
    internal val emptyItem: @Composable LazyStaggeredGridItemScope.() -> Unit = {
        EmptyCard()
    }

    /**
     * Fills the full width with 80 dp of blank height.
     */
    internal val endSpacerItem: @Composable LazyStaggeredGridItemScope.() -> Unit = {
        Spacer(Modifier.fillMaxWidth().height(80.dp))
    }
}
