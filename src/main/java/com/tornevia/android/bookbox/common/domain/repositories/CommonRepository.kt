/*
 * Declares the app-wide data contract for settings, user state, search history, genres, account
 * and auth actions, statistics, external source search, and import and export. Ongoing state is
 * read through functions returning Flow, which callers collect over time. Changes go through
 * suspend functions that mostly return Unit, so a caller that needs the applied value reads it
 * back from the matching stream. Some data has both a Flow getter and a one-shot suspend function
 * returning the same type, such as the timer config, relevant subjects and support sites.
 */
package com.tornevia.android.bookbox.common.domain.repositories

import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.VerifyCodeType
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.InvalidResponseException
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
import com.tornevia.android.bookbox.common.domain.model.User
import com.tornevia.android.bookbox.common.domain.model.UserData
import com.tornevia.android.bookbox.common.domain.model.UserSearchHistory
import com.tornevia.android.bookbox.common.domain.model.UserTimerConfigData
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.payment.VipLevelType
import com.tornevia.android.bookbox.common.domain.model.payment.VipPayment
import com.tornevia.android.bookbox.common.domain.model.yearstatistics.YearStatistics
import com.tornevia.android.bookbox.common.presentation.ListStyle

import java.io.File

import kotlinx.coroutines.flow.Flow

interface CommonRepository {
    // =======================================================
    // * App setting
    // =======================================================
    fun getDarkThemeConfig(): Flow<DarkThemeConfig>
    /**
     * Returns Unit, so the applied setting is only visible by collecting getDarkThemeConfig.
     */
    suspend fun setDarkThemeConfig(darkThemeConfig: DarkThemeConfig)
    suspend fun setListStyle(style: ListStyle)

    fun getAppThemeBrand(): Flow<ThemeBrand>
    suspend fun setThemeBrand(themeBrand: ThemeBrand)

    /**
     * Keys are Long ids read under the given ResourceType, each mapped to one Int. An empty map is
     * accepted by the signature, so implementations must decide what it means.
     */
    suspend fun setCoverColor(type: ResourceType, items: Map<Long, Int>)

    // =======================================================
    // * Global User Data
    // =======================================================
    fun getUserData(): Flow<UserData>
    /**
     * Emits nullable values, so collectors must handle a null User. fetchMe, by contrast, returns
     * a non-null User.
     */
    fun getCurrentUser(): Flow<User?>
    suspend fun putHasNewAppVersionFlag(flag: Boolean)
    suspend fun hideBookRecentItems(value: Boolean)
    suspend fun hideVideoRecentItems(value: Boolean)
    suspend fun agreePrivacy()
    fun getUserMilestoneDataList(): Flow<List<MilestoneData>>
    suspend fun setMilestoneType(value: ResourceType)
    suspend fun setMilestoneListStyle(value: ListStyle)
    /**
     * Stream form of the timer config. getUserTimerConfig returns the same type once, for callers
     * that need a single current value instead of collecting.
     */
    fun getUserTimerConfigStream(): Flow<UserTimerConfigData>
    suspend fun saveUserTimerConfig(data: UserTimerConfigData)
    suspend fun clearUserTimerConfig()
    suspend fun getUserTimerConfig(): UserTimerConfigData
    /**
     * The set and remove duration functions all take a List<Long> batch, so several values change
     * in one call.
     */
    suspend fun setReadingTimeDuration(value: List<Long>)
    suspend fun setWatchingTimeDuration(value: List<Long>)
    suspend fun removeWatchingTimeDuration(value: List<Long>)
    suspend fun removeReadingTimeDuration(value: List<Long>)
    /**
     * Pairs a Long video id with an Int episode number; no range on the episode is enforced by the
     * type.
     */
    suspend fun addWatchingTimeEpisode(videoId: Long, episode: Int)

    suspend fun setUltraUiMode(mode: UltraUiMode)
    fun getUiConfigData(): Flow<UiConfigData>

    fun getUserSearchHistory(): Flow<UserSearchHistory>
    /**
     * Search history entries are plain strings. deleteRecentSearch takes the same String, so
     * removal identifies an entry by its value; clearRecentSearch takes no argument.
     */
    suspend fun addRecentSearch(value: String)
    suspend fun deleteRecentSearch(value: String)
    suspend fun clearRecentSearch()

    suspend fun setSearchHistoryAuthor(items: List<String>)
    suspend fun setSearchHistoryPublisher(items: List<String>)

    suspend fun setRecentBookTags(tags: List<String>)
    suspend fun setRecentVideoTags(tags: List<String>)
    suspend fun removeRecentBookTag(tag: String)
    suspend fun removeRecentVideoTag(tag: String)

    /**
     * 保存最新搜索过的资源
     */
    suspend fun storeRecentResourceList(type: ResourceType, ids: List<Long>)
    /**
     * Every recent-resource function takes a ResourceType. Lists stored with one type are read,
     * cleared and pruned under that same type.
     */
    fun getRecentResourceList(type: ResourceType): Flow<List<RecentResource>>
    suspend fun clearRecentResourceList(type: ResourceType)
    suspend fun deleteRecentResource(type: ResourceType, ids: List<Long>)

    suspend fun storeSupportSiteList(items: List<SupportSite>)
    /**
     * Emits List<SupportSite>?, so a null emission can be told apart from an empty list.
     * requestSupportSiteList returns a non-null list of the type storeSupportSiteList accepts.
     */
    fun getSupportSiteList(): Flow<List<SupportSite>?>
    suspend fun requestSupportSiteList(): List<SupportSite>

    // =======================================================
    // * Genre
    // =======================================================
    suspend fun getVideoGenreItems(): List<Genre>
    suspend fun getBookGenreItems(): List<Genre>
    /**
     * Returns two genre lists as a Pair whose element order the signature does not name.
     * storeGenreItem and storeGenreItemsOfUser take theirs as bookGenre then videoGenre, so
     * callers passing results on must match first and second to those parameters.
     */
    suspend fun requestGenreItems(): Pair<List<Genre>, List<Genre>>
    suspend fun requestGenreItemsOfUser(): Pair<List<Genre>, List<Genre>>
    suspend fun storeGenreItem(bookGenre: List<Genre>, videoGenre: List<Genre>)
    suspend fun storeGenreItemsOfUser(bookGenre: List<Genre>, videoGenre: List<Genre>)

    /**
     * Book and video genre updates each come in a plain and a request-prefixed form with identical
     * parameters. Each takes the whole genre list plus a BookType or VideoType.
     */
    suspend fun updateBookGenre(bookId: Long, genre: List<Genre>, type: BookType)
    suspend fun updateVideoGenre(videoId: Long, genre: List<Genre>, type: VideoType)
    suspend fun requestUpdateBookGenre(bookId: Long, genre: List<Genre>, type: BookType)
    suspend fun requestUpdateVideoGenre(videoId: Long, genre: List<Genre>, type: VideoType)

    // =======================================================
    // * User
    // =======================================================
    suspend fun updateTimelineType(type: ResourceType)
    suspend fun requestUserFeedback(): List<Feedback>
    suspend fun requestFeedback(title: String, content: String)
    suspend fun requestDeleteAccount()
    suspend fun requestEditUserProfile(name: String, avatar: String)
    suspend fun requestVipPayment(): VipPayment
    /**
     * Takes a coupon code and a VipLevelType and returns a String result.
     */
    suspend fun useCoupon(code: String, level: VipLevelType): String
    suspend fun createAlipayOrder(level: VipLevelType): String

    // =======================================================
    // * About
    // =======================================================
    suspend fun requestContributorList(): List<Contributor>
    suspend fun requestAppInfo(): AppInfo
    /**
     * Unlike most functions here, the kind is passed as a free String rather than a ResourceType,
     * so no enum restricts its values.
     */
    suspend fun requestContributeLog(id: Long, type: String): List<ContributeLog>

    // =======================================================
    // * Auth & Verify
    // =======================================================
    suspend fun sendCode(passport: String, codeType: VerifyCodeType)
    suspend fun fetchMe(): User
    suspend fun login(passport: String, password: String)
    suspend fun register(passport: String, password: String, code: String)
    suspend fun resetPassword(passport: String, password: String, code: String)
    suspend fun logout()

    /**
     * Stream of subjects keyed by both parentId and parentType. requestRelevantSubjectList takes
     * the same pair and returns a one-shot list.
     */
    fun getRelevantSubjectList(parentId: Long, parentType: ResourceType): Flow<List<RelevantSubject>>
    suspend fun requestRelevantSubjectList(
        parentId: Long,
        parentType: ResourceType
    ): List<RelevantSubject>

    suspend fun requestDeleteRelevantSubject(id: Long)
    /**
     * Returns a RelevantSubject rather than Unit, so callers use the returned item instead of the
     * one they passed in.
     */
    suspend fun requestInsertRelevantSubject(item: RelevantSubject): RelevantSubject
    suspend fun uploadImage(file: File): String
    suspend fun removeCustomCountry(item: String)
    suspend fun setCustomCountry(items: List<String>)

    /**
     * year and month are plain Ints with no range enforced by the signature. The same holds for
     * the two excerpt-and-review requests below.
     */
    suspend fun requestStatisticDataByDate(
        type: ResourceType,
        year: Int,
        month: Int,
    ): StatisticData

    suspend fun requestUserVideoExcerptAndReview(
        year: Int,
        month: Int,
    ): Pair<List<VideoExcerpt>, List<RichReview>>

    suspend fun requestUserBookExcerptAndReview(
        year: Int,
        month: Int,
    ): Pair<List<BookExcerpt>, List<RichReview>>

    @Throws(InvalidResponseException::class)
    suspend fun requestBookYear(year: Int): YearStatistics?

    @Throws(InvalidResponseException::class)
    suspend fun requestVideoYear(year: Int): YearStatistics?

    suspend fun requestDouBanRankVideos(page: Int): PaginatedItems<SourceVideo>
    suspend fun requestDouBanRankBooks(page: Int): PaginatedItems<SourceBook>

    /**
     * The Int sourceId passed to requestSearchVideoBySource and requestSearchBookBySource selects
     * one search source.
     */
    suspend fun requestSearchSourceList(type: ResourceType): List<SearchSource>

    suspend fun requestSearchVideoBySource(
        sourceId: Int,
        query: String,
        page: Int
    ): PaginatedItems<SourceVideo>

    suspend fun requestSearchBookBySource(
        sourceId: Int,
        query: String,
        page: Int
    ): PaginatedItems<SourceBook>

    suspend fun requestExportData(target: ExportDataTarget): ExportData
    suspend fun hideMarkDialogAfterFollow(value: Boolean)
    /**
     * Imports from a collection given by url, paged by page and limit. The video form below has
     * the same shape.
     */
    suspend fun requestImportBookCollection(
        url: String,
        page: Int,
        limit: Int
    ): PaginatedItems<SourceBook>

    suspend fun requestImportVideoCollection(
        url: String,
        page: Int,
        limit: Int
    ): PaginatedItems<SourceVideo>

    /**
     * The full flag widens or narrows what is requested for the given ResourceType. The result
     * type is the same as the elements of getUserMilestoneDataList.
     */
    suspend fun requestUserMilestoneData(
        type: ResourceType,
        full: Boolean
    ): List<MilestoneData>

    /**
     * Declares InvalidResponseException for Java callers. Returns a Long, an Int and a nullable
     * Boolean, so the third value may be absent even on success.
     */
    @Throws(InvalidResponseException::class)
    suspend fun requestUpRecommendComment(
        type: ResourceType,
        id: Long,
        up: Boolean
    ): Triple<Long, Int, Boolean?>

    suspend fun getUserHomeStat(type: ResourceType): HomeStat
}
