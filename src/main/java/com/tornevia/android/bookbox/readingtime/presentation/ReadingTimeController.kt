/*
 * Turns the items list into Epoxy cells, mapping each UiReadingWatchingTime variant to its own
 * cell in list order, then appends an empty cell when no Item is present. Assigning items alone
 * does not rebuild, since it is a plain var; a model build must be requested.
 */
package com.tornevia.android.bookbox.readingtime.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.model.UiReadingWatchingTime
import com.tornevia.android.bookbox.common.presentation.widget.readingtime.ReadingTimeDashboardCell
import com.tornevia.android.bookbox.common.presentation.widget.readingtime.ReadingTimeEmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.readingtime.ReadingTimeHeadCell
import com.tornevia.android.bookbox.common.presentation.widget.readingtime.ReadingTimeItemCell
import com.tornevia.android.bookbox.common.presentation.widget.readingtime.ReadingTimeSectionHeadCell

class ReadingTimeController : EpoxyController() {
    /**
     * Read only when an item's delete callback fires; if it is still unset then, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: Listener

    /**
     * Fixed to BOOK and passed to both the dashboard and empty cells.
     */
    private val resourceType = ResourceType.BOOK
    var items: List<UiReadingWatchingTime> = emptyList()

    interface Listener {
        fun onDeleteRecord(id: Long)
        fun onRetry()
    }

    override fun buildModels() {
        items.forEach { record ->
            val cell = when (record) {
                is UiReadingWatchingTime.Head -> {
                    // Epoxy diffs models by id, so the fixed ids head and dashboard stay unique
                    // only while the list holds at most one of each.
                    ReadingTimeHeadCell(
                        avatar = record.avatar,
                        title = record.title,
                        subtitle = record.subtitle,
                        caption = record.caption
                    ).id("head")
                }
                is UiReadingWatchingTime.Dashboard -> {
                    ReadingTimeDashboardCell(
                        resourceType = resourceType,
                        data = record
                    ).id("dashboard")
                }
                is UiReadingWatchingTime.SectionHead -> {
                    // The id is built from the title, so two sections with the same title would
                    // get the same id.
                    ReadingTimeSectionHeadCell(
                        data = record
                    ).id("section_head_${record.title}")
                }
                is UiReadingWatchingTime.Item -> {
                    // Keyed by the record's numeric id; the cell's delete callback forwards the id
                    // it receives to the listener.
                    ReadingTimeItemCell(
                        record.id,
                        record.desc,
                        deleteRecord = {
                            listener.onDeleteRecord(it)
                        }
                    ).id(record.id)
                }
            }
            // Cells are added in the same order as items, so list order is display order.
            cell.addTo(this)
        }

        // The empty cell is shown only when there are no record items at all
        val isEmpty = items.filterIsInstance<UiReadingWatchingTime.Item>().isEmpty()
        // Placed after all other cells and added only when isEmpty holds, e.g. a list with just
        // Head and Dashboard still shows it.
        ReadingTimeEmptyCell(resourceType = resourceType)
            .id("cell_empty")
            .addIf(isEmpty, this)
    }

}
