/*
 * Holds the host screen's state as one immutable value; changes are made by copying it.
 */
package com.tornevia.android.bookbox.bookhome

import com.tornevia.android.bookbox.common.domain.model.ListStyle
import com.tornevia.android.bookbox.common.presentation.LibraryHomePage

data class BookHomeHostUiState(
    val checkedIds: List<Long> = emptyList(),
    val listStyle: ListStyle = ListStyle.LINEAR,
    val currentPosition: Int = 0,
    val showTimer: Boolean = false
) {
    /**
     * Computed again on each read, so it always matches currentPosition.
     */
    val currentPositionPage: LibraryHomePage
        get() = LibraryHomePage.from(currentPosition)
}
