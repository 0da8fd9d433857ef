/*
 * Connects the bookshelf feature to both the remote book API and the local book cache, translating
 * between API, cached and domain models. The get* methods that return Flow watch the cache. The
 * request* methods call the API, check the response's success flag, cast its body and map it to
 * domain objects. The store*, update and delete methods write only the cache, so a caller that
 * changes data remotely must also call the matching cache method, for example
 * requestDeleteBookshelf followed by deleteBookshelf. Every API failure is passed through
 * handleApiError and then rethrown.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.api.BookApi
import com.tornevia.android.bookbox.common.data.api.body.AddOrRemoveBody
import com.tornevia.android.bookbox.common.data.api.body.BookshelfToggleBooksBody
import com.tornevia.android.bookbox.common.data.api.body.CollectionBody
import com.tornevia.android.bookbox.common.data.api.body.IdBody
import com.tornevia.android.bookbox.common.data.api.body.IdPagingBody
import com.tornevia.android.bookbox.common.data.api.body.PagingBody
import com.tornevia.android.bookbox.common.data.api.body.UpdateCollectionBody
import com.tornevia.android.bookbox.common.data.api.model.ApiBook
import com.tornevia.android.bookbox.common.data.api.model.ApiBookshelf
import com.tornevia.android.bookbox.common.data.api.model.ApiBookshelfWithBook
import com.tornevia.android.bookbox.common.data.api.model.ApiPaginatedItems
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiBookMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiBookshelfMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiBookshelfWithBookMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiPaginationMapper
import com.tornevia.android.bookbox.common.data.cache.BookCache
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark
import com.tornevia.android.bookbox.common.data.cache.model.cachedbookshelf.CachedBookshelf
import com.tornevia.android.bookbox.common.data.preferences.Preferences
import com.tornevia.android.bookbox.common.domain.InvalidResponseException
import com.tornevia.android.bookbox.common.domain.UnauthorizedException
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.model.book.Bookshelf
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedBook
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedBookshelf
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedBookshelfWithBook
import com.tornevia.android.bookbox.common.domain.repositories.BookshelfRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class BookshelfRepositoryImpl @Inject constructor(
    private val api: BookApi,
    private val cache: BookCache,
    private val preferences: Preferences,
    private val apiPaginationMapper: ApiPaginationMapper,
    private val apiBookshelfMapper: ApiBookshelfMapper,
    private val apiBookMapper: ApiBookMapper,
    private val apiBookshelfWithBookMapper: ApiBookshelfWithBookMapper
) : BookshelfRepository {

    /**
     * A getter rather than a stored value, so preferences.uid is read again on each call and a
     * change of user takes effect on the next cache query.
     */
    private val uid get() = preferences.uid

    override fun getUserBookshelfList(): Flow<List<Bookshelf>> {
        // distinctUntilChanged drops a cache emission equal to the previous one, so an unchanged
        // shelf list is not mapped and re-delivered to collectors.
        return cache.getUserBookshelves(uid).distinctUntilChanged().map {
            it.map { it.toDomain() }
        }
    }

    override suspend fun requestUserBookshelfList(page: Int, limit: Int): PaginatedBookshelf {
        try {
            val response = api.getUserBookshelfList(PagingBody(page, limit))
            if (response.success) {
                // If the body is not ApiPaginatedItems, the cast throws ClassCastException, which
                // the catch below routes through handleApiError like any other failure.
                val paging = response.body as ApiPaginatedItems
                // A null items list becomes an empty bookshelfList, while pagination is still
                // mapped from the response.
                return PaginatedBookshelf(
                    bookshelfList = paging.items?.map { apiBookshelfMapper.mapToDomain(it) }
                        .orEmpty(),
                    pagination = apiPaginationMapper.mapToDomain(paging.pagination)
                )
            } else {
                // This is thrown inside the try block, so it also reaches the catch and passes
                // through handleApiError before it leaves the method.
                throw InvalidResponseException()
            }
        } catch (e: java.lang.Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun storeUserBookshelves(items: List<Bookshelf>, needReset: Boolean) {
        // Each domain bookshelf is converted to its cached form before the whole list is handed to
        // the cache together with needReset.
        cache.storeUserBookshelves(items.map{ CachedBookshelf.fromDomain(it)}, needReset)
    }

    override suspend fun getBookshelf(id: Long): Bookshelf? {
        // Reads only the cache and returns null when the bookshelf is not stored there.
        // requestBookshelf fetches it from the API instead.
        return cache.getBookshelf(id)?.toDomain()
    }

    override suspend fun requestBookshelf(id: Long): Bookshelf {
        try {
            val response = api.getBookshelf(id)
            if (response.success) {
                return apiBookshelfMapper.mapToDomain(response.body as ApiBookshelf)
            } else {
                throw InvalidResponseException()
            }
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun requestCreateBookshelf(title: String, isPublic: Boolean): Bookshelf {
        try {
            val response = api.createBookshelf(CollectionBody(title = title, isPublic = isPublic))
            if (response.success) {
                return apiBookshelfMapper.mapToDomain(response.body as ApiBookshelf)
            } else {
                throw InvalidResponseException()
            }
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    /**
     * Changes only the server side. The returned response is not inspected, so only an exception
     * from the call reaches handleApiError. deleteBookshelf removes the local copy.
     */
    override suspend fun requestDeleteBookshelf(id: Long) {
        try {
            api.deleteBookshelf(IdBody(id))
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun deleteBookshelf(id: Long) {
        cache.deleteBookshelf(id)
    }

    /**
     * Sends the new title and visibility to the API only. updateBookshelf applies the same values
     * to the cache.
     */
    override suspend fun requestUpdateBookshelf(id: Long, title: String, isPublic: Boolean) {
        try {
            api.updateBookshelf(UpdateCollectionBody(id = id, title = title, isPublic = isPublic))
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun updateBookshelf(id: Long, title: String, isPublic: Boolean) {
        cache.updateBookshelf(id, title, isPublic)
    }

    /**
     * Emits the cached books of one bookshelf, converting each cached row to a BookWithMark after
     * duplicate emissions are dropped.
     */
    override fun getBookshelfBooks(bookshelfId: Long): Flow<List<BookWithMark>> {
        return cache.getBookshelfBooks(bookshelfId).distinctUntilChanged().map {
            it.map { bm-> bm.toBookWithMark() }
        }
    }

    override suspend fun requestBookshelfBooks(
        bookshelfId: Long,
        page: Int,
        limit: Int
    ): PaginatedBook {
        try {
            val response = api.getBookshelfBooks(IdPagingBody(bookshelfId, page, limit))
            if (response.success) {
                val paging = response.body as ApiPaginatedItems
                // Each item is cast to ApiBook, mapped to a domain book and then wrapped with
                // toBookWithMark. An item of another type throws ClassCastException, which is
                // handled by the catch.
                return PaginatedBook(
                    bookList = paging.items?.map { apiBookMapper.mapToDomain(it as ApiBook).toBookWithMark() }.orEmpty(),
                    pagination = apiPaginationMapper.mapToDomain(paging.pagination)
                )
            } else {
                throw InvalidResponseException()
            }
        } catch (e: java.lang.Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun storeBookshelfBooks(bookshelfId: Long, items: List<BookWithMark>, needReset: Boolean) {
        cache.storeBookshelfBooks(bookshelfId, items.map { CachedBookWithMark.fromDomain(it) }, needReset)
    }

    /**
     * Stores only the links between the bookshelf and the given book ids, without any book data.
     */
    override suspend fun storeBookshelfBookCrossRef(bookshelfId: Long, bookIds: List<Long>) {
        cache.storeBookshelfBooksCrossRef(bookshelfId, bookIds)
    }

    override suspend fun requestBookshelfAddBooks(bookshelfId: Long, bookIds: List<Long>) {
        try {
            // The ids are sent as one comma-separated string. For example, [3, 7, 12] becomes
            // "3,7,12".
            api.bookshelfAddBooks(BookshelfToggleBooksBody(bookshelfId, bookIds.joinToString(",")))
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun requestBookshelfDeleteBooks(bookshelfId: Long, bookIds: List<Long>) {
        try {
            // Uses the same id encoding as requestBookshelfAddBooks, but calls the remove
            // endpoint. deleteBookshelfBooks is its cache-side counterpart.
            api.bookshelfRemoveBooks(BookshelfToggleBooksBody(bookshelfId, bookIds.joinToString(",")))
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun deleteBookshelfBooks(bookshelfId: Long, bookIds: List<Long>) {
        cache.deleteBookshelfBooks(bookshelfId, bookIds)
    }

    /**
     * Pages through the user's bookshelves that the API returns for bookId, using the same
     * IdPagingBody shape as requestBookshelfBooks with the book id in place of a shelf id.
     */
    override suspend fun requestUserBookshelfContainBook(bookId: Long, page: Int, limit: Int): PaginatedBookshelfWithBook {
        try {
            val response = api.getUserBookshelfWithBook(IdPagingBody(bookId, page, limit))
            if (response.success) {
                val paging = response.body as ApiPaginatedItems
                return PaginatedBookshelfWithBook(
                    items = paging.items?.map {
                        // Every item must be an ApiBookshelfWithBook, otherwise the cast fails and
                        // the error is rethrown through handleApiError.
                        apiBookshelfWithBookMapper.mapToDomain(it as ApiBookshelfWithBook)
                    }.orEmpty(),
                    pagination = apiPaginationMapper.mapToDomain(paging.pagination)
                )
            } else {
                throw InvalidResponseException()
            }
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun requestUpdateUserBookshelfContainBook(
        bookId: Long,
        add: List<Long>,
        remove: List<Long>
    ) {
        try {
            // Both the add list and the remove list go to the API in a single request, so one call
            // can move the book into some shelves and out of others.
            api.addOrRemoveBookFromBookshelf(AddOrRemoveBody(bookId, add, remove))
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    // On an unauthorized error the stored token is cleared and a new login is requested.
    private suspend fun handleApiError(error: java.lang.Exception): java.lang.Exception {
        // Any other exception, including InvalidResponseException and cast failures, passes
        // through with no change to preferences.
        if (error is UnauthorizedException) {
            preferences.putToken("")
            preferences.putLoginFlag(true)
        }
        // The error is returned rather than thrown, so each caller writes throw handleApiError(e)
        // and the original exception instance reaches the caller unchanged.
        return error
    }

}
