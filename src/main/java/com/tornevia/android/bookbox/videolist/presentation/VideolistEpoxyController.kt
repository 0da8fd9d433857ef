/*
 * Builds the Epoxy rows for a videolist screen from mutable fields the caller sets before a model
 * build. When the footLoading state is empty, only the empty cell is shown. Otherwise a header
 * with the total count and one cell per video appear once a videolist is set, and the loading
 * footer follows only while loading or after a failure.
 */
package com.tornevia.android.bookbox.videolist.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeaderSmallCell
import com.tornevia.android.bookbox.common.presentation.widget.VideolistVideoCell
import com.tornevia.android.bookbox.common.presentation.widget.VideolistVideoCellListener

class VideolistEpoxyController : EpoxyController() {

    var totals: Int = 0

    var videolist: Videolist? = null

    var page = 1
    var footLoading: UiFootLoading = UiFootLoading()
    var items: List<UiVideo> = emptyList()
    var isVideolistOwner: Boolean = false
    /**
     * Must be assigned before buildModels runs, because the video cells and the retry footer both
     * use it.
     */
    lateinit var listener: Listener
    override fun buildModels() {
        if (footLoading.empty) {
            EmptyCell().id("cell_empty").addTo(this)
        } else {
            videolist?.let {
                SectionHeaderSmallCell(title = "共 ${totals}部")
                    .id("head")
                    .addTo(this)
                // Each video cell takes the video's id as its Epoxy id, so ids in items need to be
                // unique.
                items.forEach { video ->
                    VideolistVideoCell(video, isVideolistOwner, listener).id(video.id).addTo(this)
                }
            }
            // Taps on the footer's retry action go to the listener's onRetry.
            FootLoadingCell(footLoading) { listener.onRetry() }.id("foot_loading_cell")
                .addIf(footLoading.loading || footLoading.failure, this)
        }
    }

    interface Listener : VideolistVideoCellListener {
        fun onRetry()
    }
}
