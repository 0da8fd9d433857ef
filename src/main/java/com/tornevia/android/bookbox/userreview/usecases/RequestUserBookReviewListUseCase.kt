/*
 * Requests one page of the user's book reviews, saves its items through the repository, then
 * returns the whole page.
 */
package com.tornevia.android.bookbox.userreview.usecases

import com.tornevia.android.bookbox.common.domain.model.RichReview
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.BookReviewRepository
import javax.inject.Inject

class RequestUserBookReviewListUseCase @Inject constructor(
    private val repository: BookReviewRepository,
) {
    suspend operator fun invoke(pageToLoad: Int, pageSize: Int = 15): PaginatedItems<RichReview> {
        val items =  repository.requestUserBookReviewList(pageToLoad, pageSize)
        // Only pageToLoad 1 sets needReset, so a first-page load can reset stored reviews; page 2
        // or later is stored with needReset false.
        repository.storeBookReviews(items.items, needReset = pageToLoad==1)
        return items
    }
}
