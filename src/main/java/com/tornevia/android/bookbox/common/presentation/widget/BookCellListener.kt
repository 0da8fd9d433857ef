/*
 * Receives a book cell's taps; check and long-click have empty defaults, so an implementer must
 * supply only the three click handlers.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.common.presentation.model.UiBook

interface BookCellListener {
    fun onCheckBookCell(book: UiBook, isChecked: Boolean) {}
    fun onLongClickBookCell(book: UiBook) {}
    fun onClickBookCell(book: UiBook)
    fun onClickBookCellActionButton(book: UiBook)
    fun onClickBookCellFollowButton(book: UiBook)
}
