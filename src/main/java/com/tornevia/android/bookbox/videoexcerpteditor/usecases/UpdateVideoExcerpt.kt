/*
 * Sends an excerpt update request, then applies the same data to the locally stored copy and marks
 * its video as recently used.
 */
package com.tornevia.android.bookbox.videoexcerpteditor.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import com.tornevia.android.bookbox.common.domain.repositories.VideoExcerptRepository

import javax.inject.Inject

class UpdateVideoExcerpt @Inject constructor(
    private val repository: VideoExcerptRepository,
    private val commonRepository: CommonRepository
) {
    suspend operator fun invoke(data: VideoExcerpt): VideoExcerpt {
        // This runs first, so if the request throws, the local copy and the recent list stay
        // unchanged.
        repository.requestUpdateVideoExcerpt(data)
        repository.updateVideoExcerpt(data)
        commonRepository.storeRecentResourceList(ResourceType.VIDEO, listOf(data.videoId))
        return data
    }
}
