/*
 * Exposes a flow of cached followed-video lists as a flow of domain video lists. The mapping
 * collector is built fresh for each collect call, and no upstream work starts earlier.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserFollowedVideoMapFlow(
    private val upstream: Flow<List<CachedVideoWithMark>>
): Flow<List<VideoWithMark>> {
    override suspend fun collect(collector: FlowCollector<List<VideoWithMark>>) {
        // Suspends for the upstream's lifetime. Each emitted list is converted by
        // UserFollowedVideoMapCollector before the caller's collector sees it.
        upstream.collect(
            UserFollowedVideoMapCollector(collector)
        )
    }
}
