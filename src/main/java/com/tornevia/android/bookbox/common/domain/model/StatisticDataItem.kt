/*
 * Holds one dated, timed record for a resource, and derives a duration in minutes and a rating
 * with one decimal.
 */
package com.tornevia.android.bookbox.common.domain.model

import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import java.util.Locale

data class StatisticDataItem(
    val id: Long,
    val resourceId: Long,
    val title: String,
    val avatar: String,
    val type: Int,
    val rating: Int,
    val ratingPoint: Int,
    val country: List<String>,
    val platform: String,
    val dateAt: LocalDate,
    val startTime: LocalTime,
    val endTime: LocalTime,
    val completed: Boolean
) {
    /**
     * Computed on first read. For example, 09:30 to 10:45 gives 75, and an endTime earlier than
     * startTime gives a negative count.
     */
    val durationMinute by lazy {
        startTime.until(endTime, ChronoUnit.MINUTES)
    }

    /**
     * ratingPoint counts tenths, so rating 4 with ratingPoint 5 gives 4.5.
     */
    val fullRating: Float
        get() = rating + ratingPoint.toFloat() / 10


    /**
     * Uses the default locale, so the decimal separator may be a comma, as in "4,5".
     */
    val ratingText: String
        get() = String.format(Locale.getDefault(), "%.1f", fullRating)
}
