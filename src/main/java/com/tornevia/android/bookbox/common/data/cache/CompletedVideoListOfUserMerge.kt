/*
 * Builds the list of a user's completed videos from year-completed records, keeping the order of
 * `yearCompleteds`. Each record is joined to the first video whose `videoId` equals its
 * `resourceId`, and to the first mark with the same id. Records with no matching video are
 * dropped.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.CachedYearCompleted
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedUserFollowedVideo
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideo
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark

internal class CompletedVideoListOfUserMerge() {
    suspend operator fun invoke(
        yearCompleteds: List<CachedYearCompleted>,
        videos: List<CachedVideo>,
        marks: List<CachedUserFollowedVideo>,
    ): List<CachedVideoWithMark> = mutableListOf<CachedVideoWithMark>().apply {
        yearCompleteds.forEach {
            // The video is copied with `created` set to the record's date, so the completion date
            // replaces the video's own. For example, records for ids 5 and 7 with only video 5
            // cached give one item.
            val video = videos.firstOrNull { v -> v.videoId == it.resourceId }
                ?.copy(created = it.date)
                ?.let { v ->
                    val mark = marks.firstOrNull { m -> m.markVideoId == it.resourceId }
                    CachedVideoWithMark(v, mark)
                }
            if (video != null) add(video)
        }
    }
}
