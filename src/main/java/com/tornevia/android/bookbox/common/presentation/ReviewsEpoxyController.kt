/*
 * Turns totals, items and footLoading into Epoxy models: a lone empty placeholder when footLoading
 * is empty, otherwise a count header, one cell per review and a footer, forwarding taps and
 * retries to listener.
 */
package com.tornevia.android.bookbox.common.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiReview
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.ReviewCell
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeaderSmallCell

class ReviewsEpoxyController: EpoxyController() {

    var totals: Int = 0
    var items: List<UiReview> = emptyList()
    var footLoading: UiFootLoading = UiFootLoading()
    var listener: Listener? = null

    override fun buildModels() {
        // Returning early hides the header and every review, even when items is non-empty.
        if (footLoading.empty) {
            EmptyCell().id("cell_empty").addTo(this)
            return
        }

        SectionHeaderSmallCell(
            content = "共 $totals"
        ).id("cell_head").addTo(this)

        items.forEach {
            ReviewCell(it) {
                listener?.onClickReview(it)
            }.id(it.id).addTo(this)
        }

        // The footer shows only while loading or after a failure; with a null listener, retry taps
        // do nothing.
        FootLoadingCell(footLoading) {
            listener?.onRetry()
        }.id("cell_loading").addIf(footLoading.loading || footLoading.failure, this)
    }

    interface Listener {
        fun onClickReview(item: UiReview)
        fun onRetry()
    }
}
