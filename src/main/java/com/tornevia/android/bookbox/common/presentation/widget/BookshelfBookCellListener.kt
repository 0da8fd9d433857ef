/*
 * Handlers a BookshelfBookCell calls, each with the cell's book; all four are abstract, so an
 * implementer must define every one.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.common.presentation.model.UiBook

interface BookshelfBookCellListener {
    fun onClickBookshelfBookCell(book: UiBook)
    fun onClickBookshelfBookCellActionButton(book: UiBook)
    fun onClickBookCellFollowButton(book: UiBook)
    fun onClickBookCellDeleteButton(book: UiBook)
}
