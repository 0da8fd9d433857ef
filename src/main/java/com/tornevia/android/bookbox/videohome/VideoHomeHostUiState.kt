/*
 * Immutable state with checked IDs, list style, a position index and a timer flag, plus a page
 * derived from the position.
 */
package com.tornevia.android.bookbox.videohome

import com.tornevia.android.bookbox.common.domain.model.ListStyle
import com.tornevia.android.bookbox.common.presentation.LibraryHomePage

data class VideoHomeHostUiState(
    val checkedIds: List<Long> = emptyList(),
    val listStyle: ListStyle = ListStyle.LINEAR,
    val currentPosition: Int = 0,
    val showTimer: Boolean = false,
) {
    /**
     * Recomputed from currentPosition on each read, so a copy() that changes the position also
     * changes this page.
     */
    val currentPositionPage: LibraryHomePage get() = LibraryHomePage.from(currentPosition)
}
