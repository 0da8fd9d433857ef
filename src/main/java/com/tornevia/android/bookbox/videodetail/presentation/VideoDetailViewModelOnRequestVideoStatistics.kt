/*
 * returns the ResourceStatistics that requestStatistics gives for the view model's videoId,
 * unchanged.
 */
package com.tornevia.android.bookbox.videodetail.presentation

import com.tornevia.android.bookbox.common.domain.model.ResourceStatistics

internal suspend fun VideoDetailViewModel.onRequestVideoStatistics(): ResourceStatistics {
    return requestStatistics(videoId)
}
