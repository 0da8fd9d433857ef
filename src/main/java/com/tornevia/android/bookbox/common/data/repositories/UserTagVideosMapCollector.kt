/*
 * Sits between an upstream of cached tag video lists and a downstream collector, converting every
 * emitted list into domain videos.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import kotlinx.coroutines.flow.FlowCollector

class UserTagVideosMapCollector(
    private val collector: FlowCollector<List<VideoWithMark>>
): FlowCollector<List<CachedVideoWithMark>> {
    override suspend fun emit(value: List<CachedVideoWithMark>) {
        // Conversion keeps the list's order and length, and each converted list is emitted
        // downstream before the upstream continues.
        collector.emit(value.map { it.toVideoWithMark() })
    }
}
