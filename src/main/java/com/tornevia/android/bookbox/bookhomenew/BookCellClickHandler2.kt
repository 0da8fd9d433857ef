/*
 * Routes a tap on a book cell by selection state: when uiState holds any checked ids, onClickCell
 * receives the book; otherwise currentItem is set to it and showCellActionSheet becomes true.
 */
package com.tornevia.android.bookbox.bookhomenew

import androidx.compose.runtime.MutableState
import com.tornevia.android.bookbox.common.presentation.model.UiBook

class BookCellClickHandler2(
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
