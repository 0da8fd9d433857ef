/*
 * Forwards every emitted video mark unchanged to the view model's onNewVideoMark; this collector
 * holds no state of its own.
 */
package com.tornevia.android.bookbox.videodetail.presentation

import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import kotlinx.coroutines.flow.FlowCollector

class VideoMarkCollector(private val model: VideoDetailViewModel) : FlowCollector<VideoMark> {
    override suspend fun emit(value: VideoMark) {
        model.onNewVideoMark(value)
    }
}
