/*
 * returns the VideoExcerpt list that requestExcerpt gives for the view model's videoId.
 */
package com.tornevia.android.bookbox.videodetail.presentation

import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt

internal suspend fun VideoDetailViewModel.onRequestExcerpt(): List<VideoExcerpt> {
    return requestExcerpt(videoId)
}
