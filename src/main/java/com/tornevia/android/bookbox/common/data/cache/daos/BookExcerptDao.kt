/*
 * Reads and writes a user's book excerpts in the cache. The two Flow reads list a user's excerpts
 * newest created first, either for one book or across all books. Both re-emit on any change to the
 * excerpt table. The other calls look up, insert, update or delete rows by excerpt id or by user.
 */
package com.tornevia.android.bookbox.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookExcerpt
import kotlinx.coroutines.flow.Flow

@Dao
abstract class BookExcerptDao {

    @Query("SELECT * FROM $BOOK_EXCERPT_TABLE_NAME WHERE $COL_UID=:uid AND $COL_BOOK_ID=:bookId ORDER BY $COL_CREATED DESC")
    abstract fun getUserExcerptOfBookStream(
        uid: Long, bookId: Long
    ): Flow<List<CachedBookExcerpt>>

    @Query("SELECT * FROM $BOOK_EXCERPT_TABLE_NAME WHERE $COL_UID=:uid ORDER BY $COL_CREATED DESC")
    abstract fun getUserExcerptListStream(uid: Long): Flow<List<CachedBookExcerpt>>

    /**
     * Returns null when no excerpt has this id.
     */
    @Query("SELECT * FROM $BOOK_EXCERPT_TABLE_NAME WHERE $COL_EXCERPT_ID=:id")
    abstract suspend fun getBookExcerpt(id: Long): CachedBookExcerpt?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertBookExcerpt(items: List<CachedBookExcerpt>)

    /**
     * Matches the row by primary key; when no row matches, nothing is written and no row is added.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateBookExcerpt(item: CachedBookExcerpt)

    @Query("DELETE FROM $BOOK_EXCERPT_TABLE_NAME WHERE $COL_EXCERPT_ID=:id")
    abstract suspend fun deleteBookExcerpt(id: Long)

    /**
     * Leaves the user's excerpts of other books in place.
     */
    @Query("DELETE FROM $BOOK_EXCERPT_TABLE_NAME WHERE $COL_UID=:uid AND $COL_BOOK_ID IN (:bookId)")
    abstract suspend fun clearUserExcerptOfBook(uid: Long, bookId: List<Long>)

    /**
     * Deletes every excerpt of the user across all books.
     */
    @Query("DELETE FROM $BOOK_EXCERPT_TABLE_NAME WHERE $COL_UID=:uid")
    abstract suspend fun clearUserExcerpt(uid: Long)

    /**
     * Runs the same delete as clearUserExcerpt.
     */
    @Query("DELETE FROM $BOOK_EXCERPT_TABLE_NAME WHERE $COL_UID=:uid")
    abstract suspend fun clearUserExcerpts(uid: Long)
}
