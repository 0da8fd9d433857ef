/*
 * Stores a user's videos under a tag, clearing that uid-and-tag list first when needReset is true.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark

internal suspend fun VideoRoomDataSource.storeVideoListOfTag(
    needReset: Boolean,
    uid: Long,
    tag: String,
    items: List<CachedVideoWithMark>
) {
    if (needReset) videoDao.clearVideoListOfUserTag(uid, tag)
    storeVideos(items, false)
}
