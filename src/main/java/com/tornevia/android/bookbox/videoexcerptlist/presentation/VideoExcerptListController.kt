/*
 * Turns the items and loadingState fields into Epoxy models and sends cell clicks and retries to
 * the optional listener. Setting the fields does not rebuild anything by itself, so the caller
 * then requests a model build. A list that is not an empty success gets one cell per item, a
 * bottom spacer and, only while loading or failed, a footer loading cell.
 */
package com.tornevia.android.bookbox.videoexcerptlist.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiVideoExcerpt
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.LoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.SpacerCell
import com.tornevia.android.bookbox.common.presentation.widget.VideoExcerptCell

class VideoExcerptListController : EpoxyController() {

    var listener : Listener? = null

    var items: List<UiVideoExcerpt> = emptyList()

    var loadingState : LoadingState = LoadingState.Success(enabled = true)

    override fun buildModels() {
        // Only a success with no items counts as empty, so an empty list that is still loading or
        // has failed goes on to show the footer cell instead.
        if(loadingState is LoadingState.Success && items.isEmpty()) {
            EmptyCell().id("cell_empty").addTo(this)
            return
        }

        // Each item's id becomes its model id, which Epoxy uses to tell rows apart between builds.
        items.onEach { item ->
            VideoExcerptCell(
                item = item,
                onClickListener = {
                    listener?.onClickExcerpt(item)
                },
                onClickShareButton = {
                    listener?.onClickExcerptShareButton(item)
                },
                onClickMenuButton = {
                    listener?.onClickExcerptActionButton(item)
                },
                onClickReviewExpandButton = {
                    listener?.onExpandReview(item)
                }
            ).id(item.id).addTo(this)
        }

        SpacerCell().id("bottom_spacer").addTo(this)
        LoadingCell(loadingState) {
            listener?.onRetry()
        }.id("foot_loading_cell")
            .addIf(loadingState is LoadingState.Loading || loadingState is LoadingState.Error, this)
    }

    interface Listener {
        fun onClickExcerpt(item: UiVideoExcerpt)
        fun onClickExcerptShareButton(item: UiVideoExcerpt)
        fun onClickExcerptActionButton(item: UiVideoExcerpt)
        fun onRetry()
        fun onExpandReview(item: UiVideoExcerpt)
    }
}
