/*
 * Declares the local store for video data: episodes, series, crew, user marks, tags, reviews,
 * excerpts, watching times, images and square lists. Members returning Flow stream rows that
 * callers collect for updates. Suspend members are one-shot reads or writes and must run in a
 * coroutine. Many writes come paired with a stream that reads the same data back, and they take
 * either removeOthers or needReset, a flag passed through to the implementation. Most
 * user-specific calls are keyed by uid or userId together with videoId.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.CachedCrewSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedSeries
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoEpisode
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoExcerpt
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoExcerptSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoImage
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoReview
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoTagSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedWatchingTime
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedUserFollowedVideo
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideo
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoAggregate
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoCrewCrossRef
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoTag
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.VideoFilter

import kotlinx.coroutines.flow.Flow

interface VideoLocalDataSource {
    /**
     * Both date bounds are Strings, so their format must match what the stored episodes hold.
     */
    fun getVideoEpisodeListByDate(
        minDate: String,
        maxDate: String
    ): Flow<List<CachedVideoEpisode>>

    /**
     * Takes the same minDate and maxDate pair as the stream above, so a caller stores with the
     * range it read.
     */
    suspend fun storeVideoEpisode(
        minDate: String,
        maxDate: String,
        items: List<CachedVideoEpisode>
    )

    /**
     * status is a raw Int here, not the Status type used by the mark calls.
     */
    fun getSeriesList(status: Int): Flow<List<CachedSeries>>

    suspend fun storeSeriesList(status: Int, items: List<CachedSeries>)

    fun getSeries(id: Long): Flow<CachedSeries?>

    /**
     * Writes one series together with its videos in a single call.
     */
    suspend fun storeSeriesDetail(series: CachedSeries, videos: List<CachedVideoWithMark>)

    suspend fun storeCrewSquareList(items: List<CachedCrewSquare>, removeOthers: Boolean)

    fun getCrewSquareList(): Flow<List<CachedCrewSquare>>

    /**
     * Takes a list so that several crew members can be removed at once.
     */
    suspend fun deleteCrewFromSquare(crewId: List<Long>)

    /**
     * filterMe is passed through to the query and changes which videos of the crew are streamed.
     */
    fun getVideoListOfCrew(
        uid: Long,
        crewId: Long,
        filterMe: Boolean
    ): Flow<List<CachedVideoWithMark>>

    suspend fun storeVideoListOfCrew(
        crewId: Long,
        items: List<CachedVideoWithMark>,
        removeOthers: Boolean
    )

    /**
     * The crew of a video is stored as cross-reference rows, and getCrewOfVideo streams the same
     * rows back.
     */
    suspend fun storeVideoCrew(videoId: Long, crewCrossRef: List<CachedVideoCrewCrossRef>)
    fun getCrewOfVideo(videoId: Long): Flow<List<CachedVideoCrewCrossRef>>
    fun getSeriesOfVideo(videoId: Long): Flow<CachedSeries?>
    /**
     * Needs uid as well as the series id, because the rows carry that user's marks.
     */
    fun getVideoListOfSeries(uid: Long, id: Long): Flow<List<CachedVideoWithMark>>
    /**
     * Membership changes take lists of video ids; seriesDeleteVideo below mirrors this call.
     */
    suspend fun seriesAddVideo(seriesId: Long, videoIds: List<Long>)
    suspend fun seriesDeleteVideo(seriesId: Long, videoIds: List<Long>)

    /**
     * timeOfMarking is an Int shared with storeCompletedVideoListOfUser and storeCompletedId, so
     * all three must use the same value for one bucket.
     */
    fun getCompletedVideoListOfUser(uid: Long, timeOfMarking: Int): Flow<List<CachedVideoWithMark>>

    suspend fun storeCompletedVideoListOfUser(
        uid: Long,
        timeOfMarking: Int,
        items: List<CachedVideoWithMark>,
        removeOthers: Boolean
    )

    /**
     * Scoped by uid and status, so lists for different statuses are stored separately.
     */
    suspend fun storeUserVideoMarkList(
        uid: Long,
        status: Status,
        items: List<CachedVideoWithMark>,
        removeOthers: Boolean
    )

    /**
     * Streams the videos chosen by a VideoFilter; the suspend overload below returns a single
     * snapshot for explicit ids instead.
     */
    fun getVideoListOfUserMarked(
        uid: Long,
        filter: VideoFilter
    ): Flow<List<CachedVideoWithMark>>

    suspend fun getVideoListOfUserMarked(uid: Long, videoIds: List<Long>):List<CachedVideoWithMark>

    /**
     * Batch form of updateUserVideoTags: one list of new tags is applied to several videos.
     */
    suspend fun batchUpdateVideoTag(
        uid: Long,
        videoId: List<Long>,
        newTag: List<CachedVideoTag>
    )

    suspend fun updateUserVideoTags(
        uid: Long,
        videoId: Long,
        newTag: List<CachedVideoTag>
    )

    /**
     * Returns the user's tags for several videos at once as one flat list.
     */
    suspend fun getUserTagsFromVideo(uid:Long,videoId: List<Long>):List<CachedVideoTag>

    /**
     * Tags are matched by their String value for the given user.
     */
    suspend fun deleteTagsOfUser(uid: Long, tags: List<String>)

    /**
     * Nullable: no aggregate is cached for this video.
     */
    suspend fun getVideoDetail(videoId: Long): CachedVideoAggregate?

    suspend fun storeVideoDetail(detail: CachedVideoAggregate)

    /**
     * needReset chooses between replacing the user's cached reviews and merging into them.
     */
    suspend fun storeVideoReviews(
        userId: Long,
        reviews: List<CachedVideoReview>,
        needReset: Boolean
    )

    fun getUserReviewList(userId: Long): Flow<List<CachedVideoReview>>
    /**
     * Emits null while the user has no review of the video.
     */
    fun getUserReviewOfVideoStream(userId: Long, videoId: Long): Flow<CachedVideoReview?>
    suspend fun clearVideoFromAllSeries(videoId: Long)
    suspend fun storeVideoMark(video: CachedUserFollowedVideo)

    /**
     * Scoped by user and video; storeWatchingTimeList below takes rows without that scope.
     */
    suspend fun storeWatchingTimeListOfVideo(
        userId: Long,
        videoId: Long,
        items: List<CachedWatchingTime>,
        removeOthers: Boolean
    )

    fun getWatchingTimeList(userId: Long, videoId: Long): Flow<List<CachedWatchingTime>>

    suspend fun storeWatchingTimeList(
        items: List<CachedWatchingTime>,
        removeOthers: Boolean
    )

    /**
     * Deletes a single watching-time row by its own id.
     */
    suspend fun deleteWatchingTime(id: Long)

    /**
     * One-shot read of the mark; getVideoMarkStream streams the same row.
     */
    suspend fun getVideoMark(userId: Long, videoId: Long): CachedUserFollowedVideo?

    fun getVideoListOfUserTag(uid: Long, tag: String, status: Status, sort: Sort):Flow<List<CachedVideoWithMark>>

    /**
     * status is a raw Int and completedTime a String, written together for one mark.
     */
    suspend fun updateVideoMarkStatusAndTime(
        userId: Long,
        videoId: Long,
        status: Int,
        completedTime: String
    )

    fun getVideoMarkStream(userId: Long, videoId: Long): Flow<CachedUserFollowedVideo?>

    fun getVideoImages(videoId: Long): Flow<List<CachedVideoImage>>

    /**
     * Stores the images for one videoId, read back by getVideoImages.
     */
    suspend fun storeVideoImages(videoId: Long, items: List<CachedVideoImage>)
    /**
     * Nullable when the excerpt id is not cached.
     */
    suspend fun getVideoExcerpt(id: Long): CachedVideoExcerpt?

    fun getUserExcerptOfVideo(
        userId: Long,
        videoId: Long
    ): Flow<List<CachedVideoExcerpt>>

    /**
     * needReset works as in storeVideoReviews, applied to the user's excerpts.
     */
    suspend fun storeVideoExcerpt(
        userId: Long,
        items: List<CachedVideoExcerpt>,
        needReset: Boolean
    )

    suspend fun updateVideoExcerpt(item: CachedVideoExcerpt)
    fun getAllVideo(): Flow<List<CachedVideo>>
    fun getUserExcerptList(uid: Long): Flow<List<CachedVideoExcerpt>>
    /**
     * Removes the user's marks for all given videos in one call.
     */
    suspend fun deleteVideoMark(uid: Long, videoIds: List<Long>)
    suspend fun deleteVideoReview(id: Long)

    /**
     * Same shape as getVideoListOfCrew, with a genre in place of a crew.
     */
    fun getVideoListOfGenre(uid: Long,
        genreId: Long,
        filterMe: Boolean
    ): Flow<List<CachedVideoWithMark>>

    suspend fun storeVideoListOfGenre(
        genreId: Long,
        videos: List<CachedVideoWithMark>,
        removeOthers: Boolean
    )

    /**
     * Scoped by uid and tag; needReset decides whether older videos for that tag are kept.
     */
    suspend fun storeVideoListOfTag(
        uid: Long,
        tag: String,
        items: List<CachedVideoWithMark>,
        needReset: Boolean
    )

    suspend fun updateVideoReviewTitleAndIntro(id: Long, title: String, intro: String)

    suspend fun deleteVideoExcerpt(id: Long)

    /**
     * ignore = true keeps existing rows for these videos instead of replacing them.
     */
    suspend fun storeVideos(videos: List<CachedVideoWithMark>, ignore: Boolean)

    /**
     * The rating is stored as a String, not a number.
     */
    suspend fun updateVideoPlatformRating(id: Long, rating: String)
    /**
     * Paired with getTagSquareList; storeVideoExcerptSquareList below follows the same pattern.
     */
    suspend fun storeTagSquareList(
        items: List<CachedVideoTagSquare>,
        removeOthers: Boolean
    )

    fun getTagSquareList(): Flow<List<CachedVideoTagSquare>>
    suspend fun storeVideoExcerptSquareList(
        items: List<CachedVideoExcerptSquare>,
        removeOthers: Boolean
    )

    fun getVideoExcerptSquareList(): Flow<List<CachedVideoExcerptSquare>>
    /**
     * Records one completed video under uid and timeOfMarking with its date String.
     */
    suspend fun storeCompletedId(
        uid: Long,
        timeOfMarking: Int,
        videoId: Long,
        date: String
    )

    /**
     * Unlike storeSeriesDetail it takes only video ids, so those videos are expected to be stored
     * already.
     */
    suspend fun storeNewSeries(series: CachedSeries,videoIds: List<Long>)
}
