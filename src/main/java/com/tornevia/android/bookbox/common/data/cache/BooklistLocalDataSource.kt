/*
 * Declares the local store for booklists, the books inside them and the links between the two,
 * with no logic of its own. Members returning Flow are streams that callers collect to get later
 * changes. Suspend members are single reads or writes and must run in a coroutine. Lists are
 * addressed by listId and books by bookId, and the user-scoped calls also take uid.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark
import com.tornevia.android.bookbox.common.data.cache.model.cachedbooklist.CachedBooklist
import com.tornevia.android.bookbox.common.data.cache.model.cachedbooklist.CachedBooklistBook
import com.tornevia.android.bookbox.common.data.cache.model.cachedbooklist.CachedBooklistBookCrossRef

import kotlinx.coroutines.flow.Flow

interface BooklistLocalDataSource {
    fun getUserBooklistListStream(uid: Long): Flow<List<CachedBooklist>>
    suspend fun storeBooklistList(
        items: List<CachedBooklist>,
        removeOthers: Boolean,
        ignore: Boolean = false
    )

    /**
     * The result is nullable, so callers must handle a list that is not cached.
     */
    suspend fun getBooklist(listId: Long): CachedBooklist?
    suspend fun storeBookToCollection(
        bookId: Long,
        collectionIds: List<Long>
    )

    suspend fun updateBooklist(
        listId: Long,
        title: String,
        intro: String,
        isPublic: Boolean,
        modify: String
    )

    suspend fun deleteBooklist(listId: Long)

    fun getBooksFromBooklistStream(
        uid: Long,
        listId: Long
    ): Flow<List<CachedBooklistBook>>

    suspend fun deleteBooksFromBooklist(
        listId: Long,
        bookId: List<Long>
    )

    /**
     * Book rows and their cross-reference rows are passed separately, so a caller supplies both
     * for listId in one call.
     */
    suspend fun storeBooklistBooks(
        listId: Long,
        books: List<CachedBookWithMark>,
        crossRef: List<CachedBooklistBookCrossRef>,
        removeOthers: Boolean
    )

    /**
     * The books are added to every checked list and removed from every unchecked list in one
     * call.
     */
    suspend fun addRemoveBooks(
        uid: Long,
        bookIds: List<Long>,
        checked: List<Long>,
        unchecked: List<Long>
    )

    suspend fun updateReview(listId: Long, bookId: Long, review: String)

    /**
     * Goes the other way from storeBookToCollection: it takes full booklist rows for one book
     * rather than list ids.
     */
    suspend fun storeBooklistListOfBook(
        bookId: Long,
        collection: List<CachedBooklist>
    )
}
