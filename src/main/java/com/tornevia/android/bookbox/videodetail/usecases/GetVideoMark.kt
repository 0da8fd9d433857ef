/*
 * Passes a video id to the repository's mark stream and returns that Flow unchanged. Because
 * invoke is an operator, callers can write getVideoMark(id), and collectors must handle null
 * marks.
 */
package com.tornevia.android.bookbox.videodetail.usecases

import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetVideoMark @Inject constructor(private val repository: VideoRepository) {
    operator fun invoke(id: Long): Flow<VideoMark?> {
        return repository.getVideoMarkStream(id)
    }
}
