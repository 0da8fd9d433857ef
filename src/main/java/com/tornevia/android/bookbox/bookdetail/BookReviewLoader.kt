/*
 * Fetches the review data for the view model's book id through its review use case.
 */
package com.tornevia.android.bookbox.bookdetail

import com.tornevia.android.bookbox.common.domain.model.RichReview

internal class BookReviewLoader(
    private val model: BookDetailViewModel
) {
    suspend operator fun invoke(): RichReview = model.requestReviewsUseCase.invoke(
        requestId = model.bookId
    )
}
