/*
 * Actions the video search screen can raise: searching a query in a tab, loading more items,
 * retrying, and following a video by id.
 */
package com.tornevia.android.bookbox.search.searchvideos

import com.tornevia.android.bookbox.search.SearchTab

sealed class SearchVideosEvent {
    data class Search(val query: String, val currentTab: SearchTab) : SearchVideosEvent()

    object RequestMoreItems : SearchVideosEvent()

    object Retry : SearchVideosEvent()

    data class FollowVideo(val videoId: Long) : SearchVideosEvent()
}
