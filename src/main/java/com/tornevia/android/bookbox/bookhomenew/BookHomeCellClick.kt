/*
 * Binds one UiBook to the cell click callback, giving a no-argument handler that passes that book
 * on.
 */
package com.tornevia.android.bookbox.bookhomenew

import com.tornevia.android.bookbox.common.presentation.model.UiBook

private class BookHomeCellClick(
    private val uiItem: UiBook,
    private val onClickCell: (UiBook) -> Unit
) : () -> Unit {
    override fun invoke() {
        onClickCell(uiItem)
    }
}
