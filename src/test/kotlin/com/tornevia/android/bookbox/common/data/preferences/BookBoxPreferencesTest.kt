/*
 * Exercises the application's preferences repository under Robolectric and reads each result back
 * as the first value of its flows. The first test covers the account. setUser stores the user and
 * token and takes a trailing int that controls isAdmin. It also forces a non-VIP user's UI mode
 * and keeps the old token when the new one is blank, and deleteToken then logs the user out. The
 * second test covers UI config, search history and the timer, including map merging,
 * de-duplication, dropping of blanks and truncation to whole seconds.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.BookBoxApplication
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.data.datastore.SearchHistoryProtoSerializer
import com.tornevia.android.bookbox.common.data.datastore.UiConfigPreferencesSerializer
import com.tornevia.android.bookbox.common.data.datastore.UserPreferencesSerializer
import com.tornevia.android.bookbox.common.data.datastore.UserTimeConfigProtoSerializer
import com.tornevia.android.bookbox.common.data.di.DataStoreModule
import com.tornevia.android.bookbox.common.domain.model.DarkThemeConfig
import com.tornevia.android.bookbox.common.domain.model.TimerControllerState
import com.tornevia.android.bookbox.common.domain.model.UltraUiMode
import com.tornevia.android.bookbox.common.domain.model.User
import com.tornevia.android.bookbox.common.domain.model.UserTimerConfigData
import com.tornevia.android.bookbox.common.presentation.ListStyle
import java.time.Instant
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Preferences kept in the four proto DataStores, built the way DataStoreModule builds them. */
@RunWith(RobolectricTestRunner::class)
class BookBoxPreferencesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Taken from the application, so the test reads and writes the same repository instance the
     * app uses.
     */
    private val preferences = ApplicationProvider.getApplicationContext<BookBoxApplication>().appearanceRepository

    @After
    fun tearDown() = scope.cancel()

    /**
     * Only vipLifetime varies. Id 7 and name reader are what the assertions check.
     */
    private fun user(vipLifetime: Boolean) = User(
        7L, "reader", "a.png", Instant.EPOCH, vipLifetime, Instant.parse("2024-01-02T00:00:00Z"), "", null
    )

    @Test
    fun setUserStoresTheAccountAndKeepsTheTokenWhenTheNewOneIsBlank() = runBlocking {
        // BOOK is set first so that the reset caused by a non-VIP user is visible.
        preferences.setUltraUiMode(UltraUiMode.BOOK)
        // A trailing 5 makes isAdmin true, and the later 1 makes it false.
        preferences.setUser(user(vipLifetime = false), "t1", "2099-01-01T00:00:00Z", 5)
        var data = preferences.userData.first()
        assertEquals(7L, preferences.getUid())
        assertEquals("reader", data.name)
        assertEquals("t1", data.token)
        assertTrue(data.isLogin())
        assertTrue(data.isAdmin)
        // A user who is not VIP is put back to the book-and-video mode.
        assertEquals(UltraUiMode.BOOK_VIDEO, data.ultraUiMode)

        // A blank token and expiry leave the stored t1 in place, while the user and the admin flag
        // are still updated.
        preferences.setUser(user(vipLifetime = true), "", "", 1)
        data = preferences.userData.first()
        assertEquals("t1", data.token)
        assertEquals(false, data.isAdmin)

        preferences.deleteToken()
        assertEquals(false, preferences.userData.first().isLogin())
    }

    @Test
    fun uiConfigSearchHistoryAndTimerRoundTrip() = runBlocking {
        preferences.setDarkThemeConfig(DarkThemeConfig.DARK)
        preferences.setListStyle(ListStyle.GRID_COMPAT)
        preferences.setBookCoverColor(mapOf(1L to 10, 2L to 20))
        // setBookCoverColor merges into the stored map: key 2 is overwritten with 30 and key 1
        // keeps 10.
        preferences.setBookCoverColor(mapOf(2L to 30))
        val ui = preferences.uiConfigData.first()
        assertEquals(DarkThemeConfig.DARK, ui.darkThemeConfig)
        assertEquals(ListStyle.GRID_COMPAT, ui.listStyle)
        assertEquals(mapOf(1L to 10, 2L to 30), ui.bookCoverColor)

        preferences.addRecentSearch("dune")
        // A repeated search is kept once, and deleting solaris leaves only dune.
        preferences.addRecentSearch("dune")
        preferences.addRecentSearch("solaris")
        preferences.deleteRecentSearch("solaris")
        // Blank and duplicate countries are dropped, so three inputs leave one entry.
        preferences.setCustomCountry(listOf("日本", " ", "日本"))
        val history = preferences.getUserSearchHistory().first()
        assertEquals(setOf("dune"), history.recentHistory.keys)
        assertEquals(listOf("日本"), history.customCountry)

        val start = Instant.ofEpochSecond(1_700_000_000L)
        preferences.saveUserTimerConfig(
            UserTimerConfigData(ResourceType.VIDEO, 42L, "title", "cover", start, 90.7.seconds, TimerControllerState.Pause)
        )
        // The stored duration loses its fraction: 90.7 seconds comes back as 90, while every other
        // field returns as given.
        assertEquals(
            UserTimerConfigData(ResourceType.VIDEO, 42L, "title", "cover", start, 90.seconds, TimerControllerState.Pause),
            preferences.getUserTimerConfig()
        )
        preferences.clearUserTimerConfig()
        // After clearing, the stream still emits a value, but that value reports itself invalid.
        assertEquals(false, preferences.userTimerConfigStream.first().isValid())
    }
}
