/*
 * Events for the author search view model: a query tagged with its tab, or a retry.
 */
package com.tornevia.android.bookbox.search

sealed class SearchCelebrityEvent {
    data class Search(val query: String, val currentTab: SearchTab) : SearchCelebrityEvent()
    object Retry : SearchCelebrityEvent()
}
