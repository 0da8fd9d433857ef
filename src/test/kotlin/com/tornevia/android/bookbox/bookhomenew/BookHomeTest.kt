package com.tornevia.android.bookbox.bookhomenew

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.User
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import java.io.File
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The main screen's start destination: a logged-in user opens the app and the book home tab lists
 * the books the user marked on the server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookHomeTest {
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun bookHomeTabShowsTheUsersMarkedBooks() {
        val store = server.server.store
        store.accounts[7L] = Store.Account(7L, "reader@example.com", "secret1", "reader", "", Instant.EPOCH)
        store.tokens["token"] = 7L
        fun markBook(title: String, status: Int) {
            val book = Store.Resource(store.newId(), 7L, Store.Kind.BOOK, 0, title, "", "", "", "", "", "", "",
                emptyList(), created = Instant.EPOCH)
            store.resources[book.id] = book
            store.marks += Store.Mark(7L, Store.Kind.BOOK, book.id, status, Instant.EPOCH, created = Instant.EPOCH)
        }
        markBook("三体", 1)
        markBook("活着", 1)
        // Wanted, not being read: the tab opens on the books being read.
        markBook("红楼梦", 0)
        runBlocking { app.appearanceRepository.setUser(User(7L, "reader", "", Instant.EPOCH, false, Instant.EPOCH, "", null), "token", "2099-01-01T00:00:00Z", 1) }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.navigation_bookhome, navHost.navController.currentDestination?.id)
        val home = navHost.childFragmentManager.primaryNavigationFragment as BookHomeFragment
        // The books are fetched off the main thread and shown from the local database.
        val titles = (1..3000).firstNotNullOfOrNull {
            shadowOf(Looper.getMainLooper()).idle()
            val state = home.viewModel.uiState.value
            state.items.map { it.title }.toSet().takeIf { state.totalCount == "3" && it.size == 2 } ?: run { Thread.sleep(10); null }
        }
        assertEquals("${home.viewModel.uiState.value} ${home.viewModel.actionState.value}", setOf("三体", "活着"), titles)
        assertEquals(2, home.viewModel.uiState.value.totals)

        val root = main.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File(System.getProperty("screenshot.dir") ?: "target/screenshots").apply { mkdirs() }
        File(dir, "main-bookhome.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
