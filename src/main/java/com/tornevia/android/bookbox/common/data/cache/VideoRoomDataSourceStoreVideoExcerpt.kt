/*
 * Caches a user's excerpts. A reset with an empty list clears all of that user's excerpts;
 * otherwise, on reset, only the first item's video is cleared before inserting.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoExcerpt

internal suspend fun VideoRoomDataSource.storeVideoExcerpt(
    items: List<CachedVideoExcerpt>,
    needReset: Boolean,
    uid: Long
) {
    if (items.isEmpty() && needReset) {
        videoExcerptDao.clearUserExcerpt(uid)
        return
    }
    val excerpt = items.firstOrNull()
    val videoId = excerpt?.videoId ?: 0L
    // A video id of zero or below, or a uid of zero or below, skips the write.
    if (videoId <= 0 || uid <= 0) return
    if (needReset) videoExcerptDao.clearUserExcerptOfVideo(uid, listOf(videoId))
    videoExcerptDao.insertVideoExcerpt(items)
}
