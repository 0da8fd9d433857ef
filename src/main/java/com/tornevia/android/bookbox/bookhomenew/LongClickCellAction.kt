/*
 * Binds one book to onLongClickCell, giving a no-argument long-press callback that passes that
 * uiItem.
 */
package com.tornevia.android.bookbox.bookhomenew

import com.tornevia.android.bookbox.common.presentation.model.UiBook

class LongClickCellAction(private val onLongClickCell: (UiBook) -> Unit, private val uiItem: UiBook) :
    () -> Unit {
    override fun invoke() {
        onLongClickCell(uiItem)
    }
}
