/*
 * Inputs the video review list screen sends to its view model: initial load, refresh, retry and
 * paging.
 */
package com.tornevia.android.bookbox.videoreviewlist.presentation

sealed class VideoReviewListEvent {
    data class Initial(val videoId: Long): VideoReviewListEvent()
    object Refresh: VideoReviewListEvent()
    object Retry: VideoReviewListEvent()
    object RequestMoreItems: VideoReviewListEvent()
}
