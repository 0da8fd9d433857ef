/*
 * Supplies a staggered-grid item that is only a full-width Spacer 80 dp tall, the grid form of the
 * group end spacer.
 */
package com.tornevia.android.bookbox.bookexcerptsquare

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The receiver ties this to a staggered grid item, and fillMaxWidth fills only the width the grid
 * gives that item.
 */
internal val BookExcerptSquareEndSpacerItem: @Composable LazyStaggeredGridItemScope.() -> Unit = {
  Spacer(modifier = Modifier.fillMaxWidth().height(80.0.dp))
}
