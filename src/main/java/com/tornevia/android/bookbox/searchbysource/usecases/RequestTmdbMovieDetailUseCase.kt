/*
 * Loads a TMDB movie's details and either reports title conflicts or inserts the movie. invoke
 * fetches the movie and asks VideoRepository for stored videos that conflict with its title. If
 * any exist, it returns the movie's detail and the conflicts. Only when there are none does
 * insertMovie add the video, store it and link it to the given collections. The returned
 * ParseVideoLinkResult holds either the detail with its conflicts or the inserted video, never
 * both.
 */
package com.tornevia.android.bookbox.searchbysource.usecases

import com.tornevia.android.bookbox.common.domain.model.ParseVideoLinkResult
import com.tornevia.android.bookbox.common.domain.model.tmdb.TmdbMovie
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.repositories.TmdbRepository
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import javax.inject.Inject

class RequestTmdbMovieDetailUseCase @Inject constructor(
    private val repository: TmdbRepository,
    private val videoRepository: VideoRepository,
    private val videolistRepository: VideolistRepository
) {

    suspend operator fun invoke(
        id: String,
        collectionId: List<Long>
    ): ParseVideoLinkResult {
        val movie = repository.requestTmdbMovieDetail(id = id)
        val conflicts = videoRepository.requestConflictVideoList(movie.title)
        // Any conflict stops insertion, so this path never adds a movie whose title matches a
        // stored video.
        if (conflicts.isNotEmpty()) {
            return ParseVideoLinkResult(movie.toVideoDetail(), conflicts, null)
        }
        val inserted = insertMovie(movie, collectionId)
        return ParseVideoLinkResult(null, emptyList(), inserted)
    }

    private suspend fun insertMovie(
        movie: TmdbMovie,
        collectionId: List<Long>
    ): VideoWithMark {
        val video = movie.toEditorVideo(collectionId)
        // The crew is taken from movie.videoCrew as it is, with no filtering by crew type.
        val videoCrew = movie.videoCrew
        val inserted = videoRepository.insertVideo(video, videoCrew)
        val videoId = inserted.video.id
        videoRepository.storeVideoList(listOf(inserted))
        if (collectionId.isNotEmpty()) {
            videolistRepository.storeVideoToCollection(videoId, collectionId)
        }
        return inserted
    }

}
