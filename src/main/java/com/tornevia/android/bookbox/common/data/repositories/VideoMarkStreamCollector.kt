/*
 * Wraps a collector of nullable video marks so that it accepts nullable cached followed-video
 * values, converting each non-null value to its domain form.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedUserFollowedVideo
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark

import kotlinx.coroutines.flow.FlowCollector

class VideoMarkStreamCollector(private val collector: FlowCollector<VideoMark?>) :
    FlowCollector<CachedUserFollowedVideo?> {
    override suspend fun emit(value: CachedUserFollowedVideo?) {
        // A null value is forwarded downstream as null, not dropped.
        collector.emit(value?.toDomain())
    }
}
