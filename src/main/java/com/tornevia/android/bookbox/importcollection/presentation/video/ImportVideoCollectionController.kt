/*
 * Builds the list for importing a video collection: when footLoading reports empty it shows only
 * an empty cell, otherwise one cell per video followed by a footer cell. The caller sets items and
 * footLoading and then asks for a rebuild. Cell clicks and retry are forwarded to listener, which
 * must be assigned before any cell is clicked.
 */
package com.tornevia.android.bookbox.importcollection.presentation.video

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiSourceVideo
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.SourceVideoCell

class ImportVideoCollectionController: EpoxyController() {

    var items: List<UiSourceVideo> = listOf()
    /**
     * Starts as loading, so the first build shows the footer until the caller replaces this state.
     */
    var footLoading: UiFootLoading = UiFootLoading(loading = true)

    lateinit var listener: Listener

    override fun buildModels() {
        // The empty state wins, so items are hidden even if the list is not empty.
        if (footLoading.empty) {
            EmptyCell().id("cell_empty").addTo(this)
        } else {
            // Each video's id becomes its model id, so ids should be distinct within items.
            items.forEach { item ->
                SourceVideoCell(
                    item,
                    onClickFollowButton = {
                        listener.onClickVideoCellFollowButton(it)
                    },
                    onClickSource = {
                        listener.onClickSource(it)
                    }
                ).id(item.id).addTo(this)
            }
            // The footer is added only while loading or after a failure; with both false, the list
            // ends at the last video.
            FootLoadingCell(
                footLoading,
                onRetry = {
                    listener.onRetry()
                }
            ).id("cell_loading")
            .addIf((footLoading.loading || footLoading.failure), this)
        }
    }

    interface Listener {
        fun onClickVideoCellFollowButton(video: UiSourceVideo)
        fun onClickSource(video: UiSourceVideo)
        fun onRetry()
    }
}
