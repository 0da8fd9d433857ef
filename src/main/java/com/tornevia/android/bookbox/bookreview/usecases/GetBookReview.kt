/*
 * Passes a review id straight to the repository and returns its Flow for that review, with no
 * mapping here.
 */
package com.tornevia.android.bookbox.bookreview.usecases

import com.tornevia.android.bookbox.common.domain.model.BookReview
import com.tornevia.android.bookbox.common.domain.repositories.BookReviewRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetBookReview @Inject constructor(
    private val repository: BookReviewRepository
) {
    operator fun invoke(id: Long): Flow<BookReview> = repository.getBookReview(id)
}
