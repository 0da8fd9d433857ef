/*
 * Exposes the repository's flow of reviews for one book; callers collect it to observe the list as
 * the repository emits new values.
 */
package com.tornevia.android.bookbox.bookreviewlist.usecases

import com.tornevia.android.bookbox.common.domain.model.BookReview
import com.tornevia.android.bookbox.common.domain.repositories.BookReviewRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetBookReviewsOfBook @Inject constructor(
    private val repository: BookReviewRepository
) {
    operator fun invoke(bookId: Long): Flow<List<BookReview>> {
        return repository.getBookReviewsOfBook(bookId)
    }
}
