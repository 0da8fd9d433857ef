/*
 * Builds the Epoxy list for picking videos to add. Callers set items, checkedIds and loadingState,
 * and buildModels renders either a single empty cell or one checkable cell per video followed by
 * an optional footer loading cell. Cell and checkbox clicks both go to the same listener callback.
 */
package com.tornevia.android.bookbox.videolistaddvideos.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.LoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.VideoCell

class VideolistAddVideosController : EpoxyController() {

    var items = emptyList<UiVideo>()
    var checkedIds = emptySet<Long>()
    var loadingState: LoadingState = LoadingState.NotYet
    /**
     * Must be assigned before any cell, checkbox or retry click, since the click lambdas read it
     * then and an unset lateinit throws.
     */
    lateinit var listener : Listener

    override fun buildModels() {
        // The empty cell appears only after a successful load returns no items; an empty list
        // while loading shows just the footer.
        if (loadingState is LoadingState.Success && items.isEmpty()) {
            EmptyCell().id("cell_empty").addTo(this)
            return
        }
        items.forEach {
            VideoCell(
                item = it,
                isChecked = checkedIds.contains(it.id),
                onCellClicked = { listener.onCheckVideoCell(it) },
                onCheckboxClicked = { listener.onCheckVideoCell(it) },
                onOptionsClicked = {},
            ).id(it.id).addTo(this)
        }
        // The footer appears only for Loading or Error; NotYet and Success leave it out.
        val loadMoreEnable = loadingState is LoadingState.Loading || loadingState is LoadingState.Error

        LoadingCell(
            loadingState = loadingState,
            onRetryClicked = {listener.onRetry()}
        )
            .id("foot_loading_cell")
            .addIf(loadMoreEnable, this)
    }

    interface Listener {
        fun onRetry()
        fun onCheckVideoCell(item: UiVideo)
    }
}
