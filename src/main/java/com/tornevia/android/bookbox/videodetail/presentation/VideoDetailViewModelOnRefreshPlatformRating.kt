/*
 * refreshes the platform rating for videoId through refreshPlatformRating and returns nothing.
 */
package com.tornevia.android.bookbox.videodetail.presentation

internal suspend fun VideoDetailViewModel.onRefreshPlatformRating() {
    refreshPlatformRating(videoId)
}
