/*
 * Caches series and the link rows that tie videos and books to them. Series are read per type,
 * latest check time first. Videos are read through the series-video links. setSeriesVideosAndClear
 * swaps one series' video links inside a single transaction.
 */
package com.tornevia.android.bookbox.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.tornevia.android.bookbox.common.data.cache.model.CachedSeries
import com.tornevia.android.bookbox.common.data.cache.model.CachedSeriesBook
import com.tornevia.android.bookbox.common.data.cache.model.CachedSeriesVideo
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideo
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SeriesDao {

    /**
     * Overwrites a series whose key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertSeries(items: List<CachedSeries>)

    /**
     * Lists series of one type, most recently checked first.
     */
    @Query("SELECT * FROM $SERIES_TABLE_NAME WHERE $COL_TYPE=:type ORDER BY $COL_CHECK_TIME DESC")
    abstract fun getSeriesList(type: Int): Flow<List<CachedSeries>>

    @Query("SELECT a.* FROM $SERIES_TABLE_NAME AS a " +
            "INNER JOIN $SERIES_VIDEO_TABLE_NAME AS b ON a.$COL_SERIES_ID=b.$COL_SERIES_ID " +
            "WHERE b.$COL_VIDEO_ID=:videoId")
    /**
     * Emits null while the video has no series link. With several links, Room emits the first row.
     */
    abstract fun getSeriesOfVideo(videoId: Long): Flow<CachedSeries?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertSeriesVideos(items: List<CachedSeriesVideo>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertSeriesBooks(items: List<CachedSeriesBook>)

    /**
     * Emits null until a series with this id is cached.
     */
    @Query("SELECT * FROM $SERIES_TABLE_NAME WHERE $COL_SERIES_ID=:id")
    abstract fun getSeries(id: Long): Flow<CachedSeries?>

    @Query("SELECT v.* FROM $VIDEO_TABLE_NAME AS v " +
            "INNER JOIN $SERIES_VIDEO_TABLE_NAME AS s ON v.$COL_VIDEO_ID=s.$COL_VIDEO_ID " +
            "WHERE s.$COL_SERIES_ID=:seriesId " +
            "ORDER BY v.$COL_VIDEO_ID ASC")
    /**
     * Lists the series' videos by ascending video id.
     */
    abstract fun getVideoListOfSeries(seriesId: Long): Flow<List<CachedVideo>>

    /**
     * Deletes the series rows of this type. Their link rows are a separate table and stay.
     */
    @Query("DELETE FROM $SERIES_TABLE_NAME WHERE $COL_TYPE=:type")
    abstract suspend fun clearSeriesOfType(type: Int)

    @Query("DELETE FROM $SERIES_VIDEO_TABLE_NAME WHERE $COL_SERIES_ID=:seriesId")
    abstract suspend fun clearVideoListOfSeries(seriesId: Long)

    /**
     * Unlinks the video from every series.
     */
    @Query("DELETE FROM $SERIES_VIDEO_TABLE_NAME WHERE $COL_VIDEO_ID=:videoId")
    abstract suspend fun clearVideoFromAllSeries(videoId: Long)

    @Query("DELETE FROM $SERIES_VIDEO_TABLE_NAME WHERE $COL_SERIES_ID=:seriesId " +
            "AND $COL_VIDEO_ID IN (:videoIds)")
    /**
     * Removes only the listed videos from this series.
     */
    abstract suspend fun seriesDeleteVideos(seriesId: Long, videoIds: List<Long>)

    /**
     * Makes the series' video links exactly videoIds: the old links are cleared, then one link a
     * video is inserted.
     */
    @Transaction
    open suspend fun setSeriesVideosAndClear(seriesId: Long, videoIds: List<Long>) {
        // The clear comes first so that links not in videoIds go away. Inside the transaction, a
        // failing insert also rolls back the clear, and observers never see the series with no
        // links between the two steps.
        clearVideoListOfSeries(seriesId)
        // Builds one link row per id: seriesId 7 with videoIds [4, 9] gives links (4, 7) and (9,
        // 7). An empty list leaves the series with no videos.
        insertSeriesVideos(videoIds.map { CachedSeriesVideo(0, videoId = it, seriesId = seriesId) })
    }
}
