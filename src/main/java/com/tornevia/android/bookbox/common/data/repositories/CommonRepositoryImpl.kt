/*
 * Implements the shared repository over two remote APIs, converting response bodies to domain
 * models with injected mappers, keeping users and support sites in a local cache, and keeping
 * session state in preferences. Most request methods share one shape: call the API, return the
 * mapped body when the response reports success, otherwise throw InvalidResponseException, and
 * pass any exception through handleApiError. Login, register and password reset hand the returned
 * user to storeNewUser, which writes the cache and the uid and token preferences. getCurrentUser
 * then observes the cached entry for that uid. The methods wrapped in handleApiError react to an
 * unauthorized error by dropping the token and asking for a new login.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.AppActionStore
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.VerifyCodeType
import com.tornevia.android.bookbox.common.data.api.ApiV1
import com.tornevia.android.bookbox.common.data.api.CommonApi
import com.tornevia.android.bookbox.common.data.api.body.CreateAlipayOrderBody
import com.tornevia.android.bookbox.common.data.api.body.FeedbackBody
import com.tornevia.android.bookbox.common.data.api.body.LoginBody
import com.tornevia.android.bookbox.common.data.api.body.RegisterBody
import com.tornevia.android.bookbox.common.data.api.body.ResetPasswordBody
import com.tornevia.android.bookbox.common.data.api.body.ResourceTypeAndIdBody
import com.tornevia.android.bookbox.common.data.api.body.SearchResourceBySourceBody
import com.tornevia.android.bookbox.common.data.api.body.SendCodeBody
import com.tornevia.android.bookbox.common.data.api.body.UrlPagingBody
import com.tornevia.android.bookbox.common.data.api.body.UseCouponBody
import com.tornevia.android.bookbox.common.data.api.model.ApiMe
import com.tornevia.android.bookbox.common.data.api.model.ApiUser
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiAppInfoMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiBookMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiMeMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiPaginationMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiSearchSourceMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiSupportSiteMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiUserMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiVideoMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiVipPaymentMapper
import com.tornevia.android.bookbox.common.data.cache.Cache
import com.tornevia.android.bookbox.common.data.cache.model.CachedSupportSite
import com.tornevia.android.bookbox.common.data.cache.model.CachedUser
import com.tornevia.android.bookbox.common.data.preferences.Preferences
import com.tornevia.android.bookbox.common.domain.InvalidResponseException
import com.tornevia.android.bookbox.common.domain.NoDataException
import com.tornevia.android.bookbox.common.domain.UnauthorizedException
import com.tornevia.android.bookbox.common.domain.model.AppInfo
import com.tornevia.android.bookbox.common.domain.model.BookTodayDashboard
import com.tornevia.android.bookbox.common.domain.model.SearchSource
import com.tornevia.android.bookbox.common.domain.model.SupportSite
import com.tornevia.android.bookbox.common.domain.model.User
import com.tornevia.android.bookbox.common.domain.model.VideoTodayDashboard
import com.tornevia.android.bookbox.common.domain.model.book.Book
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.payment.VipLevelType
import com.tornevia.android.bookbox.common.domain.model.payment.VipPayment
import com.tornevia.android.bookbox.common.domain.model.video.Video
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Two API interfaces are injected. apiV1 serves account, app-info and image-upload calls, and
 * commonAPi serves feedback, payments, dashboards, search and imports. There is one mapper for
 * each API model that is turned into a domain model.
 */
class CommonRepositoryImpl @Inject constructor(
    private val apiV1: ApiV1,
    private val commonAPi: CommonApi,
    private val preferences: Preferences,
    private val cache: Cache,
    private val apiUserMapper: ApiUserMapper,
    private val apiMeMapper: ApiMeMapper,
    private val apiSupportSiteMapper: ApiSupportSiteMapper,
    private val apiAppInfoMapper: ApiAppInfoMapper,
    private val apiVipPaymentMapper: ApiVipPaymentMapper,
    private val apiSearchSourceMapper: ApiSearchSourceMapper,
    private val apiBookMapper: ApiBookMapper,
    private val apiVideoMapper: ApiVideoMapper,
    private val apiPaginationMapper: ApiPaginationMapper,
) : CommonRepository {

    /**
     * The uid is read from preferences on every access. Each call to getCurrentUser therefore
     * binds to the uid stored at that moment, and a flow obtained before login keeps watching the
     * earlier uid.
     */
    private val uid: Long get() = preferences.uid

    /**
     * The response is discarded. Only an exception reaches the caller, after handleApiError has
     * run on it.
     */
    override suspend fun requestFeedback(title: String, content: String) {
        try {
            commonAPi.feedback(FeedbackBody(title, content))
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun requestAppInfo(): AppInfo {
        try {
            val response = apiV1.getAppInfo()
            if (response.success) {
                // A successful response must carry a body. A null body makes `!!` throw
                // NullPointerException, which the catch below hands to handleApiError and rethrows
                // unchanged.
                return response.body!!.let(apiAppInfoMapper::mapToDomain)
            }
            // This throw sits inside the try, so it also passes through handleApiError, which
            // returns it unchanged because it is not an UnauthorizedException.
            throw InvalidResponseException()
        } catch (e:Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun requestVipPayment(): VipPayment {
        try {
            val response = commonAPi.getVipPayment()
            if (response.success) {
                // The same rule about a non-null body on success applies here. The whole body is
                // converted by the payment mapper.
                return response.body!!.let(apiVipPaymentMapper::mapToDomain)
            }
            throw InvalidResponseException()
        } catch (e:Exception) {
            throw handleApiError(e)
        }
    }

    /**
     * A missing cache entry becomes User.anonymous(), so the flow always emits a user.
     * distinctUntilChanged runs before the mapping, so an unchanged cached value does not emit
     * again.
     */
    override fun getCurrentUser(): Flow<User> {
        return cache.getUser(uid)
            .distinctUntilChanged()
            .map { it?.toDomain() ?: User.anonymous() }
    }

    /**
     * This call has no try/catch. Errors reach the caller directly, and an UnauthorizedException
     * here does not clear the token or raise the login flag.
     */
    override suspend fun login(passport: String, password: String) {
        val response = apiV1.login(LoginBody(passport, password))
        if (response.success) {
            storeNewUser(response.body!!)
        } else {
            throw InvalidResponseException()
        }
    }

    /**
     * Registration takes the verification code. It stores the returned user exactly as login does.
     */
    override suspend fun register(passport: String, password: String, code: String) {
        val response = apiV1.register(RegisterBody(passport, password, code))
        if (response.success) {
            storeNewUser(response.body!!)
        } else {
            throw InvalidResponseException()
        }
    }

    override suspend fun sendCode(passport: String, codeType: VerifyCodeType) {
        // The code type is sent as its numeric code. The response is not checked, so a failure
        // shows only as an exception from the API call.
        apiV1.sendCode(SendCodeBody(passport, codeType.code))
    }

    override suspend fun resetPassword(passport: String, password: String, code: String) {
        // On success the password reset also signs the user in, because the returned user goes
        // through storeNewUser.
        val response = apiV1.resetPassword(ResetPasswordBody(passport, password, code))
        if (response.success) {
            storeNewUser(response.body!!)
        } else {
            throw InvalidResponseException()
        }
    }

    override suspend fun logout() {
        // Only the token is cleared. The stored uid and the cached user stay, so getCurrentUser
        // can still emit that cached user after logout.
        preferences.putToken("")
    }

    override suspend fun fetchMe() {
       // This refreshes the cached profile of the current user without touching the token, uid or
       // login flags.
       try {
           val response = apiV1.getMe()
           if (response.success) {
               storeMe(response.body!!)
           } else {
               throw InvalidResponseException()
           }
       } catch (e: Exception) {
           throw handleApiError(e)
       }
    }

    override suspend fun requestDeleteAccount(){
        // Neither the response nor any error is handled here. The local token and cached user
        // remain after the call.
        apiV1.deleteAccount()
    }

    override fun isLogin(): Boolean {
        // Login state depends only on the token check in preferences, not on the cached user.
        return preferences.isTokenOk()
    }

    override fun appActionFlow(): Flow<AppActionStore> {
        return preferences.appActionStoreFlow()
    }

    override suspend fun putHasNewAppVersionFlag(flag: Boolean) {
        preferences.putHasNewAppVersionFlag(flag)
    }

    override suspend fun uploadImage(file: File): String {
        // The file is streamed as a multipart part named "file" that carries the file's own name.
        // The returned value is the url field of the response body. This call is not wrapped in
        // handleApiError.
        val fileRequest = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val filePart = MultipartBody.Part.createFormData("file", file.name, fileRequest)
        val response = apiV1.uploadImage(filePart)
        if (response.success) {
            return response.body!!.url
        } else {
            throw InvalidResponseException()
        }
    }

    override suspend fun requestBookTodayDashboard(): BookTodayDashboard {
        try {
            val response = commonAPi.getBookTodayDashboard()
            if (response.success) {
                val body = response.body!!
                // Missing counts default to zero. For example, a body with bookCount null,
                // bookshelfCount 3 and reviewCount 5 gives a dashboard of 0, 3 and 5.
                return BookTodayDashboard(
                    bookCount = body.bookCount ?: 0,
                    bookshelfCount = body.bookshelfCount ?: 0,
                    bookReviewCount = body.reviewCount ?: 0
                )
            }
            throw InvalidResponseException()
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun requestVideoTodayDashboard(): VideoTodayDashboard {
        try {
            val response = commonAPi.getVideoTodayDashboard()
            if (response.success) {
                val body = response.body!!
                // The same default of zero applies. The video-list total is read from the body
                // field videolistCount.
                return VideoTodayDashboard(
                    videoCount = body.videoCount ?: 0,
                    videoListCount = body.videolistCount ?: 0,
                    videoReviewCount = body.reviewCount ?: 0
                )
            }
            throw InvalidResponseException()
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun requestSupportSiteList(): List<SupportSite> {
        try {
            val response = commonAPi.getSupportSiteList()
            if (response.success) {
                return response.body!!.map(apiSupportSiteMapper::mapToDomain)
            }
            // This method differs from the others: an unsuccessful response is reported as
            // NoDataException, not InvalidResponseException.
            throw NoDataException()
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    /**
     * This flow reads only the cache. It shows fresh sites once a caller passes the result of
     * requestSupportSiteList to storeSupportSiteList.
     */
    override fun getSupportSiteList(): Flow<List<SupportSite>> {
        return cache.getSupportSiteList()
            .distinctUntilChanged()
            .map { it.map(CachedSupportSite::toDomain) }
    }

    override suspend fun storeSupportSiteList(items: List<SupportSite>) {
        cache.storeSupportSiteList(items.map(CachedSupportSite::fromDomain))
    }

    override suspend fun createAlipayOrder(level: VipLevelType): String {
        try {
            val response = commonAPi.createAlipayOrder(CreateAlipayOrderBody(level.code))
            if (response.success) {
                // The body string is returned as the server sent it, with no mapping.
                return response.body!!
            }
            throw InvalidResponseException()
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun useCoupon(code: String, level: VipLevelType): String {
        try {
            // The coupon code is sent together with the numeric code of the VIP level. The string
            // body is returned unchanged.
            val response = commonAPi.useCoupon(UseCouponBody(code, level.code))
            if (response.success) {
                return response.body!!
            }
            throw InvalidResponseException()
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override fun getAgreePrivacyFlag(): Boolean {
        return preferences.getAgreePrivacyFlag()
    }

    override fun putAgreePrivacyFlag(flag: Boolean) {
        preferences.putAgreePrivacyFlag(flag)
    }

    override suspend fun requestSearchSourceList(type: ResourceType): List<SearchSource> {
        try {
            // Sources are requested by the numeric code of the resource type, and each one is
            // converted by the search-source mapper.
            val response = commonAPi.getSearchSourceList(type.code)
            if (response.success) {
                return response.body!!.map(apiSearchSourceMapper::mapToDomain)
            }
            throw InvalidResponseException()
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun requestSearchBookBySource(
        sourceId: Int,
        query: String,
        page: Int
    ): PaginatedItems<Book> {
        try {
            val response = commonAPi.searchBookBySource(
                SearchResourceBySourceBody(
                    sourceId = sourceId,
                    query = query,
                    page = page
                )
            )
            if (response.success) {
                // The body is destructured into its item list and pagination. A null item list
                // becomes empty, while the pagination is still mapped. Each mapped entry supplies
                // only its book, so for example three API items give three books.
                val (items, pagination) = response.body!!
                return PaginatedItems(
                    items = items.orEmpty().map(apiBookMapper::mapToDomain).map { it.book },
                    pagination = apiPaginationMapper.mapToDomain(pagination)
                )
            }
            throw InvalidResponseException()
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun requestSearchVideoBySource(
        sourceId: Int,
        query: String,
        page: Int
    ): PaginatedItems<Video> {
        try {
            val response = commonAPi.searchVideoBySource(
                SearchResourceBySourceBody(
                    sourceId = sourceId,
                    query = query,
                    page = page
                )
            )
            if (response.success) {
                // This works like the book search, but each mapped entry supplies its video.
                val (items, pagination) = response.body!!
                return PaginatedItems(
                    items = items.orEmpty().map(apiVideoMapper::mapToDomain).map { it.video },
                    pagination = apiPaginationMapper.mapToDomain(pagination)
                )
            }
            throw InvalidResponseException()
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun requestRefreshPlatformRating(type: ResourceType, id: Long): String {
        try {
            // The resource is identified by its type code and id. The string body is returned
            // without mapping.
            val response = commonAPi.refreshPlatformRating(ResourceTypeAndIdBody(type.code, id))
            if (response.success) {
                return response.body!!
            }
            throw InvalidResponseException()
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override fun getRefreshPlatformRatingPromptFlag(): Boolean {
        // This flag and its setter live only in preferences and involve no network call.
        return preferences.getRefreshPlatformRatingPromptFlag()
    }

    override fun setRefreshPlatformRatingPromptFlag(flag: Boolean) {
        preferences.setRefreshPlatformRatingPromptFlag(flag)
    }

    override suspend fun requestImportBookCollection(
        url: String,
        page: Int,
        limit: Int
    ): PaginatedItems<Book> {
        try {
            // The collection URL is sent with page and limit. The result is paginated and mapped
            // in the same way as the book search.
            val response = commonAPi.importBookCollection(
                UrlPagingBody(
                    url = url,
                    page = page,
                    limit = limit
                )
            )
            if (response.success) {
                val (items, pagination) = response.body!!
                return PaginatedItems(
                    items = items.orEmpty().map(apiBookMapper::mapToDomain).map { it.book },
                    pagination = apiPaginationMapper.mapToDomain(pagination)
                )
            }
            throw InvalidResponseException()
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    override suspend fun requestImportVideoCollection(
        url: String,
        page: Int,
        limit: Int
    ): PaginatedItems<Video> {
        try {
            // This is the video counterpart of the book import, taking the video from each mapped
            // entry.
            val response = commonAPi.importVideoCollection(
                UrlPagingBody(
                    url = url,
                    page = page,
                    limit = limit
                )
            )
            if (response.success) {
                val (items, pagination) = response.body!!
                return PaginatedItems(
                    items = items.orEmpty().map(apiVideoMapper::mapToDomain).map { it.video },
                    pagination = apiPaginationMapper.mapToDomain(pagination)
                )
            }
            throw InvalidResponseException()
        } catch (e: Exception) {
            throw handleApiError(e)
        }
    }

    /**
     * The order of writes matters. The cached user and uid are written before the token, so the
     * uid is already set when the token makes isLogin true. A null token or expiry makes `!!`
     * throw after the cache and uid have already been updated.
     */
    private suspend fun storeNewUser(admin: ApiUser) {
        val newUser = apiUserMapper.mapToDomain(admin)
        cache.storeUsers(listOf(newUser).map(CachedUser::fromDomain))
        preferences.putUid(newUser.id)
        preferences.putToken(admin.token!!)
        preferences.putTokenExpiry(admin.tokenExpiry!!)

        // Clearing both flags undoes the login flag that handleApiError raises, once the user has
        // signed in again.
        preferences.putLoginFlag(false)
        preferences.putLogoutFlag(false)
    }

    private suspend fun storeMe(me: ApiMe) {
        // The profile is stored under the id the mapper assigns it. The uid in preferences is not
        // changed, so getCurrentUser shows this profile only when that id matches the stored uid.
        val newUser = apiMeMapper.mapToDomain(me)
        cache.storeUsers(listOf(newUser).map(CachedUser::fromDomain))
    }

    // An unauthorized error clears the token and raises the login flag.
    private suspend fun handleApiError(error: Exception): Exception {
        // The exception is returned, not thrown, so callers write `throw handleApiError(e)`. Every
        // other exception type passes through with no side effects.
        if (error is UnauthorizedException) {
            preferences.putToken("")
            preferences.putLoginFlag(true)
        }
        return error
    }
}
