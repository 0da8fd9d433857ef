/*
 * Invokes resetParseVideoUseCase with the view model's videoId, suspending until that call
 * completes.
 */
package com.tornevia.android.bookbox.videodetail

internal suspend fun VideoDetailViewModel.resetParseVideo() = resetParseVideoUseCase(videoId)
