/*
 * Sends a video mark update through the repository, then stores the same mark.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class UpdateVideoMark @Inject constructor(private val repository: VideoRepository) {
    suspend operator fun invoke(data: VideoMark) {
        repository.requestUpdateVideoMark(data)
        // Runs only after the request returns normally, so a throwing request skips this store.
        repository.storeVideoMark(data)
    }
}
