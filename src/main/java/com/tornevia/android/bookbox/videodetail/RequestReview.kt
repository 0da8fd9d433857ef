/*
 * Passes the view model's videoId to requestReviewsUseCase and returns that call's result
 * unchanged.
 */
package com.tornevia.android.bookbox.videodetail

internal suspend fun VideoDetailViewModel.requestReview() = requestReviewsUseCase(videoId)
