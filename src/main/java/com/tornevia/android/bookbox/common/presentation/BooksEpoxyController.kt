/*
 * Turns a list of books into Epoxy models for a linear or grid list, with a loading footer. The
 * caller sets items, listStyle, checkedIds and loadingState, then has Epoxy rebuild. buildModels
 * emits a single empty cell, or one cell per book followed by the footer. Clicks, long-clicks and
 * button taps are all forwarded to listener.
 */
package com.tornevia.android.bookbox.common.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.domain.model.ListStyle
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.widget.BookCell
import com.tornevia.android.bookbox.common.presentation.widget.BookGridCell
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.LoadingCell

open class BooksEpoxyController : EpoxyController() {
    /**
     * Only the click lambdas read listener, so it must be set before the first click rather than
     * before the first build.
     */
    lateinit var listener: Listener

    var listStyle: ListStyle = ListStyle.LINEAR
    var items: List<UiBook> = emptyList()
    /**
     * If this list has any entry, every cell's click toggles selection instead of opening the
     * book; each cell's checked flag comes from a linear contains lookup.
     */
    var checkedIds: List<Long> = emptyList()
    var loadingState: LoadingState = LoadingState.NotYet

    override fun buildModels() {
        // The empty cell needs a finished load; with no items under NotYet nothing is shown, and
        // under Loading or Error only the footer is shown.
        if (loadingState is LoadingState.Success && items.isEmpty()) {
            EmptyCell().id("cell_empty").addTo(this)
        } else {
            items.forEach {
                // no checked books means clicks open the book instead of toggling selection
                val notSelectionMode = checkedIds.isEmpty()
                val onClickBook = { book: UiBook ->
                    if (notSelectionMode) {
                        listener.onClickBookCell(book)
                    } else {
                        listener.onCheckBookCell(book)
                    }
                }
                val checked = checkedIds.contains(it.id)
                // LINEAR uses BookCell; every other style falls through to the grid branch.
                val model = when (listStyle) {
                    // cell: linear
                    ListStyle.LINEAR -> {
                        BookCell(
                            book = it,
                            checked = checked,
                            onClickBook = onClickBook,
                            onClickBookButton = { book -> listener.onClickBookCellActionButton(book) },
                            onClickFollowButton = { book -> listener.onClickBookCellFollowButton(book) },
                            onLongClickBook = { book -> listener.onLongClickBookCell(book) },
                        )
                    }
                    // cell: grid
                    else -> {
                        BookGridCell(
                            book = it,
                            checked = checked,
                            onClickBook = onClickBook,
                            onClickButton = { book -> listener.onClickBookCellActionButton(book) },
                            onLongClickBook = { book -> listener.onLongClickBookCell(book) }
                        ).spanSizeOverride { totalSpanSize, _, _ ->
                            if (listStyle == ListStyle.GRID) {
                                // GRID takes half the row (two per row); any other grid style
                                // takes a third, e.g. total span 6 gives 3 or 2.
                                totalSpanSize / 2
                            } else {
                                totalSpanSize / 3
                            }
                        }
                    }
                }
                // The book id is the model id Epoxy diffs on, so ids must be unique within items.
                model.id(it.id).addTo(this)
            }
            // The footer is added only while Loading or Error, so Success and NotYet end the list
            // at the last book.
            LoadingCell(
                state = loadingState,
                onRetry = { listener.onRetry() }
            )
                .id("foot_loading_cell")
                .addIf(
                    loadingState is LoadingState.Loading || loadingState is LoadingState.Error,
                    this
                )
        }
    }

    /**
     * onCheckBookCell and onLongClickBookCell default to no-ops, so listeners without selection
     * can skip them.
     */
    interface Listener {
        fun onRetry()
        fun onClickBookCell(book: UiBook)
        fun onCheckBookCell(book: UiBook) {}
        fun onClickBookCellActionButton(book: UiBook)
        fun onClickBookCellFollowButton(book: UiBook)
        fun onLongClickBookCell(book: UiBook) {}
    }
}
