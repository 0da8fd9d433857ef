package com.tornevia.android.bookbox.common.data.cache.model

import androidx.room.PrimaryKey
import androidx.room.Entity
import com.tornevia.android.bookbox.common.domain.model.ReadingTime
import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.ChronoField

/**
 * The id is copied from the domain model rather than generated by Room, so two sessions with the
 * same id map to one row.
 */
@Entity(tableName = "cached_reading_time")
data class CachedReadingTime(
    @PrimaryKey val id: Long,
    val bookId: Long,
    val bookTitle: String,
    val bookCaption: String,
    val bookAvatar: String,
    val uid: Long,
    val dateAt: String,
    val startTime: Int,
    val endTime: Int,
    val review: String,
    val progressPage: Int,
    val progressTotalPages: Int,
    val progressCustom: String,
    val progressCustomPercent: Int,
    val completed: Boolean,
) {
    /**
     * Minutes become seconds for LocalTime, for example 570 becomes 34200 seconds, which is 09:30.
     * A stored minute above 1439 or a dateAt that is not ISO text makes this throw.
     */
    fun toDomain() = ReadingTime(
        id = id,
        bookId = bookId,
        bookTitle = bookTitle,
        bookCaption = bookCaption,
        bookAvatar = bookAvatar,
        uid = uid,
        dateAt = LocalDate.parse(dateAt),
        startTime = LocalTime.ofSecondOfDay((startTime * 60).toLong()),
        endTime = LocalTime.ofSecondOfDay((endTime * 60).toLong()),
        review = review,
        progressPage = progressPage,
        progressTotalPages = progressTotalPages,
        progressCustom = progressCustom,
        progressCustomPercent = progressCustomPercent,
        completed = completed
    )

    companion object {
        // MINUTE_OF_DAY keeps only whole minutes, so a start of 09:30:45 is stored as 570 and read
        // back as 09:30.
        fun fromDomain(domain: ReadingTime) =
            CachedReadingTime(
                id = domain.id,
                uid = domain.uid,
                bookId = domain.bookId,
                bookTitle = domain.bookTitle,
                bookCaption = domain.bookCaption,
                bookAvatar = domain.bookAvatar,
                dateAt = domain.dateAt.toString(),
                startTime = domain.startTime.get(ChronoField.MINUTE_OF_DAY),
                endTime = domain.endTime.get(ChronoField.MINUTE_OF_DAY),
                review = domain.review,
                progressPage = domain.progressPage,
                progressTotalPages = domain.progressTotalPages,
                progressCustom = domain.progressCustom,
                progressCustomPercent = domain.progressCustomPercent,
                completed = domain.completed
            )
    }
}
