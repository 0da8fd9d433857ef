/*
 * Builds the Epoxy list of videos for a tag: either a lone empty cell, or one video cell per item
 * followed by an optional footer cell. Callers set items and footLoading, and setting these fields
 * does not rebuild the list by itself. Video and retry clicks go to listener.
 */
package com.tornevia.android.bookbox.usertagvideos.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.VideoCell
import com.tornevia.android.bookbox.common.presentation.widget.VideoCellListener

class UserTagVideosEpoxyController: EpoxyController() {

    /**
     * Must be assigned before a build with items runs, since each VideoCell receives it and the
     * retry lambda reads it.
     */
    lateinit var listener: Listener
    var items: List<UiVideo> = emptyList()
    var footLoading: UiFootLoading = UiFootLoading()

    override fun buildModels() {
        // An empty footer state takes priority, so any items are hidden behind the single empty
        // cell.
        if (footLoading.empty) {
            EmptyCell().id("cell_empty").addTo(this)
            return
        }
        items.forEach {
            VideoCell(
                it,
                null,
                listener
            ).id(it.id).addTo(this)
        }
        FootLoadingCell(
            footLoading,
            retryClick = { listener.onRetry() }
        )
            .id("cell_loading")
            .addIf(footLoading.loading || footLoading.failure, this)
    }

    interface Listener: VideoCellListener {
        fun onRetry()
    }

}
