/*
 * Declares the review operations: Flow streams of all the user's reviews or the review of one
 * book, suspend request calls that create, update, delete or page through reviews, and store,
 * delete and update calls that take built RichReview values or ids.
 */
package com.tornevia.android.bookbox.common.domain.repositories

import com.tornevia.android.bookbox.common.domain.model.RichReview
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import kotlinx.coroutines.flow.Flow

interface BookReviewRepository {

    fun getUserReviewListStream(): Flow<List<RichReview>>

    /**
     * Emits a nullable RichReview, so a book may have no review.
     */
    fun getUserReviewOfBook(bookId: Long): Flow<RichReview?>

    suspend fun requestBookReview(id: Long): RichReview

    suspend fun requestCreateBookReview(bookId: Long, title: String, content: String): RichReview

    suspend fun requestDeleteBookReview(id: Long)

    suspend fun requestUpdateBookReview(id: Long, title: String, content: String): RichReview

    suspend fun requestUserBookReviewList(page: Int, limit: Int): PaginatedItems<RichReview>

    suspend fun requestUserReviewOfBook(bookId: Long): RichReview?

    suspend fun deleteBookReview(id: Long)

    suspend fun storeBookReviews(bookReviews: List<RichReview>, needReset: Boolean)

    suspend fun updateBookReviewTitleAndIntro(id: Long, title: String, intro: String)


}
