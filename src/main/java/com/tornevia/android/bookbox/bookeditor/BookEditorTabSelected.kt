/*
 * Converts a tab label into an animated pager scroll to that label's position in tabs, run in the
 * given scope.
 */
package com.tornevia.android.bookbox.bookeditor

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BookEditorTabSelected(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val tabs: List<String>,
) {
    operator fun invoke(tab: String) {
        // Duplicate labels resolve to the first match, and a label not found in tabs gives index
        // -1.
        scope.launch { pagerState.animateScrollToPage(tabs.indexOf(tab)) }
    }
}
