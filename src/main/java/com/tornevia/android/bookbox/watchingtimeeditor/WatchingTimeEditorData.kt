package com.tornevia.android.bookbox.watchingtimeeditor

import com.tornevia.android.bookbox.common.domain.model.WatchingTime
import com.tornevia.android.bookbox.common.domain.model.WatchingTimeTimeType
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

data class WatchingTimeEditorData(
    val videoId: Long,
    val id: Long = 0L,
    val timeType: WatchingTimeTimeType = WatchingTimeTimeType.END_TIME,
    val startDate: LocalDateTime = LocalDateTime.now().minusHours(1),
    val endDate: LocalDateTime = LocalDateTime.now(),
    val officialDurationItems:List<Long> = emptyList(),
    val customDurationItems:List<Long> = emptyList(),
    val review:String = "",
    val isCompleted: Boolean = false,
    val episode: Int = 1,
    val totalEpisodes: Int = 1,
    val pureBlank: Boolean = true,
    val sync: Boolean = true,
){
    /**
     * Seconds are dropped before subtracting, so 10:59:50 to 11:00:10 gives 1 minute. Being lazy,
     * it is computed once per instance.
     */
    val duration by lazy{
        ChronoUnit.MINUTES.between(
            startDate.truncatedTo(ChronoUnit.MINUTES),
            endDate.truncatedTo(ChronoUnit.MINUTES)
        )
    }

    /**
     * Integer percent of episodes watched, capped at 100. For example, episode 3 of 4 gives 75,
     * and 5 of 4 gives 125, which becomes 100. A total of zero or less gives 0, so nothing is
     * divided by zero.
     */
    val progressPercent :Int get() = if(isCompleted) 100 else if(totalEpisodes<=0) 0 else (episode*100/totalEpisodes).let { if(it<100) it else 100}

    val progressPercentDesc :String get() = if(isCompleted) "100%" else "$progressPercent%"

    /**
     * Shows the current episode, but never a number above totalEpisodes.
     */
    val progressDesc: String
        get() = if(isCompleted) "100%" else if (episode > totalEpisodes) "Ep.$totalEpisodes" else "Ep.$episode"

    fun toDomain(): WatchingTime {
        return WatchingTime(
            id = id,
            videoId = videoId,
            videoTitle = "",
            videoCaption = "",
            videoAvatar = "",
            uid = 0L,
            dateAt = startDate.toLocalDate(),
            startTime = startDate.toLocalTime(),
            endTime = endDate.toLocalTime(),
            review = review,
            completed = isCompleted,
            progressLabel = progressDesc,
            progressValue = progressPercent
        )
    }

    fun getRecordItems(): List<Pair<String, String>> {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
        // Same-day is judged by day-of-month alone. Otherwise two rows are built, one for each
        // calendar date.
        return if(endDate.dayOfMonth - startDate.dayOfMonth == 0){
            listOf(Pair(
                "${startDate.format(formatter)} ~ ${endDate.format(formatter)}",
                "${duration}分钟"
            ))
        }else {
            // A record crossing midnight is split into one part per day
            val maxDatetime = LocalDateTime.of(startDate.toLocalDate(), LocalTime.MAX)
            // Counted up to 23:59:59.999999999 in whole minutes only, so a start of 23:10 yields
            // 49.
            val start = ChronoUnit.MINUTES.between(startDate, maxDatetime)
            val startRecord = Pair(
                "${startDate.format(formatter)} ~ ${maxDatetime.format(formatter)}",
                "${start}分钟"
            )
            val minDatetime = LocalDateTime.of(endDate.toLocalDate(), LocalTime.MIN)
            // Minutes from midnight of the end date, so an end of 00:30 gives 30.
            val end = ChronoUnit.MINUTES.between(minDatetime, endDate)
            val endRecord = Pair(
                "${minDatetime.format(formatter)} ~ ${endDate.format(formatter)}",
                "${end}分钟"
            )
            return listOf(startRecord, endRecord)
        }
    }
}
