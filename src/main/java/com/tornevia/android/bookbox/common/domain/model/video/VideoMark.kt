/*
 * Represents a user's mark on a video, with derived display strings for status, time and rating.
 * The lazy properties are computed once per instance, so the current-year check holds from first
 * access.
 */
package com.tornevia.android.bookbox.common.domain.model.video

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.utils.toLocalDateTime
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

data class VideoMark(
    val uid: Long,
    val videoId: Long,
    val status: Status,
    val statusTime: Instant,
    val rating: Int,
    val review: String,
    val progressDesc: String,
    val progressValue: Int,
    val created: Instant,
    val isPublic: Boolean

) {
    val statusTimeText: String by lazy {
        val statusTimeYear = statusTime.toLocalDateTime().year
        val currentYear = LocalDateTime.now().year
        // Omit the year when the status time falls in the current year
        val formatter: DateTimeFormatter = when(currentYear) {
            statusTimeYear -> DateTimeFormatter.ofPattern("M月d日")
            else -> {
                DateTimeFormatter.ofPattern("yyyy/M/d")
            }
        }
        // The zone is required because an Instant has no calendar fields, and formatting it with
        // these patterns would otherwise throw.
        formatter.withZone(ZoneId.systemDefault()).format(statusTime)
    }

    /**
     * In-progress statuses append progressDesc after a space; statuses not listed give an empty
     * string.
     */
    val statusAndProgress: String by lazy {
        when (status) {
            Status.WANT_TO -> statusText
            Status.WATCHING -> "$statusText $progressDesc"
            Status.PAUSED -> "$statusText $progressDesc"
            Status.DROPPED -> "$statusText $progressDesc"
            Status.COMPLETED -> statusText
            else -> ""
        }
    }

    val statusText : String
        get() = status.getName(type = ResourceType.VIDEO)

    val statusAndTime: String
        get() = "$statusTimeText $statusText"

    /**
     * For example, 85 becomes 8.5f.
     */
    val validRating: Float
        get() = rating.toFloat() / 10

    /**
     * The decimal separator follows the default locale, so 8.5 may show as "8,5".
     */
    val ratingText: String
        get() = String.format(Locale.getDefault(), "%.1f", validRating)
}
