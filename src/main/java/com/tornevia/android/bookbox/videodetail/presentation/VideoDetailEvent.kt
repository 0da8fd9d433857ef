/*
 * Lists the inputs the video detail presentation handles: loading by id, retrying, refreshing
 * cached data or collections, acting on the video, or asking for a dialog or editor.
 */
package com.tornevia.android.bookbox.videodetail.presentation

sealed class VideoDetailEvent {
    /**
     * Initial is the only event that carries data, a Long id, the same type that
     * VideoDetailFragmentArgs reads.
     */
    data class Initial(val id: Long) : VideoDetailEvent()
    object Retry : VideoDetailEvent()
    object RefreshCached : VideoDetailEvent()
    object RefreshCollections : VideoDetailEvent()
    // actions
    object FollowVideo : VideoDetailEvent()
    object DeleteVideo : VideoDetailEvent()
    object RefreshPlatformRating : VideoDetailEvent()

    object ShowRefreshPlatformRatingPrompt : VideoDetailEvent()
    object ShowEditVideoDialog : VideoDetailEvent()
    object ShowAddToVideolistDialog : VideoDetailEvent()
    object ShowPrimaryActionDialog : VideoDetailEvent()
    object ShowTagEditor : VideoDetailEvent()
    object ShowLinkEditor : VideoDetailEvent()
}
