/*
 * Forwards the same id, name and force flag to the repository twice: first to
 * requestUpdateVideolist, then to updateVideolist.
 */
package com.tornevia.android.bookbox.renamevideolist.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository

import javax.inject.Inject

class UpdateVideolist @Inject constructor(
    private val repository: VideolistRepository
) {
    suspend operator fun invoke(id: Long, name: String, force: Boolean) {
        // If this call throws, updateVideolist is never reached.
        repository.requestUpdateVideolist(id, name, force)
        repository.updateVideolist(id, name, force)
    }
}
