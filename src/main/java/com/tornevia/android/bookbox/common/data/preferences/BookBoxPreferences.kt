/*
 * Stores app settings for the Preferences interface in four proto DataStores: user, timer config,
 * UI config and search history. Each write calls updateData on one store, passing either a lambda
 * or a prebuilt transform from a helper function. Reads come from wrapper flows that turn each
 * store's data into domain models. A private SharedPreferences file holds the user id, written
 * synchronously, so getUid can return it without suspending. setUser writes that id before it
 * updates the user store.
 */
package com.tornevia.android.bookbox.common.data.preferences

import android.content.Context
import android.content.SharedPreferences

import androidx.datastore.core.DataStore

import com.tornevia.android.bookbox.SearchHistoryProto
import com.tornevia.android.bookbox.UiConfigPreferences
import com.tornevia.android.bookbox.UserPreferences
import com.tornevia.android.bookbox.UserTimerConfigProto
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

import dagger.hilt.android.qualifiers.ApplicationContext

import java.time.Instant

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * The four DataStores are injected. The application context is used only to open the
 * SharedPreferences file when the object is constructed.
 */
class BookBoxPreferences @Inject constructor(
    private val userPreferences: DataStore<UserPreferences>,
    private val userTimerConfig: DataStore<UserTimerConfigProto>,
    private val uiConfigPreferences: DataStore<UiConfigPreferences>,
    private val searchHistoryProto: DataStore<SearchHistoryProto>,
    @ApplicationContext context: Context
) : Preferences {

    /**
     * Built once in the constructor around the DataStore's data flow, so every read of userData
     * returns the same wrapper object. userTimerConfigStream, by contrast, builds a new wrapper on
     * every access.
     */
    override val userData: Flow<UserData> = BookBoxPreferencesUserDataMap(userPreferences.data)
    override val uiConfigData: Flow<UiConfigData> =
        BookBoxPreferencesUiConfigDataMap(uiConfigPreferences.data)

    /**
     * Opened eagerly with MODE_PRIVATE under PREFERENCES_NAME. Renaming that constant points this
     * class at a different file, and getUid would then fall back to 0.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    // Applies the changes and commits them synchronously
    private inline fun edit(block: SharedPreferences.Editor.() -> Unit) {
        val editor = preferences.edit()
        editor.block()
        // commit writes to disk before it returns, so the calling thread blocks during the write.
        // Its Boolean result is discarded, so a failed write goes unreported.
        editor.commit()
    }

    override suspend fun setThemeBrand(themeBrand: ThemeBrand) {
        uiConfigPreferences.updateData { applyThemeBrand(it, themeBrand) }
    }

    override suspend fun setDarkThemeConfig(darkThemeConfig: DarkThemeConfig) {
        uiConfigPreferences.updateData { updateDarkThemeConfig(darkThemeConfig, it) }
    }

    /**
     * The uid is committed first. If the DataStore update then throws, the new uid stays in
     * SharedPreferences while the user proto keeps its old user, token and status.
     */
    override suspend fun setUser(user: User, token: String, tokenExpiry: String, status: Int) {
        edit {
            putLong(PreferencesConstants.KEY_UID, user.id)
        }
        userPreferences.updateData { applyUser(it, user, status, token, tokenExpiry) }
    }

    override suspend fun editUserProfile(name: String, avatar: String) {
        userPreferences.updateData { it.editUserProfileUpdate(name, avatar) }
    }

    override suspend fun setRecentBookTags(tags: List<String>) {
        userPreferences.updateData { updateRecentBookTags(tags, it) }
    }

    override suspend fun removeRecentBookTag(tag: String) {
        // Here updateData gets the transform returned by removeRecentBookTagUpdate(tag), not a
        // lambda. The other remove* and flag setters that call a *Update(value) helper work the
        // same way.
        userPreferences.updateData(removeRecentBookTagUpdate(tag))
    }

    override suspend fun setRecentVideoTags(tags: List<String>) {
        userPreferences.updateData { updateRecentVideoTags(tags, it) }
    }

    override suspend fun removeRecentVideoTag(tag: String) {
        userPreferences.updateData(removeRecentVideoTagUpdate(tag))
    }

    override suspend fun setWatchingTimeDuration(value: List<Long>) {
        userPreferences.updateData { applyWatchingTimeDuration(it, value) }
    }

    override suspend fun removeWatchingTimeDuration(value: List<Long>) {
        userPreferences.updateData(removeWatchingTimeDurationUpdate(value))
    }

    override suspend fun setReadingTimeDuration(value: List<Long>) {
        userPreferences.updateData { updateReadingTimeDuration(value, it) }
    }

    override suspend fun removeReadingTimeDuration(value: List<Long>) {
        userPreferences.updateData(removeReadingTimeDurationUpdate(value))
    }

    /**
     * The timestamp is taken once, outside updateData, so a retried transform writes the same
     * value.
     */
    override suspend fun addRecentSearch(value: String) {
        // epochSecond drops the fractional part, so two searches made within the same second get
        // the same timestamp.
        val second = Instant.now().epochSecond
        searchHistoryProto.updateData { it.addRecentSearchUpdate(value, second) }
    }

    override suspend fun deleteRecentSearch(value: String) {
        searchHistoryProto.updateData { it.deleteRecentSearchUpdate(value) }
    }

    override suspend fun clearRecentSearch() {
        searchHistoryProto.updateData { it.clearRecentSearchUpdate() }
    }

    override fun getUserSearchHistory(): Flow<UserSearchHistory> =
        BookBoxPreferencesSearchHistoryMap(searchHistoryProto.data)

    /**
     * This custom getter wraps userTimerConfig.data in a new GetUserTimerConfigStreamFlow on each
     * access instead of caching one.
     */
    override val userTimerConfigStream: Flow<UserTimerConfigData>
        get() = GetUserTimerConfigStreamFlow(userTimerConfig.data)

    /**
     * first() suspends until the timer store emits, takes that current snapshot and then stops
     * collecting. It is a one-shot read, not a subscription.
     */
    override suspend fun getUserTimerConfig(): UserTimerConfigData = userTimerConfigStream.first()

    override suspend fun saveUserTimerConfig(data: UserTimerConfigData) {
        userTimerConfig.updateData(saveUserTimerConfigUpdate(data))
    }

    override suspend fun clearUserTimerConfig() {
        userTimerConfig.updateData { it.clearUserTimerConfigUpdate() }
    }

    override suspend fun updateGenreOfUser(bookGenre: List<Long>, videoGenre: List<Long>) {
        userPreferences.updateData { updateGenreOfUser(it, bookGenre, videoGenre) }
    }

    override suspend fun updateTimelineType(type: ResourceType) {
        userPreferences.updateData { updateTimelineTypeTransform(type, it) }
    }

    override suspend fun addWatchingTimeEpisode(videoId: Long, episode: Int) {
        userPreferences.updateData { it.addWatchingTimeEpisodeUpdate(videoId, episode) }
    }

    override suspend fun setCustomCountry(items: List<String>) {
        // Custom countries, like publishers and authors, live in the search history store. They
        // share its file and update serialization with the recent searches, not with the user
        // preferences.
        searchHistoryProto.updateData { updateCustomCountry(items, it) }
    }

    override suspend fun removeCustomCountry(item: String) {
        searchHistoryProto.updateData(removeCustomCountryUpdate(item))
    }

    override suspend fun setSearchHistoryPublisher(items: List<String>) {
        searchHistoryProto.updateData { applySearchHistoryPublisher(it, items) }
    }

    override suspend fun setSearchHistoryAuthor(items: List<String>) {
        searchHistoryProto.updateData { applySearchHistoryAuthor(it, items) }
    }

    override suspend fun hideBookRecentItems(value: Boolean) {
        userPreferences.updateData { it.hideBookRecentItemsUpdate(value) }
    }

    override suspend fun hideVideoRecentItems(value: Boolean) {
        userPreferences.updateData(hideVideoRecentItemsUpdate(value))
    }

    override suspend fun hideMarkDialogAfterFollow(value: Boolean) {
        userPreferences.updateData(hideMarkDialogAfterFollowUpdate(value))
    }

    override suspend fun setMilestoneType(value: ResourceType) {
        userPreferences.updateData { updateMilestoneType(value, it) }
    }

    override suspend fun setMilestoneListStyle(listStyle: ListStyle) {
        userPreferences.updateData { updateMilestoneListStyle(listStyle, it) }
    }

    override suspend fun setListStyle(style: ListStyle) {
        uiConfigPreferences.updateData { updateListStyle(style, it) }
    }

    override suspend fun setBookCoverColor(items: Map<Long, Int>) {
        uiConfigPreferences.updateData { updateBookCoverColor(items, it) }
    }

    override suspend fun setVideoCoverColor(items: Map<Long, Int>) {
        uiConfigPreferences.updateData { applyVideoCoverColor(it, items) }
    }

    /**
     * Only the token in the user store is cleared. The uid in SharedPreferences is left as it is,
     * so getUid still returns the last user's id after this call.
     */
    override suspend fun deleteToken() {
        userPreferences.updateData { it.deleteTokenUpdate() }
    }

    override fun getUid(): Long {
        // Returns 0 when setUser has never run on this install, because no uid has been committed
        // to the file yet.
        return preferences.getLong(PreferencesConstants.KEY_UID, 0)
    }

    override suspend fun setUltraUiMode(mode: UltraUiMode) {
        userPreferences.updateData { applyUltraUiMode(it, mode) }
    }

    override suspend fun putAgreePrivacyFlag(flag: Boolean) {
        userPreferences.updateData(putAgreePrivacyFlagUpdate(flag))
    }

    override suspend fun putHasNewAppVersionFlag(flag: Boolean) {
        userPreferences.updateData(putHasNewAppVersionFlagUpdate(flag))
    }

    companion object{
        /**
         * The SharedPreferences file name, passed to getSharedPreferences in the constructor.
         * Previously stored data is only found again under the same name.
         */
        const val PREFERENCES_NAME = "BOOK_BOX_PREFERENCES"
    }
}
