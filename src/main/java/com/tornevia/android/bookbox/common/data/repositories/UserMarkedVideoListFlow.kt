/*
 * Exposes an untyped flow as a Flow of VideoWithMark lists by wrapping each downstream collector
 * in UserMarkedVideoListCollector, so conversion happens during collection.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserMarkedVideoListFlow(
    private val flow: Flow<Any>,
) : Flow<List<VideoWithMark>> {
    override suspend fun collect(collector: FlowCollector<List<VideoWithMark>>) {
        // Upstream must emit lists of CachedVideoWithMark, or the wrapping collector fails.
        flow.collect(UserMarkedVideoListCollector(collector))
    }
}
