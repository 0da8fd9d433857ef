/*
 * returns the Videolist entries that requestVideolistContainVideo gives for the view model's
 * videoId, the same call onRequestVideo makes.
 */
package com.tornevia.android.bookbox.videodetail.presentation

import com.tornevia.android.bookbox.common.domain.model.video.Videolist

internal suspend fun VideoDetailViewModel.onRefreshCollections(): List<Videolist> {
    return requestVideolistContainVideo(videoId)
}
