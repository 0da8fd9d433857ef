/*
 * Builds the book list from items and footLoading: an empty state replaces everything, otherwise
 * one BookCell per book, then a footer cell. Set listener before the first build, because the
 * cells read it then.
 */
package com.tornevia.android.bookbox.usertagbooks.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.widget.BookCell
import com.tornevia.android.bookbox.common.presentation.widget.BookCellListener
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.FootLoadingCell

class UserTagBooksEpoxyController : EpoxyController() {

    lateinit var listener: Listener
    var items: List<UiBook> = emptyList()
    var footLoading: UiFootLoading = UiFootLoading()

    override fun buildModels() {
        // An empty state returns before any book or footer cell is added, so items are ignored.
        if (footLoading.empty) {
            EmptyCell().id("cell_empty").addTo(this)
            return
        }
        items.forEach { item ->
            BookCell(
                    item,
                    null,
                    listener
            ).id(item.id).addTo(this)
        }
        // The footer is added only while loading or failed, and its retry action calls
        // listener.onRetry.
        FootLoadingCell(
                footLoading,
                { listener.onRetry() }
        ).id("cell_loading").addIf(footLoading.loading || footLoading.failure, this)
    }

    interface Listener : BookCellListener {
        fun onRetry()
    }
}
