/*
 * Hands the view model's videoId to requestExcerptUseCase as a suspending call and returns its
 * result.
 */
package com.tornevia.android.bookbox.videodetail

internal suspend fun VideoDetailViewModel.requestVideoExcerpts() = requestExcerptUseCase(videoId)
