package com.tornevia.android.bookbox.widget

import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookhomenew.BookHomeFragment
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.idleUntil
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.screen
import com.tornevia.android.bookbox.widget.watchinglist.BookWatchingListGlanceWidget
import com.tornevia.android.bookbox.widget.watchinglist.bookNavigateIntent
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home-screen widget of the books being read: it lists what the app has on the device, and a
 * book's row opens the main screen on that book's page.
 */
@RunWith(RobolectricTestRunner::class)
class WatchingListWidgetTest {
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun theWidgetListsTheBooksBeingReadAndARowOpensTheBook() {
        val store = server.server.store
        val uid = logInReader(app, store).id
        // Adds a book resource together with the reader's mark on it at the given status.
        fun markBook(title: String, status: Int) = Store.Resource(store.newId(), uid, Store.Kind.BOOK, 0, title, "", "", "",
            "", "", "", "", emptyList(), created = Instant.EPOCH).also {
            store.resources[it.id] = it
            store.marks += Store.Mark(uid, Store.Kind.BOOK, it.id, status, Instant.EPOCH, created = Instant.EPOCH)
        }
        markBook("三体", 1)
        // This book has status 0, so it is marked but must not appear in the widget.
        markBook("红楼梦", 0)
        // The app has opened once: the book home stored the marked books on the device.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.screen() as BookHomeFragment
        // The lambda yields null while the home list is empty, so only a non-empty list satisfies
        // it; the !! turns a null result into a failure.
        awaitValue { home.viewModel.uiState.value.items.takeIf { it.isNotEmpty() } }!!

        val items = runBlocking { BookWatchingListGlanceWidget().loadItems(app) }
        assertEquals(listOf("三体"), items.map { it.title })

        // single() fails unless the widget lists exactly one book, and that row's intent is what
        // opens the app.
        val opened = Robolectric.buildActivity(MainActivity::class.java, bookNavigateIntent(app, items.single())).setup().get()
        idleUntil { opened.navHost().navController.currentDestination?.id == R.id.bookDetailFragment }
        assertEquals(R.id.bookDetailFragment, opened.navHost().navController.currentDestination?.id)
    }
}
