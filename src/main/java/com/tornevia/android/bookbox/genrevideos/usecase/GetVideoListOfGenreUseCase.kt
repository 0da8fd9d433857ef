/*
 * Exposes the repository's stream of a genre's videos with their marks. It passes genreId and
 * filterMe straight through and adds no processing of its own.
 */
package com.tornevia.android.bookbox.genrevideos.usecase

import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetVideoListOfGenreUseCase @Inject constructor(
    private val repository: VideoRepository
) {
    operator fun invoke(genreId: Long, filterMe: Boolean): Flow<List<VideoWithMark>> =
        repository.getVideoListOfGenre(genreId, filterMe)
}
