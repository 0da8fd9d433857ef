package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestCheckVideoExistUseCase @Inject constructor(
    private val repository: VideoRepository
) {
    /**
     * Video counterpart of the book check; the title and source URL are passed through.
     */
    suspend operator fun invoke(title: String, sourceUrl: String): Long {
        return repository.requestCheckVideoExist(title, sourceUrl)
    }
}
