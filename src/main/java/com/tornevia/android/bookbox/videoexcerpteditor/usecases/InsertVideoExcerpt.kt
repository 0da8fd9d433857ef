/*
 * Creates a video excerpt through the repository's create request, saves the returned excerpt
 * locally, then marks its video as recently used; callers get the repository's excerpt back.
 */
package com.tornevia.android.bookbox.videoexcerpteditor.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import com.tornevia.android.bookbox.common.domain.repositories.VideoExcerptRepository

import javax.inject.Inject

class InsertVideoExcerpt @Inject constructor(
    private val repository: VideoExcerptRepository,
    private val commonRepository: CommonRepository,
) {
    suspend operator fun invoke(data: VideoExcerpt): VideoExcerpt {
        val excerpt = repository.requestCreateVideoExcerpt(data.videoId, data)
        repository.storeVideoExcerpt(listOf(excerpt), false)
        commonRepository.storeRecentResourceList(ResourceType.VIDEO, listOf(data.videoId))
        // Returns the created excerpt rather than the input, so the caller sees what the create
        // request produced.
        return excerpt
    }
}
