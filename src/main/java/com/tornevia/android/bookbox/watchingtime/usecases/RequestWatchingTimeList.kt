/*
 * Fetches one video's watching-time list from the repository, stores it back under the same video
 * id, and returns the fetched list.
 */
package com.tornevia.android.bookbox.watchingtime.usecases

import com.tornevia.android.bookbox.common.domain.model.WatchingTime
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestWatchingTimeList @Inject constructor(
    private val repository: VideoRepository
) {
    suspend operator fun invoke(videoId: Long): List<WatchingTime> {
        val list = repository.requestWatchingTimeList(videoId)
        // The list is stored before it is returned, so if storing throws, the caller gets no list.
        repository.storeWatchingTimeList(videoId, list, true)
        return list
    }
}
