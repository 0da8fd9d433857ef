/*
 * Declares the Retrofit service for video data, where each suspend method makes one HTTP call to a
 * path resolved against the base URL of the Retrofit instance that builds it. Some reads go out as
 * GET with query parameters. The remaining reads and every write are POSTs whose body object is
 * serialized by the installed converter. Most results come wrapped in ApiResponse, and paged lists
 * arrive as ApiPaginatedItems; methods declared without a return type discard the response body.
 * The methods share no state and need no call order among themselves.
 */
package com.tornevia.android.bookbox.common.data.api

import com.tornevia.android.bookbox.common.data.api.body.BatchInsertEpisodesBody
import com.tornevia.android.bookbox.common.data.api.body.CollectionBody
import com.tornevia.android.bookbox.common.data.api.body.CollectionChangeChildrenBody
import com.tornevia.android.bookbox.common.data.api.body.CollectionReviewBody
import com.tornevia.android.bookbox.common.data.api.body.CommonMarkBody
import com.tornevia.android.bookbox.common.data.api.body.CreateVideoBody
import com.tornevia.android.bookbox.common.data.api.body.DeleteTagBody
import com.tornevia.android.bookbox.common.data.api.body.FollowBody
import com.tornevia.android.bookbox.common.data.api.body.IdAndResourceIdBody
import com.tornevia.android.bookbox.common.data.api.body.IdAndStatusBody
import com.tornevia.android.bookbox.common.data.api.body.IdBody
import com.tornevia.android.bookbox.common.data.api.body.IdPagingBody
import com.tornevia.android.bookbox.common.data.api.body.IdsBody
import com.tornevia.android.bookbox.common.data.api.body.InsertEpisodesBody
import com.tornevia.android.bookbox.common.data.api.body.PagingBody
import com.tornevia.android.bookbox.common.data.api.body.ParseLinkBody
import com.tornevia.android.bookbox.common.data.api.body.QueryBody
import com.tornevia.android.bookbox.common.data.api.body.QueryMineBody
import com.tornevia.android.bookbox.common.data.api.body.QueryPagingBody
import com.tornevia.android.bookbox.common.data.api.body.ResourceSwitchCollectionBody
import com.tornevia.android.bookbox.common.data.api.body.ReviewBody
import com.tornevia.android.bookbox.common.data.api.body.SeriesAddVideoBody
import com.tornevia.android.bookbox.common.data.api.body.SeriesBody
import com.tornevia.android.bookbox.common.data.api.body.SeriesDeleteVideoBody
import com.tornevia.android.bookbox.common.data.api.body.StatusListBody
import com.tornevia.android.bookbox.common.data.api.body.TypePagingBody
import com.tornevia.android.bookbox.common.data.api.body.UpdateCelebrityBody
import com.tornevia.android.bookbox.common.data.api.body.VideoExcerptBody
import com.tornevia.android.bookbox.common.data.api.body.VideoPublicDataBody
import com.tornevia.android.bookbox.common.data.api.body.WatchingTimeBody
import com.tornevia.android.bookbox.common.data.api.model.ApiCommonSquareGroup
import com.tornevia.android.bookbox.common.data.api.model.ApiCommonTag
import com.tornevia.android.bookbox.common.data.api.model.ApiPaginatedItems
import com.tornevia.android.bookbox.common.data.api.model.ApiParseVideoLinkResult
import com.tornevia.android.bookbox.common.data.api.model.ApiRecommendVideo
import com.tornevia.android.bookbox.common.data.api.model.ApiResponse
import com.tornevia.android.bookbox.common.data.api.model.ApiSeries
import com.tornevia.android.bookbox.common.data.api.model.ApiSeriesDetail
import com.tornevia.android.bookbox.common.data.api.model.ApiVideo
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoCrew
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoEpisode
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoExcerpt
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoMark
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoMarkAndTag
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoReview
import com.tornevia.android.bookbox.common.data.api.model.ApiVideolist
import com.tornevia.android.bookbox.common.data.api.model.ApiVideolistVideo
import com.tornevia.android.bookbox.common.data.api.model.ApiWatchingTime
import com.tornevia.android.bookbox.common.data.api.model.ApiWatchingTimeOperationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every method suspends, so calls must come from a coroutine. A non-2xx status is thrown as
 * HttpException and a network failure as IOException, so failure reaches callers as an exception
 * rather than as a returned value.
 */
interface VideoApi {
    @POST("user/videolist/entire")
    suspend fun getUserEntireVideolist(): ApiResponse<List<ApiVideolist>>
    /**
     * IdsBody lets several marks be removed in one call. With no return type, success is signalled
     * only by the call not throwing.
     */
    @POST("user/videos/delete_mark")
    suspend fun userDeleteVideoMark(@Body body: IdsBody)
    @POST("parse/video")
    suspend fun parseVideoLink(@Body body: ParseLinkBody): ApiResponse<ApiParseVideoLinkResult>
    /**
     * The payload is nullable, so a successful response can still carry no review, and callers
     * must treat null as absent rather than as an error.
     */
    @POST("user/video/review")
    suspend fun getUserReviewOfVideo(@Body body: IdBody): ApiResponse<ApiVideoReview?>
    @POST("video/videolist")
    suspend fun getVideolistOfVideo(@Body body: IdBody): ApiResponse<List<ApiVideolist>>
    /**
     * The id becomes a query parameter, so getSeriesOfVideo(42) requests video/series?id=42. The
     * nullable ApiSeries allows a video that belongs to no series.
     */
    @GET("video/series")
    suspend fun getSeriesOfVideo(@Query("id") id: Long): ApiResponse<ApiSeries?>
    @POST("watchingtime/list")
    suspend fun getWatchingTimeList(@Body body: IdBody): ApiResponse<List<ApiWatchingTime>>
    @GET("video/detail")
    suspend fun getVideoDetail(@Query("id") id: Long): ApiResponse<ApiVideo>
    /**
     * This takes the same id query and returns the same ApiVideo type as getVideoDetail; only the
     * path differs.
     */
    @GET("video/detail_simple")
    suspend fun getVideoSimpleDetail(@Query("id") id: Long): ApiResponse<ApiVideo>
    /**
     * Both strings are URL-encoded into the query, so titles with spaces or symbols need no
     * escaping by the caller. The Long payload is nullable and must be checked before use.
     */
    @GET("user/check/video")
    suspend fun checkVideoExist(@Query("title")title: String, @Query("source") source: String): ApiResponse<Long?>
    @GET("conflict/video")
    suspend fun getConflictVideoList(@Query("name") name: String): ApiResponse<List<ApiVideo>>
    /**
     * The Kotlin name pageSize is sent as page_size, so (2, 20) yields
     * recommend/videos?page=2&page_size=20.
     */
    @GET("recommend/videos")
    suspend fun getRecommendVideoList(@Query("page") page:Int, @Query("page_size") pageSize: Int): ApiResponse<ApiPaginatedItems<ApiRecommendVideo>>
    /**
     * Year and month go out as plain integers, and neither their range nor the month numbering is
     * checked here.
     */
    @GET("dashboard/video_summarize")
    suspend fun getVideoDashboardSummarize(@Query("year")year: Int, @Query("month") month: Int): ApiResponse<List<ApiWatchingTime>>
    /**
     * The bounds are sent as raw strings, so the caller must format them as the server expects.
     * Nothing here checks that min comes before max.
     */
    @GET("episodes")
    suspend fun getEpisodeListByDate(@Query("min")minDate: String, @Query("max")maxDate: String): ApiResponse<List<ApiVideoEpisode>>
    @GET("user/video/mark")
    suspend fun getVideoMark(@Query("id") videoId: Long): ApiResponse<ApiVideoMarkAndTag?>
    @GET("videoreview/detail")
    suspend fun getVideoReview(@Query("id")reviewId: Long): ApiResponse<ApiVideoReview?>
    @GET("videolist/detail")
    suspend fun getVideolist(@Query("id") id: Long):  ApiResponse<ApiVideolist>
    @GET("series/detail")
    suspend fun getSeriesDetail(@Query("id") id: Long):     ApiResponse<ApiSeriesDetail?>
    /**
     * The list and the payload are both nullable, here and in the two searches below, so callers
     * can get null as well as an empty list.
     */
    @GET("series/valid_video")
    suspend fun searchValidVideosForSeries(@Query("query") query: String): ApiResponse<List<ApiVideo>?>
    @POST("search/series")
    suspend fun searchSeries(@Body body: QueryBody): ApiResponse<List<ApiSeries>?>
    @POST("search/crew")
    suspend fun searchCrew(@Body body: QueryBody): ApiResponse<List<ApiVideoCrew>?>
    @POST("crew/detail")
    suspend fun getCrewDetail(@Body body: IdBody): ApiResponse<ApiVideoCrew?>
    /**
     * This returns one page of matches in ApiPaginatedItems, unlike the bare lists from
     * searchSeries and searchCrew.
     */
    @POST("search/videos")
    suspend fun searchVideos(@Body body: QueryPagingBody): ApiResponse<ApiPaginatedItems<ApiVideo>>
    /**
     * Create and update share UpdateCelebrityBody, and only the path chooses between them. Both
     * return the saved ApiVideoCrew.
     */
    @POST("crew/insert")
    suspend fun insertCrew(@Body body: UpdateCelebrityBody): ApiResponse<ApiVideoCrew>
    @POST("crew/update")
    suspend fun updateCrew(@Body body: UpdateCelebrityBody): ApiResponse<ApiVideoCrew>
    @POST("genre/videos")
    suspend fun getVideoListOfGenre(@Body body: IdPagingBody): ApiResponse<ApiPaginatedItems<ApiVideo>>
    @POST("crew/videos")
    suspend fun getVideoListOfCrew(@Body body: IdPagingBody): ApiResponse<ApiPaginatedItems<ApiVideo>>
    /**
     * The tag goes through QueryPagingBody, not the IdPagingBody used by the genre and crew
     * listings above.
     */
    @POST("user/tag/videos")
    suspend fun getVideoListOfTag(@Body body: QueryPagingBody): ApiResponse<ApiPaginatedItems<ApiVideo>>
    @POST("user/search/followed_video")
    suspend fun searchUserFollowedVideos(@Body body: QueryMineBody): ApiResponse<ApiPaginatedItems<ApiVideo>>
    @POST("user/square/video_tag")
    suspend fun getUserVideoTagSquare(@Body body: PagingBody): ApiResponse<ApiPaginatedItems<ApiCommonTag>>
    @POST("user/square/video_excerpt")
    suspend fun getUserVideoExcerptSquare(@Body body: PagingBody): ApiResponse<ApiPaginatedItems<ApiCommonSquareGroup>>
    @POST("user/video_excerpts")
    suspend fun getUserVideoExcerptList(@Body body: PagingBody): ApiResponse<ApiPaginatedItems<ApiVideoExcerpt>>
    @POST("user/video_reviews")
    suspend fun getUserVideoReviewList(@Body body: PagingBody): ApiResponse<ApiPaginatedItems<ApiVideoReview>>
    @POST("user/videolist/list")
    suspend fun getUserVideolistList(@Body body: PagingBody): ApiResponse<ApiPaginatedItems<ApiVideolist>>
    @POST("public/videolist")
    suspend fun getPublicVideolist(@Body body: PagingBody): ApiResponse<ApiPaginatedItems<ApiVideolist>>
    @POST("user/square/crew")
    suspend fun getUserCrewSquare(@Body body: PagingBody): ApiResponse<ApiPaginatedItems<ApiVideoCrew>>
    /**
     * The result type is Any?, so the response is not mapped to a model and callers get no typed
     * payload.
     */
    @POST("videoreview/delete")
    suspend fun deleteVideoReview(@Body body: IdBody): Any?
    @POST("videolist/videos")
    suspend fun getVideosOfVideolist(@Body body: IdPagingBody): ApiResponse<ApiPaginatedItems<ApiVideolistVideo>>
    @POST("user/video/excerpt")
    suspend fun getUserExcerptOfVideo(@Body body: IdPagingBody): ApiResponse<ApiPaginatedItems<ApiVideoExcerpt>>
    /**
     * StatusListBody replaces the plain PagingBody used by the neighbouring user listings.
     */
    @POST("user/followed/video")
    suspend fun getUserFollowedVideos(@Body body: StatusListBody): ApiResponse<ApiPaginatedItems<ApiVideo>>
    @POST("video/recommend_comment")
    suspend fun getRecommendCommentListOfVideo(@Body body: IdPagingBody): ApiResponse<ApiPaginatedItems<ApiRecommendVideo>>
    @POST("user/completed_video")
    suspend fun getCompletedVideosOfUser(@Body body: PagingBody): ApiResponse<ApiPaginatedItems<ApiVideo>>

    /**
     * No return type, so only the absence of an exception shows that the tags were removed.
     */
    @POST("user/video_tag/delete")
    suspend fun deleteUserVideoTags(@Body body: DeleteTagBody)
    @POST("reset/video")
    suspend fun resetParseVideo(@Body body: IdBody): ApiResponse<Boolean>
    @POST("videoreview/insert")
    suspend fun createVideoReview(@Body body: ReviewBody): ApiResponse<ApiVideoReview>
    /**
     * Returns the resulting ApiVideoMark, so callers can update mark state from the response
     * without a separate getVideoMark call.
     */
    @POST("watchingtime/delete")
    suspend fun deleteWatchingTime(@Body body: IdAndResourceIdBody): ApiResponse<ApiVideoMark>

    /**
     * This returns nothing, while followVideo takes the same FollowBody and returns the updated
     * ApiVideoMark.
     */
    @POST("crew/follow")
    suspend fun followCrew(@Body body: FollowBody)
    @POST("video/follow")
    suspend fun followVideo(@Body body: FollowBody): ApiResponse<ApiVideoMark>

    @POST("videolist/delete")
    suspend fun deleteVideolist(@Body body: IdBody)
    /**
     * The reply is ApiWatchingTimeOperationResponse, a different model from the ApiWatchingTime
     * items that getWatchingTimeList returns.
     */
    @POST("watchingtime/insert")
    suspend fun insertWatchingTime(@Body body: WatchingTimeBody): ApiResponse<ApiWatchingTimeOperationResponse>
    @POST("videoreview/update")
    suspend fun updateVideoReview(@Body body: ReviewBody): ApiResponse<ApiVideoReview>
    /**
     * Removal shares CollectionChangeChildrenBody with videolistAddVideos, and only the path
     * decides the direction.
     */
    @POST("videolist/remove_videos")
    suspend fun videolistRemoveVideos(@Body body: CollectionChangeChildrenBody)
    /**
     * Insert returns the created excerpt, while updateVideoExcerpt below discards its response.
     */
    @POST("videoexcerpt/insert")
    suspend fun insertVideoExcerpt(@Body body: VideoExcerptBody): ApiResponse<ApiVideoExcerpt>
    @POST("videoexcerpt/update")
    suspend fun updateVideoExcerpt(@Body body: VideoExcerptBody)
    @POST("videolist/update")
    suspend fun updateVideolist(@Body body: CollectionBody): ApiResponse<ApiVideolist>
    @POST("videoexcerpt/delete")
    suspend fun deleteVideoExcerpt(@Body body: IdBody)
    @POST("episode/insert")
    suspend fun insertEpisodes(@Body body: InsertEpisodesBody)
    /**
     * This pairs with videolistRemoveVideos, and both discard their response bodies.
     */
    @POST("videolist/add_videos")
    suspend fun videolistAddVideos(@Body body: CollectionChangeChildrenBody)
    /**
     * Adding and removing are combined in one call through ResourceSwitchCollectionBody, unlike
     * the separate add and remove paths above.
     */
    @POST("user/videolist/add_remove_videos")
    suspend fun videolistAddRemoveVideos(@Body body: ResourceSwitchCollectionBody)
    @POST("user/videolist/review")
    suspend fun updateVideolistVideoReview(@Body body: CollectionReviewBody)
    /**
     * The reply is a nullable tag list, so callers must handle a null list when the mark update
     * succeeds.
     */
    @POST("user/video/update_mark")
    suspend fun updateVideoMark(@Body body: CommonMarkBody): ApiResponse<List<ApiCommonTag>?>
    /**
     * Insert and update share CreateVideoBody. Insert returns a nullable ApiVideo, while
     * updateVideo returns only a nullable Long.
     */
    @POST("video/insert")
    suspend fun insertVideo(@Body body: CreateVideoBody): ApiResponse<ApiVideo?>
    @POST("video/update")
    suspend fun updateVideo(@Body body: CreateVideoBody): ApiResponse<Long?>
    /**
     * The payload is a bare String rather than a model.
     */
    @POST("user/video/update_status")
    suspend fun updateVideoMarkStatus(@Body body: IdAndStatusBody): ApiResponse<String>
    /**
     * IdsBody carries several ids in one request, and the answer is a flat, unpaged list of
     * videolists.
     */
    @POST("user/videolist/switcher")
    suspend fun getVideolistSwitcher(@Body body: IdsBody): ApiResponse<List<ApiVideolist>>
    /**
     * Shares CollectionBody with updateVideolist, and both return the saved ApiVideolist.
     */
    @POST("videolist/insert")
    suspend fun createVideolist(@Body body: CollectionBody): ApiResponse<ApiVideolist>
    /**
     * This pairs with seriesAddVideo. Each has its own body type and discards the response.
     */
    @POST("series/video/delete")
    suspend fun seriesDeleteVideo(@Body body: SeriesDeleteVideoBody)
    @POST("video/publicupdate")
    suspend fun updateVideoPublicData(@Body body: VideoPublicDataBody)
    @POST("series/video/add")
    suspend fun seriesAddVideo(@Body body: SeriesAddVideoBody)
    /**
     * Update and insert share SeriesBody, and both return the saved ApiSeries.
     */
    @POST("series/update")
    suspend fun updateSeries(@Body body: SeriesBody): ApiResponse<ApiSeries>
    @POST("series/insert")
    suspend fun insertSeries(@Body body: SeriesBody): ApiResponse<ApiSeries>
    /**
     * TypePagingBody pages the result, which arrives as ApiPaginatedItems of ApiSeries.
     */
    @POST("series/list")
    suspend fun getSeriesList(@Body body: TypePagingBody): ApiResponse<ApiPaginatedItems<ApiSeries>>
    /**
     * This is the batch counterpart of insertEpisodes, with BatchInsertEpisodesBody replacing
     * InsertEpisodesBody. Its response is discarded too.
     */
    @POST("episode/batch_insert")
    suspend fun batchInsertEpisodes(@Body body: BatchInsertEpisodesBody)

}
