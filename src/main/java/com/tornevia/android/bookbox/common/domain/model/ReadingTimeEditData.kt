/*
 * Carries a reading session's editable fields, with separate start and end dates and a sync flag,
 * where ReadingTime has only one dateAt.
 */
package com.tornevia.android.bookbox.common.domain.model

import java.time.LocalDate
import java.time.LocalTime

data class ReadingTimeEditData(
    val id: Long,
    val bookId: Long,
    val startDateAt: LocalDate,
    val endDateAt: LocalDate,
    val startTime: LocalTime,
    val endTime: LocalTime,
    val review: String,
    val progressPage: Int,
    val progressTotalPages: Int,
    val progressCustom: String,
    val progressCustomPercent: Int,
    val completed: Boolean,
    val sync: Boolean
) {
}
