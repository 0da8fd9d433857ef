/*
 * Room access to a user's video excerpts in userExcerpt. Inserts replace rows with a conflicting
 * key, and updateVideoExcerpt rewrites one existing row. Rows are read or deleted by user, by user
 * and videos, or by excerpt id. List reads are Flows that re-emit on changes, while the single
 * lookup and all writes suspend.
 */
package com.tornevia.android.bookbox.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoExcerpt
import kotlinx.coroutines.flow.Flow

@Dao
abstract class VideoExcerptDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertVideoExcerpt(items: List<CachedVideoExcerpt>)

    @Update
    abstract suspend fun updateVideoExcerpt(item: CachedVideoExcerpt)

    @Query("DELETE FROM userExcerpt WHERE uid = :uid")
    abstract suspend fun clearUserExcerpt(uid: Long)

    @Query("SELECT * FROM userExcerpt WHERE uid = :uid")
    abstract fun getUserExcerptListStream(uid: Long): Flow<List<CachedVideoExcerpt>>

    @Query("SELECT * FROM userExcerpt WHERE uid = :uid AND videoId = :videoId")
    abstract fun getUserExcerptOfVideo(uid: Long, videoId: Long): Flow<List<CachedVideoExcerpt>>

    /**
     * Returns null when no excerpt has the id.
     */
    @Query("SELECT * FROM userExcerpt WHERE id = :id")
    abstract suspend fun getVideoExcerpt(id: Long): CachedVideoExcerpt?

    @Query("DELETE FROM userExcerpt WHERE uid = :uid AND videoId IN (:videoId)")
    abstract suspend fun clearUserExcerptOfVideo(uid: Long, videoId: List<Long>)

    @Query("DELETE FROM userExcerpt WHERE id = :id")
    abstract suspend fun deleteVideoExcerpt(id: Long)


}
