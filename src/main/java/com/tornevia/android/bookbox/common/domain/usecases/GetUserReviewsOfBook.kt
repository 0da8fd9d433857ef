/*
 * Injectable use case that fetches the user's review of one book by id through the repository's
 * getUserReviewOfBook call.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookReviewRepository
import javax.inject.Inject

class GetUserReviewsOfBook @Inject constructor(
    private val repository: BookReviewRepository
) {
    operator fun invoke(bookId: Long) = repository.getUserReviewOfBook(bookId)
}
