/*
 * passes videoId and a fixed true flag to requestFollowVideo, returning its VideoMark.
 */
package com.tornevia.android.bookbox.videodetail.presentation

import com.tornevia.android.bookbox.common.domain.model.video.VideoMark

internal suspend fun VideoDetailViewModel.onFollowVideo(): VideoMark {
    return requestFollowVideo(videoId, true)
}
