/*
 * Builds the list for a bookshelf screen from fields the caller sets before asking for a rebuild.
 * When a bookshelf is set, the list holds a count header and one cell per book. A footer follows
 * while loading or after a failure, and its retry goes to the listener.
 */
package com.tornevia.android.bookbox.bookshelf.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.domain.model.book.Bookshelf
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.widget.BookshelfBookCell
import com.tornevia.android.bookbox.common.presentation.widget.BookshelfBookCellListener
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeaderSmallCell

class BookshelfEpoxyController : EpoxyController() {

    interface Listener: BookshelfBookCellListener {
        fun onRetry()
    }

    /**
     * Must be assigned before models are built, because book cells and the footer retry read it.
     */
    lateinit var listener: Listener
    var bookshelf: Bookshelf? = null
    var isBookshelfOwner: Boolean = false
    var totals = 0
    var page = 1
    var footLoading = UiFootLoading()
    var items: List<UiBook> = emptyList()

    override fun buildModels() {
        // An empty footer state short-circuits everything, so no header, books or footer appear
        // even when a bookshelf is set.
        if (footLoading.empty) {
            EmptyCell().id("cell_empty").addTo(this)
            return
        }
        if (bookshelf != null) {
            SectionHeaderSmallCell("共 ${totals}本").id("head").addTo(this)
            // Each book's id becomes its model id.
            items.forEach { book ->
                BookshelfBookCell(book, isBookshelfOwner, listener).id(book.id).addTo(this)
            }
        }

        FootLoadingCell(footLoading) { listener.onRetry() }
            .id("foot_loading_cell")
            .addIf(footLoading.loading || footLoading.failure, this)
    }
}
