/*
 * Renders the shared empty card as a staggered-grid item; the receiver restricts calls to grid
 * item content.
 */
package com.tornevia.android.bookbox.timelinebookexcerpt

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import com.tornevia.android.bookbox.common.ui.EmptyCard

@Composable
fun LazyStaggeredGridItemScope.TimelineEmptyCardItem() {
    EmptyCard()
}
