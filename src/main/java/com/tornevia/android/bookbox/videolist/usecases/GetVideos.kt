/*
 * Exposes the repository's flow of a list's videos with marks, unchanged.
 */
package com.tornevia.android.bookbox.videolist.usecases

import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetVideos @Inject constructor(
    private val repository: VideolistRepository
) {
    /**
     * This is not a suspend function, so it can be called outside a coroutine, and values arrive
     * only when the flow is collected.
     */
    operator fun invoke(listId: Long): Flow<List<VideoWithMark>> {
        return repository.getVideolistVideos(listId)
    }
}
