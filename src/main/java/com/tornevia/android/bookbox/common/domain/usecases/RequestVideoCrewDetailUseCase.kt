/*
 * Passes a crew id straight to the video repository's crew-detail request and returns its result,
 * storing nothing.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestVideoCrewDetailUseCase @Inject constructor(
    private val repository: VideoRepository,
) {
    suspend operator fun invoke(id: Long) = repository.requestCrewDetail(id)
}
