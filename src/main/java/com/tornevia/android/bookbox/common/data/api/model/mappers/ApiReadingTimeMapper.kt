/*
 * Converts a reading-session record into a ReadingTime. The id, bookId and uid fields are
 * required, the minute-of-day counts become LocalTime values, and completion comes from the status
 * code. Other fields fall back to empty or zero, except progressTotalPages, which defaults to 1.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiReadingTime
import com.tornevia.android.bookbox.common.domain.model.ReadingTime
import com.tornevia.android.bookbox.common.domain.model.Status
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject

class ApiReadingTimeMapper @Inject constructor(): ApiMapper<ApiReadingTime, ReadingTime> {

    /**
     * Unlike the id fields, a missing or malformed dateAt surfaces as a DateTimeParseException
     * thrown by LocalDate.parse.
     */
    override fun mapToDomain(apiEntity: ApiReadingTime) = with(apiEntity) {
        // start and end are given in minutes of the day
        val start = startTime?:0
        // For example, 90 becomes 5400 seconds, which is 01:30. A value of 1440 or more, or a
        // negative value, makes ofSecondOfDay throw DateTimeException.
        val end = endTime?:0
        return@with ReadingTime(
            id = id?:throw MappingException("ApiReadingTime_id is invalid"),
            bookId = bookId?:throw MappingException("ApiReadingTime_bookId is invalid"),
            bookTitle = bookTitle?:"",
            bookCaption = bookCaption?:"",
            bookAvatar = bookAvatar?:"",
            uid = uid?:throw MappingException("ApiReadingTime_uid is invalid"),
            dateAt = LocalDate.parse(dateAt?:""),
            startTime = LocalTime.ofSecondOfDay((start*60).toLong()),
            endTime = LocalTime.ofSecondOfDay((end*60).toLong()),
            review = review?:"",
            progressPage = progressPage?:0,
            progressTotalPages = progressTotalPages?:1,
            progressCustom = progressCustom?:"",
            progressCustomPercent = progressCustomPercent?:0,
            // The record carries its mark status; a completed session is one with status COMPLETED.
            completed = status == Status.COMPLETED.code,
        )
    }
}
