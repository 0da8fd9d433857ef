/*
 * Fetches the bookshelves that contain the view model's book through requestBookshelfContainBook
 * and returns that list.
 */
package com.tornevia.android.bookbox.bookdetail.presentation

import com.tornevia.android.bookbox.common.domain.model.book.Bookshelf

internal suspend inline fun BookDetailViewModel.refreshCollections() : List<Bookshelf> {
    return requestBookshelfContainBook(
        bookId = bookId
    )
}
