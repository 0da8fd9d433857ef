/*
 * Defines the closed set of video search events: a new query, retry, more items, and following a
 * video by its id.
 */
package com.tornevia.android.bookbox.search.presentation.searchvideos

sealed class SearchVideosEvent {
    data class Search(val query: String): SearchVideosEvent()
    object Retry: SearchVideosEvent()
    object RequestMoreItems: SearchVideosEvent()
    data class FollowVideo(val videoId: Long): SearchVideosEvent()
}
