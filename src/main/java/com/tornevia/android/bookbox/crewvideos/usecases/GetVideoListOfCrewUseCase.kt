/*
 * Wraps the repository's flow of a crew's videos, each paired with its mark, in one injectable
 * callable object.
 */
package com.tornevia.android.bookbox.crewvideos.usecases

import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetVideoListOfCrewUseCase @Inject constructor(
    private val repository: VideoRepository
) {
    /**
     * Passes id and filterMe through unchanged; nothing is loaded here.
     */
    operator fun invoke(id: Long, filterMe: Boolean): Flow<List<VideoWithMark>> =
        repository.getVideoListOfCrew(id, filterMe)
}
