/*
 * Passes the video id straight to the repository and returns its Flow of watching-time lists
 * unchanged, so collectors get every list the repository emits.
 */
package com.tornevia.android.bookbox.watchingtime.usecases

import com.tornevia.android.bookbox.common.domain.model.WatchingTime
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetWatchingTimeList @Inject constructor(
    private val repository: VideoRepository
) {
    operator fun invoke(videoId: Long): Flow<List<WatchingTime>> {
        return repository.getWatchingTimeList(videoId)
    }
}
