/*
 * Builds an Epoxy list of crew members grouped into director, cast, writer and production
 * sections, always in that order. Callers set the four lists and the listener, then build. Each
 * non-empty group gets a header with its label and member count, followed by one CrewCell per
 * member, and an empty group adds nothing.
 */
package com.tornevia.android.bookbox.videodetail.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.presentation.widget.CrewCell
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeaderSmallCell

class VideoCrewListController : EpoxyController() {

    /**
     * Must be assigned before any cell is clicked, because each cell's click lambda reads it at
     * that moment.
     */
    lateinit var listener: Listener
    var director = emptyList<VideoCrew>()
    var cast = emptyList<VideoCrew>()
    var writer = emptyList<VideoCrew>()
    var production = emptyList<VideoCrew>()

    override fun buildModels() {
        if(director.isNotEmpty()) {
            SectionHeaderSmallCell(
                "导演 ${director.size}"
            ).id("head_director").addTo(this)
            // Ids join the group name and position, such as "director_0" and "director_1", so they
            // stay unique across groups; the header for two directors shows its label followed by
            // " 2".
            director.forEachIndexed { index, videoCrew ->
                CrewCell(videoCrew) { listener.onClickCrew(it) }.id("director_$index").addTo(this)
            }
        }
        if(cast.isNotEmpty()) {
            SectionHeaderSmallCell(
                "演员 ${cast.size}"
            ).id("head_cast").addTo(this)
            cast.forEachIndexed { index, videoCrew ->
                CrewCell(videoCrew) { listener.onClickCrew(it) }.id("cast_$index").addTo(this)
            }
        }
        if(writer.isNotEmpty()) {
            SectionHeaderSmallCell(
                "编剧 ${writer.size}"
            ).id("head_writer").addTo(this)
            writer.forEachIndexed { index, videoCrew ->
                CrewCell(videoCrew) { listener.onClickCrew(it) }.id("writer_$index").addTo(this)
            }
        }
        if(production.isNotEmpty()) {
            SectionHeaderSmallCell(
                "制作公司 ${production.size}"
            ).id("head_production").addTo(this)
            production.forEachIndexed { index, videoCrew ->
                CrewCell(videoCrew) { listener.onClickCrew(it) }.id("production_$index").addTo(this)
            }
        }
    }

    interface Listener {
        fun onClickCrew(data: VideoCrew)
    }
}
