/*
 * Passes the id to VideoRepository.getVideoMarkStream and returns that flow unchanged; its
 * VideoMark values are nullable, so collectors must handle null emissions.
 */
package com.tornevia.android.bookbox.videodetail.usecases

import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetVideoMarkUseCase @Inject constructor(
    private val repository: VideoRepository
) {
    operator fun invoke(id: Long): Flow<VideoMark?> {
        return repository.getVideoMarkStream(id)
    }
}
