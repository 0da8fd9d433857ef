/*
 * Turns each upstream list of cached marked videos into a list of VideoWithMark and passes it
 * downstream, with one emission out for each emission in.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import kotlinx.coroutines.flow.FlowCollector

class UserMarkedVideoListCollector<T>(
    private val collector: FlowCollector<List<VideoWithMark>>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Only the List cast is checked at runtime, so a value that is not a List throws
        // ClassCastException here.
        @Suppress("UNCHECKED_CAST")
        val data = (value as List<CachedVideoWithMark>)
            .map { it.toVideoWithMark() }
        collector.emit(data)
    }

}
