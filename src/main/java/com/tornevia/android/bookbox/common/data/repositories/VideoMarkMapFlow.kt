/*
 * Wraps a flow of nullable cached followed-video values as a flow of nullable video marks. Null
 * emissions stay null, and collection starts only when collect is called.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedUserFollowedVideo
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VideoMarkMapFlow(private val upstream: Flow<CachedUserFollowedVideo?>) : Flow<VideoMark?> {
    override suspend fun collect(collector: FlowCollector<VideoMark?>) {
        // Suspends until the upstream ends. Each value, null or not, reaches the caller's
        // collector through VideoMarkMapCollector.
        upstream.collect(
            VideoMarkMapCollector(collector)
        )
    }
}
