/*
 * Routes a tap on a book cell by selection state: while any ids in uiState are checked, the tap
 * goes to onClickCell; otherwise the book is stored in currentItem and the action sheet is shown.
 */
package com.tornevia.android.bookbox.bookhomenew

import androidx.compose.runtime.MutableState
import com.tornevia.android.bookbox.common.presentation.model.UiBook

class BookCellClickHandler(
    private val uiState: BookHomeUiState, 
    private val onClickCell: (UiBook) -> Unit, 
    private val uiItem: UiBook, 
    private val currentItem: MutableState<UiBook?>, 
    private val showCellActionSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val checkedIds = uiState.checkedIds
        if (checkedIds.isNotEmpty()) {
            onClickCell(uiItem)
        } else {
            currentItem.value = uiItem
            showCellActionSheet.value = true
        }
    }
}
