/*
 * Lists what a bookshelf screen can request: initial load with id and title, refresh, retry, more
 * books, deleting the shelf or a book, following a book, renaming.
 */
package com.tornevia.android.bookbox.bookshelf.presentation

sealed class BookshelfEvent {
    data class Initial(val bookshelfId: Long, val title: String): BookshelfEvent()
    object Refresh: BookshelfEvent()
    object Retry: BookshelfEvent()
    object RequestMoreBooks: BookshelfEvent()
    object DeleteBookshelf: BookshelfEvent()
    data class DeleteBook(val bookId: Long): BookshelfEvent()
    data class FollowBook(val bookId: Long): BookshelfEvent()
    data class Rename(val newName: String): BookshelfEvent()
}
