/*
 * Declares the data contract for bookshelves and the books on them. Two methods return Flow
 * streams that callers collect to receive lists as they are emitted. The rest are suspend
 * functions that must be called from a coroutine. Paginated methods take page and limit and wrap
 * results in paginated types, and several bulk methods take lists of book ids.
 */
package com.tornevia.android.bookbox.common.domain.repositories

import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.model.book.Bookshelf
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedBook
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedBookshelf
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedBookshelfWithBook
import kotlinx.coroutines.flow.Flow

interface BookshelfRepository {
    fun getUserBookshelfList(): Flow<List<Bookshelf>>
    fun getBookshelfBooks(bookshelfId: Long): Flow<List<BookWithMark>>
    /**
     * The nullable result means callers must handle a bookshelf that is absent for the given id.
     */
    suspend fun getBookshelf(id: Long): Bookshelf?
    suspend fun requestCreateBookshelf(title: String, isPublic: Boolean): Bookshelf?
    suspend fun requestUserBookshelfList(page: Int, limit: Int): PaginatedBookshelf
    suspend fun requestUserBookshelfContainBook(bookId: Long, page: Int, limit: Int): PaginatedBookshelfWithBook
    /**
     * needReset is passed along with the items, and the implementation decides what it changes.
     */
    suspend fun storeUserBookshelves(items: List<Bookshelf>, needReset: Boolean)
    suspend fun updateBookshelf(id: Long, title: String, isPublic: Boolean)
    suspend fun deleteBookshelfBooks(bookshelfId: Long, bookIds: List<Long>)
    suspend fun requestBookshelf(id: Long): Bookshelf?
    suspend fun requestUpdateBookshelf(id: Long, title: String, isPublic: Boolean)
    suspend fun requestDeleteBookshelf(id: Long)
    suspend fun requestBookshelfBooks(bookshelfId: Long, page: Int, limit: Int): PaginatedBook
    suspend fun requestBookshelfAddBooks(bookshelfId: Long, bookIds: List<Long>)
    suspend fun requestBookshelfDeleteBooks(bookshelfId: Long, bookIds: List<Long>)
    /**
     * Takes two separate bookshelf id lists, add and remove, for one bookId, so both kinds of
     * change go through a single call.
     */
    suspend fun requestUpdateUserBookshelfContainBook(bookId: Long, add: List<Long>, remove: List<Long>)
    suspend fun storeBookshelfBooks(bookshelfId: Long, items: List<BookWithMark>, needReset: Boolean)
    suspend fun deleteBookshelf(id: Long)
    suspend fun storeBookshelfBookCrossRef(bookshelfId: Long, bookIds: List<Long>)
}
