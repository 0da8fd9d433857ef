/*
 * Declares the Retrofit service for video data: search, detail, creation and update of videos,
 * plus episodes, marks, crew, series, videolists, watching times, reviews, excerpts,
 * recommendations, community square lists and link parsing. Each method is a suspend function that
 * Retrofit turns into one HTTP call against a path relative to the configured base URL. @Query
 * parameters go into the query string under the quoted name, and @Body objects are serialized by
 * the configured converter. Most results are wrapped in ApiResponse, with ApiPaginatedItems for
 * paged lists. Methods with no declared return type yield Unit, so callers learn only whether the
 * call succeeded, since a non-2xx response is thrown as an HttpException.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.BatchInsertEpisodesBody
import com.tornevia.android.bookbox.common.data.api.body.BindTmdbBody
import com.tornevia.android.bookbox.common.data.api.body.CollectionBody
import com.tornevia.android.bookbox.common.data.api.body.CollectionChangeChildrenBody
import com.tornevia.android.bookbox.common.data.api.body.CollectionReviewBody
import com.tornevia.android.bookbox.common.data.api.body.CommonMarkBody
import com.tornevia.android.bookbox.common.data.api.body.CreateVideoBody
import com.tornevia.android.bookbox.common.data.api.body.DeleteMarkBody
import com.tornevia.android.bookbox.common.data.api.body.DeleteTagBody
import com.tornevia.android.bookbox.common.data.api.body.IdAndResourceIdBody
import com.tornevia.android.bookbox.common.data.api.body.IdBody
import com.tornevia.android.bookbox.common.data.api.body.IdPagingBody
import com.tornevia.android.bookbox.common.data.api.body.IdsBody
import com.tornevia.android.bookbox.common.data.api.body.PagingBody
import com.tornevia.android.bookbox.common.data.api.body.ParseLinkBody
import com.tornevia.android.bookbox.common.data.api.body.QueryBody
import com.tornevia.android.bookbox.common.data.api.body.QueryMineBody
import com.tornevia.android.bookbox.common.data.api.body.QueryPagingBody
import com.tornevia.android.bookbox.common.data.api.body.ResetResourceBody
import com.tornevia.android.bookbox.common.data.api.body.ResourceSwitchCollectionBody
import com.tornevia.android.bookbox.common.data.api.body.ReviewBody
import com.tornevia.android.bookbox.common.data.api.body.SeriesAddItemBody
import com.tornevia.android.bookbox.common.data.api.body.SeriesBody
import com.tornevia.android.bookbox.common.data.api.body.SeriesDeleteItemBody
import com.tornevia.android.bookbox.common.data.api.body.StatusListBody
import com.tornevia.android.bookbox.common.data.api.body.UpdateCelebrityBody
import com.tornevia.android.bookbox.common.data.api.body.UpsertEpisodeBody
import com.tornevia.android.bookbox.common.data.api.body.VideoExcerptBody
import com.tornevia.android.bookbox.common.data.api.body.VideoExcerptFilterBody
import com.tornevia.android.bookbox.common.data.api.body.VideoPublicDataBody
import com.tornevia.android.bookbox.common.data.api.body.WatchingTimeBody
import com.tornevia.android.bookbox.common.data.api.model.ApiCommonSquareGroup
import com.tornevia.android.bookbox.common.data.api.model.ApiCommonTag
import com.tornevia.android.bookbox.common.data.api.model.ApiPaginatedItems
import com.tornevia.android.bookbox.common.data.api.model.ApiParseVideoLinkResult
import com.tornevia.android.bookbox.common.data.api.model.ApiRecommendVideo
import com.tornevia.android.bookbox.common.data.api.model.ApiResponse
import com.tornevia.android.bookbox.common.data.api.model.ApiVideo
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoCrew
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoEpisode
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoExcerpt
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoExcerptEpFilter
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoMark
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoMarkAndTag
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoReview
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoSeries
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoSeriesDetail
import com.tornevia.android.bookbox.common.data.api.model.ApiVideolist
import com.tornevia.android.bookbox.common.data.api.model.ApiVideolistVideo
import com.tornevia.android.bookbox.common.data.api.model.ApiWatchingTime
import com.tornevia.android.bookbox.common.data.api.model.ApiWatchingTimeOperationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface VideoApi {
    // Search
    @POST("search/videos")
    suspend fun searchVideos(@Body request: QueryPagingBody): ApiResponse<ApiPaginatedItems<ApiVideo>>

    /**
     * Sends the search text as the query parameter "query" and returns a plain list, not a
     * paginated one.
     */
    @GET("series/valid_video")
    suspend fun findValidSeriesVideos(@Query("query") query: String): ApiResponse<List<ApiVideo>>

    /**
     * Looks up videos by the text sent under the query key "name". The list is unpaged.
     */
    @GET("conflict/video")
    suspend fun findConflictingVideos(@Query("name") name: String): ApiResponse<List<ApiVideo>>

    /**
     * Takes a QueryBody without paging and returns the whole result as one list.
     */
    @POST("search/videoseries")
    suspend fun searchVideoSeries(@Body request: QueryBody): ApiResponse<List<ApiVideoSeries>>

    @POST("search/crew")
    suspend fun searchCrews(@Body request: QueryBody): ApiResponse<List<ApiVideoCrew>>

    // Detail
    @GET("video/detail")
    suspend fun getVideoDetail(@Query("id") id: Long): ApiResponse<ApiVideo>

    /**
     * videoId goes out under the query key "id", the same key getVideoDetail uses for the video's
     * own id.
     */
    @GET("video/series")
    suspend fun getVideoSeries(@Query("id") videoId: Long): ApiResponse<ApiVideoSeries>

    /**
     * Here "id" carries a series id, not a video id.
     */
    @GET("series/detail")
    suspend fun getSeriesDetail(@Query("id") seriesId: Long): ApiResponse<ApiVideoSeriesDetail>

    /**
     * Uses the same id parameter and ApiVideo result as getVideoDetail, on a separate path.
     */
    @GET("video/detail_simple")
    suspend fun getVideoSimple(@Query("id") id: Long): ApiResponse<ApiVideo>

    // CRUD
    @POST("video/insert")
    suspend fun insertVideo(@Body request: CreateVideoBody): ApiResponse<ApiVideo>

    /**
     * Shares CreateVideoBody and the ApiVideo result with insertVideo; only the path differs.
     */
    @POST("video/insert2")
    suspend fun insertVideo2(@Body request: CreateVideoBody): ApiResponse<ApiVideo>

    /**
     * Returns a Long inside ApiResponse instead of the updated ApiVideo.
     */
    @POST("video/update")
    suspend fun updateVideo(@Body request: CreateVideoBody): ApiResponse<Long>

    /**
     * No return type, so any response body is ignored. Success means only that no exception was
     * thrown.
     */
    @POST("video/publicupdate")
    suspend fun updateVideoPublicData(@Body request: VideoPublicDataBody)

    @POST("video/bindtmdb")
    suspend fun bindVideoTmdb(@Body request: BindTmdbBody)

    /**
     * The outcome comes back as an ApiResponse carrying a Boolean.
     */
    @POST("reset/video")
    suspend fun resetVideo(@Body request: ResetResourceBody): ApiResponse<Boolean>

    /**
     * Both bounds are passed as plain strings under "min" and "max". No format is enforced at this
     * level.
     */
    @GET("episodes")
    suspend fun listEpisodesBetween(
        @Query("min") minDate: String,
        @Query("max") maxDate: String
    ): ApiResponse<List<ApiVideoEpisode>>

    /**
     * Returns the episodes of one video as an unpaged list, keyed by the query "id".
     */
    @GET("video/episodes")
    suspend fun listVideoEpisodes(@Query("id") videoId: Long): ApiResponse<List<ApiVideoEpisode>>

    /**
     * Returns the stored ApiVideoEpisode, while batchUpsertEpisodes below returns nothing.
     */
    @POST("episode/upsert")
    suspend fun upsertEpisode(@Body request: UpsertEpisodeBody): ApiResponse<ApiVideoEpisode>

    @POST("episode/batch_upsert")
    suspend fun batchUpsertEpisodes(@Body episodes: BatchInsertEpisodesBody)

    // Mark
    @GET("user/video/mark")
    suspend fun getVideoMark(@Query("id") videoId: Long): ApiResponse<ApiVideoMarkAndTag>

    /**
     * Takes a DeleteMarkBody on a plural "videos" path and returns nothing.
     */
    @POST("user/videos/delete_mark")
    suspend fun deleteVideoMarks(@Body request: DeleteMarkBody)

    /**
     * The reply is a list of ApiCommonTag rather than the updated mark.
     */
    @POST("user/video/update_mark")
    suspend fun updateVideoMark(@Body request: CommonMarkBody): ApiResponse<List<ApiCommonTag>>

    /**
     * Takes a QueryMineBody and returns a paged ApiVideo list. listFollowedVideos below returns
     * the same type from a StatusListBody.
     */
    @POST("user/search/followed_video")
    suspend fun searchFollowedVideos(@Body request: QueryMineBody): ApiResponse<ApiPaginatedItems<ApiVideo>>

    @POST("user/followed/video")
    suspend fun listFollowedVideos(@Body request: StatusListBody): ApiResponse<ApiPaginatedItems<ApiVideo>>

    /**
     * Shares VideoExcerptFilterBody and the result type with listVideoExcerpts; only the path
     * differs.
     */
    @POST("user/video/excerpt")
    suspend fun listVideoExcerptsFiltered(@Body request: VideoExcerptFilterBody): ApiResponse<ApiPaginatedItems<ApiVideoExcerpt>>

    /**
     * Returns one ApiVideoExcerptEpFilter for the video id sent under "id".
     */
    @GET("user/videoexcerpt/epfilter")
    suspend fun getExcerptEpisodeFilter(@Query("id") videoId: Long): ApiResponse<ApiVideoExcerptEpFilter>

    @POST("user/video_excerpts")
    suspend fun listVideoExcerpts(@Body request: VideoExcerptFilterBody): ApiResponse<ApiPaginatedItems<ApiVideoExcerpt>>

    // Tags
    @POST("user/tag/videos")
    suspend fun listTagVideos(@Body request: QueryPagingBody): ApiResponse<ApiPaginatedItems<ApiVideo>>

    // Crew
    @POST("crew/detail")
    suspend fun getCrewDetail(@Body request: IdBody): ApiResponse<ApiVideoCrew>

    /**
     * Update and insert take the same UpdateCelebrityBody, and both return the resulting
     * ApiVideoCrew.
     */
    @POST("crew/update")
    suspend fun updateCrew(@Body request: UpdateCelebrityBody): ApiResponse<ApiVideoCrew>

    @POST("crew/insert")
    suspend fun insertCrew(@Body request: UpdateCelebrityBody): ApiResponse<ApiVideoCrew>

    /**
     * Paged through an IdPagingBody, the same body type listGenreVideos uses.
     */
    @POST("crew/videos")
    suspend fun listCrewVideos(@Body request: IdPagingBody): ApiResponse<ApiPaginatedItems<ApiVideo>>

    // Genre
    @POST("genre/videos")
    suspend fun listGenreVideos(@Body request: IdPagingBody): ApiResponse<ApiPaginatedItems<ApiVideo>>

    // Series
    @POST("series/update")
    suspend fun updateSeries(@Body request: SeriesBody): ApiResponse<ApiVideoSeries>

    /**
     * insertSeries and updateSeries take the same SeriesBody and both return an ApiVideoSeries.
     */
    @POST("series/insert")
    suspend fun insertSeries(@Body request: SeriesBody): ApiResponse<ApiVideoSeries>

    /**
     * Adding and deleting series items use distinct body types, and neither returns a value.
     */
    @POST("series/video/add")
    suspend fun addSeriesVideo(@Body request: SeriesAddItemBody)

    @POST("series/video/delete")
    suspend fun deleteSeriesVideo(@Body request: SeriesDeleteItemBody)

    // Videolists
    @POST("videolist/insert")
    suspend fun insertVideolist(@Body request: CollectionBody): ApiResponse<ApiVideolist>

    @POST("videolist/update")
    suspend fun updateVideolist(@Body request: CollectionBody): ApiResponse<ApiVideolist>

    /**
     * Deletion sends only an IdBody and returns nothing.
     */
    @POST("videolist/delete")
    suspend fun deleteVideolist(@Body request: IdBody)

    /**
     * add_videos and remove_videos both take a CollectionChangeChildrenBody and differ only by
     * path.
     */
    @POST("videolist/add_videos")
    suspend fun addVideolistVideos(@Body request: CollectionChangeChildrenBody)

    @POST("videolist/remove_videos")
    suspend fun removeVideolistVideos(@Body request: CollectionChangeChildrenBody)

    /**
     * Items come back as ApiVideolistVideo, not ApiVideo.
     */
    @POST("videolist/videos")
    suspend fun listVideolistVideos(@Body request: IdPagingBody): ApiResponse<ApiPaginatedItems<ApiVideolistVideo>>

    @GET("videolist/detail")
    suspend fun getVideolist(@Query("id") id: Long): ApiResponse<ApiVideolist>

    @POST("user/videolist/list")
    suspend fun listVideolists(@Body request: PagingBody): ApiResponse<ApiPaginatedItems<ApiVideolist>>

    /**
     * Resolves the videolists for an IdsBody into one unpaged list.
     */
    @POST("user/videolist/switcher")
    suspend fun listVideolistsByIds(@Body request: IdsBody): ApiResponse<List<ApiVideolist>>

    /**
     * Has no parameter, so Retrofit sends a POST with an empty body. The reply is one unpaged
     * list.
     */
    @POST("user/videolist/entire")
    suspend fun listAllVideolists(): ApiResponse<List<ApiVideolist>>

    /**
     * A single ResourceSwitchCollectionBody goes to the add_remove_videos path, and nothing is
     * returned.
     */
    @POST("user/videolist/add_remove_videos")
    suspend fun switchVideolistVideos(@Body body: ResourceSwitchCollectionBody)

    @POST("user/videolist/review")
    suspend fun reviewVideolist(@Body body: CollectionReviewBody)

    @POST("public/videolist")
    suspend fun listPublicVideolists(@Body paging: PagingBody): ApiResponse<ApiPaginatedItems<ApiVideolist>>

    // Watch progress
    @POST("watchingtime/list")
    suspend fun listWatchingTimes(@Body request: IdBody): ApiResponse<List<ApiWatchingTime>>

    /**
     * Returns an ApiWatchingTimeOperationResponse rather than the inserted ApiWatchingTime.
     */
    @POST("watchingtime/insertnew")
    suspend fun insertWatchingTime(@Body request: WatchingTimeBody): ApiResponse<ApiWatchingTimeOperationResponse>

    /**
     * Deleting a watching time returns an ApiVideoMark.
     */
    @POST("watchingtime/delete")
    suspend fun deleteWatchingTime(@Body request: IdAndResourceIdBody): ApiResponse<ApiVideoMark>

    /**
     * A GET that sends its two Int flags as "sync" and "empty" next to "id", and returns nothing.
     */
    @GET("watchingtime/update_progress")
    suspend fun updateWatchingProgress(
        @Query("id") videoId: Long,
        @Query("sync") isSync: Int,
        @Query("empty") isEmpty: Int
    )

    /**
     * Returns a single ApiWatchingTime for the video id.
     */
    @GET("watchingtime/latest_item")
    suspend fun getLatestWatchingTime(@Query("id") videoId: Long): ApiResponse<ApiWatchingTime>

    // Reviews
    @GET("user/video/reviewlist")
    suspend fun listVideoReviews(@Query("id") videoId: Long): ApiResponse<List<ApiVideoReview>>

    @GET("videoreview/detail")
    suspend fun getVideoReview(@Query("id") id: Long): ApiResponse<ApiVideoReview>

    @POST("videoreview/update")
    suspend fun updateVideoReview(@Body request: ReviewBody): ApiResponse<ApiVideoReview>

    /**
     * insert and update share ReviewBody, and both return an ApiVideoReview.
     */
    @POST("videoreview/insert")
    suspend fun insertVideoReview(@Body request: ReviewBody): ApiResponse<ApiVideoReview>

    @POST("videoreview/delete")
    suspend fun deleteVideoReview(@Body request: IdBody): Any?

    @POST("user/video_tag/delete")
    suspend fun deleteVideoTag(@Body body: DeleteTagBody)

    /**
     * Pages reviews through a QueryPagingBody.
     */
    @POST("user/video_reviews")
    suspend fun listUserVideoReviews(@Body body: QueryPagingBody): ApiResponse<ApiPaginatedItems<ApiVideoReview>>

    // Excerpts
    @POST("videoexcerpt/insert")
    suspend fun insertVideoExcerpt(@Body request: VideoExcerptBody): ApiResponse<ApiVideoExcerpt>

    /**
     * Unlike insertVideoExcerpt, update returns nothing.
     */
    @POST("videoexcerpt/update")
    suspend fun updateVideoExcerpt(@Body request: VideoExcerptBody)

    @POST("videoexcerpt/delete")
    suspend fun deleteVideoExcerpt(@Body request: IdBody)

    // Recommendations
    @GET("recommend/videos")
    suspend fun listRecommendedVideos(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): ApiResponse<ApiPaginatedItems<ApiRecommendVideo>>

    // Square (community)
    @POST("user/square/video_tag")
    suspend fun listSquareVideoTags(@Body request: QueryPagingBody): ApiResponse<ApiPaginatedItems<ApiCommonTag>>

    /**
     * Square crews are paged ApiVideoCrew items from a QueryPagingBody. Square excerpts below take
     * a plain PagingBody and return ApiCommonSquareGroup items.
     */
    @POST("user/square/crew")
    suspend fun listSquareCrews(@Body request: QueryPagingBody): ApiResponse<ApiPaginatedItems<ApiVideoCrew>>

    @POST("user/square/video_excerpt")
    suspend fun listSquareVideoExcerpts(@Body request: PagingBody): ApiResponse<ApiPaginatedItems<ApiCommonSquareGroup>>

    // Parse
    @POST("parse/video2")
    suspend fun parseVideoLink(@Body request: ParseLinkBody): ApiResponse<ApiParseVideoLinkResult>
}
