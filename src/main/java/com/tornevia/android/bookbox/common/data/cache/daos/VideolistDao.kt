/*
 * Room access to user video lists (userVideolist) and their membership rows (userVideolistVideo).
 * Each membership row links a listId to a videoId and carries a review for that entry. Reading a
 * list's entries inner-joins the membership rows with videoData, so an entry whose video has no
 * cached row does not appear. Lists and membership rows are cleared by separate methods.
 */
package com.tornevia.android.bookbox.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.SkipQueryVerification
import androidx.room.Transaction
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideolist.CachedVideolist
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideolist.CachedVideolistVideo
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideolist.CachedVideolistVideoCrossRef
import kotlinx.coroutines.flow.Flow

@Dao
abstract class VideolistDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertVideolist(items: List<CachedVideolist>)

    /**
     * IGNORE keeps lists already cached, unlike insertVideolist's REPLACE, which overwrites them.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertIgnoreVideolistList(items: List<CachedVideolist>)

    /**
     * Edits the list's own columns in place; membership rows are untouched by this statement.
     */
    @Query("UPDATE userVideolist SET title = :title, intro = :intro, isPublic = :isPublic, modify = :modify WHERE videolistId = :id")
    abstract suspend fun updateVideolist(id: Long, title: String, intro: String, isPublic: Boolean, modify: String)

    @Query("DELETE FROM userVideolist WHERE videolistId = :id")
    abstract suspend fun deleteVideolist(id: Long)

    @Query("SELECT * FROM userVideolist WHERE uid = :uid")
    abstract fun getUserVideolist(uid: Long): Flow<List<CachedVideolist>>

    /**
     * Returns null when no list has the id.
     */
    @Transaction
    @Query("SELECT * FROM userVideolist WHERE videolistId = :id")
    abstract suspend fun getVideolist(id: Long): CachedVideolist?

    @Query("DELETE FROM userVideolist WHERE uid = :uid")
    abstract suspend fun clearUserVideolist(uid: Long)

    /**
     * Empties the list table for all users; clearUserVideolist limits the delete to one uid.
     */
    @Query("DELETE FROM userVideolist")
    abstract suspend fun clearVideolist()

    // VideolistVideo

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertVideos(videos: List<CachedVideolistVideoCrossRef>)

    /**
     * Entries are returned without any ORDER BY.
     */
    // Not verified, as with getVideosOfList: the embedded video reads the joined video columns.
    @SkipQueryVerification
    @Query("SELECT * FROM videoData AS a INNER JOIN userVideolistVideo AS b ON a.videoId = b.videoId WHERE b.listId = :listId")
    abstract fun getVideos(listId: Long): Flow<List<CachedVideolistVideo>>

    /**
     * The videos joined with the list's link rows: the embedded video reads the video columns (the
     * link table alone has none). No ORDER BY either.
     */
    @SkipQueryVerification
    @Query("SELECT * FROM videoData AS a INNER JOIN userVideolistVideo AS b ON a.videoId = b.videoId WHERE b.listId = :listId")
    abstract fun getVideosOfList(listId: Long): Flow<List<CachedVideolistVideo>>

    @Query("DELETE FROM userVideolistVideo WHERE videoId = :videoId")
    abstract suspend fun clearVideo(videoId: Long)

    @Delete
    abstract suspend fun deleteVideosByCross(items: List<CachedVideolistVideoCrossRef>)

    @Query("DELETE FROM userVideolistVideo WHERE listId = :listId")
    abstract suspend fun clearVideosFromVideolist(listId: Long)

    /**
     * Same delete as clearVideo: removes the video from every list it belongs to.
     */
    @Query("DELETE FROM userVideolistVideo WHERE videoId = :videoId")
    abstract suspend fun deleteVideoFromAllVideolist(videoId: Long)

    /**
     * Removes only the given videos from one list; the same videos stay in other lists.
     */
    @Query("DELETE FROM userVideolistVideo WHERE listId = :listId AND videoId IN (:videoIds)")
    abstract suspend fun deleteVideos(listId: Long, videoIds: List<Long>)

    /**
     * The review belongs to the list entry, so one video can carry a different review in each
     * list.
     */
    @Query("UPDATE userVideolistVideo SET review = :review WHERE listId = :listId AND videoId = :videoId")
    abstract suspend fun updateReview(listId: Long, videoId: Long, review: String)

}
