/*
 * Lists the search screen's events: a search carrying a query, plus refresh, retry and load-more
 * as argument-free singletons.
 */
package com.tornevia.android.bookbox.search.presentation

sealed class SearchBooksEvent {
    data class Search(val query: String) : SearchBooksEvent()
    object Refresh : SearchBooksEvent()
    object Retry : SearchBooksEvent()
    object RequestMoreBooks : SearchBooksEvent()
}
