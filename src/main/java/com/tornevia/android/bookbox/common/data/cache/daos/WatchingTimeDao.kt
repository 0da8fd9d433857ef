/*
 * Room access to watch records in cached_watching_time; getWatchingTime returns a list, so a user
 * and video can have several records. VideoDao's list queries join this table and take
 * min(timeWatched) as dateWatched, so changes here re-emit those lists. Records are deleted singly
 * by id, by user and videos, or all at once.
 */
package com.tornevia.android.bookbox.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tornevia.android.bookbox.common.data.cache.model.CachedWatchingTime
import kotlinx.coroutines.flow.Flow

@Dao
abstract class WatchingTimeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertWatchingTimeList(items: List<CachedWatchingTime>)

    @Query("DELETE FROM cached_watching_time WHERE id = :id")
    abstract suspend fun deleteItem(id: Long)

    @Query("SELECT * FROM cached_watching_time WHERE uid = :uid AND videoId = :videoId")
    abstract fun getWatchingTime(uid: Long, videoId: Long): Flow<List<CachedWatchingTime>>

    @Query("DELETE FROM cached_watching_time WHERE uid = :uid AND videoId IN (:videoId)")
    abstract suspend fun clearWatchingTimeOfVideo(uid: Long, videoId: List<Long>)

    @Query("DELETE FROM cached_watching_time")
    abstract suspend fun clearWatchingTime()
}
