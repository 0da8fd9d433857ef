/*
 * Declares the contract for reading and changing user settings: callers observe state through the
 * userData, uiConfigData and userTimerConfigStream flows and the flow from getUserSearchHistory,
 * and make every change through a suspend function. getUid is the only read that returns a plain
 * value without suspending, so it can be called outside a coroutine. The timer config can be
 * watched as a stream or read once with getUserTimerConfig.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.DarkThemeConfig
import com.tornevia.android.bookbox.common.domain.model.ThemeBrand
import com.tornevia.android.bookbox.common.domain.model.UiConfigData
import com.tornevia.android.bookbox.common.domain.model.UltraUiMode
import com.tornevia.android.bookbox.common.domain.model.User
import com.tornevia.android.bookbox.common.domain.model.UserData
import com.tornevia.android.bookbox.common.domain.model.UserSearchHistory
import com.tornevia.android.bookbox.common.domain.model.UserTimerConfigData
import com.tornevia.android.bookbox.common.presentation.ListStyle

import kotlinx.coroutines.flow.Flow

interface Preferences {

    /**
     * Returns the id directly instead of through a flow, so callers get the value held at the
     * moment of the call.
     */
    fun getUid(): Long

    val userData: Flow<UserData>
    val uiConfigData: Flow<UiConfigData>

    suspend fun setUser(user: User, token: String, tokenExpiry: String, status: Int)

    suspend fun editUserProfile(name: String, avatar: String)

    suspend fun deleteToken()

    suspend fun setThemeBrand(themeBrand: ThemeBrand)

    suspend fun setDarkThemeConfig(darkThemeConfig: DarkThemeConfig)

    suspend fun setListStyle(style: ListStyle)

    suspend fun hideBookRecentItems(value: Boolean)

    suspend fun hideVideoRecentItems(value: Boolean)

    suspend fun updateTimelineType(type: ResourceType)

    /**
     * Both genre lists arrive in one call, so book and video genres are set together rather than
     * in separate steps.
     */
    suspend fun updateGenreOfUser(bookGenre: List<Long>, videoGenre: List<Long>)

    suspend fun removeRecentBookTag(tag: String)

    suspend fun removeRecentVideoTag(tag: String)

    suspend fun setRecentBookTags(tags: List<String>)

    suspend fun setRecentVideoTags(tags: List<String>)

    /**
     * Each entry pairs a Long id with an Int colour; setVideoCoverColor takes the same shape for
     * videos.
     */
    suspend fun setBookCoverColor(items: Map<Long, Int>)

    suspend fun setVideoCoverColor(items: Map<Long, Int>)

    suspend fun setMilestoneType(value: ResourceType)

    suspend fun setMilestoneListStyle(listStyle: ListStyle)

    suspend fun addWatchingTimeEpisode(videoId: Long, episode: Int)

    suspend fun removeWatchingTimeDuration(value: List<Long>)

    suspend fun setWatchingTimeDuration(value: List<Long>)

    suspend fun setReadingTimeDuration(value: List<Long>)

    suspend fun removeReadingTimeDuration(value: List<Long>)

    suspend fun setCustomCountry(items: List<String>)

    suspend fun removeCustomCountry(item: String)

    suspend fun hideMarkDialogAfterFollow(value: Boolean)

    suspend fun setSearchHistoryAuthor(items: List<String>)

    suspend fun setSearchHistoryPublisher(items: List<String>)

    /**
     * Unlike the other streams, this one comes from a function call rather than a property.
     */
    fun getUserSearchHistory(): Flow<UserSearchHistory>

    suspend fun addRecentSearch(value: String)

    suspend fun clearRecentSearch()

    suspend fun deleteRecentSearch(value: String)

    suspend fun setUltraUiMode(mode: UltraUiMode)

    val userTimerConfigStream: Flow<UserTimerConfigData>

    suspend fun saveUserTimerConfig(data: UserTimerConfigData)

    suspend fun clearUserTimerConfig()

    /**
     * One-shot counterpart of userTimerConfigStream for callers that need the config once rather
     * than its later changes.
     */
    suspend fun getUserTimerConfig(): UserTimerConfigData

    /**
     * 设置是否同意隐私政策
     * @param flag 是否同意隐私政策
     */
    suspend fun putAgreePrivacyFlag(flag: Boolean)

    suspend fun putHasNewAppVersionFlag(flag: Boolean)
}
