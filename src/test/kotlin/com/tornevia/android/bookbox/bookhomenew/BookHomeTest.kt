package com.tornevia.android.bookbox.bookhomenew

import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.saveScreenshot
import com.tornevia.android.bookbox.testing.screen
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
        val uid = logInReader(app, store).id
        fun markBook(title: String, status: Int) {
            val book = Store.Resource(store.newId(), uid, Store.Kind.BOOK, 0, title, "", "", "", "", "", "", "",
                emptyList(), created = Instant.EPOCH)
            store.resources[book.id] = book
            store.marks += Store.Mark(uid, Store.Kind.BOOK, book.id, status, Instant.EPOCH, created = Instant.EPOCH)
        }
        markBook("三体", 1)
        markBook("活着", 1)
        // Wanted, not being read: the tab opens on the books being read.
        markBook("红楼梦", 0)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(R.id.navigation_bookhome, main.navHost().navController.currentDestination?.id)
        val home = main.screen() as BookHomeFragment
        // The books are fetched off the main thread and shown from the local database.
        val titles = awaitValue {
            val state = home.viewModel.uiState.value
            state.items.map { it.title }.toSet().takeIf { state.totalCount == "3" && it.size == 2 }
        }
        assertEquals("${home.viewModel.uiState.value} ${home.viewModel.actionState.value}", setOf("三体", "活着"), titles)
        assertEquals(2, home.viewModel.uiState.value.totals)
        saveScreenshot(main.window.decorView, "main-bookhome")
    }
}
