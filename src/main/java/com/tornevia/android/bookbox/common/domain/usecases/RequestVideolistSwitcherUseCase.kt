/*
 * Requests video lists for a set of video ids from the repository and returns them as given, with
 * no store step here.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository

import javax.inject.Inject

class RequestVideolistSwitcherUseCase @Inject constructor(
    private val repository: VideolistRepository
) {
    /**
     * An empty id list is passed straight through; how it is handled is left to the repository.
     */
    suspend operator fun invoke(videoIds: List<Long>): List<Videolist> {
        return repository.requestVideolistSwitcher(videoIds)
    }
}
