/*
 * Deletes a whole list by calling the repository request and then the local delete; an exception
 * from the first step skips the second.
 */
package com.tornevia.android.bookbox.videolist.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import javax.inject.Inject

class DeleteVideolistUseCase @Inject constructor(
    private val repository: VideolistRepository
) {
    suspend operator fun invoke(id: Long) {
        repository.requestDeleteVideolist(id)
        repository.deleteVideolist(id)
    }
}
