/*
 * Deletes a video excerpt by id through the repository.
 */
package com.tornevia.android.bookbox.videoexcerpt.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideoExcerptRepository
import javax.inject.Inject

class DeleteVideoExcerpt @Inject constructor(
    private val repository: VideoExcerptRepository
) {

    suspend operator fun invoke(id: Long) {
        // If the request call throws, deleteVideoExcerpt is never reached.
        repository.requestDeleteVideoExcerpt(id)
        repository.deleteVideoExcerpt(id)
    }
}
