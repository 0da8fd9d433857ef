/*
 * Presents a stream of nullable cached followed-video values as a stream of nullable VideoMark
 * values, with the conversion done by VideoMarkStreamCollector during collection.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedUserFollowedVideo
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VideoMarkStreamFlow(private val source: Flow<CachedUserFollowedVideo?>) :
    Flow<VideoMark?> {
    override suspend fun collect(collector: FlowCollector<VideoMark?>) {
        // Downstream gets exactly one emission for each source emission, nulls included.
        source.collect(VideoMarkStreamCollector(collector))
    }
}
