/*
 * Handles book reviews in two ways: suspend requests that call BookApi and map each successful
 * body to domain models, and local reads and writes on BookCache that store reviews and stream
 * them. Every network call catches its exceptions and rethrows them through handleApiError, so an
 * unauthorized failure also resets the login state in Preferences. The cache stream is filtered by
 * the user id read from Preferences once, when the repository is built, so a later change there
 * does not reach an existing instance.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.api.BookApi
import com.tornevia.android.bookbox.common.data.api.body.CreateReviewBody
import com.tornevia.android.bookbox.common.data.api.body.IdBody
import com.tornevia.android.bookbox.common.data.api.body.IdPagingBody
import com.tornevia.android.bookbox.common.data.api.body.UpdateReviewBody
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiBookReviewMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiPaginationMapper
import com.tornevia.android.bookbox.common.data.cache.BookCache
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookReview
import com.tornevia.android.bookbox.common.data.preferences.Preferences
import com.tornevia.android.bookbox.common.domain.InvalidResponseException
import com.tornevia.android.bookbox.common.domain.UnauthorizedException
import com.tornevia.android.bookbox.common.domain.model.BookReview
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedBookReview
import com.tornevia.android.bookbox.common.domain.repositories.BookReviewRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class BookReviewRepositoryImpl @Inject constructor(
    private val api: BookApi,
    private val cache: BookCache,
    private val preferences: Preferences,
    private val apiPaginationMapper: ApiPaginationMapper,
    private val apiBookReviewMapper: ApiBookReviewMapper
) : BookReviewRepository {
    /**
     * Read once at construction and reused by every getUserReviewsOfBook call.
     */
    private val uid: Long = preferences.getUid()

    override suspend fun requestBookReview(id: Long): BookReview =
        try {
            val response = api.getBookReview(id)
            if (response.success) {
                apiBookReviewMapper.mapToDomain(response.body)
            } else {
                // Thrown inside the try, so it is caught below and goes through handleApiError
                // like any network exception.
                throw InvalidResponseException()
            }
        } catch (e: Exception) {
            // handleApiError returns the same exception it receives, so callers see the original
            // type after any side effects.
            throw handleApiError(e)
        }

    override suspend fun requestCreateBookReview(
        bookId: Long,
        title: String,
        content: String
    ): BookReview =
        try {
            // The body carries the book id, not a review id; the new review's id comes back in the
            // mapped response.
            val createReviewBody = CreateReviewBody(bookId, title, content)
            val response = api.createBookReview(createReviewBody)
            if (response.success) {
                apiBookReviewMapper.mapToDomain(response.body)
            } else {
                throw InvalidResponseException()
            }
        } catch (e: Exception) {
            throw handleApiError(e)
        }

    override suspend fun requestUpdateBookReview(
        id: Long,
        title: String,
        content: String
    ): BookReview =
        try {
            // Here the first field is the review id, unlike CreateReviewBody, whose first field is
            // the book id.
            val updateReviewBody = UpdateReviewBody(id, title, content)
            val response = api.updateBookReview(updateReviewBody)
            if (response.success) {
                apiBookReviewMapper.mapToDomain(response.body)
            } else {
                throw InvalidResponseException()
            }
        } catch (e: Exception) {
            throw handleApiError(e)
        }

    override fun getUserReviewsOfBook(bookId: Long): Flow<List<BookReview>> =
        cache.getUserReviewsOfBook(uid, bookId).distinctUntilChanged().map { it.map { u -> u.toDomain() } }

    override suspend fun requestUserReviewsOfBook(
        bookId: Long,
        page: Int,
        limit: Int
    ): PaginatedBookReview =
        try {
            val idPagingBody = IdPagingBody(bookId, page, limit)
            val response = api.getUserReviewsOfBook(idPagingBody)
            if (response.success) {
                // Destructures the response body into its items list and its pagination data.
                val (items, pagination) = response.body
                // A null items list becomes an empty list, so a page with no reviews still yields
                // a valid result with its pagination.
                PaginatedBookReview(
                    items?.map { apiBookReviewMapper.mapToDomain(it) } ?: emptyList(),
                    apiPaginationMapper.mapToDomain(pagination)
                )
            } else {
                throw InvalidResponseException()
            }
        } catch (e: Exception) {
            throw handleApiError(e)
        }

    override suspend fun storeBookReviews(bookReviews: List<BookReview>, needReset: Boolean) {
        // needReset is passed to the cache unchanged; this repository adds no reset logic of its
        // own.
        cache.storeBookReviews(
            bookReviews.map { CachedBookReview.fromDomain(it) },
            needReset
        )
    }

    override suspend fun deleteBookReview(id: Long) = cache.deleteBookReview(id)

    override suspend fun requestDeleteBookReview(id: Long) {
        try {
            // The response is not examined, so this returns normally whenever the call itself does
            // not throw.
            api.deleteBookReview(IdBody(id))
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun updateBookReviewTitleAndIntro(
        id: Long,
        title: String,
        intro: String
    ) = cache.updateBookReviewTitleAndIntro(id, title, intro)

    // On an unauthorized error, clears the token and asks for a new login.
    private suspend fun handleApiError(e: Exception): Exception {
        if (e is UnauthorizedException) {
            // Order matters only in that both writes happen before the exception is returned and
            // rethrown by the caller.
            preferences.putToken("")
            preferences.putLoginFlag(true)
        }
        // Any other exception passes through with no side effects.
        return e
    }
}
