/*
 * Lets a collector that expects domain video lists receive cached video lists, converting each
 * list before forwarding it.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import kotlinx.coroutines.flow.FlowCollector

class CrewVideosMapCollector(
    private val collector: FlowCollector<List<VideoWithMark>>
): FlowCollector<List<CachedVideoWithMark>> {
    override suspend fun emit(value: List<CachedVideoWithMark>) {
        // The list is mapped element by element, so order and size are kept and an empty list is
        // forwarded as an empty list.
        collector.emit(value.map { it.toVideoWithMark() })
    }
}
