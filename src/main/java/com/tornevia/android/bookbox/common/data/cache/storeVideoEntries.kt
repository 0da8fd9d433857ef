/*
 * Writes a batch of videos and their tags through the video DAO, then records the user's marks.
 * The ignore flag picks which insert is used, and crew is always passed empty.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedUserFollowedVideo
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideo
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoTag

internal suspend fun VideoRoomDataSource.storeVideoEntries(
    ignore: Boolean,
    videoItems: List<CachedVideo>,
    tags: List<CachedVideoTag>,
    marks: List<CachedUserFollowedVideo>,
) {
    if (ignore) {
        videoDao.insertVideosIgnore(
            videos = videoItems,
            tags = tags,
            crew = listOf()
        )
    } else {
        videoDao.insertVideos(
            videos = videoItems,
            tags = tags,
            crew = listOf()
        )
    }
    // Marks are inserted after the videos on both branches, whatever ignore is.
    videoDao.insertUserMarked(marks)
}
