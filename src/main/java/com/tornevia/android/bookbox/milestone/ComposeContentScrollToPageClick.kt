/*
 * Builds a click handler that animates the pager to one fixed page index; the suspending scroll
 * runs in a launched coroutine, so invoke returns at once.
 */
package com.tornevia.android.bookbox.milestone

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ComposeContentScrollToPageClick(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { pagerState.animateScrollToPage(index) }
    }
}
