/*
 * Removes videos from a list in two steps: the repository request runs first and the local delete
 * only after it returns, so a thrown request leaves local data as it was.
 */
package com.tornevia.android.bookbox.videolist.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import javax.inject.Inject

class DeleteVideoListFromVideolistUseCase @Inject constructor(
    private val repository: VideolistRepository
) {
    suspend operator fun invoke(listId: Long, videoIds: List<Long>) {
        repository.requestDeleteVideosFromVideolist(listId, videoIds)
        repository.deleteVideosFromVideolist(listId, videoIds)
    }
}
