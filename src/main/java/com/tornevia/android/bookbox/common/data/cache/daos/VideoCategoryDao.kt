/*
 * Room queries for cached video categories and the cross-reference rows that link them to cached
 * videos. Categories are grouped by category_uid and keyed by category_id, and getVideos joins
 * cached_videos through the cross-reference table. Stream reads return Flows that Room re-emits
 * when the queried tables change.
 */
package com.tornevia.android.bookbox.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideo
import com.tornevia.android.bookbox.common.data.cache.model.category.CachedVideoCategory
import com.tornevia.android.bookbox.common.data.cache.model.category.CachedVideoCategoryVideoCrossRef
import kotlinx.coroutines.flow.Flow

@Dao
abstract class VideoCategoryDao {
    @Transaction
    @Query("SELECT * FROM cached_video_categories WHERE category_uid = :uid")
    abstract fun getListStream(uid: Long): Flow<List<CachedVideoCategory>>

    /**
     * Only the category rows of that uid are removed. Their cross-reference rows remain until
     * clearVideo, deleteVideos or deleteVideosByCross deletes them.
     */
    @Transaction
    @Query("DELETE FROM cached_video_categories WHERE category_uid = :uid")
    abstract suspend fun clear(uid: Long)

    @Transaction
    @Query("DELETE FROM cached_video_categories WHERE category_id = :categoryId")
    abstract suspend fun clearCategory(categoryId: Long)

    @Transaction
    @Query("DELETE FROM cached_video_categories WHERE category_id = :id")
    abstract suspend fun deleteItem(id: Long)

    /**
     * REPLACE swaps a row that has an existing category_id for the new one, so re-inserting a
     * fetched list refreshes titles and child counts instead of failing.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertItems(items: List<CachedVideoCategory>)

    @Transaction
    @Query("UPDATE cached_video_categories SET category_title=:title " +
            "WHERE category_id = :id")
    abstract suspend fun updateTitle(id: Long, title: String)

    // sort 0 orders by creation time ascending, sort 1 descending
    @Transaction
    @Query("SELECT * FROM cached_videos INNER JOIN cached_video_category_video_cross_ref" +
            " ON cached_videos.video_id=cached_video_category_video_cross_ref.video_id" +
            " WHERE cached_video_category_video_cross_ref.category_id = :categoryId" +
            " AND cached_videos.status IN (:status)" +
            " ORDER BY CASE :sort WHEN 0 THEN created END ASC," +
            " CASE :sort WHEN 1 THEN created END DESC")
    /**
     * Any sort value other than 0 or 1 makes both CASE keys NULL, which leaves the row order to
     * SQLite. With sort 1, the first key is NULL on each row, so created DESC alone decides the
     * order.
     */
    abstract fun getVideos(categoryId: Long, status: List<Int>, sort: Int): Flow<List<CachedVideo>>

    /**
     * Linking the same video and category twice replaces the row rather than adding a duplicate.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertVideos(videos: List<CachedVideoCategoryVideoCrossRef>)

    /**
     * Unlinks the video from every category and leaves the category and video rows in place.
     */
    @Transaction
    @Query("DELETE FROM cached_video_category_video_cross_ref WHERE video_id=:videoId")
    abstract suspend fun clearVideo(videoId: Long)

    @Transaction
    @Query("DELETE FROM cached_video_category_video_cross_ref WHERE category_id = :categoryId AND video_id IN (:videoIds)")
    abstract suspend fun deleteVideos(categoryId: Long, videoIds: List<Long>)

    @Transaction
    @Delete
    abstract suspend fun deleteVideosByCross(items: List<CachedVideoCategoryVideoCrossRef>)

}
