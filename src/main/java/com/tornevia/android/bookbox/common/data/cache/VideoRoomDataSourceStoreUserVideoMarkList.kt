package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark
import com.tornevia.android.bookbox.common.domain.model.Status

internal suspend fun VideoRoomDataSource.storeUserVideoMarkList(
    needReset: Boolean,
    uid: Long,
    videos: List<CachedVideoWithMark>,
    status: Status
) {
    if (needReset) {
        // On reset the user's marks of this status are cleared, even when the page is empty.
        videoDao.clearMarkListFromUser(uid, status.getCodeForCached())
    }
    storeVideos(videos, ignore = false)
}
