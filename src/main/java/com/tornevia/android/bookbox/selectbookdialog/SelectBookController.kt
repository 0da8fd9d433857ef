/*
 * Builds Epoxy models for a selectable list of resources from the items and loadingState fields,
 * which the caller sets before asking for a rebuild. Cell clicks and retry taps go to listener,
 * which must be assigned before any cell is clicked because it is lateinit.
 */
package com.tornevia.android.bookbox.selectbookdialog

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiResource
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.LoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.ResourceCell

class SelectBookController : EpoxyController() {

    interface Listener {
        fun onClickCell(id: Long)
        fun onRetry()
    }

    lateinit var listener: Listener

    var items: List<UiResource> = emptyList()

    var loadingState: LoadingState = LoadingState.NotYet

    override fun buildModels() {
        // Only a finished load with no items shows the empty cell, and returning here also drops
        // the footer. Under NotYet an empty list shows nothing at all, while Loading or Error
        // shows just the footer below.
        if (loadingState is LoadingState.Success && items.isEmpty()) {
            EmptyCell().id("cell_empty").addTo(this)
            return
        }

        items.forEach { item ->
            ResourceCell(
                id = item.id,
                poster = item.avatar,
                title = item.title,
                subtitle = item.subtitle,
                caption = item.caption,
                onClickListener = { listener.onClickCell(item.id) }
            ).id(item.id).addTo(this)
        }

        LoadingCell(
            loadingState = loadingState,
            onRetry = { listener.onRetry() }
        )
            .id("foot_loading_cell")
            .addIf(loadingState is LoadingState.Loading || loadingState is LoadingState.Error, this)
    }
}
