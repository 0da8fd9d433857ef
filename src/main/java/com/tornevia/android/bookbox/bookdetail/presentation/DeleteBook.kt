/*
 * Asks for deletion of the view model's bookId through requestDeleteBook, suspending until it
 * returns.
 */
package com.tornevia.android.bookbox.bookdetail.presentation

internal suspend inline fun BookDetailViewModel.deleteBook() {
    requestDeleteBook(
        bookId = bookId
    )
}
