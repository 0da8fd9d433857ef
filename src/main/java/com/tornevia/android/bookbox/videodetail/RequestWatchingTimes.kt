/*
 * Suspends on requestWatchingTimeListUseCase for the view model's videoId and returns its result
 * unchanged.
 */
package com.tornevia.android.bookbox.videodetail

internal suspend fun VideoDetailViewModel.requestWatchingTimes() = requestWatchingTimeListUseCase(videoId)
