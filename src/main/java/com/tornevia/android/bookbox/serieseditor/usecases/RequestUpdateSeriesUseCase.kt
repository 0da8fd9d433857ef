/*
 * Sends an edited series to the repository's update request and returns whatever that call yields.
 */
package com.tornevia.android.bookbox.serieseditor.usecases

import com.tornevia.android.bookbox.common.domain.model.Series
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository

import javax.inject.Inject

class RequestUpdateSeriesUseCase @Inject constructor(
    private val repository: VideoRepository
) {
    /**
     * Unlike the insert case, no video id travels with the update, only the series data itself.
     */
    suspend operator fun invoke(
        data: Series
    ) = repository.requestUpdateSeries(data)
}
