/*
 * Animates the pager to a fixed page and suspends until the scroll ends.
 */
package com.tornevia.android.bookbox.airdate

import androidx.compose.foundation.pager.PagerState

class ScrollToPageAction(
    private val pagerState: PagerState,
    private val index: Int
) {

    suspend operator fun invoke() {
        pagerState.animateScrollToPage(index)
    }
}
