/*
 * Builds an Epoxy list from the crew lists set on its fields, but buildModels only emits a header
 * showing the director count.
 */
package com.tornevia.android.bookbox.videodetail

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeaderSmallCell

class VideoCrewListController  : EpoxyController() {
    lateinit var listener: Listener
    var director: List<VideoCrew> = listOf()
    var cast: List<VideoCrew> = listOf()
    var writer: List<VideoCrew> = listOf()
    var production: List<VideoCrew> = listOf()

    override fun buildModels() {
        // Added only when director is non-empty, so no header with a zero count appears, and its
        // fixed id lets Epoxy diff it across rebuilds.
        SectionHeaderSmallCell(
            textLeft = "导演 ${director.size}",
        ).id("head_director").addIf(director.isNotEmpty(), this)


    }

    interface Listener {
        fun onClickCrew(data: VideoCrew)
    }
}
