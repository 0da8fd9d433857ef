/*
 * forwards the view model's videoId to requestDeleteVideo and returns nothing.
 */
package com.tornevia.android.bookbox.videodetail.presentation

internal suspend fun VideoDetailViewModel.onDeleteVideo() {
    requestDeleteVideo(videoId)
}
