/*
 * Declares the operations for video data, covering listings, details, marks, watching times, crew,
 * tags, series and episodes. Most areas come as a Flow-returning reader, a suspend request method
 * that returns a one-shot result, and a suspend store method whose parameter type matches that
 * result. For paged data, requestX(page, limit) returns PaginatedItems, and its item type is the
 * list type that the matching storeX(items, needReset) accepts and the matching getX Flow emits.
 * No method here has a body, so order and persistence rules are up to implementations.
 */
package com.tornevia.android.bookbox.common.domain.repositories

import com.tornevia.android.bookbox.common.MySearchTarget
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.InvalidResponseException
import com.tornevia.android.bookbox.common.domain.model.CommonSquareGroup
import com.tornevia.android.bookbox.common.domain.model.CommonTag
import com.tornevia.android.bookbox.common.domain.model.ParseVideoLinkResult
import com.tornevia.android.bookbox.common.domain.model.RecommendVideo
import com.tornevia.android.bookbox.common.domain.model.Series
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.VideoEpisode
import com.tornevia.android.bookbox.common.domain.model.VideoFilter
import com.tornevia.android.bookbox.common.domain.model.WatchingTime
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.video.EditorVideo
import com.tornevia.android.bookbox.common.domain.model.video.Video
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoPublicData
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithDetails
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark

import java.time.Instant
import java.time.LocalDate

import kotlin.Pair

import kotlinx.coroutines.flow.Flow

interface VideoRepository {

    /**
     * The Series? element type lets these two streams emit null, so collectors must handle a
     * missing series; getSeriesList instead emits a non-null list.
     */
    fun getSeriesOfVideo(videoId: Long): Flow<Series?>

    fun getSeriesDetail(id: Long): Flow<Series?>

    fun getSeriesList(type: VideoType): Flow<List<Series>>

    /**
     * getVideo returns VideoWithDetails?, while requestVideoDetail and requestVideoSimpleDetail
     * return a non-null VideoWithDetails, so only the first can signal absence with null.
     */
    suspend fun getVideo(id: Long): VideoWithDetails?

    suspend fun getVideoMark(videoId: Long): VideoMark?

    fun getVideoMarkStream(videoId: Long): Flow<VideoMark?>

    fun getWatchingTimeList(videoId: Long): Flow<List<WatchingTime>>

    fun getCrewSquare(): Flow<List<VideoCrew>>

    /**
     * filterMe is also taken by requestVideoListOfCrew and requestVideoListOfGenre, but
     * storeVideoListOfCrew and storeVideoListOfGenre take no such flag and are keyed only by id.
     */
    fun getVideoListOfCrew(crewId: Long, filterMe: Boolean): Flow<List<VideoWithMark>>

    fun getVideoListOfGenre(genreId: Long, filterMe: Boolean): Flow<List<VideoWithMark>>

    fun getTagSquareList(): Flow<List<CommonTag>>

    /**
     * The stream is keyed by tag plus Sort, while storeVideoListOfTag receives only the tag, so
     * the sort is not passed to the store side.
     */
    fun getVideoListOfTag(tag: String, sort: Sort): Flow<List<VideoWithMark>>

    fun getUserMarkedVideoList(filter: VideoFilter): Flow<List<VideoWithMark>>

    fun getCompletedVideoListOfUser(): Flow<List<VideoWithMark>>

    fun getVideoListOfSeries(id: Long): Flow<List<VideoWithMark>>

    fun getVideoExcerptSquareList(): Flow<List<CommonSquareGroup>>

    fun getVideoEpisodeListByDate(minDate: LocalDate, maxDate: LocalDate): Flow<List<VideoEpisode>>

    /**
     * Despite the singular name, videoId is a list, and the result is one flat List<CommonTag>, so
     * tags are not grouped per video in the return type.
     */
    suspend fun getUserTagOfVideos(videoId: List<Long>): List<CommonTag>

    suspend fun getTagListOfVideo(videoId: List<Long>): List<CommonTag>

    suspend fun getVideoListOfUserMark(videoIds: List<Long>): List<VideoWithMark>

    suspend fun storeVideoSimpleDetail(data: VideoWithDetails)

    suspend fun storeVideoDetail(data: VideoWithDetails)

    suspend fun requestVideoSimpleDetail(id: Long): VideoWithDetails

    suspend fun requestVideoDetail(id: Long): VideoWithDetails

    suspend fun updateVideoPublicData(data: VideoPublicData)

    suspend fun requestCheckVideoExist(title: String, sourceUrl: String): Long

    /**
     * insertVideo returns a VideoWithMark while updateVideo returns only a Long; both take the
     * crew list separately from the EditorVideo.
     */
    suspend fun insertVideo(data: EditorVideo, crew: List<VideoCrew>): VideoWithMark

    suspend fun updateVideo(data: EditorVideo, crew: List<VideoCrew>): Long

    suspend fun requestConflictVideoList(name: String): List<VideoWithMark>

    suspend fun requestSearchVideos(
        query: String,
        page: Int,
        limit: Int,
    ): PaginatedItems<VideoWithMark>

    /**
     * storeVideoList has no needReset flag, unlike the per-status, per-crew, per-genre and per-tag
     * store methods.
     */
    suspend fun storeVideoList(items: List<VideoWithMark>)

    suspend fun requestUserMarkedVideoList(
        filter: VideoFilter, page: Int, limit: Int,
    ): PaginatedItems<VideoWithMark>

    suspend fun requestCompletedVideoListOfUser(
        page: Int, limit: Int
    ): PaginatedItems<VideoWithMark>

    suspend fun storeUserMarkedVideoList(
        status: Status, videos: List<VideoWithMark>, needReset: Boolean
    )

    suspend fun storeCompletedVideosOfUser(items: List<VideoWithMark>, needReset: Boolean)

    suspend fun requestSearchUserFollowedVideo(
        target: MySearchTarget,
        query: String,
        page: Int,
        limit: Int,
    ): PaginatedItems<VideoWithMark>

    suspend fun requestVideoListOfGenre(
        genreId: Long, filterMe: Boolean, page: Int, limit: Int,
    ): PaginatedItems<VideoWithMark>

    suspend fun requestVideoListOfCrew(
        crewId: Long, filterMe: Boolean, page: Int, limit: Int,
    ): PaginatedItems<VideoWithMark>

    suspend fun requestVideoListOfTag(
        tag: String, sort: Sort, page: Int, limit: Int,
    ): PaginatedItems<VideoWithMark>

    suspend fun storeVideoExcerptSquare(
        items: List<CommonSquareGroup>, needReset: Boolean
    )

    suspend fun requestVideoExcerptSquareList(
        page: Int, limit: Int
    ): PaginatedItems<CommonSquareGroup>

    /**
     * This returns Unit, unlike requestWatchingTimeList and the paged requests, so within this
     * interface episodes for a date range are read through getVideoEpisodeListByDate.
     */
    suspend fun requestVideoEpisodeListByDate(
        minDate: LocalDate, maxDate: LocalDate
    )

    suspend fun requestCrewDetail(crewId: Long): VideoCrew

    suspend fun storeVideoListOfCrew(
        crewId: Long, videos: List<VideoWithMark>, needReset: Boolean
    )

    suspend fun storeVideoListOfGenre(
        genreId: Long, videos: List<VideoWithMark>, needReset: Boolean
    )

    suspend fun storeUserVideoTagSquare(items: List<CommonTag>, needReset: Boolean)

    suspend fun storeVideoListOfTag(tag: String, videos: List<VideoWithMark>, needReset: Boolean)

    suspend fun requestUserVideoTagSquare(page: Int, limit: Int): PaginatedItems<CommonTag>

    suspend fun storeVideoMark(data: VideoMark)

    suspend fun requestVideoSummarize(year: Int, month: Int): List<WatchingTime>

    suspend fun requestWatchingTimeList(videoId: Long): List<WatchingTime>

    /**
     * The result pairs the WatchingTime with a nullable VideoMark, and requestDeleteWatchingTime
     * also returns VideoMark?, so callers of either must handle a missing mark.
     */
    suspend fun requestInsertWatchingTime(
        videoId: Long, data: WatchingTime, endDateAt: LocalDate?, sync: Boolean
    ): Pair<WatchingTime, VideoMark?>

    suspend fun storeWatchingTimeList(
        videoId: Long, items: List<WatchingTime>, needReset: Boolean
    )

    suspend fun requestDeleteWatchingTime(id: Long, videoId: Long): VideoMark?

    suspend fun deleteWatchingTime(id: Long)

    /**
     * updateVideoMark takes CommonTag objects, requestUpdateVideoMark takes tag names as Strings
     * and returns List<CommonTag>, and requestGetVideoMark returns a mark-and-tags Pair, so tags
     * from either request fit updateVideoMark directly.
     */
    suspend fun updateVideoMark(mark: VideoMark, tags: List<CommonTag>)

    suspend fun requestGetVideoMark(videoId: Long): Pair<VideoMark?, List<CommonTag>>

    suspend fun requestUpdateVideoMark(
        mark: VideoMark, tags: List<String>
    ): List<CommonTag>

    suspend fun requestUserCrewSquare(page: Int, limit: Int): PaginatedItems<VideoCrew>

    suspend fun storeUserCrewSquare(items: List<VideoCrew>, needReset: Boolean)

    suspend fun requestFollowCrew(crewId: Long, follow: Boolean)

    suspend fun requestSearchCrew(query: String): List<VideoCrew>

    suspend fun requestInsertCrew(
        name: String, avatar: String, intro: String, officialUrl: String
    ): VideoCrew

    suspend fun requestUpdateCrew(
        crewId: Long, avatar: String, intro: String, officialUrl: String
    ): VideoCrew

    suspend fun requestUpdateVideoMarkStatus(videoId: Long, status: Status): String

    suspend fun storeCompletedVideoId(videoId: Long, date: Instant?)

    suspend fun updateVideoMarkStatusAndTime(videoId: Long, status: Status, time: Instant?)

    suspend fun deleteVideoMarks(videoIds: List<Long>)

    suspend fun requestUserDeleteVideoMark(videoIds: List<Long>)

    suspend fun requestSearchValidVideosForSeries(query: String?): List<Video>

    @Throws(InvalidResponseException::class)
    suspend fun requestSeriesList(
        type: VideoType, page: Int, limit: Int,
    ): PaginatedItems<Series>

    suspend fun requestSearchSeries(query: String?): List<Series>

    /**
     * Only one videoId is taken here, while requestSeriesAddVideo takes a list of ids.
     */
    suspend fun requestInsertSeries(data: Series, videoId: Long): Series

    suspend fun requestUpdateSeries(data: Series): Series

    suspend fun requestSeriesAddVideo(seriesId: Long, videoId: List<Long>)

    suspend fun requestSeriesDeleteVideo(seriesId: Long, videoId: Long)

    /**
     * The Series and its videos come back as a non-null Pair, whereas requestSeriesOfVideo returns
     * Series?.
     */
    suspend fun requestSeriesDetail(id: Long): Pair<Series, List<VideoWithMark>>

    suspend fun requestSeriesOfVideo(videoId: Long): Series?

    suspend fun requestBatchInsertEpisodes(videoId: Long, episodes: List<VideoEpisode>, reset: Boolean)

    suspend fun deleteUserCrewFromSquare(crewId: List<Long>)

    suspend fun parseVideoLink(link: String, collectionId: List<Long>): ParseVideoLinkResult

    suspend fun requestResetParseVideo(id: Long): Boolean

    suspend fun requestRecommendVideoList(
        page: Int, pageSize: Int
    ): PaginatedItems<RecommendVideo>

    suspend fun requestMarkVideo(videoId: Long, follow: Boolean, collectionId: List<Long>): VideoMark

    suspend fun requestBatchUpdateTag(videoId: List<Long>, tag: List<String>)

    /**
     * Episodes come as Pair<Int, String?> with one platform String for the whole batch;
     * requestBatchInsertEpisodes instead takes VideoEpisode objects and a reset flag.
     */
    suspend fun requestInsertEpisodes(videoId: Long, episodes: List<Pair<Int, String?>>, platform: String)

    suspend fun requestDeleteTagsFromUser(tag: List<String>)

    suspend fun deleteTagsFromUser(tag: List<String>)
}
