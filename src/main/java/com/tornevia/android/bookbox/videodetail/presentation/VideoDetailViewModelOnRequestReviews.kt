/*
 * returns the VideoReview list that requestReviews gives for the view model's videoId.
 */
package com.tornevia.android.bookbox.videodetail.presentation

import com.tornevia.android.bookbox.common.domain.model.VideoReview

internal suspend fun VideoDetailViewModel.onRequestReviews(): List<VideoReview> {
    return requestReviews(videoId)
}
