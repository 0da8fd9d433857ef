/*
 * Builds the import-collection list: an empty cell when loading succeeded with no items, otherwise
 * one source cell per item plus a footer loading cell while loading or after an error, with clicks
 * and retries sent to listener.
 */
package com.tornevia.android.bookbox.importcollection

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSourceResource
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.LoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.SourceResourceCell

class ImportCollectionController : EpoxyController() {
    /**
     * Must be set before any cell callback fires, since the lambdas read it only when clicked.
     */
    lateinit var listener: Listener
    var items: List<UiSourceResource> = emptyList()
    var loadingState: LoadingState = LoadingState.Success()

    override fun buildModels() {
        // Empty shows only on Success; with no items while Loading or Error, the loop adds nothing
        // and only the footer appears.
        if (loadingState is LoadingState.Success && items.isEmpty()) {
            EmptyCell().id("cell_empty").addTo(this)
            return
        }
        items.forEach { item ->
            SourceResourceCell(item,
                onClickFollow = { b -> listener.onClickFollowButton(b) },
                onClick = { b -> listener.onClickSource(b) }
            ).id(item.id).addTo(this)
        }
        // Added only for Loading or Error, so after Success the list ends at the last source cell.
        LoadingCell(
            state = loadingState,
            retry = { listener.onRetry() }
        ).id("foot_loading_cell").addIf(loadingState is LoadingState.Loading || loadingState is LoadingState.Error,
            this
        )
    }

    interface Listener {
        fun onClickSource(item: UiSourceResource)
        fun onClickFollowButton(item: UiSourceResource)
        fun onRetry()
    }
}
