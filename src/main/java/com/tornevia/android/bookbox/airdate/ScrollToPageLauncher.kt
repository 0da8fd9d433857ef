/*
 * Acts as a plain () -> Unit click handler that starts the page scroll in a coroutine.
 */
package com.tornevia.android.bookbox.airdate

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToPageLauncher(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        // The click returns at once. Cancelling scope stops any scroll still running.
        scope.launch {
            ScrollToPageAction(pagerState, index).invoke()
        }
    }
}
