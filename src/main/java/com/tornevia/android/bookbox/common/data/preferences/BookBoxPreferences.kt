package com.tornevia.android.bookbox.common.data.preferences

import android.content.Context
import android.content.SharedPreferences

import androidx.datastore.core.DataStore

import com.tornevia.android.bookbox.DarkThemeConfigProto
import com.tornevia.android.bookbox.SearchHistoryProto
import com.tornevia.android.bookbox.UiConfigPreferences
import com.tornevia.android.bookbox.UserPreferences
import com.tornevia.android.bookbox.UserTimerConfigProto
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.DarkThemeConfig
import com.tornevia.android.bookbox.common.domain.model.ThemeBrand
import com.tornevia.android.bookbox.common.domain.model.TimerControllerState
import com.tornevia.android.bookbox.common.domain.model.UiConfigData
import com.tornevia.android.bookbox.common.domain.model.UltraUiMode
import com.tornevia.android.bookbox.common.domain.model.User
import com.tornevia.android.bookbox.common.domain.model.UserData
import com.tornevia.android.bookbox.common.domain.model.UserSearchHistory
import com.tornevia.android.bookbox.common.domain.model.UserTimerConfigData
import com.tornevia.android.bookbox.common.presentation.ListStyle

import dagger.hilt.android.qualifiers.ApplicationContext

import java.time.Instant
import java.time.temporal.ChronoUnit

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

import kotlin.time.DurationUnit
import kotlin.time.toDuration

class BookBoxPreferences @Inject constructor(
    private val userPreferences: DataStore<UserPreferences>,
    private val userTimerConfig: DataStore<UserTimerConfigProto>,
    private val uiConfigPreferences: DataStore<UiConfigPreferences>,
    private val searchHistoryProto: DataStore<SearchHistoryProto>,
    @ApplicationContext context: Context
) : Preferences {

    /**
     * These flows emit again whenever the matching DataStore is updated.
     */
    override val userData: Flow<UserData> = userPreferences.data.mapToUserData()
    override val uiConfigData: Flow<UiConfigData> = uiConfigPreferences.data
        .mapToUiConfigData()
    override val userSearchHistory: Flow<UserSearchHistory> = searchHistoryProto.data
        .mapToUserSearchHistory()

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    // Applies the changes and commits them synchronously
    private inline fun edit(block: SharedPreferences.Editor.() -> Unit) {
        val editor = preferences.edit()
        editor.block()
        editor.commit()
    }

    override suspend fun setThemeBrand(themeBrand: ThemeBrand) {
        uiConfigPreferences.updateData { preferences ->
            preferences.toBuilder().apply {
                this.themeBrand = when (themeBrand) {
                    ThemeBrand.Default -> UiConfigPreferences.ThemeBrand.DEFAULT
                    ThemeBrand.Android -> UiConfigPreferences.ThemeBrand.ANDROID
                }
            }.build()
        }
    }

    override suspend fun setDarkThemeConfig(darkThemeConfig: DarkThemeConfig) {
        uiConfigPreferences.updateData { preferences ->
            preferences.toBuilder().apply {
                this.darkThemeConfig = when (darkThemeConfig) {
                    DarkThemeConfig.Follow -> DarkThemeConfigProto.DARK_THEME_CONFIG_FOLLOW_SYSTEM
                    DarkThemeConfig.Light -> DarkThemeConfigProto.DARK_THEME_CONFIG_LIGHT
                    DarkThemeConfig.Dark -> DarkThemeConfigProto.DARK_THEME_CONFIG_DARK
                }
            }.build()
        }
    }

    /**
     * The uid goes into SharedPreferences synchronously before the DataStore write, so getUid can
     * read it without suspending, even while the proto update is still pending.
     */
    override suspend fun setUser(user: User, token: String?, tokenExpiry: String?, status: Int) {
        edit {
            putLong("uid", user.id)
        }
        userPreferences.updateData { preference ->
            preference.toBuilder().apply {
                this.uid = user.id
                this.avatar = user.avatar
                this.name = user.name
                // Null token and expiry are stored as empty strings, because proto string fields
                // cannot hold null.
                this.token = token ?: ""
                this.tokenExpiry = tokenExpiry ?: ""
                this.userStatus = status
                // hasLogin is set on every call, so any successful setUser counts as logged in,
                // whatever the status value is.
                this.hasLogin = true
            }.build()
        }
    }

    override suspend fun editUserProfile(name: String?, avatar: String?) {
        userPreferences.updateData { preference ->
            preference.toBuilder().apply {
                if(name!=null) this.name = name
                if(avatar!=null) this.avatar = avatar
            }.build()
        }
    }

    override suspend fun setRecentBookTags(tags: List<String>) {
        // An empty list returns before updateData, so no write happens.
        if (tags.isEmpty()) return
        userPreferences.updateData { preference ->
            preference.toBuilder().apply {
                highest@ for (i in tags.indices) {
                    for (x in preference.recentBookGenres.indices) {
                        if (tags[i] == preference.recentBookGenres[x]) {
                            recentBookGenres[x] = tags[i]
                            break@highest
                        }
                    }
                    // Only the first five tags (indices 0 to 4) are placed, and any later tag
                    // stops the loop.
                    when (i) {
                        0 -> recentBookGenres[0] = tags[i]
                        1 -> recentBookGenres[1] = tags[i]
                        2 -> recentBookGenres[2] = tags[i]
                        3 -> recentBookGenres[3] = tags[i]
                        4 -> recentBookGenres[4] = tags[i]
                        else -> break
                    }
                }
            }.build()
        }
    }

    override suspend fun removeRecentBookTag(tag: String) {
        userPreferences.updateData { preference ->
            preference.toBuilder().apply {
                recentBookGenres.apply {
                    // Removal only runs when the exact tag is already stored.
                    if (strings.find { it == tag } != null) {
                        removePreference {
                            it.startsWith(tag) == true
                        }
                    }
                }
            }.build()
        }
    }

    override suspend fun setRecentVideoTags(tags: List<String>) {
        // An empty list returns before updateData, so no write happens.
        if (tags.isEmpty()) return
        userPreferences.updateData { preference ->
            preference.toBuilder().apply {
                highest@ for (i in tags.indices) {
                    for (x in preference.recentVideoGenres.indices) {
                        if (tags[i] == preference.recentVideoGenres[x]) {
                            recentVideoGenres[x] = tags[i]
                            break@highest
                        }
                    }
                    // Only the first five tags (indices 0 to 4) are placed, and any later tag
                    // stops the loop.
                    when (i) {
                        0 -> recentVideoGenres[0] = tags[i]
                        1 -> recentVideoGenres[1] = tags[i]
                        2 -> recentVideoGenres[2] = tags[i]
                        3 -> recentVideoGenres[3] = tags[i]
                        4 -> recentVideoGenres[4] = tags[i]
                        else -> break
                    }
                }
            }.build()
        }
    }

    override suspend fun removeRecentVideoTag(tag: String) {
        userPreferences.updateData { preference ->
            preference.toBuilder().apply {
                recentVideoGenres.apply {
                    // Removal only runs when the exact tag is already stored.
                    if (strings.find { it == tag } != null) {
                        removePreference {
                            it.startsWith(tag) == true
                        }
                    }
                }
            }.build()
        }
    }

    override suspend fun setWatchingTimeDuration(value: List<Long>) {
        userPreferences.updateData { preference ->
            preference.toBuilder().apply {
                moviePrefs = UserPreferences.MoviePreferencesProto.newBuilder().apply {
                    highest@ for (i in value.indices) {
                        for (x in preference.moviePrefs.timeDurationList.indices) {
                            if (value[i] == preference.moviePrefs.timeDurationList[x]) {
                                timeDuration.set(x, value[i])
                                break@highest
                            }
                        }
                    }
                    // The switch is on the list size, so a list longer than five writes only its
                    // first five slots.
                    when (value.size) {
                        0 -> Unit
                        1 -> timeDuration.set(0, value[0])
                        2 -> {
                            timeDuration.set(1, value[1])
                        }
                        3 -> {
                            timeDuration.set(1, value[1])
                            timeDuration.set(2, value[2])
                        }
                        4 -> {
                            timeDuration.set(1, value[1])
                            timeDuration.set(2, value[2])
                            timeDuration.set(3, value[3])
                        }
                        else -> {
                            timeDuration.set(1, value[1])
                            timeDuration.set(2, value[2])
                            timeDuration.set(3, value[3])
                            timeDuration.set(4, value[4])
                        }
                    }
                }.build()
            }.build()
        }
    }

    override suspend fun removeWatchingTimeDuration(value: List<Long>) {
        userPreferences.updateData { preference ->
            preference.toBuilder().apply {
                moviePrefs = UserPreferences.MoviePreferencesProto.newBuilder().apply {
                    timeDuration.apply {
                        if (value.find { it == 0L } != null) {
                            removePreference {
                                it.toLong() in value
                            }
                        }
                    }
                }.build()
            }.build()
        }
    }

    override suspend fun setReadingTimeDuration(value: List<Long>) {
        userPreferences.updateData { preference ->
            preference.toBuilder().apply {
                bookPrefs = UserPreferences.BookPreferencesProto.newBuilder().apply {
                    highest@ for (i in value.indices) {
                        for (x in preference.bookPrefs.timeDurationList.indices) {
                            if (value[i] == preference.bookPrefs.timeDurationList[x]) {
                                timeDuration.set(x, value[i])
                                break@highest
                            }
                        }
                    }
                    // The switch is on the list size, so a list longer than five writes only its
                    // first five slots.
                    when (value.size) {
                        0 -> Unit
                        1 -> timeDuration.set(0, value[0])
                        2 -> {
                            timeDuration.set(1, value[1])
                        }
                        3 -> {
                            timeDuration.set(1, value[1])
                            timeDuration.set(2, value[2])
                        }
                        4 -> {
                            timeDuration.set(1, value[1])
                            timeDuration.set(2, value[2])
                            timeDuration.set(3, value[3])
                        }
                        else -> {
                            timeDuration.set(1, value[1])
                            timeDuration.set(2, value[2])
                            timeDuration.set(3, value[3])
                            timeDuration.set(4, value[4])
                        }
                    }
                }.build()
            }.build()
        }
    }

    override suspend fun removeReadingTimeDuration(value: List<Long>) {
        userPreferences.updateData { preference ->
            preference.toBuilder().apply {
                bookPrefs = UserPreferences.BookPreferencesProto.newBuilder().apply {
                    timeDuration.apply {
                        if (value.find { it == 0L } != null) {
                            removePreference {
                                it.toLong() in value
                            }
                        }
                    }
                }.build()
            }.build()
        }
    }

    override suspend fun addRecentSearch(value: String) {
        // The timestamp is taken once, outside updateData, so a retried transform writes the same
        // date.
        val timestamp = Instant.now().epochSecond
        searchHistoryProto.updateData { preference ->
            preference.toBuilder().apply {
                recentBuilderList.apply {
                    // Any entry with the same text is dropped before the append, so a term never
                    // appears twice.
                    removeIf { it.text == value }
                    add(
                        SearchHistoryProto.RecentProto.newBuilder().apply {
                            this.text = value
                            // Seconds are scaled to milliseconds, so the value keeps only second
                            // precision. For example, 1700000000 s becomes 1700000000000 ms.
                            date = timestamp * 1000
                        }.build()
                    )
                    // At most 20 entries remain after each add.
                    if (this.size > 20) {
                        this.remove(this.last())
                    }
                }
            }.build()
        }
    }

    override suspend fun deleteRecentSearch(value: String) {
        searchHistoryProto.updateData { preference ->
            preference.toBuilder().apply {
                recentBuilderList.apply {
                    // Removes every entry whose text matches exactly. Nothing is written
                    // differently when there is no match.
                    removeIf { it.text == value }
                }
            }.build()
        }
    }

    override suspend fun clearRecentSearch() {
        searchHistoryProto.updateData { preference ->
            preference.toBuilder().apply {
                clearRecent()
            }.build()
        }
    }

    /**
     * Each read of this property builds a new mapped flow over the same DataStore.
     */
    override val userTimerConfigStream: Flow<UserTimerConfigData>
        get() = userTimerConfig.data
            .mapToUserTimerConfigData()

    override suspend fun getUserTimerConfig(): UserTimerConfigData {
        // An empty stream yields a default config instead of throwing.
        val data = userTimerConfig.data.firstOrNull() ?: return UserTimerConfigData()
        val startDate = try {
            // A stored value outside Instant's range falls back to the current time rather than
            // failing the read.
            Instant.ofEpochSecond(data.startEpochSecond)
        } catch (e: Exception) {
            Instant.now()
        }
        val duration = try {
            data.durationSecond.toDuration(DurationUnit.SECONDS)
        } catch (e: Exception) {
            0.toDuration(DurationUnit.SECONDS)
        }
        // The controller state is decoded before the total is computed, because the total depends
        // on whether the timer is playing.
        val state = TimerControllerState.from(data.controllerState)
        // While playing, the stored duration is ignored and the total is the time elapsed since
        // startAt. For example, a start 125 seconds ago gives 125s. Paused or other states use
        // durationSecond as saved.
        val total = if (state == TimerControllerState.Play) {
            // while playing, count from the start time to now
            val sec = ChronoUnit.SECONDS.between(startDate, Instant.now())
            sec.toDuration(DurationUnit.SECONDS)
        } else duration
        val type = ResourceType.from(data.resourceType)
        return UserTimerConfigData(
            resourceType = type,
            resourceId = data.id,
            title = data.title,
            avatar = data.avatar,
            startAt = startDate,
            durationTotal = total,
            state = state,
        )
    }

    override suspend fun saveUserTimerConfig(data: UserTimerConfigData) {
        userTimerConfig.updateData { preference ->
            preference.toBuilder().apply {
                id = data.resourceId
                // Saved as epoch seconds to match getUserTimerConfig, which reads it back with
                // Instant.ofEpochSecond.
                startEpochSecond = data.startAt.epochSecond
                // Whole seconds only: a 90.7s duration is saved as 90, so sub-second precision is
                // lost on each save/load round trip.
                durationSecond = data.durationTotal.inWholeSeconds
                controllerState = TimerControllerStateConveter.to(data.state)
                resourceType = ResourceTypeConverter.to(data.resourceType)
                avatar = data.avatar
                title = data.title
            }.build()
        }
    }

    override suspend fun clearUserTimerConfig() {
        // The stored proto is replaced by a fresh one instead of being edited, so no field of the
        // previous timer survives a clear.
        userTimerConfig.updateData {
            UserTimerConfigProto
                .newBuilder()
                .apply {
                    resourceType = ResourceTypeConstantProto.UNKNOWN_RESOURCE
                    id = 0L
                    title = ""
                    avatar = ""
                    startEpochSecond = 0L
                    controllerState = TimerControllerStateConstantProto.PAUSE
                    durationSecond = 0L
                }.build()
        }
    }

    override suspend fun updateGenreOfUser(bookGenre: List<Long>, videoGenre: List<Long>) {
        userPreferences.updateData { pref ->
            pref.toBuilder().apply {
                // Clearing first makes this a replace, not an append: calling it twice with the
                // same lists leaves one copy of each id.
                clearUserGenre()
                addAllUserBookGenre(bookGenre)
                addAllUserVideoGenre(videoGenre)
            }.build()
        }
    }

    override suspend fun updateTimelineType(type: ResourceType) {
        userPreferences.updateData { pref ->
            pref.toBuilder().apply {
                // Every ResourceType value maps to a proto constant, so adding a new ResourceType
                // makes this when fail to compile until it is mapped here.
                timelineType = when(type){
                    ResourceType.Book ->  ResourceTypeConstantProto.BOOK_RESOURCE
                    ResourceType.Movie -> ResourceTypeConstantProto.VIDEO_RESOURCE
                    ResourceType.Unknown -> ResourceTypeConstantProto.UNKNOWN_RESOURCE
                }
            }.build()
        }
    }

    override suspend fun addWatchingTimeEpisode(videoId: Long, episode: Int) {
        userPreferences.updateData { pref ->
            pref.toBuilder().apply {
                moviePrefs = UserPreferences.MoviePreferencesProto.newBuilder().apply {
                    id = videoId
                    totalEpisode = episode
                    // updateAt is stored in milliseconds with second precision, the same as the
                    // search history dates.
                    updateAt = Instant.now().epochSecond * 1000
                }.build()
            }.build()
        }
    }

    override suspend fun setCustomCountry(items: List<String>) {
        // An empty list returns before updateData, so no write happens.
        if (items.isEmpty()) return
        searchHistoryProto.updateData { preference ->
            preference.toBuilder().apply {
                highest@ for (i in items) {
                    for (x in preference.customCountryList.indices) {
                        if (i == preference.customCountryList[x]) {
                            customCountry[x] = i
                            break@highest
                        }
                    }
                    when (i) {
                        else -> customCountry.add(i)
                    }
                }
            }.build()
        }
    }

    override suspend fun removeCustomCountry(item: String) {
        searchHistoryProto.updateData { preference ->
            preference.toBuilder().apply {
                customCountryList.apply {
                    // Removal only runs when the exact item is already stored.
                    if (strings.find { it == item } != null) {
                        removePreference {
                            it.startsWith(item) == true
                        }
                    }
                }
            }.build()
        }
    }

    override suspend fun setSearchHistoryPublisher(items: List<String>) {
        searchHistoryProto.updateData { preference ->
            preference.toBuilder().apply {
                // The publisher list is rebuilt from items alone, so earlier terms are not kept.
                publisher = UserSearchHistoryProto.SearchHistoryList.newBuilder().apply {
                    addAllTerm(items)
                }.build()
            }.build()
        }
    }

    override suspend fun setSearchHistoryAuthor(items: List<String>) {
        searchHistoryProto.updateData { preference ->
            preference.toBuilder().apply {
                // The author list is rebuilt from items alone, so earlier terms are not kept.
                author = UserSearchHistoryProto.SearchHistoryList.newBuilder().apply {
                    addAllTerm(items)
                }.build()
            }.build()
        }
    }

    override suspend fun hideBookRecentItems(value: Boolean) {
        userPreferences.updateData { pref ->
            pref.toBuilder().apply {
                bookPrefs = UserPreferences.BookPreferencesProto.newBuilder().apply {
                    hidden = value
                }.build()
            }.build()
        }
    }

    override suspend fun hideVideoRecentItems(value: Boolean) {
        userPreferences.updateData { pref ->
            pref.toBuilder().apply {
                moviePrefs = UserPreferences.MoviePreferencesProto.newBuilder().apply {
                    hidden = value
                }.build()
            }.build()
        }
    }

    override suspend fun hideMarkDialogAfterFollow(value: Boolean) {
        userPreferences.updateData { pref ->
            pref.toBuilder().apply {
                hideMarkDialogAfterFollow = value
            }.build()
        }
    }

    override suspend fun setMilestoneType(value: ResourceType) {
        userPreferences.updateData { pref ->
            pref.toBuilder().apply {
                milestonePrefs = UserPreferences.MilestonePreferencesProto.newBuilder().apply {
                    // Every ResourceType value maps to a proto constant, so adding a new
                    // ResourceType makes this when fail to compile until it is mapped here.
                    type = when(value){
                        ResourceType.Book -> ResourceTypeConstantProto.BOOK_RESOURCE
                        ResourceType.Movie -> ResourceTypeConstantProto.VIDEO_RESOURCE
                        ResourceType.Unknown -> ResourceTypeConstantProto.UNKNOWN_RESOURCE
                    }
                }.build()
            }.build()
        }
    }

    override suspend fun setMilestoneListStyle(listStyle: ListStyle) {
        userPreferences.updateData { pref ->
            pref.toBuilder().apply {
                milestonePrefs = UserPreferences.MilestonePreferencesProto.newBuilder().apply {
                    style = when(listStyle){
                        ListStyle.Column-> ListStyleConstantProto.COLUMN_STYLE
                        ListStyle.Grid -> ListStyleConstantProto.GRID_STYLE
                    }
                }.build()
            }.build()
        }
    }

    override suspend fun setListStyle(style: ListStyle) {
        uiConfigPreferences.updateData { pref ->
            pref.toBuilder().apply {
                listStyle = when(style){
                    ListStyle.Column-> UiConfigPreferences.ListStyle.COLUMN_STYLE
                    ListStyle.Grid -> UiConfigPreferences.ListStyle.GRID_STYLE
                }
            }.build()
        }
    }

    override suspend fun setBookCoverColor(items: Map<Long, Int>) {
        uiConfigPreferences.updateData{ pref ->
            pref.toBuilder().apply {
                // putAll merges. Keys already present get the new colour, and keys absent from
                // items keep their stored colour.
                putAllBookCoverColor(items)
            }.build()
        }
    }

    override suspend fun setVideoCoverColor(items: Map<Long, Int>) {
        uiConfigPreferences.updateData{ pref ->
            pref.toBuilder().apply {
                // Same merge behaviour as setBookCoverColor, but applied to the video map.
                putAllVideoCoverColor(items)
            }.build()
        }
    }

    override suspend fun deleteToken() {
        userPreferences.updateData { preference ->
            preference.toBuilder().apply {
                // Only the token is cleared. uid, name and hasLogin stay as they were.
                this.token = ""
            }.build()
        }
    }

    /**
     * Returns 0 when setUser has never run on this install, because only setUser writes "uid".
     */
    override fun getUid(): Long {
        return preferences.getLong("uid", 0)
    }

    override suspend fun setUltraUiMode(mode: UltraUiMode) {
        userPreferences.updateData { preference ->
            preference.toBuilder().apply {
                uiMode = when(mode){
                    UltraUiMode.Timeline -> UserPreferences.UiModeConstantProto.TL_UI
                    UltraUiMode.Normal -> UserPreferences.UiModeConstantProto.NORMAL_UI
                }

            }.build()
        }
    }

    override suspend fun putAgreePrivacyFlag(flag: Boolean) {
        userPreferences.updateData { preference ->
            preference.toBuilder().apply {
                agreePrivacy = flag
            }.build()
        }
    }

    override suspend fun putHasNewAppVersionFlag(flag: Boolean) {
        userPreferences.updateData { preference ->
            preference.toBuilder().apply {
                hasNewAppVersion = flag
            }.build()
        }
    }

    companion object{
        const val PREFERENCES_NAME = "BOOK_BOX_PREFERENCES"
    }
}
