/*
 * Replaces a video's cached images; an empty list clears nothing and leaves existing images in
 * place.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoImage

internal suspend fun VideoRoomDataSource.storeVideoImages(
    items: List<CachedVideoImage>,
    videoId: Long
) {
    if (items.isNotEmpty()) videoDao.clearVideoImages(videoId)
    videoDao.insertVideoImages(items)
}
