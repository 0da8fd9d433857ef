/*
 * Inputs to the add-videos screen: starting with a list id, searching, paging, retrying, toggling
 * a video's check and submitting.
 */
package com.tornevia.android.bookbox.videolistaddvideos.presentation

sealed interface VideolistAddVideosEvent {
    data class Search(val query: String) : VideolistAddVideosEvent
    object Retry : VideolistAddVideosEvent
    data class Initial(val videolistId: Long): VideolistAddVideosEvent
    object RequestMoreItems : VideolistAddVideosEvent
    data class CheckVideo(val videoId: Long): VideolistAddVideosEvent
    object Submit: VideolistAddVideosEvent
}
