/*
 * Calls the view model's own requestVideo with its videoId and returns that call's result.
 */
package com.tornevia.android.bookbox.videodetail

internal suspend fun VideoDetailViewModel.requestVideoDetail() = requestVideo(videoId)
