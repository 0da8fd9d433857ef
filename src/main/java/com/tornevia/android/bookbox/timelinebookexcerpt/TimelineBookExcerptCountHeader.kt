/*
 * Renders the excerpt total as a form label. The count comes from the item list of the state
 * passed at construction. The grid calls it as its first cell, so the count sits above every
 * excerpt card.
 */
package com.tornevia.android.bookbox.timelinebookexcerpt

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.ui.FormLabel

class TimelineBookExcerptCountHeader constructor(
    private val uiState: TimelineBookExcerptUiState
) {
    @Composable
    operator fun invoke(scope: LazyStaggeredGridItemScope) {
        FormLabel(
            text = "共 ${uiState.items.size}",
            modifier = Modifier.padding(start = 4.dp, bottom = 8.dp)
        )
    }
}
