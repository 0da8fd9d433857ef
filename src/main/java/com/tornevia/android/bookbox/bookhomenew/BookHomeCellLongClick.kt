/*
 * Binds one UiBook to the cell long-click callback, giving a no-argument handler that passes that
 * book on.
 */
package com.tornevia.android.bookbox.bookhomenew

import com.tornevia.android.bookbox.common.presentation.model.UiBook

private class BookHomeCellLongClick(
    private val uiItem: UiBook,
    private val onLongClickCell: (UiBook) -> Unit
) : () -> Unit {
    override fun invoke() {
        onLongClickCell(uiItem)
    }
}
