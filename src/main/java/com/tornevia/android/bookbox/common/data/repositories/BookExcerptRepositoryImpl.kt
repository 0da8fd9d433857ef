/*
 * Keeps book excerpts in step between the remote book API and the local book cache for the user
 * whose uid is read at construction. Reads from the cache come back as a Flow of domain excerpts,
 * while the request methods send API bodies and map the responses through the injected mappers.
 * Every API failure goes through handleApiError before it is rethrown. The network calls never
 * touch the cache, so callers must pair them with the store, update and delete methods.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.api.BookApi
import com.tornevia.android.bookbox.common.data.api.body.BookExcerptBody
import com.tornevia.android.bookbox.common.data.api.body.IdBody
import com.tornevia.android.bookbox.common.data.api.body.IdPagingBody
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiBookExcerptMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiPaginationMapper
import com.tornevia.android.bookbox.common.data.cache.BookCache
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookExcerpt
import com.tornevia.android.bookbox.common.data.preferences.Preferences
import com.tornevia.android.bookbox.common.domain.InvalidResponseException
import com.tornevia.android.bookbox.common.domain.UnauthorizedException
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.model.BookExcerptSort
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.BookExcerptRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class BookExcerptRepositoryImpl @Inject constructor(
    private val api: BookApi,
    private val cache: BookCache,
    private val preferences: Preferences,
    private val apiPaginationMapper: ApiPaginationMapper,
    private val apiBookExcerptMapper: ApiBookExcerptMapper
) : BookExcerptRepository {

    /**
     * Read once, so a uid change in preferences later is not seen by this instance's cache
     * queries.
     */
    private val uid = preferences.getUid()

    override fun getUserExcerptOfBook(bookId: Long, sort: BookExcerptSort): Flow<List<BookExcerpt>> {
        // Equal consecutive lists from the cache are dropped before mapping, so observers get no
        // repeat emission when a cache write leaves this user's excerpts unchanged.
        return cache.getUserExcerptOfBook(uid, bookId, sort.cachedValue)
            .distinctUntilChanged()
            .map { list ->
                list.map { it.toDomain() }
            }
    }

    override suspend fun requestUserExcerptOfBook(
        bookId: Long,
        sort: BookExcerptSort,
        page: Int,
        limit: Int
    ): PaginatedItems<BookExcerpt> {
        // Any exception, including the InvalidResponseException thrown inside this block, goes
        // through handleApiError and is rethrown as the same object.
        try {
            val response = api.getUserExcerptOfBook(
                IdPagingBody(
                    bookId,
                    page, limit, sort.apiValue
                )
            )
            if (response.success) {
                // A successful response with no body raises NullPointerException here, which the
                // catch below passes on like any other error.
                val (list, paginationData) = response.body!!
                // A null list gives an empty page, while the pagination data is still mapped and
                // returned.
                val items = list?.map {
                    apiBookExcerptMapper.mapToDomain(it)
                } ?: emptyList()
                val pagination = apiPaginationMapper.mapToDomain(paginationData)
                return PaginatedItems(items, pagination)
            } else throw InvalidResponseException()
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun requestCreateBookExcerpt(
        bookId: Long,
        data: BookExcerpt
    ): BookExcerpt {
        try {
            val response = api.insertBookExcerpt(
                BookExcerptBody(
                    bookId,
                    data.excerpt,
                    data.review,
                    data.page
                )
            )
            if (response.success) {
                // Returns the excerpt as the server mapped it back, not the data that was passed
                // in.
                return apiBookExcerptMapper.mapToDomain(response.body!!)
            } else throw InvalidResponseException()
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun requestUpdateBookExcerpt(data: BookExcerpt) {
        try {
            // The first field of the body holds the excerpt's own id here, where creation puts the
            // book id. The response is discarded, so only exceptions reach the caller.
            api.updateBookExcerpt(
                BookExcerptBody(
                    data.id,
                    data.excerpt,
                    data.review,
                    data.page
                )
            )
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun updateBookExcerpt(data: BookExcerpt) {
        cache.updateBookExcerpt(CachedBookExcerpt.fromDomain(data))
    }

    override suspend fun storeBookExcerpt(
        items: List<BookExcerpt>,
        needReset: Boolean
    ) {
        // needReset is passed to the cache unchanged, which decides how it treats the rows already
        // stored.
        cache.storeBookExcerpt(items.map{CachedBookExcerpt.fromDomain(it)}, needReset)
    }

    override suspend fun deleteBookExcerpt(id: Long) {
        cache.deleteBookExcerpt(id)
    }

    override suspend fun requestDeleteBookExcerpt(id: Long) {
        try {
            api.deleteBookExcerpt(IdBody(id))
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun getBookExcerpt(id: Long): BookExcerpt? {
        return cache.getBookExcerpt(id)?.toDomain()
    }

    // On an unauthorized error, drops the token and asks for a new login; the error is returned for rethrowing.
    private suspend fun handleApiError(error: Exception): Exception {
        if (error is UnauthorizedException) {
            preferences.putToken("")
            preferences.putLoginFlag(true)
        }
        return error
    }

}
