/*
 * Actions the tag square screen sends: first load, query search, refresh, retry and next-page
 * loading.
 */
package com.tornevia.android.bookbox.tagsquare.presentation

sealed class TagSquareEvent {
    object DoInitial: TagSquareEvent()
    data class DoSearch(val query: String): TagSquareEvent()
    object Refresh: TagSquareEvent()
    object Retry: TagSquareEvent()
    object RequestMoreItems: TagSquareEvent()
}
