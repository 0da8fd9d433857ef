/*
 * Events the search-by-source screen sends to its handler. Singletons stand for actions without
 * data, and data classes carry the query, marks, booklists, snackbar state or chosen source.
 * ParseResource is the only event that returns a result, through its callback taking a
 * SearchActionDialog.
 */
package com.tornevia.android.bookbox.searchbysource

import com.tornevia.android.bookbox.common.domain.model.SearchSource
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface SearchBookEvent {
    data object Retry : SearchBookEvent
    data object ClearRecentSearch : SearchBookEvent
    data class CheckedBooklist(val items: List<Booklist>) : SearchBookEvent
    data class DeleteRecentSearch(val value: String) : SearchBookEvent
    data class ShowSnackbar(val state: UiSnackbarState?) : SearchBookEvent
    data class Search(val query: String) : SearchBookEvent
    data class NewMark(val value: BookMark?) : SearchBookEvent
    data class FixConflict(val uiItemId: Long, val newMark: BookMark?, val conflictMark: List<BookMark>) : SearchBookEvent
    /**
     * The callback is a lambda compared by reference, so two ParseResource values with the same id
     * are equal only when they share the same callback instance.
     */
    data class ParseResource(val id: Long, val callback: (dialog: SearchActionDialog) -> Unit) :
        SearchBookEvent
    data class SelectedSearchSource(val item: SearchSource) : SearchBookEvent
    data object RequestMoreItems : SearchBookEvent
}
