/*
 * Closed set of search events: Search carries a query string, FollowBook a book id, and Retry and
 * RequestMoreBooks carry no data.
 */
package com.tornevia.android.bookbox.search.presentation.searchbooks

sealed class SearchBooksEvent {
    data class Search(val query: String): SearchBooksEvent()
    data class FollowBook(val bookId: Long): SearchBooksEvent()
    object Retry: SearchBooksEvent()
    object RequestMoreBooks: SearchBooksEvent()
}
