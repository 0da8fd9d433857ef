/*
 * Stores watching times for one video, clearing that uid's entries for videoId first on reset.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.CachedWatchingTime

internal suspend fun VideoRoomDataSource.storeWatchingTimeListOfVideo(
    videoId: Long,
    needReset: Boolean,
    uid: Long,
    items: List<CachedWatchingTime>
) {
    // A videoId of 0 or below returns before any clear or insert, even when items is non-empty.
    if (videoId <= 0) return
    if (needReset) watchingTimeDao.clearWatchingTimeOfVideo(uid, listOf(videoId))
    watchingTimeDao.insertWatchingTimeList(items)
}
