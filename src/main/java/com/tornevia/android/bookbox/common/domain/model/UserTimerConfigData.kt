/*
 * Describes a book or video timer by its start instant, elapsed duration and controller state. It
 * converts into reading-time or watching-time editor data. Both converters turn the start instant
 * into a local date-time with toLocalDateTime and add the whole-second duration to get the end.
 */
package com.tornevia.android.bookbox.common.domain.model

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.utils.toLocalDateTime
import com.tornevia.android.bookbox.readingtimeeditor.ReadingTimeEditorData
import com.tornevia.android.bookbox.watchingtimeeditor.WatchingTimeEditorData
import java.time.Instant
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

data class UserTimerConfigData(
    val resourceType: ResourceType = ResourceType.BOOK,
    val id: Long = 0,
    val title: String = "",
    val avatar: String = "",
    val startDate: Instant = Instant.now(),
    val durationSecond: Duration = 0.toDuration(DurationUnit.SECONDS),
    val controllerState: TimerControllerState = TimerControllerState.Play
){
    /**
     * The default id of 0 counts as unset, so a default-built config is invalid.
     */
    fun isValid() : Boolean {
        return id > 0L
    }

    fun toReadingTimeEditorData(): ReadingTimeEditorData {
        val startAt = startDate.toLocalDateTime()
        // Sub-second parts are dropped: a duration of 90.7 s gives an end 90 s after the start.
        val endAt = startAt.plusSeconds(durationSecond.inWholeSeconds)
        return ReadingTimeEditorData(
            bookId = id,
            startDate = startAt,
            endDate = endAt,
        )
    }

    fun toWatchingTimeEditorData(): WatchingTimeEditorData {
        val startAt = startDate.toLocalDateTime()
        val endAt = startAt.plusSeconds(durationSecond.inWholeSeconds)
        return WatchingTimeEditorData(
            videoId = id,
            startDate = startAt,
            endDate = endAt,
        )
    }
}
