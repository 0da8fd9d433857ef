/*
 * Converts each cached video list that the upstream emits into domain videos and passes the result
 * to the wrapped collector.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import kotlinx.coroutines.flow.FlowCollector

class UserFollowedVideoMapCollector(
    private val collector: FlowCollector<List<VideoWithMark>>
): FlowCollector<List<CachedVideoWithMark>> {
    override suspend fun emit(value: List<CachedVideoWithMark>) {
        // The mapping runs once per emission and keeps order, so the downstream list lines up with
        // the cached list, including when it is empty.
        collector.emit(value.map { it.toVideoWithMark() })
    }
}
