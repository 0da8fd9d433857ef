/*
 * Wraps a flow of cached video lists so it can be collected as a flow of domain video lists. The
 * upstream is collected only when collect is called, once for each call.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CrewVideosMapFlow(
    private val upstream: Flow<List<CachedVideoWithMark>>
): Flow<List<VideoWithMark>> {
    override suspend fun collect(collector: FlowCollector<List<VideoWithMark>>) {
        // Suspends until the upstream finishes. Each list the upstream emits reaches the caller's
        // collector through CrewVideosMapCollector, on the collecting coroutine.
        upstream.collect(
            CrewVideosMapCollector(collector)
        )
    }
}
