/*
 * Caches a page of videos for one genre. It optionally clears the genre's video links, stores the
 * videos, then links each one to genreId through cross-reference rows.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark
import com.tornevia.android.bookbox.common.data.cache.model.genre.CachedVideoGenreCrossRef

internal suspend fun VideoRoomDataSource.storeVideoListOfGenre(
    needReset: Boolean,
    genreId: Long,
    videos: List<CachedVideoWithMark>
) {
    if (needReset) {
        // This clear runs before the insert, so the new links are never wiped.
        genreDao.genreClearAllVideo(genreId)
    }
    storeVideos(
        videos,
        false
    )
    // Builds one cross-ref per video; an empty list gives an empty insert.
    val crossRefList = videos.map {
        CachedVideoGenreCrossRef(
            videoId = it.video.videoId,
            genreId = genreId
        )
    }
    genreDao.insertVideoGenreCrossRef(crossRefList)
}
