/*
 * Caches booklists and the link rows that put books in them. A list row and its links are separate
 * tables, and each delete here touches only one of them: deleting a list leaves its links, and
 * clearing links leaves the list. getBooks joins the book table with the links, so it re-emits
 * when books, links or reviews change. Updates write single columns in place and never create a
 * row.
 */
package com.tornevia.android.bookbox.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.SkipQueryVerification
import com.tornevia.android.bookbox.common.data.cache.model.cachedbooklist.CachedBooklist
import com.tornevia.android.bookbox.common.data.cache.model.cachedbooklist.CachedBooklistBook
import com.tornevia.android.bookbox.common.data.cache.model.cachedbooklist.CachedBooklistBookCrossRef
import kotlinx.coroutines.flow.Flow

@Dao
abstract class BooklistDao {

    /**
     * Deletes the lists of every user, not just one.
     */
    @Query("DELETE FROM $BOOKLIST_TABLE_NAME")
    abstract suspend fun deleteAllBooklist()

    @Query("SELECT * FROM $BOOKLIST_TABLE_NAME WHERE $COL_UID = :uid")
    abstract fun getBooklistListOfUser(uid: Long): Flow<List<CachedBooklist>>

    /**
     * Keeps a cached list whose key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertIgnoreBooklistList(items: List<CachedBooklist>)

    /**
     * Overwrites a cached list whose key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertBooklistList(items: List<CachedBooklist>)

    @Query("UPDATE $BOOKLIST_TABLE_NAME SET $COL_TITLE = :title," +
            " $COL_DESC = :intro, $COL_PUBLIC = :isPublic," +
            " $COL_MODIFY_TIME = :modify" +
            " WHERE $COL_BOOKLIST_ID = :id")
    /**
     * Overwrites title, description, visibility and modify time together. An id with no row
     * changes nothing.
     */
    abstract suspend fun updateBooklist(
        id: Long,
        title: String,
        intro: String,
        isPublic: Boolean,
        modify: String
    )

    /**
     * Returns null when no list has this id.
     */
    @Query("SELECT * FROM $BOOKLIST_TABLE_NAME WHERE $COL_BOOKLIST_ID = :id")
    abstract suspend fun getBooklist(id: Long): CachedBooklist?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertBooks(books: List<CachedBooklistBookCrossRef>)

    /**
     * Removes only the listed books from this one list.
     */
    @Query("DELETE FROM $BOOKLIST_BOOK_CROSS_TABLE_NAME WHERE $COL_BOOKLIST_ID=:listId AND $COL_BOOK_ID IN (:booksIds)")
    abstract suspend fun deleteBooks(listId: Long, booksIds: List<Long>)

    /**
     * Deletes the user's list rows only.
     */
    @Query("DELETE FROM $BOOKLIST_TABLE_NAME WHERE $COL_UID=:uid")
    abstract suspend fun userClearAllBooklist(uid: Long)

    @Query("DELETE FROM $BOOKLIST_BOOK_CROSS_TABLE_NAME WHERE $COL_BOOKLIST_ID=:listId")
    abstract suspend fun booklistClearAllBook(listId: Long)

    /**
     * Removes the book from every list that holds it.
     */
    @Query("DELETE FROM $BOOKLIST_BOOK_CROSS_TABLE_NAME WHERE $COL_BOOK_ID=:bookId")
    abstract suspend fun clearBook(bookId: Long)

    /**
     * The list's books, latest added first.
     */
    // The books joined with the list's link rows: the embedded book reads the book columns (the
    // list table, joined here before, has none).
    @SkipQueryVerification
    @Query("SELECT * FROM $BOOK_TABLE_NAME AS a" +
            " INNER JOIN $BOOKLIST_BOOK_CROSS_TABLE_NAME AS b ON a.$COL_BOOK_ID = b.$COL_BOOK_ID" +
            " WHERE b.$COL_BOOKLIST_ID = :listId ORDER BY b.listCreated DESC")
    /**
     * Newest link first, by listCreated. With query checking skipped, Room does not check this SQL
     * at build time, so the selected columns must match CachedBooklistBook by hand.
     */
    abstract fun getBooks(listId: Long): Flow<List<CachedBooklistBook>>

    /**
     * Deletes the link rows whose primary keys match the given items.
     */
    @Delete
    abstract suspend fun deleteBooksByCross(items: List<CachedBooklistBookCrossRef>)

    /**
     * Its link rows remain; booklistClearAllBook removes those.
     */
    @Query("DELETE FROM $BOOKLIST_TABLE_NAME WHERE $COL_BOOKLIST_ID = :id")
    abstract suspend fun deleteBooklist(id: Long)

    /**
     * Writes the review on one book's link in one list. Without that link, nothing changes.
     */
    @Query("UPDATE $BOOKLIST_BOOK_CROSS_TABLE_NAME SET $COL_REVIEW = :review WHERE $COL_BOOKLIST_ID = :listId AND $COL_BOOK_ID = :bookId")
    abstract suspend fun updateReview(listId: Long, bookId: Long, review: String)
}
