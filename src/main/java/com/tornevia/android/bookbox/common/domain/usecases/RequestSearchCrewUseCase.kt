/*
 * Passes a crew search query straight to the video repository and returns whatever that call
 * produces.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestSearchCrewUseCase @Inject constructor(
    private val repository: VideoRepository
) {
    suspend operator fun invoke(query: String) = repository.requestSearchCrew(query)
}
