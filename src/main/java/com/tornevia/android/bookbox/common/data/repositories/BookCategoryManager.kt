/*
 * Implements the book-category repository by pairing a local cache with the remote book API.
 * Stream methods read cached categories and books for the current uid, drop repeated identical
 * emissions and map cached rows to domain models, while store, update and delete methods write
 * back to the cache. Methods whose names start with "request" call the API and map responses
 * through the injected mappers; two of them throw InvalidResponseException when the response
 * reports failure. Remote calls never touch the cache, so a caller that wants both sides changed
 * must make both calls.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.api.BookApi
import com.tornevia.android.bookbox.common.data.api.body.CategoryBody
import com.tornevia.android.bookbox.common.data.api.body.IdBody
import com.tornevia.android.bookbox.common.data.api.body.IdPagingBody
import com.tornevia.android.bookbox.common.data.api.body.IdsBody
import com.tornevia.android.bookbox.common.data.api.body.ResourceSwitchCollectionBody
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiBookMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiCommonCategoryMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiPaginationMapper
import com.tornevia.android.bookbox.common.data.cache.BookCategoryLocalDataSource
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark
import com.tornevia.android.bookbox.common.data.cache.model.category.CachedBookCategory
import com.tornevia.android.bookbox.common.data.preferences.Preferences
import com.tornevia.android.bookbox.common.domain.InvalidResponseException
import com.tornevia.android.bookbox.common.domain.model.CommonCategory
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedBook
import com.tornevia.android.bookbox.common.domain.repositories.BookCategoryRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class BookCategoryManager @Inject constructor(
    private val bookApi: BookApi,
    private val preferences: Preferences,
    private val bookDataSource: BookCategoryLocalDataSource,
    private val apiCategoryMapper: ApiCommonCategoryMapper,
    private val apiBookMapper: ApiBookMapper,
    private val apiPaginationMapper: ApiPaginationMapper,
) : BookCategoryRepository {

    /**
     * Read from preferences on every access, but a stream captures the uid once when it is built,
     * so an existing stream keeps reading the uid it started with.
     */
    private val uid: Long
        get() = preferences.uid

    override fun getBookCategoryListStream(): Flow<List<CommonCategory>> {
        // distinctUntilChanged runs before the mapping, so an identical cached list is not
        // remapped or re-emitted.
        return bookDataSource.getListStream(uid)
            .distinctUntilChanged()
            .map { list ->
                list.map { it.toDomain() }
            }
    }

    // Emits nothing; category ids are not tracked here.
    override fun getBookCategoryIds(): Flow<List<Long>> {
        return flow { }
    }

    override suspend fun setBookCategoryIds(ids: List<Long>) {
    }

    override suspend fun storeBookCategoryList(
        items: List<CommonCategory>,
        needReset: Boolean
    ) {
        // Each domain category is converted to its cached form first; needReset is forwarded
        // unchanged and its effect is left to the data source.
        bookDataSource.storeItems(
            items.map { CachedBookCategory.fromDomain(it) },
            needReset = needReset
        )
    }

    override suspend fun updateBookCategoryTitle(id: Long, title: String) {
        bookDataSource.updateTitle(id, title)
    }

    override suspend fun deleteBookCategory(id: Long) {
        bookDataSource.deleteItem(id)
    }

    override suspend fun requestBookCategoryList(): List<CommonCategory> {
        // A null data field yields an empty list instead of an error; unlike the insert call, the
        // success flag is not checked here.
        return bookApi.getUserBookCategoryList()
            .data?.map {
                apiCategoryMapper.mapToDomain(it)
            } ?: listOf()
    }

    override suspend fun requestBookCategoryListWithChildren(status: Status): List<CommonCategory> {
        // The status is sent as its code, and a null data field again becomes an empty list.
        val response = bookApi.getBookCategoryWithChildren(status = status.code)
        return response.data?.map {
            apiCategoryMapper.mapToDomain(it)
        } ?: listOf()
    }

    override suspend fun requestDeleteBookCategory(id: Long) {
        bookApi.deleteBookCategory(
            requestBody = IdBody(id = id)
        )
    }

    override suspend fun requestUpdateBookCategory(id: Long, title: String) {
        bookApi.updateBookCategory(
            requestBody = CategoryBody(id = id, title = title)
        )
    }

    override suspend fun requestInsertBookCategory(title: String): CommonCategory {
        // The request carries id 0 with the title, so the returned category, including its id,
        // comes entirely from the response body.
        val response = bookApi.insertBookCategory(
            requestBody = CategoryBody(id = 0L, title = title)
        )
        // On a failed response nothing is mapped and the caller gets InvalidResponseException;
        // nothing is written to the cache either way.
        if (response.success) {
            return apiCategoryMapper.mapToDomain(response.body)
        } else throw InvalidResponseException()
    }

    override fun getBooksFromCategoryStream(
        categoryId: Long,
        status: Status,
        sort: Sort
    ): Flow<List<BookWithMark>> {
        return bookDataSource.getBooksFromCategoryStream(uid, categoryId, status, sort)
            .distinctUntilChanged()
            .map { marks ->
                marks.map { it.toBookWithMark() }
            }
    }

    override suspend fun requestBooksFromCategory(
        categoryId: Long,
        status: Status,
        sort: Sort,
        page: Int,
        limit: Int,
    ): PaginatedBook {
        // Page and limit are passed through as given, and sort is translated with getApiValue so
        // the server receives its own sort value.
        val response = bookApi.getBooksFromCategory(
            requestBody = IdPagingBody(
                id = categoryId,
                page = page,
                limit = limit,
                sort = sort.getApiValue(),
                status = status.code
            )
        )
        if (response.success) {
            return PaginatedBook(
                books = response.body?.books?.map {
                    // Each API book is mapped to a domain book and then wrapped with
                    // toBookWithMark, so the result has the same shape as the cached stream.
                    apiBookMapper.mapToDomain(it).toBookWithMark()
                } ?: listOf(),
                pagination = apiPaginationMapper.mapToDomain(response.body?.pagination)
            )
        } else throw InvalidResponseException()
    }

    override suspend fun storeBooksFromCategory(
        categoryId: Long,
        items: List<BookWithMark>,
        needReset: Boolean
    ) {
        bookDataSource.storeBooksFromCategory(
            categoryId,
            items.map { CachedBookWithMark.fromDomain(it) },
            needReset
        )
    }

    override suspend fun requestBookCategorySwitcher(bookIds: List<Long>): List<CommonCategory> {
        val response = bookApi.getBookCategorySwitcher(
            requestBody = IdsBody(bookIds)
        )
        // Null data is replaced by an empty list before mapping, so an empty or missing response
        // both return no categories.
        return (response.data ?: listOf()).map { apiCategoryMapper.mapToDomain(it) }
    }

    override suspend fun requestBookCategoryAddRemoveBooks(
        bookIds: List<Long>,
        checkedCategory: List<Long>,
        indeterminateCategory: List<Long>
    ) {
        // Category ids go into the body's channel fields: checked ones as checkedChannels and
        // partly applied ones as indeterminateChannels.
        bookApi.bookCategoryAddRemoveBooks(
            requestBody = ResourceSwitchCollectionBody(
                resourceIds = bookIds,
                checkedChannels = checkedCategory,
                indeterminateChannels = indeterminateCategory
            )
        )
    }

    override suspend fun bookCategoryAddRemoveBooks(
        bookIds: List<Long>,
        checkedCategory: List<Long>,
        uncheckedCategory: List<Long>
    ) {
        // The cache variant takes unchecked categories rather than indeterminate ones and is
        // scoped to the current uid, so callers must resolve indeterminate states before updating
        // locally.
        bookDataSource.categoryAddRemoveBook(
            uid, bookIds, checkedCategory, uncheckedCategory
        )
    }
}
