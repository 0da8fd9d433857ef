/*
 * Presents a flow of cached video lists as a flow of domain video lists by collecting the source
 * through SeriesVideoListCollector, which converts each item.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SeriesVideoListFlow(private val source: Flow<List<CachedVideoWithMark>>) :
    Flow<List<VideoWithMark>> {
    override suspend fun collect(collector: FlowCollector<List<VideoWithMark>>) {
        // Each collect call here runs its own collection of source and returns only when that
        // collection ends.
        source.collect(SeriesVideoListCollector(collector))
    }
}
