/*
 * Handler that requests the opposite of the captured state's mark flag: true when unmarked, false
 * when marked.
 */
package com.tornevia.android.bookbox.bookdetail.ui

import com.tornevia.android.bookbox.bookdetail.BookDetailListUiState

internal class ToggleMarkAction(
    private val onToggleMark: (isMark: Boolean) -> Unit,
    private val uiState: BookDetailListUiState
) : () -> Unit {
    override fun invoke() {
        onToggleMark(uiState.data.isMarked.not())
    }
}
