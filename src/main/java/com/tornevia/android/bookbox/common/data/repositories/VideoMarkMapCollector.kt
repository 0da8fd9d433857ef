/*
 * Converts each nullable cached followed-video value into a nullable video mark and forwards it to
 * the wrapped collector.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedUserFollowedVideo
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import kotlinx.coroutines.flow.FlowCollector

class VideoMarkMapCollector(private val collector: FlowCollector<VideoMark?>) : FlowCollector<CachedUserFollowedVideo?> {
    override suspend fun emit(value: CachedUserFollowedVideo?) {
        collector.emit(value?.toDomain())
    }
}
