/*
 * Loads one video excerpt by id by delegating to the repository.
 */
package com.tornevia.android.bookbox.videoexcerpt.usecases

import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.domain.repositories.VideoExcerptRepository
import javax.inject.Inject

class GetVideoExcerpt @Inject constructor(
    private val repository: VideoExcerptRepository
) {

    /**
     * Returns the repository's result unchanged; any exception it throws propagates.
     */
    suspend operator fun invoke(id: Long): VideoExcerpt {
        return repository.getVideoExcerpt(id)
    }

}
