/*
 * Passes a series search query straight to the video repository and returns its result unchanged.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestSearchVideoSeriesUseCase @Inject constructor(
    private val repository: VideoRepository
) {
    suspend operator fun invoke(query: String) = repository.requestSearchSeries(query)
}
