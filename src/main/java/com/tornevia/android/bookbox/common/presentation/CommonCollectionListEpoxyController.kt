/*
 * Builds Epoxy models for a paged list of collections. After items or loadingState change, a
 * rebuild shows either one empty cell or a cell per collection plus an optional loading footer.
 * Cell clicks and action-icon taps go to listener.
 */
package com.tornevia.android.bookbox.common.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiCommonCollection
import com.tornevia.android.bookbox.common.presentation.widget.CommonCollectionCell
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.LoadingCell

class CommonCollectionListEpoxyController : EpoxyController() {
    lateinit var listener: Listener

    var items: List<UiCommonCollection> = emptyList()
    var loadingState: LoadingState = LoadingState.NotYet

    override fun buildModels() {
        if (loadingState is LoadingState.Success && items.isEmpty()) {
            EmptyCell().id("cell_empty").addTo(this)
        } else {
            // Each cell's model id is the collection id, so ids must be distinct.
            items.forEach {
                CommonCollectionCell(
                    data = it,
                    onClickItem = { listener.onCellClick(it) },
                    onClickActionIcon = { listener.onCellClickPublicIcon(it) },
                )
                    .id(it.id)
                    .addTo(this)
            }
            // The footer shows only during Loading or Error; onRetry lets the listener reload
            // after an error.
            LoadingCell(
                state = loadingState,
                onRetry = { listener.onRetry() }
            ).id("foot_loading_cell")
                .addIf(
                    loadingState is LoadingState.Loading ||
                            loadingState is LoadingState.Error, this
                )
        }
    }

    interface Listener {
        fun onRetry()
        fun onCellClick(item: UiCommonCollection)
        fun onCellClickPublicIcon(item: UiCommonCollection)
    }
}
