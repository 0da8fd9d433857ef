/*
 * Forwards each upstream list of CachedVideoWithMark, mapped through toVideoWithMark, to the
 * downstream collector, keeping the list's order and size.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import kotlinx.coroutines.flow.FlowCollector

class VideoListOfCrewCollector<T>(
    private val collector: FlowCollector<List<VideoWithMark>>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val data = (value as List<CachedVideoWithMark>)
            .map { it.toVideoWithMark() }
        // The upstream emitter waits here until the downstream collector has handled this list.
        collector.emit(data)
    }

}
