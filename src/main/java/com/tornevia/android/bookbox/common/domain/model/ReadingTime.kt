/*
 * Holds one reading session for a book: book details, one day with start and end times, a review
 * and progress fields, plus derived date text and duration.
 */
package com.tornevia.android.bookbox.common.domain.model

import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

data class ReadingTime(
    val id: Long,
    val bookId: Long,
    val bookTitle: String,
    val bookCaption: String,
    val bookAvatar: String,
    val uid: Long,
    val dateAt: LocalDate,
    val startTime: LocalTime,
    val endTime: LocalTime,
    val review: String,
    val progressPage: Int,
    val progressTotalPages: Int,
    val progressCustom: String,
    val progressCustomPercent: Int,
    val completed: Boolean
) {
    /**
     * Builds a new formatter on each read, giving a four-digit year with zero-padded month and
     * day.
     */
    @Suppress("unused")
    val fullStartDate: String get() = DateTimeFormatter.ofPattern("yyyy/MM/dd").format(dateAt)
    @Suppress("unused")
    val fullEndDate: String get() = DateTimeFormatter.ofPattern("yyyy/MM/dd").format(dateAt)
    /**
     * Whole minutes from startTime to endTime, computed once on first read: 09:00 to 10:30 gives
     * 90, and an earlier endTime gives a negative count.
     */
    val durationMinute by lazy { ChronoUnit.MINUTES.between(startTime, endTime) }
}
