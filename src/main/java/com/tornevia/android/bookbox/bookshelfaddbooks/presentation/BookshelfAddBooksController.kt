/*
 * Builds the Epoxy list for choosing books: one cell per item, shown checked when its id is in
 * checkedIds, then a footer cell for loading or retry.
 */
package com.tornevia.android.bookbox.bookshelfaddbooks.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.widget.BookCell
import com.tornevia.android.bookbox.common.presentation.widget.BookCellListener
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.FootLoadingCell

class BookshelfAddBooksController : EpoxyController() {
    interface Listener: BookCellListener {
        fun onRetry()
    }

    /**
     * Must be set before models are built, because book cells and the retry callback read it.
     */
    lateinit var listener: Listener

    var checkedIds = emptySet<Long>()
    var items = emptyList<UiBook>()
    var footLoading = UiFootLoading()

    /**
     * The footer is added only while loading or after a failure, and its retry forwards to
     * listener.onRetry().
     */
    override fun buildModels() {
        // An empty footer replaces the whole list with one empty cell, even if items is not empty.
        if (footLoading.empty) { // Empty Cell
            EmptyCell().id("cell_empty").addTo(this)
            return
        }

        // Book Cells
        items.forEach { book ->
            BookCell(book, book.id in checkedIds, listener).id(book.id).addTo(this)
        }

        // Loading Cell
        FootLoadingCell(footLoading) { listener.onRetry() }.id("cell_loading")
            .addIf(footLoading.loading || footLoading.failure, this)
    }
}
