/*
 * Holds the index of the selected discover page. Each read of currentPositionPage maps that index
 * to a DiscoverPage.
 */
package com.tornevia.android.bookbox.discover

import com.tornevia.android.bookbox.common.presentation.DiscoverPage

data class DiscoverUiState(
    val currentPosition: Int = 0
) {
    val currentPositionPage: DiscoverPage
        get() = DiscoverPage.from(currentPosition)
}
