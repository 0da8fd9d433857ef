/*
 * Passes the view model's videoId to requestSeriesOfVideoUseCase and returns whatever that call
 * yields.
 */
package com.tornevia.android.bookbox.videodetail

internal suspend fun VideoDetailViewModel.requestSeries() = requestSeriesOfVideoUseCase(videoId)
