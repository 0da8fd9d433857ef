/*
 * Lists every action the add-books screen can send: opening a booklist by id, retrying, searching,
 * paging, toggling a book and submitting.
 */
package com.tornevia.android.bookbox.booklistaddbooks.presentation

sealed class BooklistAddBookEvent {
    data class Initial(val booklistId: Long) : BooklistAddBookEvent()
    data object Retry : BooklistAddBookEvent()
    data class Search(val query: String) : BooklistAddBookEvent()
    data object RequestMoreBooks : BooklistAddBookEvent()
    data class CheckBook(val bookId: Long) : BooklistAddBookEvent()
    data object Submit : BooklistAddBookEvent()
}
