/*
 * Stores a video's detail block. It deletes the user's tag rows for the video and reinserts the
 * video with its tags. It writes the mark if one exists. It then replaces the video's crew links
 * and genre links.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoAggregate
import com.tornevia.android.bookbox.common.data.cache.model.genre.CachedVideoGenreCrossRef

internal suspend fun VideoRoomDataSource.storeVideoDetailBlock(video: CachedVideoAggregate) {
    val videoId = video.video.videoId
    videoDao.userDeleteVideoTag(video.video.uid, listOf(videoId))
    videoDao.insertVideos(listOf(video.video), video.tag, emptyList())
    video.mark?.let { videoDao.insertUserMarked(listOf(it)) }
    videoDao.clearCrewListFromVideo(videoId)
    videoDao.insertCrewVideoCrossRef(video.crew)
    genreDao.clearGenreOfVideo(videoId)
    // Only cross-refs pairing this video's id with each genre's id are written; the genre rows
    // themselves are not inserted here.
    val genreCrossref = video.genre.map { CachedVideoGenreCrossRef(videoId, it.genreId) }
    genreDao.insertVideoGenreCrossRef(genreCrossref)
}
