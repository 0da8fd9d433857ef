/*
 * Builds the publisher list from the fields totals, items and loadingState, which callers set
 * before requesting a model build.
 */
package com.tornevia.android.bookbox.common.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiBookPublisher
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.LoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.PublisherCell
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeaderSmallCell

class PublisherEpoxyController : EpoxyController() {
    /**
     * The count shown in the header, which is separate from items.size.
     */
    var totals: Int = 0
    var items: List<UiBookPublisher> = listOf()
    /**
     * With no items yet, this default Success state makes the first build show only the empty
     * cell.
     */
    var loadingState: LoadingState = LoadingState.Success(isEnd = false)
    /**
     * Must be assigned before any publisher click or retry fires, or accessing it throws.
     */
    lateinit var listener: Listener

    override fun buildModels() {
        // A finished load with nothing in it shows just the empty cell, with no header and no
        // footer.
        if (loadingState is LoadingState.Success && items.isEmpty()) {
            EmptyCell().id("cell_empty").addTo(this)
            return
        }
        SectionHeaderSmallCell("共 $totals").id("section_header")
            .addTo(this)

        // Uses integer ids starting at 1, which are derived from position rather than from the
        // publisher.
        items.forEachIndexed { index, item ->
            PublisherCell(item) { listener.onClickPublisher(it) }
                .id(index + 1)
                .addTo(this)
        }

        // The footer appears only while a page is loading or after a failed load, so Success and
        // any other state end the list without it.
        LoadingCell(loadingState) { listener.onRetry() }
            .id("foot_loading_cell")
            .addIf(loadingState is LoadingState.Loading || loadingState is LoadingState.Error, this)
    }

    interface Listener {
        fun onClickPublisher(title: String)
        fun onRetry()
    }
}
