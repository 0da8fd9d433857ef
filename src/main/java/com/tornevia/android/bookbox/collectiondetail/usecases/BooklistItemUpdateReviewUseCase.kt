/*
 * Forwards new review text for one book in one booklist to the repository's update request, adding
 * no checks or state of its own.
 */
package com.tornevia.android.bookbox.collectiondetail.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository
import javax.inject.Inject

class BooklistItemUpdateReviewUseCase @Inject constructor(
    private val repository: BooklistRepository
) {
    suspend operator fun invoke(
        listId: Long,
        bookId: Long,
        review: String
    ) {
        repository.requestUpdateReview(listId, bookId, review)
    }
}
