/*
 * Declares the Retrofit service for the app's own backend, where each suspend method maps to one
 * relative HTTP path. Request data goes out as a converter-serialized @Body object, as @Query
 * parameters, or as a single multipart part. Most results arrive wrapped in ApiResponse, while a
 * few calls return Any or nothing, so those give callers no typed payload. Four pre-login calls
 * (register, resetPassword, login, sendCode) carry a "No-Auth: true" header that no other method
 * declares, which lets the HTTP client tell them apart. The interface keeps no state, and the
 * calls are independent of each other.
 */
package com.tornevia.android.bookbox.common.data.api

import com.tornevia.android.bookbox.common.data.api.body.BatchUpdateTagBody
import com.tornevia.android.bookbox.common.data.api.body.CreateAlipayOrderBody
import com.tornevia.android.bookbox.common.data.api.body.FeedbackBody
import com.tornevia.android.bookbox.common.data.api.body.IdBody
import com.tornevia.android.bookbox.common.data.api.body.LoginBody
import com.tornevia.android.bookbox.common.data.api.body.RegisterBody
import com.tornevia.android.bookbox.common.data.api.body.RelevantSubjectBody
import com.tornevia.android.bookbox.common.data.api.body.ResetPasswordBody
import com.tornevia.android.bookbox.common.data.api.body.ResourceTypeAndIdBody
import com.tornevia.android.bookbox.common.data.api.body.SearchResourceBySourceBody
import com.tornevia.android.bookbox.common.data.api.body.SendCodeBody
import com.tornevia.android.bookbox.common.data.api.body.UpRecommendCommentBody
import com.tornevia.android.bookbox.common.data.api.body.UpdateGenreBody
import com.tornevia.android.bookbox.common.data.api.body.UrlPagingBody
import com.tornevia.android.bookbox.common.data.api.body.UseCouponBody
import com.tornevia.android.bookbox.common.data.api.body.UserProfileBody
import com.tornevia.android.bookbox.common.data.api.model.ApiAllGenre
import com.tornevia.android.bookbox.common.data.api.model.ApiAppInfo
import com.tornevia.android.bookbox.common.data.api.model.ApiCommonTag
import com.tornevia.android.bookbox.common.data.api.model.ApiContributeLog
import com.tornevia.android.bookbox.common.data.api.model.ApiContributor
import com.tornevia.android.bookbox.common.data.api.model.ApiExportData
import com.tornevia.android.bookbox.common.data.api.model.ApiFeedback
import com.tornevia.android.bookbox.common.data.api.model.ApiHomeStat
import com.tornevia.android.bookbox.common.data.api.model.ApiMe
import com.tornevia.android.bookbox.common.data.api.model.ApiMilestoneData
import com.tornevia.android.bookbox.common.data.api.model.ApiPaginatedItems
import com.tornevia.android.bookbox.common.data.api.model.ApiRelevantSubject
import com.tornevia.android.bookbox.common.data.api.model.ApiResponse
import com.tornevia.android.bookbox.common.data.api.model.ApiSearchSource
import com.tornevia.android.bookbox.common.data.api.model.ApiSourceBook
import com.tornevia.android.bookbox.common.data.api.model.ApiSourceVideo
import com.tornevia.android.bookbox.common.data.api.model.ApiStatisticData
import com.tornevia.android.bookbox.common.data.api.model.ApiSupportSite
import com.tornevia.android.bookbox.common.data.api.model.ApiUploadedImage
import com.tornevia.android.bookbox.common.data.api.model.ApiUserTimelineBookExcerptAndReview
import com.tornevia.android.bookbox.common.data.api.model.ApiUserTimelineVideoExcerptAndReview
import com.tornevia.android.bookbox.common.data.api.model.ApiVipPayment
import com.tornevia.android.bookbox.common.data.api.model.ApiVoteUp
import com.tornevia.android.bookbox.common.data.api.model.ApiYearStatistics

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Every method is suspend, so Retrofit runs each call as a coroutine, and a typed return throws an
 * HttpException on a non-2xx status instead of returning a body, so callers must be ready to catch
 * it.
 */
interface CommonApi {

    /**
     * about user
     */
    @Headers("No-Auth: true")
    @POST("register")
    suspend fun register(
        @Body body: RegisterBody,
    ): ApiResponse<ApiMe>

    /**
     * Like register and login, this sends the No-Auth header and answers with an ApiMe instead of
     * a bare status.
     */
    @Headers("No-Auth: true")
    @POST("resetpwd")
    suspend fun resetPassword(
        @Body body: ResetPasswordBody,
    ): ApiResponse<ApiMe>

    /**
     * Returns Any, so callers get no typed payload, and the request carries no body and no No-Auth
     * header.
     */
    @POST("logout")
    suspend fun logout(
    ): Any

    @Headers("No-Auth: true")
    @POST("login")
    suspend fun login(
        @Body body: LoginBody,
    ): ApiResponse<ApiMe>

    /**
     * Belongs to the pre-login group with the No-Auth header, but like logout it returns Any
     * rather than a typed ApiResponse.
     */
    @Headers("No-Auth: true")
    @POST("sendcode")
    suspend fun sendCode(
        @Body body: SendCodeBody,
    ): Any

    /**
     * Sends a POST with no body and no parameters, so the request itself names no account.
     */
    @POST("account/delete")
    suspend fun deleteAccount(
    ): Any

    /**
     * The server answers with a full ApiMe, so callers can take the edited profile from the
     * response rather than re-fetching it.
     */
    @POST("user/edit")
    suspend fun editUserProfile(
        @Body body: UserProfileBody
    ): ApiResponse<ApiMe>

    @Multipart
    @POST("upload")
    suspend fun uploadImage(
        @Part file: MultipartBody.Part
    ): ApiResponse<ApiUploadedImage>


    /**
     * target is sent as given in the query, so the set of valid values lives on the server, not
     * here.
     */
    @GET("user/export/data")
    suspend fun exportUserData(
        @Query("target") target: Int
    ): ApiResponse<ApiExportData>

    /**
     * App
     */
    @GET("app")
    suspend fun getAppInfo(
    ): ApiResponse<ApiAppInfo>

    /**
     * Having no declared return type means Unit, so Retrofit discards the response body and only a
     * failed status reaches the caller, as an exception.
     */
    @POST("feedback")
    suspend fun feedback(
        @Body body: FeedbackBody
    )

    @GET("user/feedback")
    suspend fun getUserFeedback(
    ): ApiResponse<List<ApiFeedback>>

    /**
     * full is an Int rather than a Boolean, so the caller chooses the numeric encoding and both
     * values are appended as query parameters.
     */
    @GET("user/milestone/items")
    suspend fun getUserMilestoneData(
        @Query("type") type: String,
        @Query("full") full: Int
    ): ApiResponse<List<ApiMilestoneData>>

    /**
     * Public
     */
    @GET("search_source/list")
    suspend fun getSearchSourceList(
        @Query("type") type: String
    ): ApiResponse<List<ApiSearchSource>>

    /**
     * Takes no parameters and returns the whole list at once rather than a paginated wrapper.
     */
    @GET("support_sites")
    suspend fun getSupportSiteList(
    ): ApiResponse<List<ApiSupportSite>>

    /**
     * page is passed straight through, and results come in ApiPaginatedItems, so the caller reads
     * paging data from that wrapper.
     */
    @GET("doubanrank/book")
    suspend fun getDouBanRankBookItems(
        @Query("page") page: Int
    ): ApiResponse<ApiPaginatedItems<ApiSourceBook>>

    /**
     * Same paging contract as the book variant, and only the path and item type differ.
     */
    @GET("doubanrank/video")
    suspend fun getDouBanRankVideoItems(
        @Query("page") page: Int
    ): ApiResponse<ApiPaginatedItems<ApiSourceVideo>>

    /**
     * Book and video searches share SearchResourceBySourceBody and differ only in path and result
     * item type.
     */
    @POST("search_source/book")
    suspend fun searchBookBySource(
        @Body body: SearchResourceBySourceBody
    ): ApiResponse<ApiPaginatedItems<ApiSourceBook>>

    /**
     * Mirror of searchBookBySource for videos.
     */
    @POST("search_source/video")
    suspend fun searchVideoBySource(
        @Body body: SearchResourceBySourceBody
    ): ApiResponse<ApiPaginatedItems<ApiSourceVideo>>

    /**
     * Book and video import share UrlPagingBody and return paginated source items of the matching
     * type.
     */
    @POST("collection/book/import")
    suspend fun importBookCollection(
        @Body body: UrlPagingBody
    ): ApiResponse<ApiPaginatedItems<ApiSourceBook>>

    /**
     * Mirror of importBookCollection for videos.
     */
    @POST("collection/video/import")
    suspend fun importVideoCollection(
        @Body body: UrlPagingBody
    ): ApiResponse<ApiPaginatedItems<ApiSourceVideo>>

    /**
     * Home
     */
    @GET("user/home_stat")
    suspend fun getUserHomeStat(
        @Query("type") type: String
    ): ApiResponse<ApiHomeStat>

    /**
     * All three values are query parameters, so one call covers a single type, year and month
     * combination.
     */
    @GET("statistic")
    suspend fun getStatisticByDate(
        @Query("type") type: String,
        @Query("year") year: Int,
        @Query("month") month: Int
    ): ApiResponse<ApiStatisticData>

    /**
     * Takes only a year, unlike getStatisticByDate, and returns ApiYearStatistics, the same model
     * as the book variant.
     */
    @GET("user/video_year")
    suspend fun getUserVideoYear(
        @Query("year") year: Int
    ): ApiResponse<ApiYearStatistics>

    /**
     * Book counterpart of getUserVideoYear, using the same result model.
     */
    @GET("user/book_year")
    suspend fun getUserBookYear(
        @Query("year") year: Int
    ): ApiResponse<ApiYearStatistics>

    /**
     * Book.Shelf
     */
    @GET("user/timeline/bookexcerpt_review")
    suspend fun getUserTimelineBookExcerptAndReview(
        @Query("year") year: Int,
        @Query("month") month: Int
    ): ApiResponse<ApiUserTimelineBookExcerptAndReview>

    /**
     * Video.Shelf
     */
    @GET("user/timeline/videoexcerpt_review")
    suspend fun getUserTimelineVideoExcerptAndReview(
        @Query("year") year: Int,
        @Query("month") month: Int
    ): ApiResponse<ApiUserTimelineVideoExcerptAndReview>

    /**
     * Unlike TmdbApi, this pairing goes through the app's backend and wraps its list in
     * ApiResponse, and the id is a String query value.
     */
    @GET("tmdb/pair/movie")
    suspend fun pairTmdbMovie(
        @Query("id") id: String
    ): ApiResponse<List<ApiSourceVideo>>

    /**
     * tvId and seasonIds are each sent as one query string named tv and season, so several seasons
     * must already be joined into that single string by the caller.
     */
    @GET("tmdb/pair/tv")
    suspend fun pairTmdbTv(
        @Query("tv") tvId: String,
        @Query("season") seasonIds: String,
    ): ApiResponse<List<ApiSourceVideo>>

    /**
     * Me
     */
    @GET("me")
    suspend fun getMe(
    ): ApiResponse<ApiMe>

    /**
     * Returns the same ApiAllGenre shape as getAllGenreItems, but from the user/genre path instead
     * of genre.
     */
    @GET("user/genre")
    suspend fun getGenreOfUser(
    ): ApiResponse<ApiAllGenre>

    /**
     * Unlike getGenreOfUser, this reads the genre path, which is not scoped by user in the URL.
     */
    @GET("genre")
    suspend fun getAllGenreItems(): ApiResponse<ApiAllGenre>

    /**
     * Returns Unit, so success is only the absence of an exception.
     */
    @POST("book/update_genre")
    suspend fun updateBookGenre(@Body body: UpdateGenreBody)

    /**
     * Video counterpart of updateBookGenre, with the same body type and the same Unit result.
     */
    @POST("video/update_genre")
    suspend fun updateVideoGenre(@Body body: UpdateGenreBody)

    /**
     * Returns the whole contributor list in one response, with no paging parameters.
     */
    @GET("contributor/list")
    suspend fun getContributorList(
    ): ApiResponse<List<ApiContributor>>

    /**
     * id is a Long and type a String, both sent as query parameters to pick whose log is returned.
     */
    @GET("contribute_log")
    suspend fun getContributeLog(
        @Query("id") id: Long,
        @Query("type") type: String
    ): ApiResponse<List<ApiContributeLog>>

    /**
     * Common tag
     */
    @POST("tag/batch_update")
    suspend fun batchUpdateTag(
        @Body body: BatchUpdateTagBody
    ): ApiResponse<List<ApiCommonTag>>

    /**
     * Returns the created ApiRelevantSubject, so the caller gets back the stored record after
     * insertion.
     */
    @POST("relevant/insert")
    suspend fun insertRelevantSubject(
        @Body body: RelevantSubjectBody
    ): ApiResponse<ApiRelevantSubject>

    /**
     * A read sent as POST, so ResourceTypeAndIdBody travels in the body rather than the URL.
     */
    @POST("relevant/items")
    suspend fun getRelevantSubjectList(
        @Body body: ResourceTypeAndIdBody
    ): ApiResponse<List<ApiRelevantSubject>>

    /**
     * Deletion by IdBody returns Unit, so only a failed status surfaces, as an exception.
     */
    @POST("relevant/delete")
    suspend fun deleteRelevantSubject(
        @Body body: IdBody
    )

    /**
     * VIP
     */
    @GET("vip_compare")
    suspend fun getVipPayment(
    ): ApiResponse<ApiVipPayment>

    /**
     * The payload is a plain String, and how to read it is left to the caller.
     */
    @POST("coupon/discount")
    suspend fun useCoupon(
        @Body body: UseCouponBody
    ): ApiResponse<String>

    /**
     * The order result also comes back as a plain String inside ApiResponse rather than a
     * structured model.
     */
    @POST("alipay/order")
    suspend fun createAlipayOrder(
        @Body body: CreateAlipayOrderBody
    ): ApiResponse<String>

    /**
     * Recommend comment.
     */
    @POST("recommend_comment/up")
    suspend fun upRecommendComment(
        @Body body: UpRecommendCommentBody
    ): ApiResponse<ApiVoteUp>

}
