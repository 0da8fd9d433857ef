/*
 * Exposes the repository's stream of the user's book reviews as a callable use case, so collectors
 * get each list the repository emits.
 */
package com.tornevia.android.bookbox.userreview.usecases

import com.tornevia.android.bookbox.common.domain.model.BookReview
import com.tornevia.android.bookbox.common.domain.repositories.BookReviewRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserBookReviewList @Inject constructor(
    private val repository: BookReviewRepository
) {
    operator fun invoke(): Flow<List<BookReview>> = repository.getUserReviewListStream()
}
