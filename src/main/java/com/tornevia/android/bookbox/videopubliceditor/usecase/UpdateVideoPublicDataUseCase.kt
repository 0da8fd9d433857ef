package com.tornevia.android.bookbox.videopubliceditor.usecase

import com.tornevia.android.bookbox.common.domain.model.video.VideoPublicData
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

/**
 * Sends a video's public data to the server (written from its factory and its caller,
 * VideoPublicEditorViewModel, as the book's UpdateBookPublicDataUseCase does it).
 */
class UpdateVideoPublicDataUseCase @Inject constructor(
    private val repository: VideoRepository
) {
    /**
     * Suspends until the repository returns. Nothing is caught, so its failures reach the caller.
     */
    suspend operator fun invoke(data: VideoPublicData) {
        repository.updateVideoPublicData(data = data)
    }
}
