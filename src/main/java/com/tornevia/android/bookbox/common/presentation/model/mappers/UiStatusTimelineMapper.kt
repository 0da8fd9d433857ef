/*
 * Turns the status history of a book or video into timeline rows: a head row, a dashboard row,
 * then one item per status entry in creation order. Both public methods share the same
 * sort-then-format path and differ only in how the head row is built. The formatters and the
 * current year are fixed once per instance. This means the choice of whether an item shows its
 * year depends on the year at construction.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.StatusTimeline
import com.tornevia.android.bookbox.common.domain.model.book.Book
import com.tornevia.android.bookbox.common.domain.model.video.Video
import com.tornevia.android.bookbox.common.presentation.model.UiStatusTimeline
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class UiStatusTimelineMapper @Inject constructor() {
    private val dateFormat = DateTimeFormatter.ofPattern("yyyy年MM月dd日")
    private val dateTimeFormat = DateTimeFormatter.ofPattern("MM月dd日 HH:mm")
    private val dateTimeFormat2 = DateTimeFormatter.ofPattern("yyyy年MM月dd日 HH:mm")
    /**
     * This is read only once, at construction, so an instance that lives across New Year keeps the
     * old year.
     */
    private val currentYear = LocalDateTime.now().year

    fun mapToView(book: Book, items: List<StatusTimeline>): List<UiStatusTimeline> {
        val sorted = items.sortedBy { it.created }
        return mutableListOf<UiStatusTimeline>().also { result ->
            result.add(mapBookHead(book))
            result.add(mapDashboard(sorted))
            // Entries from a year other than currentYear use the format with the year. With
            // currentYear 2024, 2023-03-05 14:30 shows "2023年03月05日 14:30", and a 2024 entry shows
            // "03月05日 14:30".
            sorted.forEachIndexed { index, statusTimeline ->
                val formatter =
                    if (currentYear != statusTimeline.created.year) dateTimeFormat2
                    else dateTimeFormat
                // isHead marks index 0. isTail marks the last index only when there are two or
                // more entries, so a single entry is a head but not a tail.
                result.add(
                    UiStatusTimeline.Item(
                        id = statusTimeline.id,
                        dateStr = statusTimeline.created.format(formatter),
                        status = statusTimeline.status,
                        isHead = index == 0,
                        isTail = (index > 0 && index == items.size - 1)
                    )
                )
            }
        }
    }

    /**
     * Follows the same steps as mapToView; only the head row comes from the Video.
     */
    fun mapToVideoView(video: Video, items: List<StatusTimeline>): List<UiStatusTimeline> {
        val sorted = items.sortedBy { it.created }
        return mutableListOf<UiStatusTimeline>().also { result ->
            result.add(mapVideoHead(video))
            result.add(mapDashboard(sorted))
            sorted.forEachIndexed { index, statusTimeline ->
                val formatter =
                    if (currentYear != statusTimeline.created.year) dateTimeFormat2
                    else dateTimeFormat
                result.add(
                    UiStatusTimeline.Item(
                        id = statusTimeline.id,
                        dateStr = statusTimeline.created.format(formatter),
                        status = statusTimeline.status,
                        isHead = index == 0,
                        isTail = (index > 0 && index == items.size - 1)
                    )
                )
            }
        }
    }

    /**
     * Empty input gives "暂无" and "0". Otherwise the first value is the earliest created date, and
     * the second counts COMPLETED entries; three entries with two COMPLETED give "2".
     */
    private fun mapDashboard(input: List<StatusTimeline>): UiStatusTimeline.Dashboard =
        if (input.isEmpty()) UiStatusTimeline.Dashboard("暂无", "0")
        else UiStatusTimeline.Dashboard(
            input.minOf { it.created }.format(dateFormat),
            "${input.count { it.status == Status.COMPLETED }}"
        )

    /**
     * The book subtitle fills the head's author field.
     */
    private fun mapBookHead(input: Book): UiStatusTimeline.Head = UiStatusTimeline.Head(
        imgUrl = input.avatar,
        title = input.title,
        author = input.subtitle,
        caption = input.caption
    )

    /**
     * Video heads always have an empty author.
     */
    private fun mapVideoHead(input: Video): UiStatusTimeline.Head = UiStatusTimeline.Head(
        imgUrl = input.avatar,
        title = input.title,
        author = "",
        caption = input.caption
    )
}
