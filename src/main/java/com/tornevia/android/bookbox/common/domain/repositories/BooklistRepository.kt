/*
 * Declares booklist operations: suspend request calls that create, edit, page through and change
 * the books of booklists, Flow streams of the user's booklists and of one list's books, and store,
 * update and delete calls that take built values or ids. Paged reads return PaginatedItems and the
 * store calls take needReset.
 */
package com.tornevia.android.bookbox.common.domain.repositories

import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.domain.model.book.BooklistBook
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import kotlinx.coroutines.flow.Flow

interface BooklistRepository {

    /**
     * get entire booklist list
     */
    suspend fun requestEntire(): List<Booklist>

    suspend fun requestPublicBooklist(page: Int, limit: Int): PaginatedItems<Booklist>

    suspend fun requestUserBooklistList(page: Int, limit: Int): PaginatedItems<Booklist>

    suspend fun requestBooklist(id: Long): Booklist

    suspend fun requestCreateBooklist(title: String, intro: String, published: Boolean): Booklist

    suspend fun requestUpdateBooklist(id: Long, title: String, intro: String, published: Boolean): Booklist

    suspend fun requestBooklistListOfBook(bookId: Long): List<Booklist>

    suspend fun requestDeleteBooklist(id: Long)

    suspend fun requestBooklistSwitcher(bookIds: List<Long>): List<Booklist>

    /**
     * Takes checked and indeterminate id lists, while booklistAddRemoveBooks below takes checked
     * and unchecked, so the two calls describe their lists differently.
     */
    suspend fun requestBooklistAddRemoveBooks(bookIds: List<Long>, checked: List<Long>, indeterminate: List<Long>)

    suspend fun requestBooklistAddBooks(listId: Long, bookIds: List<Long>)

    fun getUserBooklistListStream(): Flow<List<Booklist>>

    fun getBooksFromBooklist(listId: Long): Flow<List<BooklistBook>>

    suspend fun getBooklist(id: Long): Booklist?

    suspend fun updateBooklist(data: Booklist)

    /**
     * ignore defaults to false, so callers that pass only items and needReset get false.
     */
    suspend fun storeUserBooklistList(items: List<Booklist>, needReset: Boolean, ignore: Boolean = false)

    /**
     * One book can go into several collections in a single call.
     */
    suspend fun storeBookToCollection(bookId: Long, collectionId: List<Long>)

    suspend fun storeBooklistListOfBook(bookId: Long, collections: List<Booklist>)

    suspend fun deleteBooklist(id: Long)

    suspend fun requestBooksFromBooklist(listId: Long, page: Int, limit: Int): PaginatedItems<BooklistBook>

    suspend fun storeBooksFromBooklist(listId: Long, items: List<BooklistBook>, needReset: Boolean)

    suspend fun requestDeleteBooksFromBooklist(listId: Long, bookIds: List<Long>)

    suspend fun deleteBooksFromBooklist(listId: Long, bookIds: List<Long>)

    suspend fun booklistAddRemoveBooks(bookIds: List<Long>, checked: List<Long>, unchecked: List<Long>)

    /**
     * Keyed by both listId and bookId, so the review belongs to a book within one list.
     */
    suspend fun requestUpdateReview(listId: Long, bookId: Long, review: String)

}
