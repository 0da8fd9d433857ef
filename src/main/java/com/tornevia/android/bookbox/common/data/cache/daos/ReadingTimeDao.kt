/*
 * Caches each user's reading sessions per book. The read is a Flow of one book's sessions, latest
 * start first. Writes insert with replace, and deletes go by book, by row id, or over the whole
 * table.
 */
package com.tornevia.android.bookbox.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tornevia.android.bookbox.common.data.cache.model.CachedReadingTime
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ReadingTimeDao {

    @Query("SELECT * FROM $READING_TIME_TABLE_NAME WHERE uid=:uid AND $COL_BOOK_ID=:bookId ORDER BY $COL_START_TIME DESC")
    abstract fun getReadingTime(uid: Long, bookId: Long): Flow<List<CachedReadingTime>>

    /**
     * Overwrites a session whose key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertReadingTimeList(items: List<CachedReadingTime>)

    /**
     * Only this user's sessions of the listed books are deleted.
     */
    @Query("DELETE FROM $READING_TIME_TABLE_NAME WHERE uid=:uid AND $COL_BOOK_ID IN (:bookId)")
    abstract suspend fun clearReadingTimeOfBook(uid: Long, bookId: List<Long>)

    /**
     * Deletes the sessions of all users.
     */
    @Query("DELETE FROM $READING_TIME_TABLE_NAME")
    abstract suspend fun clearReadingTime()

    @Query("DELETE FROM $READING_TIME_TABLE_NAME WHERE id = :id")
    abstract suspend fun deleteItem(id: Long)
}
