/*
 * Exposes the video repository's crew square as a flow of crew lists, returning the repository's
 * flow directly with no mapping or filtering.
 */
package com.tornevia.android.bookbox.myfollow.usecases

import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserCrewSquareUseCase @Inject constructor(
    private val repository: VideoRepository
) {
    operator fun invoke(): Flow<List<VideoCrew>> = repository.getCrewSquare()
}
