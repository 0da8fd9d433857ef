/*
 * Saves a TMDB movie as a local video and returns its new id, the movie id as text and the stored
 * mark. It builds a crew list from the movie's cast and crew and inserts the video with that crew
 * through VideoRepository. It then stores the returned mark in the video list and, if collections
 * were given, links the video to them through VideolistRepository.
 */
package com.tornevia.android.bookbox.searchbysource.usecases

import com.tornevia.android.bookbox.common.domain.model.tmdb.TmdbMovie
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import javax.inject.Inject

class RequestInsertVideoFromTmdbMovieUseCase @Inject constructor(
    private val repository: VideoRepository,
    private val videolistRepository: VideolistRepository
) {

    suspend fun invoke(
        movie: TmdbMovie,
        collectionId: List<Long>,
    ): Triple<Long, String, VideoMark> {
        val videoCrew = arrayListOf<VideoCrew>()
            .apply {
                addAll(movie.cast.map { it.toVideoCrew() })
                // Cast entries come first, then every crew entry whose type is not PRODUCTION. For
                // example, 3 cast and 4 crew, one of them PRODUCTION, give 6 entries.
                addAll(movie.crew.map { it.toVideoCrew() }
                    .filter { it.type != VideoCrewType.PRODUCTION })
            }
        val video = movie.toEditorVideo(collectionId)
        val mark = repository.insertVideo(
            video = video,
            videoCrew = videoCrew
        )
        val videoId = mark.video.id
        repository.storeVideoList(listOf(mark))
        // With an empty collection list the collection call is skipped, but the video is still
        // inserted and stored.
        if (collectionId.isNotEmpty()) {
            videolistRepository.storeVideoToCollection(
                videoId = videoId,
                videolist = collectionId
            )
        }
        return Triple(videoId, movie.id.toString(), mark.mark)
    }

}
