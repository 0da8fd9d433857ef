/*
 * Turns a tab label into a pager scroll: the label's position in tabs is the page index, animated
 * in a coroutine launched on scope.
 */
package com.tornevia.android.bookbox.videoedtior

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToTabAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val tabs: List<String>
) : (String) -> Unit {
    override fun invoke(tab: String) {
        scope.launch {
            pagerState.animateScrollToPage(tabs.indexOf(tab))
        }
    }
}
