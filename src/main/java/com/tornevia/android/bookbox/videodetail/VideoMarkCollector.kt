/*
 * Passes each VideoMark a flow emits, including null, directly to the view model's onNewVideoMark.
 */
package com.tornevia.android.bookbox.videodetail

import com.tornevia.android.bookbox.common.domain.model.video.VideoMark

import kotlinx.coroutines.flow.FlowCollector

internal class VideoMarkCollector(private val viewModel: VideoDetailViewModel) : FlowCollector<VideoMark?> {

    override suspend fun emit(value: VideoMark?) {
        viewModel.onNewVideoMark(value)
    }
}
