/*
 * Holds one calendar day's images and its duration in minutes, and derives a heat level and
 * several text forms from that duration.
 */
package com.tornevia.android.bookbox.common.presentation

import java.time.LocalDate
import kotlin.time.DurationUnit
import kotlin.time.toDuration

data class CalendarDayItem(
    val dateAt: LocalDate,
    val images: List<CalendarDayImage>,
    val duration: Long
) {

    /**
     * heat level scale by duration
     */
    val heatLevel: HeatLevel
        get() = when {
            // Thresholds are in minutes: 360 or more is Four, 240 is Three, 120 is Two, and any
            // positive value is One, so 250 minutes gives Three.
            duration >= 60*6 -> HeatLevel.Four
            duration >= 60*4 -> HeatLevel.Three
            duration >= 60*2 -> HeatLevel.Two
            duration > 0 -> HeatLevel.One
            else -> HeatLevel.Zero
        }

    /**
     * 有小数点精度的小时描述，如 6.3h
     */
    val durationHourDesc: String
        get() = String.format("%.1fh", duration/60f)

    /**
     * 简短的时间描述，如 6h3m、1m、2h
     */
    val durationShortDesc: String
        get() {
            // For 363 minutes this yields 6h3m, and for zero it yields an empty string.
            val duration = this.duration.toDuration(DurationUnit.MINUTES)
            var str = ""
            val hour = duration.inWholeHours
            if (hour > 0) str += "${hour}h"
            val min = duration.inWholeMinutes % 60
            if (min > 0) str += "${min}m"
            return str
        }

    /**
     * 分钟描述，如 64分钟
     */
    val durationMinuteDesc: String
        get() = "${duration}分钟"
}
