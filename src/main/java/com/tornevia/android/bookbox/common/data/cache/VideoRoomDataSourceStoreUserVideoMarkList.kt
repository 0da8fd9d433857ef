package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark
import com.tornevia.android.bookbox.common.domain.model.Status

internal suspend fun VideoRoomDataSource.storeUserVideoMarkList(
    needReset: Boolean,
    videos: List<CachedVideoWithMark>,
    status: Status
) {
    if (needReset) {
        // On reset the mark uid comes from the first video; an empty list falls back to 0, so the
        // clear runs with uid 0.
        val markUid = videos.firstOrNull()?.mark?.markUid ?: 0L
        videoDao.clearMarkListFromUser(markUid, status.getCodeForCached())
    }
    storeVideos(videos, ignore = false)
}
