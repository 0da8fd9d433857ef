/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit builds the implementation at
 * runtime, resolves each relative path against the configured base URL, and turns the @Body,
 * @Query, @Path and @Part arguments into the request. Every method is a suspend function, so
 * callers run it from a coroutine, and a non-2xx response reaches them as an HttpException rather
 * than as a return value. Most calls yield an ApiResponse wrapping a model type, while a few
 * return Any or nothing at all. The interface holds no state of its own.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.BatchUpdateTagBody
import com.tornevia.android.bookbox.common.data.api.body.CelebrityReviewBody
import com.tornevia.android.bookbox.common.data.api.body.CreateTicketBody
import com.tornevia.android.bookbox.common.data.api.body.DeleteCelebrityReviewBody
import com.tornevia.android.bookbox.common.data.api.body.FeedbackBody
import com.tornevia.android.bookbox.common.data.api.body.IdBody
import com.tornevia.android.bookbox.common.data.api.body.LoginBody
import com.tornevia.android.bookbox.common.data.api.body.ParseLinkBody
import com.tornevia.android.bookbox.common.data.api.body.RegisterBody
import com.tornevia.android.bookbox.common.data.api.body.RelevantSubjectBody
import com.tornevia.android.bookbox.common.data.api.body.RenameTagBody
import com.tornevia.android.bookbox.common.data.api.body.ResetPasswordBody
import com.tornevia.android.bookbox.common.data.api.body.ResourceTypeAndIdBody
import com.tornevia.android.bookbox.common.data.api.body.SearchResourceBySourceBody
import com.tornevia.android.bookbox.common.data.api.body.SendCodeBody
import com.tornevia.android.bookbox.common.data.api.body.UpdateRankBody
import com.tornevia.android.bookbox.common.data.api.body.UrlPagingBody
import com.tornevia.android.bookbox.common.data.api.body.UserProfileBody
import com.tornevia.android.bookbox.common.data.api.body.WechatLoginBody
import com.tornevia.android.bookbox.common.data.api.model.ApiAllGenre
import com.tornevia.android.bookbox.common.data.api.model.ApiAppVersion
import com.tornevia.android.bookbox.common.data.api.model.ApiBVMilestone
import com.tornevia.android.bookbox.common.data.api.model.ApiCelebrity
import com.tornevia.android.bookbox.common.data.api.model.ApiCelebrityReview
import com.tornevia.android.bookbox.common.data.api.model.ApiCommonTag
import com.tornevia.android.bookbox.common.data.api.model.ApiContributeLog
import com.tornevia.android.bookbox.common.data.api.model.ApiContributor
import com.tornevia.android.bookbox.common.data.api.model.ApiDailyRecall
import com.tornevia.android.bookbox.common.data.api.model.ApiExportData
import com.tornevia.android.bookbox.common.data.api.model.ApiFeedback
import com.tornevia.android.bookbox.common.data.api.model.ApiMe
import com.tornevia.android.bookbox.common.data.api.model.ApiMembershipAggregate
import com.tornevia.android.bookbox.common.data.api.model.ApiPaginatedItems
import com.tornevia.android.bookbox.common.data.api.model.ApiRank
import com.tornevia.android.bookbox.common.data.api.model.ApiRelevantSubject
import com.tornevia.android.bookbox.common.data.api.model.ApiResponse
import com.tornevia.android.bookbox.common.data.api.model.ApiSourceBook
import com.tornevia.android.bookbox.common.data.api.model.ApiSourceVideo
import com.tornevia.android.bookbox.common.data.api.model.ApiStatisticData
import com.tornevia.android.bookbox.common.data.api.model.ApiSupportSite
import com.tornevia.android.bookbox.common.data.api.model.ApiTicket
import com.tornevia.android.bookbox.common.data.api.model.ApiTicketDetail
import com.tornevia.android.bookbox.common.data.api.model.ApiTicketList
import com.tornevia.android.bookbox.common.data.api.model.ApiUploadedImage
import com.tornevia.android.bookbox.common.data.api.model.ApiUserResourceStat
import com.tornevia.android.bookbox.common.data.api.model.stats.ApiDailyStats
import com.tornevia.android.bookbox.common.data.api.model.stats.ApiMonthDayStats
import com.tornevia.android.bookbox.common.data.api.model.stats.ApiMonthStats
import com.tornevia.android.bookbox.common.data.api.model.stats.ApiTotalStats
import com.tornevia.android.bookbox.common.data.api.model.stats.ApiWeekStats
import com.tornevia.android.bookbox.common.data.api.model.stats.ApiYearStats
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each method maps to exactly one endpoint. Nothing here retries, caches or pages by itself, so
 * callers drive paging by passing page numbers, cursors or paging fields inside a body.
 */
interface ApiService {

    /**
     * Sends No-Auth: true as a fixed request header. Register, login, resetpwd, sendcode,
     * membership and wechat/login are the only six calls here that carry it.
     */
    @Headers("No-Auth: true")
    @POST("register")
    suspend fun register(@Body body: RegisterBody): ApiResponse<ApiMe>

    @Headers("No-Auth: true")
    @POST("login")
    suspend fun login(@Body body: LoginBody): ApiResponse<ApiMe>

    /**
     * Declared as Any, so the caller gets whatever the converter makes of the response body, with
     * no typed shape to rely on.
     */
    @POST("logout")
    suspend fun logout(): Any

    @Headers("No-Auth: true")
    @POST("resetpwd")
    suspend fun resetPassword(@Body body: ResetPasswordBody): ApiResponse<ApiMe>

    @Headers("No-Auth: true")
    @POST("sendcode")
    suspend fun sendCode(@Body body: SendCodeBody): Any

    /**
     * A POST with no body at all, and its result is untyped like logout's.
     */
    @POST("account/delete")
    suspend fun deleteAccount(): Any

    @POST("user/edit")
    suspend fun editUserProfile(@Body body: UserProfileBody): ApiResponse<ApiMe>

    /**
     * The Int type is sent as the query value, for example type=2 gives user/feedback?type=2.
     */
    @GET("user/feedback")
    suspend fun getUserFeedback(@Query("type") type: Int): ApiResponse<List<ApiFeedback>>

    /**
     * With no return type, Retrofit discards the response body, so a normal return only signals a
     * 2xx status.
     */
    @POST("feedback")
    suspend fun submitFeedback(@Body body: FeedbackBody)

    @GET("me")
    suspend fun getMe(): ApiResponse<ApiMe>

    @Headers("No-Auth: true")
    @GET("membership")
    suspend fun getMembership(): ApiResponse<ApiMembershipAggregate>

    /**
     * The converter serializes IdBody as the JSON request body, and the reply is typed only as a
     * plain String.
     */
    @POST("alipayorder/insert")
    suspend fun createAlipayOrder(@Body body: IdBody): ApiResponse<String>

    @Headers("No-Auth: true")
    @POST("wechat/login")
    suspend fun loginWithWechat(@Body body: WechatLoginBody): ApiResponse<ApiMe>

    /**
     * Uses the same body type as wechat/login but returns an Int instead of the user model.
     */
    @POST("user/wechat/bind")
    suspend fun bindWechat(@Body body: WechatLoginBody): ApiResponse<Int>

    /**
     * Sends neither body nor query, so the session alone decides which account is unbound.
     */
    @POST("user/wechat/unbind")
    suspend fun unbindWechat(): ApiResponse<Int>

    @GET("user/wechat/status")
    suspend fun getWechatStatus(): ApiResponse<Int>

    @GET("app")
    suspend fun getAppVersion(): ApiResponse<ApiAppVersion>

    @GET("applogs")
    suspend fun getAppLogs(): ApiResponse<List<ApiAppVersion>>

    @GET("support_sites")
    suspend fun getSupportSites(): ApiResponse<List<ApiSupportSite>>

    /**
     * target is an Int query value, and the whole export comes back in one ApiExportData.
     */
    @GET("user/export/data")
    suspend fun exportUserData(@Query("target") target: Int): ApiResponse<ApiExportData>

    @POST("upload")
    @Multipart
    suspend fun uploadImage(@Part file: MultipartBody.Part): ApiResponse<ApiUploadedImage>

    @POST("parse/celebrity")
    suspend fun parseCelebrity(@Body body: ParseLinkBody): ApiResponse<ApiCelebrity>

    /**
     * Both arguments become query values, so getContributeLogs(42, "x") requests
     * contribute_log?id=42&type=x.
     */
    @GET("contribute_log")
    suspend fun getContributeLogs(
        @Query("id") id: Long,
        @Query("type") type: String,
    ): ApiResponse<List<ApiContributeLog>>

    /**
     * Despite the path name, this is a GET that only returns a Boolean for the given module.
     */
    @GET("permission/edit")
    suspend fun editPermission(@Query("module") module: String): ApiResponse<Boolean>

    /**
     * The user/stats family shares the resource query. Year, month and week narrow it with numeric
     * year and month values or with a date string.
     */
    @GET("user/stats/total")
    suspend fun getTotalStats(@Query("resource") resource: String): ApiResponse<ApiTotalStats>

    /**
     * Adds year as an Int query next to resource.
     */
    @GET("user/stats/year")
    suspend fun getYearStats(
        @Query("resource") resource: String,
        @Query("year") year: Int,
    ): ApiResponse<ApiYearStats>

    /**
     * Adds both year and month as separate Int queries.
     */
    @GET("user/stats/month")
    suspend fun getMonthStats(
        @Query("resource") resource: String,
        @Query("year") year: Int,
        @Query("month") month: Int,
    ): ApiResponse<ApiMonthStats>

    /**
     * date is passed through as a string, so its format is entirely up to the caller.
     */
    @GET("user/stats/week")
    suspend fun getWeekStats(
        @Query("resource") resource: String,
        @Query("date") date: String,
    ): ApiResponse<ApiWeekStats>

    @GET("user/stats/daily")
    suspend fun getDailyStats(
        @Query("resource") resource: String,
        @Query("date") date: String,
    ): ApiResponse<ApiDailyStats>

    @GET("tmdb/pair/movie")
    suspend fun getMoviePairs(@Query("id") id: String): ApiResponse<List<ApiSourceVideo>>

    /**
     * tvId goes out under the query name tv. seasonIds is a single string sent as season, so
     * several ids must already be joined by the caller.
     */
    @GET("tmdb/pair/tv")
    suspend fun getTvPairs(
        @Query("tv") tvId: String,
        @Query("season") seasonIds: String,
    ): ApiResponse<List<ApiSourceVideo>>

    /**
     * Source search results arrive wrapped in ApiPaginatedItems, with the paging fields carried
     * inside the body.
     */
    @POST("search_source/book")
    suspend fun searchSourceBooks(@Body body: SearchResourceBySourceBody): ApiResponse<ApiPaginatedItems<ApiSourceBook>>

    /**
     * Paged by the page query alone, with no page size sent.
     */
    @GET("doubanrank/book")
    suspend fun getDoubanBookRank(
        @Query("page") page: Int,
    ): ApiResponse<ApiPaginatedItems<ApiSourceBook>>

    /**
     * The URL to import and its paging travel together in UrlPagingBody, and results use the same
     * paginated book shape as search.
     */
    @POST("collection/book/import")
    suspend fun importBookCollection(@Body body: UrlPagingBody): ApiResponse<ApiPaginatedItems<ApiSourceBook>>

    @POST("search_source/video")
    suspend fun searchSourceVideos(@Body body: SearchResourceBySourceBody): ApiResponse<ApiPaginatedItems<ApiSourceVideo>>

    @GET("doubanrank/video")
    suspend fun getDoubanVideoRank(
        @Query("page") page: Int,
    ): ApiResponse<ApiPaginatedItems<ApiSourceVideo>>

    @POST("collection/video/import")
    suspend fun importVideoCollection(@Body body: UrlPagingBody): ApiResponse<ApiPaginatedItems<ApiSourceVideo>>

    // ---- Tags ----
    @POST("tag/batch_update")
    suspend fun batchUpdateTags(@Body body: BatchUpdateTagBody): ApiResponse<List<ApiCommonTag>>

    // ---- Relevant subjects ----
    @POST("relevant/insert")
    suspend fun insertRelevantSubject(@Body body: RelevantSubjectBody): ApiResponse<ApiRelevantSubject>

    /**
     * Returns nothing, so success is known only from the absence of an exception.
     */
    @POST("relevant/delete")
    suspend fun deleteRelevantSubject(@Body body: IdBody)

    @POST("relevant/items")
    suspend fun getRelevantItems(@Body body: ResourceTypeAndIdBody): ApiResponse<List<ApiRelevantSubject>>

    /**
     * Takes the same body type as insert but returns a list rather than a single subject.
     */
    @POST("relevant/detail")
    suspend fun getRelevantDetail(@Body body: RelevantSubjectBody): ApiResponse<List<ApiRelevantSubject>>

    // ---- Ranks ----
    @GET("rank/list")
    suspend fun getRankList(@Query("type") type: String): ApiResponse<List<ApiRank>>

    @POST("rank/insert")
    suspend fun insertRank(@Body body: UpdateRankBody): ApiResponse<ApiRank>

    /**
     * Shares UpdateRankBody with insertRank, but unlike insert it discards the response.
     */
    @POST("rank/update")
    suspend fun updateRank(@Body body: UpdateRankBody)

    /**
     * rankId is sent under the query name rank.
     */
    @GET("rank/detail")
    suspend fun getRankDetail(
        @Query("type") type: String,
        @Query("rank") rankId: Long,
    ): ApiResponse<ApiRank>

    @GET("recommend/ranks")
    suspend fun getRecommendRanks(@Query("type") type: String): ApiResponse<List<ApiRank>>

    // ---- User resource stats / milestones ----
    @GET("user/bvstat")
    suspend fun getBvStat(
        @Query("type") type: String,
        @Query("id") id: Long,
    ): ApiResponse<ApiUserResourceStat>

    /**
     * full and isNew are Int flags sent as full and new.
     */
    @GET("user/milestone/items")
    suspend fun getMilestoneItems(
        @Query("type") type: String,
        @Query("full") full: Int,
        @Query("new") isNew: Int,
    ): ApiResponse<List<ApiBVMilestone>>

    // ---- Statistics ----
    @GET("statistic")
    suspend fun getStatistics(
        @Query("type") type: String,
        @Query("year") year: Int,
        @Query("month") month: Int,
        @Query("compare") compare: Int,
    ): ApiResponse<ApiStatisticData>

    /**
     * The today argument is sent under the query name new.
     */
    @GET("statistic/on_this_day")
    suspend fun getOnThisDayStats(
        @Query("type") type: String,
        @Query("new") today: Int,
    ): ApiResponse<ApiMonthDayStats>

    // ---- User tags ----
    @POST("usertag/edit")
    suspend fun renameUserTag(@Body body: RenameTagBody): ApiResponse<String>

    // ---- User genres ----
    @GET("genre")
    suspend fun getAllGenres(): ApiResponse<ApiAllGenre>

    /**
     * Returns the same ApiAllGenre shape as getAllGenres, but from the per-user path.
     */
    @GET("user/genre")
    suspend fun getUserGenres(): ApiResponse<ApiAllGenre>

    // ---- Celebrity review ----
    @POST("user/celebrityreview/delete")
    suspend fun deleteCelebrityReview(@Body body: DeleteCelebrityReviewBody)

    /**
     * Returns the stored review, while the matching delete endpoint returns nothing.
     */
    @POST("user/celebrity/review")
    suspend fun submitCelebrityReview(@Body body: CelebrityReviewBody): ApiResponse<ApiCelebrityReview>

    /**
     * Here type is an Int, whereas the other type queries in this interface are strings.
     */
    @GET("celebrity/review")
    suspend fun getCelebrityReview(
        @Query("type") type: Int,
        @Query("id") id: Long,
    ): ApiResponse<ApiCelebrityReview>

    // ---- Recall / contributors ----
    @GET("recall")
    suspend fun getDailyRecall(@Query("resource_type") type: String): ApiResponse<ApiDailyRecall>

    /**
     * page and pageSize go out as page and page_size.
     */
    @GET("contributor/list")
    suspend fun getContributors(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): ApiResponse<ApiPaginatedItems<ApiContributor>>

    // ---- Tickets ----
    @GET("tickets")
    suspend fun listTickets(
        @Query("resource_type") resourceType: String,
        @Query("resource_id") resourceId: Long?,
        @Query("starts_from") startsFrom: String,
        @Query("starts_to") startsTo: String,
        @Query("order") order: String,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String,
    ): ApiResponse<ApiTicketList>

    /**
     * The id is substituted into {id}, so id 7 gives tickets/7.
     */
    @GET("tickets/{id}")
    suspend fun getTicketDetail(@Path("id") id: Long): ApiResponse<ApiTicketDetail>

    /**
     * POSTs to the collection path, and the created ticket comes back.
     */
    @POST("tickets")
    suspend fun createTicket(@Body body: CreateTicketBody): ApiResponse<ApiTicket>

    /**
     * A PUT to the same path the detail GET uses, with id in the path and the body serialized as
     * JSON.
     */
    @PUT("tickets/{id}")
    suspend fun updateTicket(
        @Path("id") id: Long,
        @Body body: g78,
    ): ApiResponse<ApiTicket>

    /**
     * Returns nothing, so a 2xx status is the only confirmation.
     */
    @DELETE("tickets/{id}")
    suspend fun deleteTicket(@Path("id") id: Long)
}
