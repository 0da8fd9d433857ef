/*
 * Maps a tab label to its index in tabs and then, in a coroutine on the given scope, animates the
 * pager to that page.
 */
package com.tornevia.android.bookbox.videopubliceditor

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TabSelectedAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val tabs: List<String>,
) : (String) -> Unit {
    override fun invoke(tab: String) {
        scope.launch {
            // indexOf returns the first equal label, so the tabs list must be in the same order as
            // the pages.
            pagerState.animateScrollToPage(tabs.indexOf(tab))
        }
    }
}
