/*
 * Turns a flow of cached tag video lists into a flow of domain video lists. Each collect call
 * starts a separate upstream collection through a new mapping collector.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserTagVideosMapFlow(
    private val upstream: Flow<List<CachedVideoWithMark>>
): Flow<List<VideoWithMark>> {
    override suspend fun collect(collector: FlowCollector<List<VideoWithMark>>) {
        // The caller's collector receives converted lists only, and this call returns once the
        // upstream completes or is cancelled.
        upstream.collect(
            UserTagVideosMapCollector(collector)
        )
    }
}
