/*
 * Loads the excerpts for the view model's bookId through requestExcerpt and returns them as a
 * list.
 */
package com.tornevia.android.bookbox.bookdetail.presentation

import com.tornevia.android.bookbox.common.domain.model.BookExcerpt

internal suspend inline fun BookDetailViewModel.requestBookExcerpts() : List<BookExcerpt> {
    return requestExcerpt(bookId = bookId)
}
