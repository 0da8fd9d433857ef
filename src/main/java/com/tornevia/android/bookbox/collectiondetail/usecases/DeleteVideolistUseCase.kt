/*
 * Deletes a video list by calling requestDeleteVideolist and then deleteVideolist; if the first
 * call throws, the second never runs.
 */
package com.tornevia.android.bookbox.collectiondetail.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import javax.inject.Inject

class DeleteVideolistUseCase @Inject constructor(
    private val repository: VideolistRepository
)  {
    suspend operator fun invoke(id: Long) {
        repository.requestDeleteVideolist(id)
        repository.deleteVideolist(id)
    }
}
