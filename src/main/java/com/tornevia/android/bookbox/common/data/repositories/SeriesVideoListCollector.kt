/*
 * Adapts a collector of domain video lists so that it can receive cached video lists, converting
 * each whole batch before passing it downstream.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark

import kotlinx.coroutines.flow.FlowCollector

class SeriesVideoListCollector(private val collector: FlowCollector<List<VideoWithMark>>) :
    FlowCollector<List<CachedVideoWithMark>> {
    override suspend fun emit(value: List<CachedVideoWithMark>) {
        // The mapping keeps item order, and an empty list is still emitted as an empty list.
        collector.emit(value.map { it.toVideoWithMark() })
    }
}
