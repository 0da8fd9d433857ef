/*
 * Forwards the video id to VideoRepository.getSeriesOfVideo and returns its flow unchanged, so
 * collectors receive series updates that may be null.
 */
package com.tornevia.android.bookbox.videodetail.usecases

import com.tornevia.android.bookbox.common.domain.model.Series
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSeriesOfVideoUseCase @Inject constructor(
    private val repository: VideoRepository
) {
    operator fun invoke(videoId: Long): Flow<Series?> {
        return repository.getSeriesOfVideo(videoId)
    }
}
