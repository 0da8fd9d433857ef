/*
 * Actions the search-books screen can send: a query for a tab, a request for more books, a retry,
 * and following a book by id.
 */
package com.tornevia.android.bookbox.search.searchbooks

import com.tornevia.android.bookbox.search.SearchTab

sealed class SearchBooksEvent {
    data class Search(
        val query: String,
        val currentTab: SearchTab
    ) : SearchBooksEvent()

    object RequestMoreBooks : SearchBooksEvent()
    object Retry : SearchBooksEvent()
    data class FollowBook(val bookId: Long) : SearchBooksEvent()
}
