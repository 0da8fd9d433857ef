/*
 * Passes a book's reviews and the needReset flag straight to the repository for storage, adding no
 * logic of its own.
 */
package com.tornevia.android.bookbox.bookreviewlist.usecases

import com.tornevia.android.bookbox.common.domain.model.BookReview
import com.tornevia.android.bookbox.common.domain.repositories.BookReviewRepository
import javax.inject.Inject

class StoreBookReviewsOfBook @Inject constructor(
    private val repository: BookReviewRepository
) {
    suspend operator fun invoke(bookId: Long, items: List<BookReview>, needReset: Boolean) {
        repository.storeBookReviewsOfBook(bookId, items, needReset)
    }
}
