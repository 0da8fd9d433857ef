package com.tornevia.android.bookbox.authorbooks.presentation

/**
 * Inputs the author-books screen can receive: Initial carries the author's id and name, FollowBook
 * carries a book id, and the others carry no data.
 */
sealed class AuthorBooksEvent {
    data class Initial(val authorId: Long, val authorName: String): AuthorBooksEvent()
    object Refresh: AuthorBooksEvent()
    object Retry: AuthorBooksEvent()
    object RequestMoreBooks: AuthorBooksEvent()

    data class FollowBook(val bookId: Long): AuthorBooksEvent()
    object FollowAuthor: AuthorBooksEvent()

}
