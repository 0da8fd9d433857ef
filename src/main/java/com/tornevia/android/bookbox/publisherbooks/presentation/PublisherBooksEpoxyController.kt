/*
 * Builds the Epoxy models for a publisher's book list from fields the caller sets: a total count,
 * the books, the footer state and a listener. If the footer reports empty, only an empty cell is
 * shown. Otherwise it shows a header with the total, one cell per book keyed by its id, and a
 * footer that appears only while loading or after a failure.
 */
package com.tornevia.android.bookbox.publisherbooks.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.widget.BookCell
import com.tornevia.android.bookbox.common.presentation.widget.BookCellListener
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeaderSmallCell

class PublisherBooksEpoxyController : EpoxyController() {

    /**
     * Must be set before any book cell is built, or reading this lateinit field throws.
     */
    lateinit var listener: Listener
    var totals: Int = 0
    var items: List<UiBook> = emptyList()
    var footLoading: UiFootLoading = UiFootLoading()

    override fun buildModels() {
        if (footLoading.empty) {
            EmptyCell().id("empty_cell").addTo(this)
            return
        }

        SectionHeaderSmallCell("共 $totals").id("section_header").addTo(this)

        items.forEach {
            BookCell(it, null, listener).id(it.id).addTo(this)
        }

        FootLoadingCell(data = footLoading, onRetry = {
            listener.onRetry()
        })
            .id("cell_loading")
            .addIf(footLoading.loading || footLoading.failure, this)
    }

    interface Listener : BookCellListener {
        fun onRetry()
    }
}
