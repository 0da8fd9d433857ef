/*
 * Forwards type and tmdbId, with the view model's videoId, to requestVideoImagesUseCase and
 * returns its result.
 */
package com.tornevia.android.bookbox.videodetail

import com.tornevia.android.bookbox.common.VideoType

internal suspend fun VideoDetailViewModel.requestPosters(type: VideoType, tmdbId: String) = requestVideoImagesUseCase(videoId, type, tmdbId)
