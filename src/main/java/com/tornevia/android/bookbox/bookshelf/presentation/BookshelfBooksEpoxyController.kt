/*
 * Turns the shelf's books and paging state into Epoxy rows. Each row is a plain book cell, or a
 * checkable cell in action mode, followed by an optional loading or retry footer and an end
 * marker. Setting items, actionMode or footLoading requests a rebuild, but setting selectedIds
 * does not, so new selections appear only when one of the other three is set. The listener is
 * lateinit and is read whenever a book row is built, so it must be assigned first.
 */
package com.tornevia.android.bookbox.bookshelf.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiCheckableBook
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.widget.BookCell
import com.tornevia.android.bookbox.common.presentation.widget.BookCellListener
import com.tornevia.android.bookbox.common.presentation.widget.CheckableBookCell
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.EndCell
import com.tornevia.android.bookbox.common.presentation.widget.FootLoadingCell

class BookshelfBooksEpoxyController : EpoxyController() {

    lateinit var listener: Listener
    var actionMode: Boolean = false
        set(value) {
            // Rebuilds only on a real change, whereas items rebuilds on every assignment, even of
            // an equal list.
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }
    var selectedIds: Set<Long> = emptySet()
    var items: List<UiBook> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }
    var footLoading = UiFootLoading()
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    override fun buildModels() {
        // When footLoading reports empty, the whole list becomes a single EmptyCell and items are
        // ignored.
        if (!footLoading.empty) {
            items.forEach {
                val model = if (actionMode) {
                    val uiCheckBook = UiCheckableBook.fromUiBook(it)
                    // The checked state is recomputed from selectedIds on each build rather than
                    // kept on the item.
                    uiCheckBook.checked = selectedIds.contains(it.id)
                    CheckableBookCell(uiCheckBook) { item ->
                        listener.onCheckBook(item.id, item.checked)
                    }
                } else BookCell(it, listener)
                // Ids are keyed on the book id, so Epoxy's diffing keeps each row tied to its book
                // across rebuilds.
                model.id("book_cell_${it.id}").addTo(this)
            }
            FootLoadingCell(footLoading) { listener.onRetry() }
                .id("foot_loading_cell")
                .addIf(footLoading.loading || footLoading.failure, this)
            EndCell()
                .id("end_cell")
                .addIf(footLoading.end, this)
        } else {
            EmptyCell().id("empty_cell").addTo(this)
        }
    }

    interface Listener : BookCellListener {
        fun onCheckBook(bookId: Long, isChecked: Boolean)

        fun onRetry()
    }
}
