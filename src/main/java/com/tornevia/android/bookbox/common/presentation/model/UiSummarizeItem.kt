/*
 * Describes one dated usage session of a resource and derives its length in whole minutes.
 */
package com.tornevia.android.bookbox.common.presentation.model

import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.ChronoUnit

data class UiSummarizeItem(
    val id: Long,
    val resource: UiResource,
    val dateAt: LocalDate,
    val startTime: LocalTime,
    val endTime: LocalTime,
    val completed: Boolean,
) {
    /**
     * Computed once on first read; an endTime earlier than startTime gives a negative count.
     */
    val durationMinute by lazy {
        ChronoUnit.MINUTES.between(startTime, endTime)
    }

}
