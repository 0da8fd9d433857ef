package com.tornevia.android.bookbox.common.data.cache.model

import androidx.room.PrimaryKey
import androidx.room.Entity
import androidx.room.ColumnInfo
import com.tornevia.android.bookbox.common.domain.model.WatchingTime
import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.ChronoField

// startTime and endTime are stored as minutes of the day
@Entity(tableName = "cached_watching_time")
data class CachedWatchingTime(
    @PrimaryKey val id: Long,
    val videoId: Long,
    val videoTitle: String,
    val videoCaption: String,
    val videoAvatar: String,
    val uid: Long,
    @ColumnInfo(name = "timeWatched") val dateAt: String,
    val startTime: Int,
    val endTime: Int,
    val review: String,
    val progressValue: Int,
    val progressLabel: String,
    val completed: Boolean,
) {
    companion object {
        /**
         * MINUTE_OF_DAY drops seconds: 13:45:30 gives 13*60+45 = 825, so the stored value is
         * always in 0..1439. dateAt is stored in ISO form, for example 2020-03-07.
         */
        fun fromDomain(domain: WatchingTime): CachedWatchingTime {
            return CachedWatchingTime(
                domain.id,
                domain.videoId,
                domain.videoTitle,
                domain.videoCaption,
                domain.videoAvatar,
                domain.uid,
                domain.dateAt.toString(),
                domain.startTime.get(ChronoField.MINUTE_OF_DAY),
                domain.endTime.get(ChronoField.MINUTE_OF_DAY),
                domain.review,
                domain.progressValue,
                domain.progressLabel,
                domain.completed
            )
        }
    }

    /**
     * Minutes are turned back into seconds for ofSecondOfDay. For example, 825*60 = 49500 gives
     * 13:45:00, so the original :30 does not come back. 1439*60 = 86340 still fits in an Int.
     * LocalDate.parse throws on text it cannot read, and ofSecondOfDay throws on values outside
     * the day.
     */
    fun toDomain(): WatchingTime {
        return WatchingTime(
            id = id,
            videoId = videoId,
            videoTitle = videoTitle,
            videoCaption = videoCaption,
            videoAvatar = videoAvatar,
            uid = uid,
            dateAt = LocalDate.parse(dateAt),
            startTime = LocalTime.ofSecondOfDay((startTime * 60).toLong()),
            endTime = LocalTime.ofSecondOfDay((endTime * 60).toLong()),
            review = review,
            completed = completed,
            progressLabel = progressLabel,
            progressValue = progressValue
        )
    }
}
