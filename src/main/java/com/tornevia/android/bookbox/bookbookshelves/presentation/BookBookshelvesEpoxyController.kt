/*
 * Turns shelf items and a footer state into the rows of an Epoxy list: a single empty row, or one
 * row per shelf followed by an optional loading/failure footer. Callers set items and footLoading
 * before a rebuild. Row clicks and retry taps go through listener, which must be assigned before
 * any row is tapped.
 */
package com.tornevia.android.bookbox.bookbookshelves.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiBookshelfWithBook
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.widget.BookshelfWithBookCell
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.FootLoadingCell

class BookBookshelvesEpoxyController : EpoxyController() {

    lateinit var listener: Listener
    var items: List<UiBookshelfWithBook> = emptyList()

    var footLoading: UiFootLoading = UiFootLoading()

    interface Listener {
        fun onRetry()
        fun onSelectBookshelf(item: UiBookshelfWithBook)
    }

    override fun buildModels() {
        // When footLoading reports empty, items are ignored and only the empty cell is built.
        if (footLoading.empty) {
            EmptyCell().id("cell_empty").addTo(this)
            return
        }
        items.forEach {
            // Each shelf row uses the item's id as its Epoxy id, so ids must be unique within
            // items.
            BookshelfWithBookCell(
                item = it,
                onClick = { item -> listener.onSelectBookshelf(item) }
            ).id(it.id).addTo(this)
        }
        // The footer is added only while loading or after a failure.
        FootLoadingCell(
            footLoading,
            { listener.onRetry() }
        ).id("cell_loading").addIf(footLoading.loading || footLoading.failure, this)
    }
}
