/*
 * Fetches one video's detail by id from the video repository and returns the result directly, with
 * no caching or validation here.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.video.VideoWithDetails
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestVideoSimpleDetail @Inject constructor(
    private val repository: VideoRepository
) {

    suspend operator fun invoke(id: Long): VideoWithDetails {
        val result = repository.requestVideoSimpleDetail(id)

        return result
    }
}
