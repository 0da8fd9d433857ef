/*
 * Exposes a cached video list flow as a domain video list flow, converting only while it is being
 * collected.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CompletedVideoListFlow(private val flow: Flow<List<CachedVideoWithMark>>) : Flow<List<VideoWithMark>> {
    /**
     * Each call collects upstream anew through a fresh converting collector.
     */
    override suspend fun collect(collector: FlowCollector<List<VideoWithMark>>) =
        flow.collect(CompletedVideoListCollector(collector))
}
