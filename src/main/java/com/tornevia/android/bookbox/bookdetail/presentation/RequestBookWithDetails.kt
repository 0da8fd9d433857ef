/*
 * Loads the book with its details, then requests the bookshelves that contain it before returning
 * the book.
 */
package com.tornevia.android.bookbox.bookdetail.presentation

import com.tornevia.android.bookbox.common.domain.model.book.BookWithDetails

internal suspend inline fun BookDetailViewModel.requestBookWithDetails() : BookWithDetails {
    val bookWithDetails = requestBook(bookId = bookId)
    // Runs only after requestBook has finished, and only the book reaches the caller.
    requestBookshelfContainBook(bookId = bookId)
    return bookWithDetails
}
