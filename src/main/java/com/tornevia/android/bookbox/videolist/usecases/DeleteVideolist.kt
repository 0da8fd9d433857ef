/*
 * Deletes a videolist by id through two repository calls made in order.
 */
package com.tornevia.android.bookbox.videolist.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository

import javax.inject.Inject

class DeleteVideolist @Inject constructor(
    private val repository: VideolistRepository
) {

    suspend operator fun invoke(id: Long) {
        // If this call throws, deleteVideolist is never reached.
        repository.requestDeleteVideolist(id)
        repository.deleteVideolist(id)
    }

}
