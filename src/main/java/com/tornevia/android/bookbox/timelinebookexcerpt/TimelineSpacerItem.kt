/*
 * Adds a blank staggered-grid item, full width and 80 dp tall, that draws nothing.
 */
package com.tornevia.android.bookbox.timelinebookexcerpt

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyStaggeredGridItemScope.TimelineSpacerItem() {
    // The fixed height alone sets the gap this item adds.
    Spacer(modifier = Modifier
        .fillMaxWidth()
        .height(80.dp))
}
