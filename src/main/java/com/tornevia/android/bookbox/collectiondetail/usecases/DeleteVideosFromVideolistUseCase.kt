/*
 * Removes the given video ids from a video list by calling requestDeleteVideosFromVideolist and
 * then deleteVideosFromVideolist; if the first call throws, the second is skipped.
 */
package com.tornevia.android.bookbox.collectiondetail.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import javax.inject.Inject

class DeleteVideosFromVideolistUseCase @Inject constructor(
    private val repository: VideolistRepository
) {
    suspend operator fun invoke(listId: Long, videoIds: List<Long>) {
        repository.requestDeleteVideosFromVideolist(listId, videoIds)
        repository.deleteVideosFromVideolist(listId, videoIds)
    }
}
