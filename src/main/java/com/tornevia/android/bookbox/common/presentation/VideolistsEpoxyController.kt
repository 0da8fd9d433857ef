/*
 * Builds the Epoxy rows for video lists: one empty cell when a successful load has no items, or
 * else a cell per item and a footer for loading or retry. Item clicks and retry taps go to the
 * listener, which must be assigned before any cell is tapped.
 */
package com.tornevia.android.bookbox.common.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiVideolist
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.LoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.VideolistCell

class VideolistsEpoxyController: EpoxyController() {

    var items: List<UiVideolist> = listOf()

    /**
     * Starts as a success, so an empty list shows the empty cell before any load is reported.
     */
    var loadingState: LoadingState = LoadingState.Success(isOffline = true)

    lateinit var listener: Listener

    override fun buildModels() {
        if (loadingState is LoadingState.Success && items.isEmpty()) {
            EmptyCell()
                .id("cell_empty")
                .addTo(this)
            return
        }

        items.forEach {
            VideolistCell(
                item = it,
                onClick = {
                    listener.onClickVideolist(it)
                }
            )
                .id(it.id)
                .addTo(this)
        }
        // The footer is left out on success, so a loaded non-empty list ends at its last item.
        val isShowFootLoading = loadingState is LoadingState.Loading || loadingState is LoadingState.Error
        LoadingCell(
            loadingState = loadingState,
            onFeedRetryClick = {
                listener.onRetry()
            }
        )
            .id("foot_loading_cell")
            .addIf(isShowFootLoading, this)
    }

    interface Listener {
        fun onClickVideolist(item: UiVideolist)
        fun onRetry()
    }

}
