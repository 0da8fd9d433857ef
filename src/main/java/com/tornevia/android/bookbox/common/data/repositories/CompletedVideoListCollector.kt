/*
 * Lets a collector of domain video lists receive cached video lists, converting each list before
 * forwarding it.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark

import kotlinx.coroutines.flow.FlowCollector

internal class CompletedVideoListCollector(private val unsafeFlow: FlowCollector<List<VideoWithMark>>) :
    FlowCollector<List<CachedVideoWithMark>> {
    override suspend fun emit(value: List<CachedVideoWithMark>) {
        // map keeps size and order, so an empty list forwards an empty list.
        unsafeFlow.emit(value.map { it.toVideoWithMark() })
    }
}
