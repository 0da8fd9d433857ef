/*
 * Deletes one video excerpt by id in two repository steps: the request call runs first, then the
 * delete, both inside a single suspending invoke.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideoExcerptRepository
import javax.inject.Inject

class DeleteVideoExcerpt @Inject constructor(
    private val repository: VideoExcerptRepository
) {
    suspend operator fun invoke(id: Long) {
        repository.requestDeleteVideoExcerpt(id)
        // Runs only after the request call returns, so if that call throws, this delete is
        // skipped.
        repository.deleteVideoExcerpt(id)
    }
}
