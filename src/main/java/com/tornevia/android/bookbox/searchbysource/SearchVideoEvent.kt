/*
 * Sealed set of events the search screen sends for handling, so a when over them can be
 * exhaustive. Objects carry no data, while the classes carry the query, selected source, items or
 * marks their handler needs.
 */
package com.tornevia.android.bookbox.searchbysource

import com.tornevia.android.bookbox.common.domain.model.SearchSource
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface SearchVideoEvent {
    data object Retry : SearchVideoEvent
    data object RequestMoreItems : SearchVideoEvent
    data class Search(val query: String) : SearchVideoEvent
    data class SelectedSearchSource(val item: SearchSource) : SearchVideoEvent
    data object ClearRecentSearch : SearchVideoEvent
    data class DeleteRecentSearch(val value: String) : SearchVideoEvent
    data class CheckedVideolist(val items: List<Videolist>) : SearchVideoEvent
    /**
     * The handler answers through the callback with a SearchActionDialog rather than a return
     * value.
     */
    data class ParseResource(val id: Long, val callback: (SearchActionDialog) -> Unit) : SearchVideoEvent
    data class NewMark(val value: VideoMark?) : SearchVideoEvent
    data class ShowSnackbar(val state: UiSnackbarState?) : SearchVideoEvent
    /**
     * Carries the item id, the proposed mark, which may be null, and the marks it conflicts with.
     */
    data class FixConflict(
        val uiItemId: Long,
        val newMark: VideoMark?,
        val conflictMark: List<VideoMark>,
    ) : SearchVideoEvent
}
