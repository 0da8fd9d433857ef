/*
 * Forwards a request to remove one video from one series straight to the injected video
 * repository, adding no checks of its own.
 */
package com.tornevia.android.bookbox.serieseditor.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository

import javax.inject.Inject

class RequestDeleteVideoOfSeriesUseCase @Inject constructor(
    private val repository: VideoRepository
) {
    /**
     * The return type is inferred, so it is whatever the repository call yields.
     */
    suspend operator fun invoke(
        seriesId: Long,
        videoId: Long,
    ) = repository.requestSeriesDeleteVideo(
        seriesId, videoId
    )
}
