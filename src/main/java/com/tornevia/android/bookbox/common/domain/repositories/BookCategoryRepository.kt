package com.tornevia.android.bookbox.common.domain.repositories

import com.tornevia.android.bookbox.common.data.api.model.mappers.MappingException
import com.tornevia.android.bookbox.common.domain.InvalidResponseException
import com.tornevia.android.bookbox.common.domain.model.CommonCategory
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedBook
import kotlinx.coroutines.flow.Flow

/**
 * Book categories, with request-prefixed methods calling the network and the others reading or
 * writing local storage. storeBookCategoryList and storeBooksFromCategory take needReset to say
 * whether the stored items should be cleared before saving, as on a first page, or appended to.
 * bookCategoryAddRemoveBooks applies checked and unchecked category changes locally, while
 * requestBookCategoryAddRemoveBooks sends checked and indeterminate lists to the network, so a
 * caller must map between the two shapes. requestBookCategoryList, requestBookCategorySwitcher and
 * requestBookCategoryListWithChildren declare MappingException for responses that cannot be
 * mapped. requestBooksFromCategory declares InvalidResponseException instead. The switcher request
 * takes the selected book ids, and the returned categories carry a check state for those books.
 */
interface BookCategoryRepository {

    /**
     * Store categories
     */
    suspend fun storeBookCategoryList(items: List<CommonCategory>, needReset: Boolean)

    /**
     * get all categories
     */
    fun getBookCategoryListStream(): Flow<List<CommonCategory>>

    /**
     * get all categories
     */
    @Throws(MappingException::class)
    suspend fun requestBookCategoryList(): List<CommonCategory>

    /**
     * add a new category
     */
    suspend fun requestInsertBookCategory(title: String): CommonCategory

    /**
     * update a category
     */
    suspend fun requestUpdateBookCategory(id: Long, title: String)

    /**
     * delete a category
     */
    suspend fun requestDeleteBookCategory(id: Long)

    /**
     * add and remove category between checked and unchecked list
     */
    suspend fun bookCategoryAddRemoveBooks(
        bookIds: List<Long>,
        checkedCategory: List<Long>,
        uncheckedCategory: List<Long>
    )

    /**
     * update a category locally
     */
    suspend fun updateBookCategoryTitle(id: Long, title: String)

    /**
     * delete a category locally
     */
    suspend fun deleteBookCategory(id: Long)

    /**
     * fetch books from network
     */
    @Throws(InvalidResponseException::class)
    suspend fun requestBooksFromCategory(
        categoryId: Long,
        status: Status,
        sort: Sort,
        page: Int,
        limit: Int,
    ): PaginatedBook

    /**
     * get books stream from local
     */
    fun getBooksFromCategoryStream(categoryId: Long, status: Status, sort: Sort): Flow<List<BookWithMark>>

    /**
     * store books into local
     */
    suspend fun storeBooksFromCategory(
        categoryId: Long,
        items: List<BookWithMark>,
        needReset: Boolean
    )

    /**
     * get book category ids from local
     */
    fun getBookCategoryIds(): Flow<List<Long>>

    /**
     * store book category ids into local
     */
    suspend fun setBookCategoryIds(ids: List<Long>)

    /**
     * switcher list from network
     */
    @Throws(MappingException::class)
    suspend fun requestBookCategorySwitcher(bookIds: List<Long>): List<CommonCategory>

    /**
     * add or remove books into categories
     */
    suspend fun requestBookCategoryAddRemoveBooks(
        bookIds: List<Long>,
        checkedCategory: List<Long>,
        indeterminateCategory: List<Long>
    )

    /**
     * fetch categories from network
     */
    @Throws(MappingException::class)
    suspend fun requestBookCategoryListWithChildren(status: Status): List<CommonCategory>
}
