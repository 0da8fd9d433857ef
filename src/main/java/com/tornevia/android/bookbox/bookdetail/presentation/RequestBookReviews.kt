/*
 * Loads the reviews for the view model's bookId through requestReviews, which takes it
 * positionally, and returns them.
 */
package com.tornevia.android.bookbox.bookdetail.presentation

import com.tornevia.android.bookbox.common.domain.model.BookReview

internal suspend inline fun BookDetailViewModel.requestBookReviews() : List<BookReview> {
    return requestReviews(bookId)
}
