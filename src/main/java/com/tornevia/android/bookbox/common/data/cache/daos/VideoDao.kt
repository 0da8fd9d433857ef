/*
 * Room access to the cached video catalogue and the data linked to it: tags, crew links, episodes,
 * images and each user's marks. The list queries join videoData (alias a) with tag, crew-link and
 * watching-time rows. They select the shared VIDEO_PROPERTY_SQL columns plus min(timeWatched) as
 * dateWatched, and group back to one row per video. Several of these are paired with a ByColumns
 * or Links variant that qualifies its columns by alias. Reads are Flows that Room re-runs on table
 * changes, and writes suspend. Mark lists are filtered and ordered in SQL, so callers receive them
 * ready to show.
 */
package com.tornevia.android.bookbox.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.SkipQueryVerification
import androidx.room.Transaction
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoEpisode
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoImage
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedUserFollowedVideo
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideo
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoAggregate
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoCrew
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoCrewCrossRef
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoTag
import kotlinx.coroutines.flow.Flow

@Dao
abstract class VideoDao {

    // VideoData
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertVideos(
        videos: List<CachedVideo>,
        tags: List<CachedVideoTag>,
        crew: List<CachedVideoCrew>
    )

    /**
     * Takes the same three lists as insertVideos, but IGNORE keeps any row already present and
     * skips the new one, whereas REPLACE deletes and re-inserts. Room runs a multi-parameter
     * insert in one transaction, so the videos, tags and crew of one call are stored together.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertVideosIgnore(
        videos: List<CachedVideo>,
        tags: List<CachedVideoTag>,
        crew: List<CachedVideoCrew>
    )

    /**
     * Deletes by id list; an empty list deletes nothing.
     */
    @Transaction
    @Query("DELETE FROM videoData WHERE videoId IN (:videoIds)")
    abstract suspend fun deleteVideoList(videoIds: List<Long>)

    @Transaction
    // Not verified: videoData has no rating column. The episodes of a date window are deleted by
    // deleteVideoEpisodesOfAirDate.
    @SkipQueryVerification
    @Query("DELETE FROM videoData WHERE rating < 0.1 AND type = 0 AND created BETWEEN :minDate AND :maxDate")
    abstract suspend fun deleteVideoEpisodeList(minDate: String, maxDate: String)

    /**
     * Deletes the episodes that air in the date window (videoEpisode rows), as storeVideoEpisode
     * replaces them.
     */
    @Query("DELETE FROM videoEpisode WHERE airDate BETWEEN :minDate AND :maxDate")
    abstract suspend fun deleteVideoEpisodesOfAirDate(minDate: String, maxDate: String)

    /**
     * A one-shot lookup by id that returns only videoData rows. Ids with no row are simply missing
     * from the result, and no join or watch time is added.
     */
    @Query("SELECT * FROM videoData WHERE videoId IN (:ids)")
    abstract suspend fun getVideoList(ids: List<Long>): List<CachedVideo>

    /**
     * The ${"..."} templates are constant strings, so the country and date clauses are always part
     * of the query. The LEFT JOIN to cached_watching_time feeds min(timeWatched), which is the
     * earliest watch record of the video, or null when the video has none.
     */
    @Transaction
    @SkipQueryVerification
    @Query("""
        SELECT $VIDEO_PROPERTY_SQL, min(watch.timeWatched) as dateWatched FROM videoData AS a
        LEFT JOIN videoTags AS b
        ON a.videoId = b.videoTagVideoId
        LEFT JOIN cached_watching_time AS watch
        ON a.videoId = watch.videoId
        WHERE type IN (:type) 
        ${"AND country LIKE '%'||:country||'%' " }
        ${"AND created BETWEEN :minDate AND :maxDate " }
        GROUP BY videoId
        ORDER BY rating DESC, ${FROM_VIDEO_ALL_SQL}
        """)
    /**
     * BETWEEN includes both bounds. With minDate and maxDate both left at 0, the window is the
     * single value 0.
     */
    abstract fun getVideoList(
        type: List<Int>,
        country: String = "",
        minDate: Long = 0,
        maxDate: Long = 0
    ): Flow<List<CachedVideo>>

    /**
     * The list getVideoList is written for, its columns named by table: videoId stands in every
     * joined table and no table has a rating column (videoData's is platformRating), so
     * getVideoList's GROUP BY and ORDER BY can't run. Same filters and defaults.
     */
    @Transaction
    @SkipQueryVerification
    @Query("""
        SELECT $VIDEO_PROPERTY_SQL, min(watch.timeWatched) as dateWatched FROM videoData AS a
        LEFT JOIN videoTags AS b
        ON a.videoId = b.videoTagVideoId
        LEFT JOIN cached_watching_time AS watch
        ON a.videoId = watch.videoId
        WHERE a.type IN (:type)
        AND a.country LIKE '%'||:country||'%'
        AND a.created BETWEEN :minDate AND :maxDate
        GROUP BY a.videoId
        ORDER BY a.platformRating DESC, ${FROM_VIDEO_ALL_SQL}
        """)
    abstract fun getVideoListByColumns(
        type: List<Int>,
        country: String = "",
        minDate: Long = 0,
        maxDate: Long = 0
    ): Flow<List<CachedVideo>>

    /**
     * The tag and uid tests sit in WHERE on alias b, so the LEFT JOIN to videoTags behaves as an
     * inner join and videos without this user's tag drop out. The crew-link join adds one row per
     * linked crew member, which the grouping folds back into one row per video.
     */
    @Transaction
    // Not verified: type, videoId and rating name no single column here (see
    // getVideoListOfUserTagByColumns).
    @SkipQueryVerification
    @Query("""
        SELECT ${VIDEO_PROPERTY_SQL}, min(watch.timeWatched) as dateWatched FROM videoData AS a
        LEFT JOIN videoTags AS b
        ON a.videoId = b.videoTagVideoId
        LEFT JOIN cachedCrewCrossRef AS c
        ON a.videoId = c.videoId
        LEFT JOIN cached_watching_time AS watch
        ON a.videoId = watch.videoId
        WHERE b.tag = :tag AND b.uid = :uid AND type IN (:videoType) AND (a.country LIKE '%'||:country||'%')
        ${"AND created BETWEEN :minDate AND :maxDate " }
        GROUP BY videoId
        ORDER BY rating DESC, ${FROM_VIDEO_ALL_SQL}
        """)
    abstract fun getVideoListOfUserTag(
        uid: Long,
        tag: String,
        videoType: List<Int>,
        country: String = "",
        minDate: Long = 0,
        maxDate: Long = 0
    ): Flow<List<CachedVideo>>

    /**
     * The list getVideoListOfUserTag is written for. Not verified: type and videoId stand in
     * videoData and the joined tables, and no table has a rating column: they name videoData's
     * (a.) columns, its rating being platformRating.
     */
    @Transaction
    @SkipQueryVerification
    @Query("""
        SELECT ${VIDEO_PROPERTY_SQL}, min(watch.timeWatched) as dateWatched FROM videoData AS a
        LEFT JOIN videoTags AS b
        ON a.videoId = b.videoTagVideoId
        LEFT JOIN cachedCrewCrossRef AS c
        ON a.videoId = c.videoId
        LEFT JOIN cached_watching_time AS watch
        ON a.videoId = watch.videoId
        WHERE b.tag = :tag AND b.uid = :uid AND a.type IN (:videoType) AND (a.country LIKE '%'||:country||'%')
        AND a.created BETWEEN :minDate AND :maxDate
        GROUP BY a.videoId
        ORDER BY a.platformRating DESC, ${FROM_VIDEO_ALL_SQL}
        """)
    abstract fun getVideoListOfUserTagByColumns(
        uid: Long,
        tag: String,
        videoType: List<Int>,
        country: String = "",
        minDate: Long = 0,
        maxDate: Long = 0
    ): Flow<List<CachedVideo>>

    /**
     * Unlike the tag and type lists, this query has no type, country or date filter and no rating
     * order; only FROM_VIDEO_ALL_SQL orders the result.
     */
    @Transaction
    // Not verified: videoCrew has no videoId (see getVideoListFromCrewLinks).
    @SkipQueryVerification
    @Query("""
        SELECT ${VIDEO_PROPERTY_SQL}, min(watch.timeWatched) as dateWatched FROM videoData AS a
        LEFT JOIN videoCrew AS b
        ON a.videoId = b.videoId
        LEFT JOIN cached_watching_time AS watch
        ON a.videoId = watch.videoId
        WHERE b.crewId = :crewId
        GROUP BY videoId
        ORDER BY ${FROM_VIDEO_ALL_SQL}
        """)
    abstract fun getVideoListFromCrew(crewId: Long): Flow<List<CachedVideo>>

    /**
     * The list getVideoListFromCrew is written for. Not verified. The crew's links stand in
     * cachedCrewCrossRef (storeVideoListOfCrew writes them there; videoCrew has no videoId), and
     * videoId stands in several joined tables.
     */
    @Transaction
    @SkipQueryVerification
    @Query("""
        SELECT ${VIDEO_PROPERTY_SQL}, min(watch.timeWatched) as dateWatched FROM videoData AS a
        LEFT JOIN cachedCrewCrossRef AS b
        ON a.videoId = b.videoId
        LEFT JOIN cached_watching_time AS watch
        ON a.videoId = watch.videoId
        WHERE b.crewId = :crewId
        GROUP BY a.videoId
        ORDER BY ${FROM_VIDEO_ALL_SQL}
        """)
    /**
     * The crewId test in WHERE again makes the LEFT JOIN act as an inner join, so only videos
     * linked to that crew member appear.
     */
    abstract fun getVideoListFromCrewLinks(crewId: Long): Flow<List<CachedVideo>>

    /**
     * min() with no GROUP BY aggregates all joined rows for the id into one row. A video with
     * three watch records still yields a single result, carrying the earliest time.
     */
    @Transaction
    @Query("""
        SELECT ${VIDEO_PROPERTY_SQL}, min(watch.timeWatched) as dateWatched FROM videoData AS a
        LEFT JOIN cached_watching_time AS watch
        ON a.videoId = watch.videoId
        WHERE a.videoId = :id
        """)
    abstract suspend fun getVideo(id: Long): CachedVideoAggregate

    /**
     * Changes only platformRating of one video; when the id is unknown, no row is touched.
     */
    @Query("UPDATE videoData SET platformRating = :rating WHERE videoId = :videoId")
    abstract suspend fun updatePlatformRating(videoId: Long, rating: String)

    // VideoEpisode
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertVideoEpisodeList(items: List<CachedVideoEpisode>)

    /**
     * This reads episode rows from videoData with the same filter deleteVideoEpisodeList deletes
     * by.
     */
    // Not verified (videoData has no rating column); the air-date calendar reads
    // getVideoEpisodesOfAirDate.
    @SkipQueryVerification
    @Query("SELECT * FROM videoData WHERE rating < 0.1 AND type = 0 AND created BETWEEN :minDate AND :maxDate")
    abstract fun getVideoEpisodeList(minDate: String, maxDate: String): Flow<List<CachedVideoEpisode>>

    /**
     * The episodes that air in the date window, the rows deleteVideoEpisodesOfAirDate deletes.
     */
    @Query("SELECT * FROM videoEpisode WHERE airDate BETWEEN :minDate AND :maxDate")
    abstract fun getVideoEpisodesOfAirDate(minDate: String, maxDate: String): Flow<List<CachedVideoEpisode>>

    // VideoImage
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertVideoImages(items: List<CachedVideoImage>)

    /**
     * Reads the same set of rows, keyed by networkVideoId, that clearVideoImages deletes, so
     * clearing and then inserting refreshes this flow's list.
     */
    @Query("SELECT * FROM videoImage WHERE networkVideoId = :videoId")
    abstract fun getVideoImages(videoId: Long): Flow<List<CachedVideoImage>>

    @Query("DELETE FROM videoImage WHERE networkVideoId = :videoId")
    abstract suspend fun clearVideoImages(videoId: Long)

    // VideoCrew

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertCrewVideoCrossRef(data: List<CachedVideoCrewCrossRef>)

    /**
     * IGNORE keeps links already stored and skips duplicates, while insertCrewVideoCrossRef
     * replaces them.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertIgnoreCrewVideoCrossRef(data: List<CachedVideoCrewCrossRef>)

    /**
     * Reads one video's crew links; getVideoListFromCrewLinks reads the same table from the crew
     * side.
     */
    @Query("SELECT * FROM cachedCrewCrossRef WHERE videoId = :videoId")
    abstract fun getCrewOfVideo(videoId: Long): Flow<List<CachedVideoCrewCrossRef>>


    /**
     * This delete and clearCrewVideoCrossRef are the two sides of one link table: the first drops
     * every crew link of a video, the second every video link of a crew member.
     */
    @Query("DELETE FROM cachedCrewCrossRef WHERE videoId = :videoId")
    abstract suspend fun clearCrewListFromVideo(videoId: Long)

    @Query("DELETE FROM cachedCrewCrossRef WHERE crewId = :crewId")
    abstract suspend fun clearCrewVideoCrossRef(crewId: Long)


    // VideoTag

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertTagsToVideo(tags: List<CachedVideoTag>)

    /**
     * Tags are stored per user. Both uid and the video ids filter, so tags another user put on the
     * same videos are not returned.
     */
    @Query("SELECT * FROM videoTags WHERE uid = :uid AND videoTagVideoId IN (:videoId)")
    abstract suspend fun getUserTagsOfVideo(uid: Long, videoId: List<Long>): List<CachedVideoTag>

    /**
     * Removes every tag this user put on the listed videos, whatever the tag name.
     */
    @Transaction
    @Query("DELETE FROM videoTags WHERE videoTagVideoId IN (:videoId) AND uid = :uid")
    abstract suspend fun userDeleteVideoTag(uid: Long, videoId: List<Long>)

    /**
     * The opposite cut: removes the named tags from all of the user's videos, leaving the user's
     * other tags.
     */
    @Query("DELETE FROM videoTags WHERE tag IN (:tags) AND uid = :uid")
    abstract suspend fun deleteTagsOfUser(uid: Long, tags: List<String>)

    /**
     * Single-tag form of deleteTagsOfUser. Afterwards getVideoListOfUserTag finds no rows for this
     * uid and tag, because it requires b.tag to match.
     */
    @Query("DELETE FROM videoTags WHERE uid = :uid AND tag = :tag")
    abstract suspend fun clearVideoListOfUserTag(uid: Long, tag: String)

    // UserMarkedVideo

    @Transaction
    @Query("SELECT * FROM userFollowedVideo WHERE uid = :uid AND videoId = :videoId")
    abstract fun getMarkFromUser(uid: Long, videoId: Long): Flow<CachedUserFollowedVideo?>

    /**
     * REPLACE deletes any row with a conflicting key before inserting, so re-marking a video
     * rewrites the whole row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertUserMarked(marks: List<CachedUserFollowedVideo>)

    /**
     * Every mark of the user, unfiltered and in no set order.
     */
    @Transaction
    @Query("SELECT * FROM userFollowedVideo WHERE uid = :uid")
    abstract fun getMarkListFromUser(uid: Long): Flow<List<CachedUserFollowedVideo>>

    /**
     * The user's marks filtered and ordered as BookDao.getMarkListOfUser does for books: status in
     * the list, rating within the bounds, dateUpdated within the dates (ISO strings; the defaults
     * put no bound), sort codes 1–6 by markCreated, dateUpdated or rating, descending then
     * ascending in turn, any other code by markCreated descending. The maxRating default is
     * 10 * 5 = 50.
     */
    @Transaction
    @Query("SELECT * FROM userFollowedVideo AS a " +
            "WHERE a.uid = :uid AND a.status IN (:status) " +
            "AND (a.rating >= :minRating AND a.rating <= :maxRating) " +
            "AND (a.dateUpdated >= :minDate AND a.dateUpdated <= :maxDate) " +
            "ORDER BY CASE WHEN :sort=1 THEN a.markCreated END DESC, " +
            "CASE WHEN :sort=2 THEN a.markCreated END ASC, " +
            "CASE WHEN :sort=3 THEN a.dateUpdated END DESC, " +
            "CASE WHEN :sort=4 THEN a.dateUpdated END ASC, " +
            "CASE WHEN :sort=5 THEN a.rating END DESC, " +
            "CASE WHEN :sort=6 THEN a.rating END ASC, " +
            "a.markCreated DESC")
    /**
     * Example: with sort = 4, every CASE except the fourth yields NULL for all rows, so rows order
     * by dateUpdated ascending and ties fall to the final markCreated DESC. With sort = 0, only
     * that final key applies.
     */
    abstract fun getMarkListFromUser(
        uid: Long,
        status: List<Int>,
        sort: Int,
        minRating: Int = 0,
        maxRating: Int = 10 * 5,
        minDate: String = "",
        maxDate: String = NO_MAX_MARK_DATE
    ): Flow<List<CachedUserFollowedVideo>>

    /**
     * A one-shot read; LIMIT 1 returns a single mark even if several rows match the uid and
     * videoId.
     */
    @Transaction
    @Query("SELECT * FROM userFollowedVideo WHERE uid = :uid AND videoId = :videoId LIMIT 1")
    abstract suspend fun getMarkFromVideo(
        uid: Long,
        videoId: Long
    ): CachedUserFollowedVideo

    /**
     * A batch one-shot read; videos the user has not marked are simply missing from the result.
     */
    @Transaction
    @Query("SELECT * FROM userFollowedVideo WHERE uid = :uid AND videoId IN (:videoIds)")
    abstract suspend fun getMarkListOfUser(
        uid: Long,
        videoIds: List<Long>
    ): List<CachedUserFollowedVideo>

    @Delete
    abstract suspend fun deleteMarkList(items: List<CachedUserFollowedVideo>)

    @Query("DELETE FROM userFollowedVideo WHERE uid = :uid AND videoId IN (:videoIds)")
    abstract suspend fun deleteMarkFromVideo(uid: Long, videoIds: List<Long>)

    /**
     * Clears whole status groups of one user. Passing two status codes removes both groups and
     * leaves the user's other statuses.
     */
    @Query("DELETE FROM userFollowedVideo WHERE uid = :uid AND status IN (:status)")
    abstract suspend fun clearMarkListFromUser(uid: Long, status: List<Int>)

    /**
     * Only review and rating change, while status and dateUpdated keep their values. No mark is
     * created when none exists.
     */
    @Query("UPDATE userFollowedVideo SET review = :review, rating = :rating WHERE videoId = :videoId AND uid = :uid")
    abstract suspend fun updateMarkFromUser(uid: Long, videoId: Long, rating: Int, review: String)

    /**
     * Single-row form of insertUserMarked, with the same REPLACE rule.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertMarkFromUser(data: CachedUserFollowedVideo)

    /**
     * Status and dateUpdated change together, so getMarkListFromUser's date bounds and its sort
     * codes 3 and 4 follow the time of the status change.
     */
    @Query("UPDATE userFollowedVideo SET status = :status, dateUpdated = :time WHERE uid = :uid AND videoId = :videoId")
    abstract suspend fun updateStatusAndTimeFromMark(
        uid: Long,
        videoId: Long,
        status: Int,
        time: String
    )

    // VideoUpdateExist

    @Query("UPDATE videoData SET type = :type WHERE videoId IN (:videoIds)")
    abstract suspend fun updateVideoType(videoIds: List<Long>, type: Int)

}
