/*
 * Declares, as a sealed hierarchy, every input the add-books list can receive, so a `when` over
 * them can be exhaustive.
 */
package com.tornevia.android.bookbox.bookshelfaddbooks.presentation

sealed class BookshelfAddBooksEvent {
    data class Initial(val bookshelfId: Long) : BookshelfAddBooksEvent()
    data class Search(val query: String) : BookshelfAddBooksEvent()
    /**
     * Carries the wanted checked state for one book, not a toggle request.
     */
    data class CheckBook(val bookId: Long, val isChecked: Boolean) : BookshelfAddBooksEvent()
    object Retry : BookshelfAddBooksEvent()
    object RequestMoreBooks : BookshelfAddBooksEvent()
    object Submit : BookshelfAddBooksEvent()
}
