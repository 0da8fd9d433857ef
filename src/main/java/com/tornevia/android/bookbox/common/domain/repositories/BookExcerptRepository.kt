/*
 * Declares the book excerpt operations in three shapes: Flow methods that emit excerpt lists,
 * suspend request methods that take edit fields or a page and limit, and store, update and delete
 * methods that take built BookExcerpt values or ids. Paged reads return PaginatedItems, and
 * storeBookExcerpt takes a needReset flag.
 */
package com.tornevia.android.bookbox.common.domain.repositories

import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.model.BookExcerptSort
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import kotlinx.coroutines.flow.Flow

interface BookExcerptRepository {

    fun getUserExcerptListStream(): Flow<List<BookExcerpt>>

    /**
     * Narrows the stream to one book and takes a BookExcerptSort, while getUserExcerptListStream
     * takes no arguments at all.
     */
    fun getUserExcerptOfBook(bookId: Long, sort: BookExcerptSort): Flow<List<BookExcerpt>>

    suspend fun getBookExcerpt(id: Long): BookExcerpt

    suspend fun requestInsertBatchBookExcerpt(bookId: Long, items: List<BookExcerpt>)

    /**
     * Takes every excerpt field as its own argument and returns the resulting BookExcerpt;
     * requestUpdateBookExcerpt takes the same fields keyed by excerptId but returns nothing.
     */
    suspend fun requestInsertBookExcerpt(
        bookId: Long,
        quote: String,
        review: String,
        chapter: String,
        chapterIndex: Int,
        page: Int
    ): BookExcerpt

    suspend fun requestDeleteBookExcerpt(id: Long)

    suspend fun requestUpdateBookExcerpt(
        excerptId: Long,
        quote: String,
        review: String,
        chapter: String,
        chapterIndex: Int,
        page: Int
    )

    suspend fun requestUserBookExcerptList(page: Int, limit: Int): PaginatedItems<BookExcerpt>

    suspend fun requestUserExcerptOfBook(
        bookId: Long,
        sort: BookExcerptSort,
        page: Int,
        limit: Int
    ): PaginatedItems<BookExcerpt>

    suspend fun deleteBookExcerpt(id: Long)

    /**
     * needReset has no default, so every caller must choose it.
     */
    suspend fun storeBookExcerpt(items: List<BookExcerpt>, needReset: Boolean)

    suspend fun updateBookExcerpt(data: BookExcerpt)

}
