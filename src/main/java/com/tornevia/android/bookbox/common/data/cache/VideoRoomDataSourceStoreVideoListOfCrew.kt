/*
 * Caches one crew member's video list. An optional reset drops the crew's video links. The videos
 * are then stored with their marks, and one crew-video link row is inserted for each video.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoCrewCrossRef
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark

internal suspend fun VideoRoomDataSource.storeVideoListOfCrew(
    needReset: Boolean,
    crewId: Long,
    items: List<CachedVideoWithMark>
) {
    if (needReset) videoDao.clearCrewVideoCrossRef(crewId)
    storeVideos(items, ignore = false)
    videoDao.insertIgnoreCrewVideoCrossRef(
        items.map {
            // Only crewId and videoId come from the input; every other field of the link row is
            // set to a fixed value.
            CachedVideoCrewCrossRef(
                crewId = crewId,
                videoId = it.video.videoId,
                name = "",
                avatar = "",
                type = 1,
                typeDesc = "",
                role = "",
                sort = 0
            )
        }
    )
}
