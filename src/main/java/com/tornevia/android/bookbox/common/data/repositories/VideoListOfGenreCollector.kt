/*
 * Casts each upstream emission to a list of CachedVideoWithMark, converts every element with
 * toVideoWithMark and emits the new list downstream.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import kotlinx.coroutines.flow.FlowCollector

class VideoListOfGenreCollector<T>(
    private val collector: FlowCollector<List<VideoWithMark>>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The unchecked cast relies on upstream emitting CachedVideoWithMark lists, and mismatched
        // elements fail during mapping.
        @Suppress("UNCHECKED_CAST") val data =
            (value as List<CachedVideoWithMark>).map { it.toVideoWithMark() }
        collector.emit(data)
    }

}
