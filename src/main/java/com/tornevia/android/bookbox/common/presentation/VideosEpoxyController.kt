/*
 * Turns the public state fields (listStyle, items, checkedIds, loadingState) into Epoxy models:
 * either one empty cell, or one cell per video followed by an optional loading footer. Callers set
 * these fields and then request a model build. Cell clicks call back through listener, so it must
 * be assigned before any cell can be clicked. A non-empty checkedIds switches taps from
 * onClickVideoCell to onCheckVideoCell.
 */
package com.tornevia.android.bookbox.common.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.domain.model.ListStyle
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.LoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.VideoCell
import com.tornevia.android.bookbox.common.presentation.widget.VideoGridCell

open class VideosEpoxyController : EpoxyController() {
    lateinit var listener: Listener
    var listStyle: ListStyle = ListStyle.LINEAR
    var items: List<UiVideo> = emptyList()
    var checkedIds: List<Long> = emptyList()
    var loadingState: LoadingState = LoadingState.NotYet

    override fun buildModels() {
        // After a successful load with no items, only the empty cell is shown, so the footer is
        // skipped too.
        if (loadingState is LoadingState.Success && items.isEmpty()) {
            EmptyCell().id("cell_empty").addTo(this)
            return
        }
        items.forEach { video ->
            // Selection mode is fixed when the models are built
            val notSelectionMode = checkedIds.isEmpty()
            val onClickBook: (UiVideo) -> Unit = {
                if (notSelectionMode) listener.onClickVideoCell(it)
                else listener.onCheckVideoCell(it)
            }
            // LINEAR gets the list cell, the only one with a follow button; every other style gets
            // the grid cell.
            if (listStyle == ListStyle.LINEAR) {
                VideoCell(
                    item = video, isChecked = (video.id in checkedIds), onClickCell = onClickBook,
                    onClickActionButton = {
                        listener.onClickVideoCellActionButton(it)
                    }, onClickFollowButton = {
                        listener.onClickVideoCellFollowButton(it)
                    }, onLongClickCell = {
                        listener.onLongClickVideoCell(it)
                    }
                )
            } else {
                // Integer division sets the columns. With 6 total spans, GRID gives each cell 3
                // spans (two per row), and any other non-linear style gives 2 (three per row).
                VideoGridCell(
                    item = video, isChecked = (video.id in checkedIds), onClickCell = onClickBook,
                    onClickActionButton = {
                        listener.onClickVideoCellActionButton(it)
                    }, onLongClickCell = {
                        listener.onLongClickVideoCell(it)
                    }
                ).spanSizeOverride { totalSpanCount, _, _ ->
                    if (listStyle == ListStyle.GRID) totalSpanCount / 2 else totalSpanCount / 3
                }
            }.id(video.id).addTo(this)
        }
        // The footer is added only while Loading or after an Error; NotYet and Success leave it
        // out.
        LoadingCell(
            loadingState = loadingState,
            onRetry = { listener.onRetry() }
        ).id("foot_loading_cell").addIf(
            (loadingState is LoadingState.Loading || loadingState is LoadingState.Error),
            this
        )
    }

    /**
     * The check and long-click callbacks have empty default bodies, so implementers that don't use
     * selection can omit them.
     */
    interface Listener {
        fun onClickVideoCell(video: UiVideo)
        fun onClickVideoCellActionButton(video: UiVideo)
        fun onClickVideoCellFollowButton(video: UiVideo)
        fun onRetry()
        fun onCheckVideoCell(video: UiVideo) {}
        fun onLongClickVideoCell(video: UiVideo) {}
    }
}
