/*
 * Implements CommonRepository on top of three stores: the remote CommonApi, the Preferences store,
 * and the local Cache together with the book and video local data sources. Read-side state is
 * exposed as Flows taken from Preferences or Cache and passed through distinctUntilChanged, so
 * collectors see only changed values. Suspend request methods call the API, check the response's
 * success flag, convert API models to domain models through the injected mappers, and throw
 * InvalidResponseException (NoDataException for support sites) when success is false. A few
 * request methods also write their result into Cache or Preferences before returning, which makes
 * the matching Flow emit; the others leave persisting to a separate store or update method that
 * the caller has to invoke. User-scoped cache reads and writes are keyed by the uid held in
 * Preferences.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.VerifyCodeType
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.data.api.CommonApi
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
import com.tornevia.android.bookbox.common.data.api.model.ApiAppInfo
import com.tornevia.android.bookbox.common.data.api.model.ApiGenre
import com.tornevia.android.bookbox.common.data.api.model.ApiMe
import com.tornevia.android.bookbox.common.data.api.model.ApiResponse
import com.tornevia.android.bookbox.common.data.api.model.ApiSupportSite
import com.tornevia.android.bookbox.common.data.api.model.ApiVipPayment
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiAppInfoMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiBookExcerptMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiBookReviewMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiContributeLogMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiContributorMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiExportDataMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiFeedbackMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiGenreMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiMeMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiMilestoneDataMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiPaginationMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiRelevantSubjectMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiSearchSourceMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiSourceBookMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiSourceVideoMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiStatisticDataMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiSupportSiteMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiVideoExcerptMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiVideoReviewMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiVipPaymentMapper
import com.tornevia.android.bookbox.common.data.api.model.mappers.ApiYearStatisticsMapper
import com.tornevia.android.bookbox.common.data.cache.BookLocalDataSource
import com.tornevia.android.bookbox.common.data.cache.Cache
import com.tornevia.android.bookbox.common.data.cache.VideoLocalDataSource
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookExcerpt
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookReview
import com.tornevia.android.bookbox.common.data.cache.model.CachedMilestoneData
import com.tornevia.android.bookbox.common.data.cache.model.CachedReadingTime
import com.tornevia.android.bookbox.common.data.cache.model.CachedRelevantSubject
import com.tornevia.android.bookbox.common.data.cache.model.CachedSupportSite
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoExcerpt
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoReview
import com.tornevia.android.bookbox.common.data.cache.model.CachedWatchingTime
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark
import com.tornevia.android.bookbox.common.data.cache.model.genre.CachedBookGenre
import com.tornevia.android.bookbox.common.data.cache.model.genre.CachedVideoGenre
import com.tornevia.android.bookbox.common.data.preferences.Preferences
import com.tornevia.android.bookbox.common.domain.InvalidResponseException
import com.tornevia.android.bookbox.common.domain.NoDataException
import com.tornevia.android.bookbox.common.domain.model.AppInfo
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.model.ContributeLog
import com.tornevia.android.bookbox.common.domain.model.Contributor
import com.tornevia.android.bookbox.common.domain.model.DarkThemeConfig
import com.tornevia.android.bookbox.common.domain.model.ExportData
import com.tornevia.android.bookbox.common.domain.model.ExportDataTarget
import com.tornevia.android.bookbox.common.domain.model.Feedback
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.HomeStat
import com.tornevia.android.bookbox.common.domain.model.MilestoneData
import com.tornevia.android.bookbox.common.domain.model.RecentResource
import com.tornevia.android.bookbox.common.domain.model.RelevantSubject
import com.tornevia.android.bookbox.common.domain.model.RichReview
import com.tornevia.android.bookbox.common.domain.model.SearchSource
import com.tornevia.android.bookbox.common.domain.model.SourceBook
import com.tornevia.android.bookbox.common.domain.model.SourceVideo
import com.tornevia.android.bookbox.common.domain.model.StatisticData
import com.tornevia.android.bookbox.common.domain.model.SupportSite
import com.tornevia.android.bookbox.common.domain.model.ThemeBrand
import com.tornevia.android.bookbox.common.domain.model.UiConfigData
import com.tornevia.android.bookbox.common.domain.model.UltraUiMode
import com.tornevia.android.bookbox.common.domain.model.UserData
import com.tornevia.android.bookbox.common.domain.model.UserSearchHistory
import com.tornevia.android.bookbox.common.domain.model.UserTimerConfigData
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.domain.model.User
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.payment.VipLevelType
import com.tornevia.android.bookbox.common.domain.model.payment.VipPayment
import com.tornevia.android.bookbox.common.domain.model.yearstatistics.YearStatistics
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import com.tornevia.android.bookbox.common.presentation.ListStyle

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Injected repository that routes each CommonRepository call to the API, to Preferences or to the
 * caches. All mappers arrive through the constructor and hold no state here, so each method is a
 * straight pipeline: build a request body, call the API, check success, map to a domain type, and
 * optionally store the result.
 */
class CommonManager @Inject constructor(
    private val commonAPi: CommonApi,
    private val preferences: Preferences,
    private val cache: Cache,
    private val bookSource: BookLocalDataSource,
    private val videoSource: VideoLocalDataSource,
    // api mapper
    private val apiMeMapper: ApiMeMapper,
    private val apiSupportSiteMapper: ApiSupportSiteMapper,
    private val apiAppInfoMapper: ApiAppInfoMapper,
    private val apiVipPaymentMapper: ApiVipPaymentMapper,
    private val apiSearchSourceMapper: ApiSearchSourceMapper,
    private val apiPaginationMapper: ApiPaginationMapper,
    private val apiSourceBookMapper: ApiSourceBookMapper,
    private val apiSourceVideoMapper: ApiSourceVideoMapper,
    private val apiBookExcerptMapper: ApiBookExcerptMapper,
    private val apiBookReviewMapper: ApiBookReviewMapper,
    private val apiVideoExcerptMapper: ApiVideoExcerptMapper,
    private val apiVideoReviewMapper: ApiVideoReviewMapper,
    private val apiFeedbackMapper: ApiFeedbackMapper,
    private val apiGenreMapper: ApiGenreMapper,
    private val apiContributeLogMapper: ApiContributeLogMapper,
    private val apiContributorMapper: ApiContributorMapper,
    private val apiRelevantSubjectMapper: ApiRelevantSubjectMapper,
    private val apiYearStatisticsMapper: ApiYearStatisticsMapper,
    private val apiStatisticDataMapper: ApiStatisticDataMapper,
    private val apiMilestoneDataMapper: ApiMilestoneDataMapper,
    private val apiExportDataMapper: ApiExportDataMapper,
    // api mapper end
    ) : CommonRepository {
    // distinctUntilChanged drops consecutive equal emissions, so rewriting identical user data to
    // Preferences does not wake collectors a second time.
    override fun getUserData(): Flow<UserData> = preferences.userData.distinctUntilChanged()
    override fun getUiConfigData(): Flow<UiConfigData> = preferences.uiConfigData.distinctUntilChanged()
    override fun getUserSearchHistory(): Flow<UserSearchHistory> =
        preferences.getUserSearchHistory().distinctUntilChanged()
    // The field is picked out before distinctUntilChanged, so a change to any other UI setting
    // (for example the theme brand) maps to the same DarkThemeConfig and is suppressed instead of
    // re-emitted.
    override fun getDarkThemeConfig(): Flow<DarkThemeConfig> =
        preferences.uiConfigData.map { it.darkThemeConfig }.distinctUntilChanged()
    // Same pattern as getDarkThemeConfig: only a real change of themeBrand reaches collectors,
    // whatever else in uiConfigData changes.
    override fun getAppThemeBrand(): Flow<ThemeBrand> =
        preferences.uiConfigData.map { it.themeBrand }.distinctUntilChanged()

    // Read from Preferences on every access rather than cached in a field, so it reflects the user
    // stored most recently by storeMe. Callers that read it once keep that value even if a later
    // login changes it.
    val uid: Long
        get() = preferences.getUid()
    // Unlike the other Preferences streams in this class, this one is handed out without
    // distinctUntilChanged, so repeated equal values pass straight to collectors.
    override fun getUserTimerConfigStream(): Flow<UserTimerConfigData> =
        preferences.userTimerConfigStream

    override suspend fun getUserTimerConfig(): UserTimerConfigData {
        return preferences.getUserTimerConfig()
    }

    override suspend fun saveUserTimerConfig(data: UserTimerConfigData) {
        preferences.saveUserTimerConfig(data)
    }

    override suspend fun clearUserTimerConfig() {
        preferences.clearUserTimerConfig()
    }

    // The response is not inspected, so this returns normally whatever the success flag holds;
    // only an exception thrown by the API call itself reaches the caller.
    override suspend fun requestFeedback(title: String, content: String) {
        commonAPi.feedback(FeedbackBody(title, content))
    }

    // Reads the nullable data field instead of body; a missing list gives an empty result rather
    // than an exception, and no success check is made.
    override suspend fun requestUserFeedback(): List<Feedback> {
        return commonAPi.getUserFeedback().data?.map {
            apiFeedbackMapper.mapToDomain(it)
        } ?: listOf()
    }

    // On success the mapped AppInfo is returned, and as a side effect its isNewVersion value is
    // written to Preferences through also, so a new-version flag is refreshed every time app info
    // is fetched.
    override suspend fun requestAppInfo(): AppInfo {
        val resp: ApiResponse<ApiAppInfo> =
            commonAPi.getAppInfo()
        return if (resp.success) {
            apiAppInfoMapper.mapToDomain(resp.body)
                .also {
                    // also runs after mapping and before returning, so the stored flag and the
                    // returned AppInfo always carry the same value.
                    preferences.putHasNewAppVersionFlag(it.isNewVersion)
                }
        } else {
            throw InvalidResponseException()
        }
    }

    override suspend fun requestVipPayment(): VipPayment {
        val resp: ApiResponse<ApiVipPayment> = commonAPi.getVipPayment()
        return if (resp.success) {
            apiVipPaymentMapper.mapToDomain(resp.body)
        } else {
            throw InvalidResponseException()
        }
    }

    // uid is evaluated once, when this Flow is built, so the stream keeps following that user id
    // even after a later login stores a different one. filterNotNull hides the periods when the
    // cache has no row for the id, so collectors see no value rather than null until the user is
    // stored.
    override fun getCurrentUser(): Flow<User> =
        cache.getUser(uid).distinctUntilChanged()
            .filterNotNull().map { it.toDomain() }

    // Login, register, resetPassword and fetchMe all end in storeMe on success, which persists the
    // user and token; a failed response throws InvalidResponseException and leaves the stored
    // session untouched.
    override suspend fun login(passport: String, password: String) {
        commonAPi.login(LoginBody(passport, password)).run {
            if (this.success) {
                storeMe(this.body)
            } else {
                throw InvalidResponseException()
            }
        }
    }

    override suspend fun register(passport: String, password: String, code: String) {
        commonAPi.register(RegisterBody(passport, password, code)).run {
            if (this.success) {
                storeMe(this.body)
            } else {
                throw InvalidResponseException()
            }
        }
    }

    // codeType is sent as its code value; the response is not inspected, so a rejected request is
    // not reported through this method.
    override suspend fun sendCode(passport: String, codeType: VerifyCodeType) {
        commonAPi.sendCode(SendCodeBody(passport, codeType.code))
    }

    // A successful reset returns a full user payload, which is stored just as after login, so the
    // caller is signed in afterwards.
    override suspend fun resetPassword(passport: String, password: String, code: String) {
        commonAPi.resetPassword(ResetPasswordBody(passport, password, code))
            .run {
                if (this.success) {
                    storeMe(this.body)
                } else {
                    throw InvalidResponseException()
                }
            }
    }

    // Only the token is removed from Preferences; the user row in Cache and the other preference
    // values are not touched here.
    override suspend fun logout() {
        preferences.deleteToken()
    }

    // The values written to Preferences come from the server's response, not from the arguments,
    // and a null name or avatar is stored as an empty string.
    override suspend fun requestEditUserProfile(name: String, avatar: String) {
        commonAPi.editUserProfile(UserProfileBody(name, avatar)).run {
            if (this.success) {
                preferences.editUserProfile(this.body.name ?: "", this.body.avatar ?: "")
            } else {
                throw InvalidResponseException()
            }
        }
    }

    // Refreshes the signed-in user from the server and returns the same User that storeMe
    // persisted, so the caller's copy matches what getCurrentUser will emit.
    override suspend fun fetchMe(): User {
        commonAPi.getMe().run {
            if (this.success) {
                return storeMe(this.body)
            } else {
                throw InvalidResponseException()
            }
        }
    }

    // The response is ignored, and nothing local is cleared here; callers that want local state
    // removed must do it separately.
    override suspend fun requestDeleteAccount() {
        commonAPi.deleteAccount()
    }

    override suspend fun putHasNewAppVersionFlag(flag: Boolean) {
        preferences.putHasNewAppVersionFlag(flag)
    }

    override suspend fun agreePrivacy() {
        preferences.putAgreePrivacyFlag(true)
    }

    override suspend fun setUltraUiMode(mode: UltraUiMode) {
        preferences.setUltraUiMode(mode)
    }

    override suspend fun setListStyle(style: ListStyle) {
        preferences.setListStyle(style)
    }

    override suspend fun setThemeBrand(themeBrand: ThemeBrand) {
        preferences.setThemeBrand(themeBrand)
    }

    override suspend fun setDarkThemeConfig(darkThemeConfig: DarkThemeConfig) {
        preferences.setDarkThemeConfig(darkThemeConfig)
    }

    // Each resource type has its own colour map in Preferences, keyed by resource id with an Int
    // colour value; any ResourceType other than BOOK or VIDEO falls to the empty branch and
    // nothing is stored.
    override suspend fun setCoverColor(type: ResourceType, items:Map<Long, Int>) {
        when(type) {
            ResourceType.BOOK -> preferences.setBookCoverColor(items)
            ResourceType.VIDEO -> preferences.setVideoCoverColor(items)
            else -> {}
        }
    }

    override suspend fun updateTimelineType(type: ResourceType) {
        preferences.updateTimelineType(type)
    }

    override suspend fun addWatchingTimeEpisode(videoId: Long, episode: Int) {
        preferences.addWatchingTimeEpisode(videoId, episode)
    }

    // Wraps the file in a multipart part under the form field name "file", keeping the file's own
    // name, and returns the URL the server reports for the upload.
    override suspend fun uploadImage(file: File): String {
       // toMediaTypeOrNull yields null for an unparseable string; this literal parses, so the body
       // carries the multipart/form-data media type.
       val imgBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", file.name, imgBody)
        commonAPi.uploadImage(part).run {
            if(this.success) {
                return this.body.url
            } else {
                throw InvalidResponseException()
            }
        }
    }

    // Failure here throws NoDataException instead of the InvalidResponseException used elsewhere,
    // so callers catching only the latter will not catch this one. The fetched list is not cached;
    // storeSupportSiteList does that.
    override suspend fun requestSupportSiteList(): List<SupportSite> {
        val resp: ApiResponse<List<ApiSupportSite>> = commonAPi.getSupportSiteList()
        if (resp.success) {
            return resp.body.map { apiSupportSiteMapper.mapToDomain(it) }
        } else {
            throw NoDataException()
        }
    }

    // Each emission maps cached rows to domain objects; the inner map runs only when the cached
    // list actually changed.
    override fun getSupportSiteList(): Flow<List<SupportSite>> =
        cache.getSupportSiteList().distinctUntilChanged()
            .map { it.map { cached -> cached.toDomain() } }

    override suspend fun storeSupportSiteList(items: List<SupportSite>) {
        cache.storeSupportSiteList(items.map { CachedSupportSite.fromDomain(it) })
    }

    // Sends the VIP level as its code and returns the response body string unchanged.
    override suspend fun createAlipayOrder(level: VipLevelType): String {
        commonAPi.createAlipayOrder(CreateAlipayOrderBody(level.code)).run {
            if(this.success) {
                return this.body
            } else {
                throw InvalidResponseException()
            }
        }
    }

    // Combines the coupon code and the level's code in one request and returns the body string on
    // success.
    override suspend fun useCoupon(code: String, level: VipLevelType): String {
        commonAPi.useCoupon(UseCouponBody(code, level.code)).run {
            if(this.success) {
                return this.body
            } else {
                throw InvalidResponseException()
            }
        }
    }

    // The API receives type.getApiCode(), not type.code; the two codes are different values on
    // ResourceType, and this class uses getApiCode for every API call.
    override suspend fun requestSearchSourceList(type: ResourceType): List<SearchSource> {
        commonAPi.getSearchSourceList(type.getApiCode()).run {
            if (this.success) {
                return this.body.map { apiSearchSourceMapper.mapToDomain(it) }
            } else {
                throw InvalidResponseException()
            }
        }
    }

    // sourceId is widened to Long for the request body. A null items list becomes an empty list
    // while the paging block is still mapped, so for example a page past the end gives
    // PaginatedItems(emptyList, paging) instead of an error.
    override suspend fun requestSearchBookBySource(
        sourceId: Int,
        query: String,
        page: Int
    ): PaginatedItems<SourceBook> {
        commonAPi.searchBookBySource(SearchResourceBySourceBody(sourceId.toLong(), query, page)).run {
            if (this.success) {
                this.body.let {
                    return PaginatedItems(
                        it.items?.map { item -> apiSourceBookMapper.mapToDomain(item) } ?: listOf(),
                        apiPaginationMapper.mapToDomain(it.paging)
                    )
                }
            } else {
                throw InvalidResponseException()
            }
        }
    }

    // Mirrors requestSearchBookBySource with the video mapper; the same empty-items rule applies.
    override suspend fun requestSearchVideoBySource(
        sourceId: Int,
        query: String,
        page: Int
    ): PaginatedItems<SourceVideo> {
        commonAPi.searchVideoBySource(SearchResourceBySourceBody(sourceId.toLong(), query, page)).run {
            if (this.success) {
                this.body.let {
                    return PaginatedItems(
                        it.items?.map { item -> apiSourceVideoMapper.mapToDomain(item) } ?: listOf(),
                        apiPaginationMapper.mapToDomain(it.paging)
                    )
                }
            } else {
                throw InvalidResponseException()
            }
        }
    }

    // page is passed straight through to the API; the result uses the same items-or-empty plus
    // paging construction as the source searches.
    override suspend fun requestDouBanRankBooks(page: Int): PaginatedItems<SourceBook> {
        commonAPi.getDouBanRankBookItems(page).run {
            if (this.success) {
                this.body.let {
                    return PaginatedItems(
                        it.items?.map { item -> apiSourceBookMapper.mapToDomain(item) } ?: listOf(),
                        apiPaginationMapper.mapToDomain(it.paging)
                    )
                }
            } else {
                throw InvalidResponseException()
            }
        }
    }

    // Same construction as requestDouBanRankBooks, mapped with the video mapper.
    override suspend fun requestDouBanRankVideos(page: Int): PaginatedItems<SourceVideo> {
        commonAPi.getDouBanRankVideoItems(page).run {
            if (this.success) {
                this.body.let {
                    return PaginatedItems(
                        it.items?.map { item -> apiSourceVideoMapper.mapToDomain(item) } ?: listOf(),
                        apiPaginationMapper.mapToDomain(it.paging)
                    )
                }
            } else {
                throw InvalidResponseException()
            }
        }
    }

    // The collection URL, page and limit travel together in one UrlPagingBody; results are
    // returned to the caller and nothing is cached here.
    override suspend fun requestImportBookCollection(
        url: String,
        page: Int,
        limit: Int
    ): PaginatedItems<SourceBook> {
        commonAPi.importBookCollection(
            UrlPagingBody(
                url,
                page,
                limit
            )
        ).run {
            if (this.success) {
                this.body.let {
                    return PaginatedItems(
                        it.items?.map { item -> apiSourceBookMapper.mapToDomain(item) } ?: listOf(),
                        apiPaginationMapper.mapToDomain(it.paging)
                    )
                }
            } else {
                throw InvalidResponseException()
            }
        }
    }

    // Video counterpart of requestImportBookCollection with identical paging and empty-items
    // handling.
    override suspend fun requestImportVideoCollection(
        url: String,
        page: Int,
        limit: Int
    ): PaginatedItems<SourceVideo> {
        commonAPi.importVideoCollection(
            UrlPagingBody(
                url,
                page,
                limit
            )
        ).run {
            if (this.success) {
                this.body.let {
                    return PaginatedItems(
                        it.items?.map { item -> apiSourceVideoMapper.mapToDomain(item) } ?: listOf(),
                        apiPaginationMapper.mapToDomain(it.paging)
                    )
                }
            } else {
                throw InvalidResponseException()
            }
        }
    }

    override suspend fun setRecentBookTags(tags: List<String>) {
        preferences.setRecentBookTags(tags)
    }

    override suspend fun removeRecentBookTag(tag: String) {
        preferences.removeRecentBookTag(tag)
    }

    override suspend fun setRecentVideoTags(tags: List<String>) {
        preferences.setRecentVideoTags(tags)
    }

    override suspend fun removeRecentVideoTag(tag: String) {
        preferences.removeRecentVideoTag(tag)
    }

    // Blank input, such as an empty string or "   ", is skipped, so whitespace-only entries never
    // enter the search history.
    override suspend fun addRecentSearch(value: String) {
        if(value.isNotBlank()) {
            preferences.addRecentSearch(value)
        }
    }

    override suspend fun deleteRecentSearch(value: String) {
        preferences.deleteRecentSearch(value)
    }

    override suspend fun clearRecentSearch() {
        preferences.clearRecentSearch()
    }

    // Reads the nullable data field; a missing payload or a missing excerpt or review list each
    // becomes an empty list, so the returned Pair always holds two lists.
    override suspend fun requestUserBookExcerptAndReview(
        year: Int,
        month: Int
    ): Pair<List<BookExcerpt>, List<RichReview>> {
        commonAPi.getUserTimelineBookExcerptAndReview(year, month).run {
            if (this.success) {
                return Pair(
                        this.data?.excerpt?.map { apiBookExcerptMapper.mapToDomain(it) }?:listOf(),
                        this.data?.review?.map { apiBookReviewMapper.mapToDomain(it) }?:listOf()
                    )
            } else {
                throw InvalidResponseException()
            }
        }
    }

    // Same null handling as the book variant: each side of the Pair falls back to an empty list on
    // its own.
    override suspend fun requestUserVideoExcerptAndReview(
        year: Int,
        month: Int
    ): Pair<List<VideoExcerpt>, List<RichReview>> {
        commonAPi.getUserTimelineVideoExcerptAndReview(year, month).run {
            if (this.success) {
                return Pair(
                    this.data?.excerpt?.map { apiVideoExcerptMapper.mapToDomain(it) }?: listOf(),
                    this.data?.review?.map { apiVideoReviewMapper.mapToDomain(it) }?: listOf()
                )
            } else {
                throw InvalidResponseException()
            }
        }
    }

    override suspend fun setWatchingTimeDuration(value: List<Long>) {
        preferences.setWatchingTimeDuration(value)
    }

    override suspend fun removeWatchingTimeDuration(value: List<Long>) {
        preferences.removeWatchingTimeDuration(value)
    }

    override suspend fun setReadingTimeDuration(value: List<Long>) {
        preferences.setReadingTimeDuration(value)
    }

    override suspend fun removeReadingTimeDuration(value: List<Long>) {
        preferences.removeReadingTimeDuration(value)
    }

    // Cached recent-resource rows are mapped to domain objects per emission, and only after
    // distinctUntilChanged has filtered repeats.
    override fun getRecentResourceList(type: ResourceType): Flow<List<RecentResource>> {
        return cache.getRecentResourceList(type).distinctUntilChanged()
            .map { it.map { item -> item.toDomain() } }
    }

    // Only ids are stored; the matching rows are read back by getRecentResourceList for the same
    // type.
    override suspend fun storeRecentResourceList(type: ResourceType, ids: List<Long>) {
        cache.storeRecentResourceList(type, ids)
    }

    override suspend fun clearRecentResourceList(type: ResourceType) {
        cache.clearRecentResource(type)
    }

    override suspend fun deleteRecentResource(type: ResourceType, ids: List<Long>) {
        cache.deleteRecentResource(type, ids)
    }

    // Shared by login, register, resetPassword and fetchMe. The mapped User is stored with its
    // token, its expiry as a string (empty when tokenExpiry is null) and the raw role from the API
    // model (0 when null); apply returns the same User to the caller.
    private suspend fun storeMe(me: ApiMe): User {
        return apiMeMapper.mapToDomain(me).apply {
            preferences.setUser(this, this.token, this.tokenExpiry?.toString() ?: "", me.role ?: 0)
        }
    }

    // Sends only the genre ids and names, with an empty string for the third ApiGenre field. The
    // local cache is not changed here; updateBookGenre does that.
    override suspend fun requestUpdateBookGenre(bookId: Long, genre: List<Genre>, type: BookType) {
        commonAPi.updateBookGenre(UpdateGenreBody(bookId, genre.map { ApiGenre(it.id, it.name, "") }, type.code))
    }

    // Local counterpart of requestUpdateBookGenre: replaces the cached genres for the book through
    // the cache, without any network call.
    override suspend fun updateBookGenre(
        bookId: Long,
        genre: List<Genre>,
        type: BookType
    ) {
        cache.updateBookGenre(bookId, genre.map { CachedBookGenre.fromDomain(it) }, type)
    }

    // Video counterpart of requestUpdateBookGenre, using the VideoType code and an empty third
    // ApiGenre field.
    override suspend fun requestUpdateVideoGenre(videoId: Long, genre: List<Genre>, type: VideoType) {
        commonAPi.updateVideoGenre(UpdateGenreBody(videoId, genre.map { ApiGenre(it.id, it.name, "") }, type.code))
    }

    // Local counterpart of requestUpdateVideoGenre.
    override suspend fun updateVideoGenre(
        videoId: Long,
        genre: List<Genre>,
        type: VideoType
    ) {
        cache.updateVideoGenre(videoId, genre.map { CachedVideoGenre.fromDomain(it) }, type)
    }

    // No success check: a missing payload or list yields empty lists, so a failed call looks like
    // an empty genre catalogue. The first element holds book genres, the second video genres.
    override suspend fun requestGenreItems(): Pair<List<Genre>, List<Genre>> {
        commonAPi.getAllGenreItems().run {
            return Pair(
                this.data?.bookGenre?.map { apiGenreMapper.mapToDomain(it) } ?: listOf(),
                this.data?.videoGenre?.map { apiGenreMapper.mapToDomain(it) } ?: listOf(),
            )
        }
    }

    // Writes both genre catalogues in one cache call, book list first and video list second,
    // matching the order of requestGenreItems.
    override suspend fun storeGenreItem(bookGenre: List<Genre>, videoGenre: List<Genre>) {
        cache.storeGenre(
            bookGenre.map { CachedBookGenre.fromDomain(it) },
            videoGenre.map { CachedVideoGenre.fromDomain(it) }
        )
    }

    override suspend fun getBookGenreItems(): List<Genre> {
        return cache.getBookGenreItems().map { it.toDomain() }
    }

    override suspend fun getVideoGenreItems(): List<Genre> {
        return cache.getVideoGenreItems().map { it.toDomain() }
    }

    // Same shape as requestGenreItems but for the signed-in user's chosen genres; missing lists
    // become empty lists.
    override suspend fun requestGenreItemsOfUser(): Pair<List<Genre>, List<Genre>> {
        commonAPi.getGenreOfUser().run {
            return Pair(
                this.data?.bookGenre?.map { apiGenreMapper.mapToDomain(it) } ?: listOf(),
                this.data?.videoGenre?.map { apiGenreMapper.mapToDomain(it) } ?: listOf(),
            )
        }
    }

    // Only genre ids are persisted to Preferences; names are dropped, so readers must resolve ids
    // against the cached catalogue.
    override suspend fun storeGenreItemsOfUser(
        bookGenre: List<Genre>,
        videoGenre: List<Genre>
    ) {
        preferences.updateGenreOfUser(
            bookGenre.map { it.id },
            videoGenre.map { it.id }
        )
    }

    // type is forwarded as a plain string, and a missing data list gives an empty result.
    override suspend fun requestContributeLog(id: Long, type: String): List<ContributeLog> {
        commonAPi.getContributeLog(id, type).run {
            return data?.map { apiContributeLogMapper.mapToDomain(it) }?: listOf()
        }
    }

    override suspend fun requestContributorList(): List<Contributor> {
        commonAPi.getContributorList().run {
            return data?.map { apiContributorMapper.mapToDomain(it) }?: listOf()
        }
    }

    // The cache is keyed by parentType.code, the same key requestRelevantSubjectList and
    // requestInsertRelevantSubject write with. uid is read on every emission inside the map, so
    // conversion uses the id current at that moment; a null cached list becomes empty.
    override fun getRelevantSubjectList(
        parentId: Long,
        parentType: ResourceType
    ): Flow<List<RelevantSubject>> {
        return cache.getRelevantSubjectList(parentId, parentType.code).distinctUntilChanged()
            .map {
                it.orEmpty().map { cached -> cached.toDomain(uid) }
            }
    }

    // The API is queried with getApiCode, while the cache is written with code. The fetched list
    // is stored with updateTotal = true and then returned; an empty or missing result is also
    // stored as an empty list.
    override suspend fun requestRelevantSubjectList(
        parentId: Long,
        parentType: ResourceType
    ): List<RelevantSubject> {
        commonAPi.getRelevantSubjectList(ResourceTypeAndIdBody(parentType.getApiCode(), parentId)).run {
            return (data?.map { apiRelevantSubjectMapper.mapToDomain(it) }?: listOf()).apply {
                cache.storeRelevantSubjectList(
                    parentId,
                    parentType.code,
                    map { CachedRelevantSubject.fromDomain(it) },
                    updateTotal = true
                )
            }
        }
    }

    // The remote delete runs first; if it throws, the cache delete is never reached and the local
    // list keeps the item.
    override suspend fun requestDeleteRelevantSubject(id: Long) {
        commonAPi.deleteRelevantSubject(IdBody(id))
        cache.deleteRelevantSubject(listOf(id))
    }
    // The last body field is sent as null. On success the server's copy, not the argument, is
    // mapped, cached with updateTotal = false and returned, so the cached and returned item carry
    // the server-assigned values.
    override suspend fun requestInsertRelevantSubject(item: RelevantSubject): RelevantSubject {
        commonAPi.insertRelevantSubject(
            RelevantSubjectBody(
                item.parentId,
                item.parentType.getApiCode(),
                item.childId,
                item.childType.getApiCode(),
                item.relevant,
                null
            )
        ).run {
            if(this.success) {
                return apiRelevantSubjectMapper.mapToDomain(this.body).also {
                    cache.storeRelevantSubjectList(
                        item.parentId,
                        item.parentType.code,
                        listOf(CachedRelevantSubject.fromDomain(it)),
                        updateTotal = false
                    )
                }
            } else {
                throw InvalidResponseException()
            }
        }
    }

    override suspend fun setCustomCountry(items: List<String>) {
        preferences.setCustomCountry(items)
    }

    override suspend fun removeCustomCountry(item: String) {
        preferences.removeCustomCountry(item)
    }

    override suspend fun setSearchHistoryPublisher(items: List<String>) {
        preferences.setSearchHistoryPublisher(items)
    }

    override suspend fun setSearchHistoryAuthor(items: List<String>) {
        preferences.setSearchHistoryAuthor(items)
    }

    // Null fields in the response fall back to 0, 0 and false; for example a body with only
    // upCount = 3 yields Triple(0, 3, false).
    override suspend fun requestUpRecommendComment(
        type: ResourceType,
        id: Long,
        up: Boolean
    ): Triple<Long, Int, Boolean> {
        commonAPi.upRecommendComment(UpRecommendCommentBody(id, up, type.getApiCode())).run {
            if(this.success) {
                return Triple(
                    this.body.id ?: 0,
                    this.body.upCount ?: 0,
                    this.body.up ?: false
                )
            } else {
                throw InvalidResponseException()
            }
        }
    }

    // The mapper's first argument is true here and false in requestVideoYear; that flag is the
    // only difference between the two paths.
    override suspend fun requestBookYear(year: Int): YearStatistics {
        commonAPi.getUserBookYear(year).run {
            if(this.success) {
                return apiYearStatisticsMapper.mapToDomain(true, this.body)
            } else {
                throw InvalidResponseException()
            }
        }
    }

    override suspend fun requestVideoYear(year: Int): YearStatistics {
        commonAPi.getUserVideoYear(year).run {
            if(this.success) {
                return apiYearStatisticsMapper.mapToDomain(false, this.body)
            } else {
                throw InvalidResponseException()
            }
        }
    }

    override suspend fun hideBookRecentItems(value: Boolean) {
        preferences.hideBookRecentItems(value)
    }

    override suspend fun hideVideoRecentItems(value: Boolean) {
        preferences.hideVideoRecentItems(value)
    }

    override suspend fun hideMarkDialogAfterFollow(value: Boolean) {
        preferences.hideMarkDialogAfterFollow(value)
    }

    // Month and year go to the API unchanged, with the type converted to its API code.
    override suspend fun requestStatisticDataByDate(
        type: ResourceType,
        year: Int,
        month: Int
    ): StatisticData {
        commonAPi.getStatisticByDate(type.getApiCode(), year, month).run{
            if(this.success) {
                return apiStatisticDataMapper.mapToDomain(this.body)
            } else {
                throw InvalidResponseException()
            }
        }
    }

    // full is sent as 1 or 0. The mapped list is stored in the cache under the given type before
    // it is returned, and apply makes the stored and returned lists the same objects, including
    // the empty case.
    override suspend fun requestUserMilestoneData(
        type: ResourceType,
        full: Boolean
    ): List<MilestoneData> {
        commonAPi.getUserMilestoneData(type.getApiCode(), if(full) 1 else 0 ).run {
            return (data?.map { apiMilestoneDataMapper.mapToDomain(it) }?: listOf()).apply {
                cache.storeMilestoneDataList(type, this.map { item -> CachedMilestoneData.fromDomain(item) })
            }
        }
    }

    // Reads all cached milestone data regardless of type; a null cached value becomes an empty
    // list.
    override fun getUserMilestoneDataList(): Flow<List<MilestoneData>> =
        cache.getMilestoneDataList().distinctUntilChanged().map { it.orEmpty().map { item -> item.toDomain() } }

    override suspend fun setMilestoneType(value: ResourceType) {
        preferences.setMilestoneType(value)
    }

    override suspend fun setMilestoneListStyle(value: ListStyle) {
        preferences.setMilestoneListStyle(value)
    }

    // Maps the export payload and returns the mapped ExportData itself, after at most one local
    // store call.
    override suspend fun requestExportData(target: ExportDataTarget): ExportData {
        commonAPi.exportUserData(target.code).run {
            if(this.success) {
                return apiExportDataMapper.mapToDomain(this.body).run {
                    // Store to local database if data is not empty
                    if (book.isNotEmpty()) {
                        // The checks are chained with else if, so they are tried in the order
                        // book, reading time, book excerpt, book review, video, watching time,
                        // video excerpt, video review, and only the first non-empty list is
                        // written. Each store call passes false as its last argument; excerpts and
                        // reviews are stored under the current uid.
                        bookSource.storeBooks(book.map { CachedBookWithMark.fromDomain(it) }, false)
                    } else if(readingTime.isNotEmpty()) {
                        bookSource.storeReadingTimeList(readingTime.map { CachedReadingTime.fromDomain(it) }, false)
                    } else if(bookExcerpt.isNotEmpty()) {
                        bookSource.storeBookExcerpt(uid, bookExcerpt.map { CachedBookExcerpt.fromDomain(it) }, false)
                    } else if(bookReview.isNotEmpty()) {
                        bookSource.storeBookReviews(uid, bookReview.map { CachedBookReview.fromDomain(it) }, false)
                    } else if(video.isNotEmpty()) {
                        videoSource.storeVideos(video.map { CachedVideoWithMark.fromDomain(it) }, false)
                    } else if(watchingTime.isNotEmpty()) {
                        videoSource.storeWatchingTimeList(watchingTime.map { CachedWatchingTime.fromDomain(it) }, false)
                    } else if(videoExcerpt.isNotEmpty()) {
                        videoSource.storeVideoExcerpt(uid, videoExcerpt.map { CachedVideoExcerpt.fromDomain(it) }, false)
                    } else if(videoReview.isNotEmpty()) {
                        videoSource.storeVideoReviews(uid, videoReview.map { CachedVideoReview.fromDomain(it) }, false)
                    }
                   // Returns the mapped ExportData from run, so the caller receives the domain
                   // object and not the result of a store call.
                   this
                }
            } else {
                throw InvalidResponseException()
            }
        }
    }

    // Missing completed or totals counts default to 0, so for example a body with only totals = 12
    // gives HomeStat(0, 12).
    override suspend fun getUserHomeStat(type: ResourceType): HomeStat {
        commonAPi.getUserHomeStat(type.getApiCode()).run {
            if(this.success) {
                return HomeStat(this.body.completed?:0, this.body.totals?:0)
            } else {
                throw InvalidResponseException()
            }
        }
    }
}
