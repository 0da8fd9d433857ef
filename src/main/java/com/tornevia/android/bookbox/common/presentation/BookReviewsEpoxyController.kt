/*
 * Builds an Epoxy list of book reviews from two pieces of state, the review items and a footer
 * loading state. Assigning either property requests a rebuild. Review clicks and retry taps go to
 * an optional listener.
 */
package com.tornevia.android.bookbox.common.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiBookReview
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.widget.BookReviewCell
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.EndCell
import com.tornevia.android.bookbox.common.presentation.widget.FootLoadingCell

class BookReviewsEpoxyController: EpoxyController() {

    var listener: Listener? = null

    var items: List<UiBookReview> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }
    var footLoading: UiFootLoading = UiFootLoading()
        set(value){
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // An empty footer state ends the build early, so only the empty cell shows and any items
        // are ignored.
        if (footLoading.empty) {
            EmptyCell()
                .id("empty_cell")
                .addTo(this)
            return
        }
        items.forEach { item ->
            BookReviewCell(item) { bookReview ->
                listener?.onClickBookReview(bookReview)
            }
                .id("bookreview_cell_${item.id}")
                .addTo(this)
        }

        // The footer shows while loading or after a failure. Its retry tap calls listener.onRetry,
        // and nothing happens if the listener is null.
        FootLoadingCell(footLoading) {
            listener?.onRetry()
        }
            .id("foot_loading_cell")
            .addIf(footLoading.loading || footLoading.failure, this)

        // The end marker is added only when footLoading.end is set.
        EndCell()
            .id("end_cell")
            .addIf(footLoading.end, this)
    }

    interface Listener {
        fun onClickBookReview(item: UiBookReview)
        fun onRetry()
    }

}
