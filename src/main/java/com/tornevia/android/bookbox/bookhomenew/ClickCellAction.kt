/*
 * Binds one book to onClickCell, giving a no-argument callback that passes that uiItem.
 */
package com.tornevia.android.bookbox.bookhomenew

import com.tornevia.android.bookbox.common.presentation.model.UiBook

class ClickCellAction(private val onClickCell: (UiBook) -> Unit, private val uiItem: UiBook) :
    () -> Unit {
    override fun invoke() {
        onClickCell(uiItem)
    }
}
