package com.tornevia.android.bookbox.videohomenew

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.User
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.videodetail.VideoDetailFragment
import java.io.File
import java.time.Instant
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
 * The video screens of a logged-in user: the video tab of the main screen, reached from the
 * bottom bar, and a video's detail page opened from there.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoScreensTest {
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()

    /** Runs the main looper until [value] gives something; the requests run off it. */
    private fun <T : Any> poll(value: () -> T?): T {
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("nothing came")
    }

    private fun saveScreenshot(root: View, name: String) {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File(System.getProperty("screenshot.dir") ?: "target/screenshots").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Reader 7 with two marked videos on the stand-in server, logged in; returns the ids. */
    private fun loggedInWithVideos(): Pair<Long, Long> {
        val store = server.server.store
        store.accounts[7L] = Store.Account(7L, "reader@example.com", "secret1", "reader", "", Instant.EPOCH)
        store.tokens["token"] = 7L
        fun video(title: String, status: Int) = store.newId().also { id ->
            store.resources[id] = Store.Resource(id, 7L, Store.Kind.VIDEO, 1, title, "", "日本", "", "2001-07-20",
                "一个女孩在神灵的世界里。", "", "", emptyList(), created = Instant.EPOCH)
            store.marks += Store.Mark(7L, Store.Kind.VIDEO, id, status, Instant.EPOCH, created = Instant.EPOCH)
        }
        val watching = video("千与千寻", 1)
        val finished = video("龙猫", 2)
        val user = User(7L, "reader", "a.png", Instant.EPOCH, false, Instant.EPOCH, "", null)
        runBlocking { app.appearanceRepository.setUser(user, "token", "2099-01-01T00:00:00Z", 1) }
        return watching to finished
    }

    /** Opens the main screen and its video tab from the bottom bar. */
    private fun openVideoTab(): Pair<MainActivity, VideoHomeFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding!!.selectedItemId = R.id.navigation_videohome
        return main to poll { screenOf(main) as? VideoHomeFragment }
    }

    private fun screenOf(main: MainActivity): Fragment? =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    @Test
    fun videoDetailShowsTheServersVideo() {
        val (watching, _) = loggedInWithVideos()
        val (main, _) = openVideoTab()
        main.navController().navigate(NavMainDirections.actionToVideo(watching, "千与千寻"))
        val detail = poll { screenOf(main) as? VideoDetailFragment }
        val state = poll { detail.viewModel.uiState.value.takeIf { it.data.title.isNotEmpty() && it.metadata.isNotEmpty() } }
        assertEquals("千与千寻", state.data.title)
        assertEquals("一个女孩在神灵的世界里。", state.data.desc)
        assertTrue(state.metadata.contains("片名:" to "千与千寻"))
        saveScreenshot(main.window.decorView, "main-videodetail")
    }
}
