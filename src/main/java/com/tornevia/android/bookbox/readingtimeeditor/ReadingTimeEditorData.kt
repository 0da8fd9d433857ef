package com.tornevia.android.bookbox.readingtimeeditor

import com.tornevia.android.bookbox.common.domain.model.ReadingTimeEditData
import com.tornevia.android.bookbox.common.domain.model.ReadingTimeProgressType
import com.tornevia.android.bookbox.common.domain.model.WatchingTimeTimeType
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.math.roundToInt

/**
 * Each default timestamp reads the clock separately when an instance is built, so by default the
 * interval is about one hour.
 */
data class ReadingTimeEditorData(
    val bookId: Long,
    val id: Long = 0,
    val timeType: WatchingTimeTimeType = WatchingTimeTimeType.END_TIME,
    val startDate: LocalDateTime = run { LocalDateTime.now().minusHours(1) },
    val endDate: LocalDateTime = run { LocalDateTime.now() },
    val customDurationItems: List<Long> = emptyList(),
    val review: String = "",
    val isCompleted: Boolean = false,
    val page: Int = 0,
    val totalPages: Int = 1,
    val chapter: String = "",
    val sync: Boolean = true,
    val currentProgressType: ReadingTimeProgressType = ReadingTimeProgressType.CHAPTER,
    val chapterProgress: Int = 0,
    val customProgress: Int = 0,
    val pureBlank: Boolean = true,
) {

    // Each LocalDateTime is split into a date and a time, the chapter text is sent as
    // progressCustom, and a completed record always sends 100 percent.
    fun toDomain() = ReadingTimeEditData(
            id = id,
            bookId = bookId,
            startDateAt = startDate.toLocalDate(),
            endDateAt = endDate.toLocalDate(),
            startTime = startDate.toLocalTime(),
            endTime = endDate.toLocalTime(),
            review = review,
            progressPage = page,
            progressTotalPages = totalPages,
            progressCustom = chapter,
            progressCustomPercent = progressPercent,
            completed = isCompleted,
            sync = sync,
        )

    val progressPercent
        get() = when {
            // Completion overrides every progress type.
            isCompleted -> 100
            else -> when (currentProgressType) {
                ReadingTimeProgressType.CHAPTER -> chapterProgress
                ReadingTimeProgressType.PAGE -> pageProgress
                ReadingTimeProgressType.CUSTOM -> customProgress
            }
        }

    val pageProgress
        get() = when {
            // A zero or negative total yields 0 instead of dividing by it.
            totalPages <= 0 -> 0
            else -> {
                // For example, page 1 of 3 gives 33.33, which rounds to 33, and page 250 of 200
                // gives 125, which is capped to 100.
                val result = ((page.toDouble() * 100) / totalPages).roundToInt()
                when {
                    result <= 100 -> result
                    else -> 100
                }
            }
        }

    // Seconds are dropped before counting, so 10:15:59 to 11:00:01 counts as 45 minutes; it is
    // computed once per instance.
    val duration by lazy { ChronoUnit.MINUTES.between(startDate.truncatedTo(ChronoUnit.MINUTES), endDate.truncatedTo(ChronoUnit.MINUTES)) }

    val recordItems
        get() = run {
            val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
            when {
                // Only the day-of-month numbers are compared, and a span crossing several
                // midnights still gets just two rows: first day and last day.
                endDate.dayOfMonth - startDate.dayOfMonth == 0 -> listOf(
                    Pair(
                        "${startDate.format(dateTimeFormatter)} ~ ${endDate.format(dateTimeFormatter)}",
                        "${duration}分钟"
                    )
                )
                else -> {
                    val endOfDay = LocalDateTime.of(startDate.toLocalDate(), LocalTime.MAX)
                    // The end of day is 23:59:59.999999999, so a 22:30 start gives 89 minutes.
                    val startDuration = ChronoUnit.MINUTES.between(startDate, endOfDay)
                    val startOfDay = LocalDateTime.of(endDate.toLocalDate(), LocalTime.MIN)
                    // For example, an end at 01:15 gives 75 minutes from midnight.
                    val endDuration = ChronoUnit.MINUTES.between(startOfDay, endDate)
                    listOf(
                        Pair(
                            "${startDate.format(dateTimeFormatter)} ~ ${endOfDay.format(dateTimeFormatter)}",
                            "${startDuration}分钟"
                        ),
                        Pair(
                            "${startOfDay.format(dateTimeFormatter)} ~ ${endDate.format(dateTimeFormatter)}",
                            "${endDuration}分钟"
                        )
                    )
                }
            }
        }
}
