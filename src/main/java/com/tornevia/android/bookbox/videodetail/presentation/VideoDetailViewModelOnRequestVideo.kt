package com.tornevia.android.bookbox.videodetail.presentation

import com.tornevia.android.bookbox.common.domain.model.video.VideoWithDetails

// request video information, then request the video lists containing the video
internal suspend fun VideoDetailViewModel.onRequestVideo(): VideoWithDetails {
    val video = requestVideo(videoId)
    // Runs only after requestVideo returns; if that throws, lists are not requested.
    requestVideolistContainVideo(videoId)
    return video
}
