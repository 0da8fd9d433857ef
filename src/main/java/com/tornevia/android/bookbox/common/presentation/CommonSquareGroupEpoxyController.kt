/*
 * Builds Epoxy models for a list of square group cells. Once items and loadingState are set, a
 * rebuild yields an empty cell, or a top spacer, one cell per group and an optional loading
 * footer. Taps on a cell and on its parent area go to listener as separate callbacks.
 */
package com.tornevia.android.bookbox.common.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiCommonSquareGroup
import com.tornevia.android.bookbox.common.presentation.widget.CommonSquareGroupCell
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.LoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.SpacerCell

open class CommonSquareGroupEpoxyController : EpoxyController() {
    lateinit var listener: Listener

    var items: List<UiCommonSquareGroup> = emptyList()
    /**
     * The default is a completed load, so before any items are set the empty cell shows rather
     * than a spinner.
     */
    var loadingState: LoadingState = LoadingState.Success(hasLoadedAllItems = true)

    override fun buildModels() {
        if (loadingState is LoadingState.Success && items.isEmpty()) {
            EmptyCell()
                .id("cell_empty")
                .addTo(this)
        } else {
            // The 8 spacer is added only when the list is not empty, so the empty cell gets no top
            // gap.
            SpacerCell(8).id(0L).addTo(this)
            // Models are keyed by parentId, not by a group id, so every item needs a distinct
            // parentId.
            items.forEach { item ->
                CommonSquareGroupCell(
                    coverUrl = item.coverUrl,
                    title = item.title,
                    titleDesc = item.titleDesc,
                    subtitle = item.subtitle,
                    onClick = {
                        listener.onClickCell(item)
                    },
                    onClickParent = {
                        listener.onClickCellParent(item)
                    }
                )
                    .id(item.parentId)
                    .addTo(this)
            }
            // The footer is added only while Loading or Error; Success ends the list at the last
            // group.
            LoadingCell(
                state = loadingState,
                onRetry = { listener.onRetry() },
            ).id("foot_loading_cell")
                .addIf(
                    loadingState is LoadingState.Loading ||
                            loadingState is LoadingState.Error, this
                )
        }
    }

    interface Listener {
        fun onRetry()
        fun onClickCell(data: UiCommonSquareGroup)
        fun onClickCellParent(data: UiCommonSquareGroup)
    }
}
