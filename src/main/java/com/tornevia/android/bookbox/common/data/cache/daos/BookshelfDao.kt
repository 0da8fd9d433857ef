/*
 * Room data access for cached bookshelves, each owned by a uid, and for
 * CachedBookshelfBookCrossRef rows pairing a bookshelfId with a bookId. Reads return Flows or
 * suspend lookups, and writes are suspend calls on either table.
 */
package com.tornevia.android.bookbox.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark
import com.tornevia.android.bookbox.common.data.cache.model.cachedbookshelf.CachedBookshelf
import com.tornevia.android.bookbox.common.data.cache.model.cachedbookshelf.CachedBookshelfBookCrossRef
import kotlinx.coroutines.flow.Flow

@Dao
abstract class BookshelfDao {

    @Query(
        "SELECT * FROM CachedBookshelves " +
                "WHERE uid = :uid ORDER BY title DESC"
    )
    /**
     * The Flow emits again whenever the table changes, and titles sort descending, so "Zoo" comes
     * before "Apple".
     */
    abstract fun getUserBookshelves(uid: Long): Flow<List<CachedBookshelf>>

    @Transaction
    @Query(
        "SELECT * FROM CachedBooks " +
                "JOIN CachedBookshelfBookCrossRef USING(bookId) " +
                "WHERE bookshelfId = :bookshelfId"
    )
    abstract fun getBooks(bookshelfId: Long): Flow<List<CachedBookWithMark>>

    @Query(
        "SELECT * FROM CachedBookshelves " +
                "WHERE bookshelfId = :id"
    )
    /**
     * Returns null when no shelf has this id.
     */
    abstract suspend fun getBookshelf(id: Long): CachedBookshelf?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertBookshelves(bookshelves: List<CachedBookshelf>)

    /**
     * IGNORE skips a row whose key already exists instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertBooks(books: List<CachedBookshelfBookCrossRef>)

    @Query(
        "DELETE FROM CachedBookshelfBookCrossRef " +
                "WHERE bookshelfId = :bookshelfId"
    )
    /**
     * Only unlinks books from the shelf, and CachedBooks rows stay.
     */
    abstract suspend fun clearBookshelfBooks(bookshelfId: Long)

    @Query(
        "DELETE FROM CachedBookshelves " +
                "WHERE uid = :uid"
    )
    abstract suspend fun clearUserBookshelves(uid: Long)

    @Query(
        "UPDATE CachedBookshelves " +
                "SET title = :title, isPublic = :isPublic " +
                "WHERE bookshelfId = :id"
    )
    /**
     * Changes only title and isPublic, and does nothing if the id is absent.
     */
    abstract suspend fun updateBookshelf(id: Long, title: String, isPublic: Boolean)

    @Query(
        "DELETE FROM CachedBookshelves " +
                "WHERE bookshelfId = :id"
    )
    abstract suspend fun deleteBookshelf(id: Long)

    @Query(
        "DELETE FROM CachedBookshelfBookCrossRef " +
                "WHERE bookshelfId = :bookshelfId " +
                "AND bookId in (:booksIds)"
    )
    /**
     * Ids not linked to this shelf are simply not matched.
     */
    abstract suspend fun deleteBooks(bookshelfId: Long, booksIds: List<Long>)

    @Query(
        "DELETE FROM CachedBookshelfBookCrossRef " +
                "WHERE bookId = :bookId"
    )
    /**
     * Unlinks the book from every shelf that holds it.
     */
    abstract suspend fun deleteBookFromAllBookshelf(bookId: Long)

}
