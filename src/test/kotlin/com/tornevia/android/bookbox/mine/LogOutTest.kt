package com.tornevia.android.bookbox.mine

import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.login.LoginActivity
import com.tornevia.android.bookbox.main.MainAction
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.main.MainActivityViewModel
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.drawUntil
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.screen
import com.tornevia.android.bookbox.testing.tap
import com.tornevia.android.bookbox.testing.tapShown
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Log out from the main screen's drawer, opened by the More tab's menu button. A class of its own: after
 * another test of the same class, a Compose dialog opened from the drawer is not drawn under Robolectric.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LogOutTest {
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun logOutFromTheDrawerAsksThenReturnsToTheLoginScreenWithTheTokenCleared() {
        logInReader(app, server.server.store)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the tab only schedules the fragment change. Idling the main looper runs it, so
        // the More tab's view exists before it is tapped.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.navigation_more
        shadowOf(Looper.getMainLooper()).idle()
        // The start's automatic upgrade check has answered, as it has long before a user opens the drawer.
        val mainVm = main.mainViewModel()
        // This reads the private field "appInfo" by reflection. Renaming that field breaks this
        // line with NoSuchFieldException rather than an assertion.
        checkNotNull(awaitValue { MainActivityViewModel::class.java.getDeclaredField("appInfo").apply { isAccessible = true }.get(mainVm) })
        tap(main.screen().requireView(), "open drawer")
        drawUntil(main.window.decorView) { main.drawer!!.isDrawerOpen(GravityCompat.START) }
        assertTrue(main.drawer!!.isDrawerOpen(GravityCompat.START))
        tap(main.findViewById<View>(R.id.drawer_view)!!, "退出登录")
        // The confirmation (MainAction.ShowLogout) is a Compose dialog of its own window: its 确定.
        assertEquals(MainAction.ShowLogout, mainVm.uiState.value.action)
        tapShown("确定")
        // The next started activity is taken once. Polling covers the logout finishing after the
        // tap returns.
        val login = checkNotNull(awaitValue { shadowOf(main).nextStartedActivity })
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        // The main screen is finishing, so going back from the login screen cannot return to it.
        assertTrue(main.isFinishing)
        // runBlocking waits for the first emitted user data and checks the token in it.
        assertEquals("", runBlocking { app.appearanceRepository.userData.first() }.token)
    }
}
