/*
 * Supplies the staggered-grid form of the group empty item: a grid item whose only content is
 * EmptyCard.
 */
package com.tornevia.android.bookbox.bookexcerptsquare

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable

import com.tornevia.android.bookbox.common.ui.EmptyCard

internal val BookExcerptSquareEmptyItem: @Composable LazyStaggeredGridItemScope.() -> Unit = {
  EmptyCard()
}
