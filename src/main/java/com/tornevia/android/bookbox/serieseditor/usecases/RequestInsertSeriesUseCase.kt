/*
 * Passes a new series together with a video id to the repository's insert request, with no
 * validation or transformation in between.
 */
package com.tornevia.android.bookbox.serieseditor.usecases

import com.tornevia.android.bookbox.common.domain.model.Series
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository

import javax.inject.Inject

class RequestInsertSeriesUseCase @Inject constructor(
    private val repository: VideoRepository
) {
    /**
     * The series and the video id reach the repository in that order, and the result type is
     * inferred from that call.
     */
    suspend operator fun invoke(
        data: Series, videoId: Long
    ) = repository.requestInsertSeries(data, videoId)
}
