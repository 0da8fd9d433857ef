/*
 * Stores watching-time rows. When needReset is true it first clears all watching times with no
 * user filter, so the batch replaces every cached entry.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.CachedWatchingTime

internal suspend fun VideoRoomDataSource.storeWatchingTimeList(
    needReset: Boolean,
    items: List<CachedWatchingTime>,
) {
    if (needReset) watchingTimeDao.clearWatchingTime()
    watchingTimeDao.insertWatchingTimeList(items)
}
