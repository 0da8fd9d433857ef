/*
 * Exposes the repository's crew square stream as a Flow of crew lists, adding no mapping or
 * filtering of its own.
 */
package com.tornevia.android.bookbox.crewsquare.usecase

import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserCrewSquareUseCase @Inject constructor(
    private val repository: VideoRepository,
) {
    operator fun invoke(): Flow<List<VideoCrew>> = repository.getCrewSquare()
}
