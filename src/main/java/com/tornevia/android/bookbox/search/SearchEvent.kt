/*
 * Search events: a query to run, a page change by position, and a child starting or stopping its
 * search.
 */
package com.tornevia.android.bookbox.search

sealed interface SearchEvent {
    data class Search(val query: String) : SearchEvent
    data class PageChange(val position: Int) : SearchEvent
    object ChildStartSearch : SearchEvent
    object ChildStopSearch : SearchEvent
}
