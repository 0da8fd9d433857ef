/*
 * Turns a list of sources and a loading state into Epoxy models: an empty-state cell, or one cell
 * per source plus a footer loading cell. Follow clicks, source clicks and retry go to listener,
 * which must be set before any of them fire.
 */
package com.tornevia.android.bookbox.searchbysource

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSourceResource
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.LoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.SourceResourceCell

class SearchController : EpoxyController() {
    interface Listener {
        fun onClickFollowButton(item: UiSourceResource)
        fun onClickSource(item: UiSourceResource)
        fun onRetry()
    }

    lateinit var listener: Listener
    var items: List<UiSourceResource> = emptyList()
    /**
     * Starts as a finished Success, so the empty cell shows before any data arrives.
     */
    var loadingState: LoadingState = LoadingState.Success(isEnd = true)

    override fun buildModels() {
        // The empty cell shows only for a Success with no items; with no items while loading or
        // failed, just the footer renders.
        if (loadingState is LoadingState.Success && items.isEmpty()) {
            EmptyCell(msg = "找不到资源？试试切换一下源")
                .id("cell_empty")
                .addTo(this)
        } else {
            items.forEach {
                SourceResourceCell(
                    item = it,
                    onClickFollowButton =
                    { item ->
                        listener.onClickFollowButton(item)
                    },
                    onClickSource =
                    { item ->
                        listener.onClickSource(item)
                    }
                )
                    .id(it.id)
                    .addTo(this)
            }
            // The footer is added only while loading or after an error, so a Success omits it
            // regardless of isEnd.
            val isLoading =
                loadingState is LoadingState.Loading || loadingState is LoadingState.Error
            LoadingCell(
                loadingState = loadingState,
                onRetry = { listener.onRetry() }
            )
                .id("foot_loading_cell")
                .addIf(isLoading, this)
        }
    }
}
