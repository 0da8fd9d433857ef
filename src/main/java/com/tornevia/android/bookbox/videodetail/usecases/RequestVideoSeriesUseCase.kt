/*
 * Suspends on VideoRepository.requestSeriesOfVideo for the video id and returns its nullable
 * Series unchanged, with no storing step here.
 */
package com.tornevia.android.bookbox.videodetail.usecases

import com.tornevia.android.bookbox.common.domain.model.Series
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestVideoSeriesUseCase @Inject constructor(
    private val repository: VideoRepository
) {
    suspend operator fun invoke(videoId: Long): Series? {
        return repository.requestSeriesOfVideo(videoId)
    }
}
