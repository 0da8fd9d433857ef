/*
 * Turns excerpt list state into Epoxy models: buildModels reads the mutable fields, and cell
 * clicks and retry taps go through the optional listener.
 */
package com.tornevia.android.bookbox.bookexcerptlist.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.widget.BookExcerptCell
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.FootLoadingCell

class ExcerptController : EpoxyController() {

    var listener: Listener? = null
    var items: List<UiBookExcerpt> = emptyList()
    var footLoading: UiFootLoading = UiFootLoading()
    var totals = 0

    override fun buildModels() {
        when {
            // An empty footer state shows only the empty cell, even when items is not empty.
            footLoading.empty -> {
                EmptyCell().id("cell_empty").addTo(this)
            }
            else -> {
                for (e in items) {
                    // Each excerpt's id is used as its model id, which keeps Epoxy's diffing
                    // stable across rebuilds.
                    BookExcerptCell(e) { conductor: UiBookExcerpt ->
                        listener?.onClickExcerpt(conductor)
                    }.id(e.id).addTo(this)
                }
                // The footer is added only while loading or after a failure, and its retry tap
                // calls listener.onRetry.
                FootLoadingCell(footLoading) { listener?.onRetry() }
                    .id("cell_loading")
                    .addIf((footLoading.loading || footLoading.failure), this)
            }
        }

    }

    interface Listener {

        fun onClickExcerpt(item: UiBookExcerpt)
        fun onRetry()
    }
}
