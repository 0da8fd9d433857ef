package com.tornevia.android.bookbox.watchingtime.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class DeleteWatchingTime @Inject constructor(
    private val repository: VideoRepository,
) {
    suspend operator fun invoke(id: Long, videoId: Long) {
        // The remote delete runs first, so if it throws, the local row is kept and no mark is
        // stored. The mark comes back only when the server sends one.
        val videoMark = repository.requestDeleteWatchingTime(id, videoId)
        repository.deleteWatchingTime(id)
        videoMark?.let { repository.storeVideoMark(it) }
    }
}
