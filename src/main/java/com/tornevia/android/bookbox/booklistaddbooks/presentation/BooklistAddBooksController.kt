/*
 * Turns a loading state, a set of checked ids and the book items into Epoxy rows for the add-books
 * screen, and forwards row taps and retries to a listener. Each build reads the three properties
 * as they stand at that moment.
 */
package com.tornevia.android.bookbox.booklistaddbooks.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.widget.BookCell
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.LoadingCell

class BooklistAddBooksController : EpoxyController() {
    var loadingState: LoadingState = LoadingState.NotYet
    var checkedIds: Set<@JvmSuppressWildcards Long> = emptySet()
    var items: List<UiBook> = emptyList()
    /**
     * The row lambdas read this only when they are invoked, so an unset listener fails on the
     * first tap, not during the build.
     */
    lateinit var listener: Listener

    override fun buildModels() {
        // Empty cell only after a successful load; an empty list that is loading or failed still
        // gets the footer.
        if (loadingState is LoadingState.Success && items.isEmpty()) {
            EmptyCell()
                .id("cell_empty")
                .addTo(this)
            return
        }
        // Book ids double as Epoxy model ids, and both the click and delete callbacks toggle the
        // check.
        items.forEach { item ->
            BookCell(
                book = item,
                checkedIds.contains(item.id),
                onClickBook = { listener.onCheckBookCell(it) },
                onDeleteBook = { listener.onCheckBookCell(it) },
                onLongClicked = {}
            )
                .id(item.id)
                .addTo(this)
        }
        // Footer shows only in Loading or Error, never in Success or NotYet.
        LoadingCell(
            loadingState = loadingState,
            onRetry = { listener.onRetry() }
        ).id("foot_loading_cell")
            .addIf(loadingState is LoadingState.Loading || loadingState is LoadingState.Error, this)
    }

    interface Listener {
        fun onCheckBookCell(book: UiBook)
        fun onRetry()
    }
}
