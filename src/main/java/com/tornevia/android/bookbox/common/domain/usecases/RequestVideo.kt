/*
 * Fetches a video's detail by id, stores it through the same repository and returns the fetched
 * detail.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestVideo @Inject constructor(
    private val repository: VideoRepository,
) {
    suspend operator fun invoke(id: Long) = repository.requestVideoDetail(id).also {
        repository.storeVideoDetail(it)
    }
}
