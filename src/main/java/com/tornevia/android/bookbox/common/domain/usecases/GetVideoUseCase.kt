/*
 * Suspending use case that loads a single video by its id from the video repository and returns
 * the result unchanged.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class GetVideoUseCase @Inject constructor(
    private val repository: VideoRepository
) {
    suspend operator fun invoke(id: Long) = repository.getVideo(id)
}
