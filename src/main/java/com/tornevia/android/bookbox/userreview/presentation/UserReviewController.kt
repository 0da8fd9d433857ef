/*
 * Builds the Epoxy rows for the review list from properties the caller sets before a rebuild. An
 * empty Success gets one empty cell. Otherwise the rows are a header with the total, a spacer, one
 * cell per review and, while loading or failed, a footer. Review clicks, resource clicks and retry
 * go to the optional listener and do nothing when it is null.
 */
package com.tornevia.android.bookbox.userreview.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiReview
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.LoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.ReviewCell
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeaderSmallCell
import com.tornevia.android.bookbox.common.presentation.widget.SpacerCell

class UserReviewController : EpoxyController() {
    var items: List<UiReview> = emptyList()
    /**
     * Starting as an empty Success means a build made before any data arrives shows the empty
     * cell.
     */
    var loadingState: LoadingState = LoadingState.Success(isEmptyList = true)
    var listener: Listener? = null
    var totals: Int = 0

    interface Listener {
        fun onClickReview(item : UiReview)

        fun onClickResource(item: UiReview)

        fun onRetry()
    }

    override fun buildModels() {
        // Returning early gives the empty state no header or footer, while Loading with no items
        // still renders both.
        if (loadingState is LoadingState.Success && items.isEmpty()) {
            val cellEmpty = EmptyCell().id("cell_empty")
            cellEmpty.addTo(this)
            return
        }

        // The count comes from totals rather than items.size, so it can exceed the number of rows
        // shown.
        val sectionHeader = SectionHeaderSmallCell(title = "共 $totals").id(
            "section_header"
        ) // explicit id
        sectionHeader.addTo(this)

        val spacer = SpacerCell(8).id(0) // explicit id
        spacer.addTo(this)
        // Each row's Epoxy id is the review's id, so ids must be unique within items.
        items.forEach { item ->
            val reviewCell = ReviewCell(
                data = item,
                onClick = { review -> listener?.onClickReview(review) },
                onClickBoundResource = { review -> listener?.onClickResource(review) }
            ).id(item.id)
            reviewCell.addTo(this)
        }
        // The footer is added only for Loading or Error, so a Success after the last page shows no
        // footer.
        LoadingCell(
            loadingState = loadingState,
            onRetry = { listener?.onRetry() }
        )
            .id("foot_loading_cell") // explicit id
            .addIf(loadingState is LoadingState.Loading || loadingState is LoadingState.Error, this)
    }
}
