/*
 * Builds the Epoxy models for the video watching-time screen from items. Each sealed item kind
 * maps to its own cell, and an empty-state cell is added when no Item rows exist. Set items and
 * listener before models are built: the lateinit listener is first read when a delete click on an
 * item cell calls onDeleteRecord. resourceType pins the dashboard and empty cells to VIDEO.
 */
package com.tornevia.android.bookbox.watchingtime.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.model.UiReadingWatchingTime
import com.tornevia.android.bookbox.common.presentation.widget.readingtime.ReadingTimeDashboardCell
import com.tornevia.android.bookbox.common.presentation.widget.readingtime.ReadingTimeEmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.readingtime.ReadingTimeHeadCell
import com.tornevia.android.bookbox.common.presentation.widget.readingtime.ReadingTimeItemCell
import com.tornevia.android.bookbox.common.presentation.widget.readingtime.ReadingTimeSectionHeadCell

class WatchingTimeController : EpoxyController() {

    private val resourceType = ResourceType.VIDEO

    var items: List<UiReadingWatchingTime> = emptyList()

    lateinit var listener: Listener

    override fun buildModels() {
        // The when is an expression, so every branch's model goes through one addTo call. Epoxy
        // ids must stay unique, which is why section heads use their title and items use their id.
        items.forEach {cell ->
            when (cell) {
                is UiReadingWatchingTime.Head -> ReadingTimeHeadCell(
                    avatarUrl = cell.avatar,
                    title = cell.title,
                    subtitle = cell.subtitle,
                    desc = cell.caption
                ).id("head")
                is UiReadingWatchingTime.Dashboard -> ReadingTimeDashboardCell(
                        type = resourceType,
                        time = cell)
                    .id("dashboard")
                is UiReadingWatchingTime.SectionHead -> ReadingTimeSectionHeadCell(
                    cell
                ).id("section_head_${cell.title}")
                is UiReadingWatchingTime.Item -> ReadingTimeItemCell(
                    id = cell.id,
                    title = cell.desc,
                    onClickDelete = { id ->
                        listener.onDeleteRecord(id)
                    }).id(cell.id)
            }.addTo(this)
        }
        // Only Item rows count. A list holding just head, dashboard and section heads still gets
        // the empty cell.
        val isEmpty = items.filterIsInstance<UiReadingWatchingTime.Item>().isEmpty()
        ReadingTimeEmptyCell(
            type = resourceType
        ).id("cell_empty").addIf(isEmpty, this)
    }

    interface Listener {
        fun onDeleteRecord(id: Long)
        fun onRetry()
    }
}
