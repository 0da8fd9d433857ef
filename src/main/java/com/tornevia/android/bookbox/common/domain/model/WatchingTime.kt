/*
 * One watching session of a video on a single day, with derived values: its length in minutes, its
 * date formatted for display, and an episode number parsed from the progress label.
 */
package com.tornevia.android.bookbox.common.domain.model

import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

data class WatchingTime(
    val id: Long,
    val videoId: Long,
    val videoTitle: String,
    val videoCaption: String,
    val videoAvatar: String,
    val uid: Long,
    val dateAt: LocalDate,
    val startTime: LocalTime,
    val endTime: LocalTime,
    val review: String,
    val completed: Boolean,
    val progressLabel: String,
    val progressValue: Int
) {
    /**
     * Computed on first access and then reused. It counts whole minutes from startTime to endTime,
     * so 20:15 to 21:45 gives 90.
     */
    val durationMinute by lazy {
        ChronoUnit.MINUTES.between(startTime, endTime)
    }

    /**
     * A new yyyy/MM/dd formatter is built on every access.
     */
    val fullStartDate: String
        get() = DateTimeFormatter.ofPattern("yyyy/MM/dd").format(dateAt)

    /**
     * This is identical to fullStartDate, because a session stores only dateAt.
     */
    val fullEndDate: String
        get() = DateTimeFormatter.ofPattern("yyyy/MM/dd").format(dateAt)

    // First number in the progress label, defaulting to episode 1
    fun getEpisode(): Int = Regex(".*?(?<ep>\\d+).*")
        .matchEntire(progressLabel)
        ?.groups?.get("ep")?.value?.toInt()
        ?: 1
}
