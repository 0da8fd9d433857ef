/*
 * Robolectric tests of the book home tab, the main activity's start destination, and of the
 * actions it offers. Each test logs in a reader and seeds that reader's books and marks before
 * building the activity, because the tab starts loading as soon as it opens. readingBook and
 * openBookTab share the store getter; readingBook must run before openBookTab, which launches the
 * activity and waits until the tab lists the expected count. The tests then act through taps, the
 * floating button or view model events, and check the tab's state, the store or the screen
 * navigated to.
 */
package com.tornevia.android.bookbox.bookhomenew

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.booklisteditor.BooklistEditorDialog
import com.tornevia.android.bookbox.booklisteditor.BooklistEditorEvent
import com.tornevia.android.bookbox.booklisteditor.BooklistEditorViewModel
import com.tornevia.android.bookbox.collectiondetail.BooklistFragment
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.saveScreenshot
import com.tornevia.android.bookbox.testing.screen
import com.tornevia.android.bookbox.testing.tap
import com.tornevia.android.bookbox.testing.tapFloatingButton
import com.tornevia.android.bookbox.testing.tapShown
import com.tornevia.android.bookbox.userreview.UserBookReviewFragment
import com.tornevia.android.bookbox.userreview.UserBookReviewsViewModel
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
    /**
     * JUnit builds a new test object for each test method, so every test gets its own rule
     * instance.
     */
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun bookHomeTabShowsTheUsersMarkedBooks() {
        // Read inside the test, after the rule has run.
        val store = server.server.store
        val uid = logInReader(app, store).id
        // Status 1 puts a book on the tab's reading list, the list the tab opens on.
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
        // The book tab is the graph's start destination, so no navigation is needed.
        assertEquals(R.id.navigation_bookhome, main.navHost().navController.currentDestination?.id)
        val home = main.screen() as BookHomeFragment
        // The books are fetched off the main thread and shown from the local database.
        val titles = awaitValue {
            val state = home.viewModel.uiState.value
            // totalCount is a string that counts all three marked books, while items holds only
            // the two being read.
            state.items.map { it.title }.toSet().takeIf { state.totalCount == "3" && it.size == 2 }
        }
        // Both states go into the message, so a timeout shows what the tab held.
        assertEquals("${home.viewModel.uiState.value} ${home.viewModel.actionState.value}", setOf("三体", "活着"), titles)
        // totals is an int that matches the listed items, 2, unlike the string total.
        assertEquals(2, home.viewModel.uiState.value.totals)
        saveScreenshot(main.window.decorView, "main-bookhome")
    }

    /**
     * A getter, read on each use while a test runs.
     */
    private val store get() = server.server.store

    /** A book that [uid] is reading, on the stand-in server. */
    private fun readingBook(uid: Long, title: String) = Store.Resource(store.newId(), uid, Store.Kind.BOOK, 0, title, "", "", "",
        "", "", "", "", emptyList(), created = Instant.EPOCH).also {
        // Registered under its id, so the tab can resolve the title.
        store.resources[it.id] = it
        // Status 1, the status the tab lists when it opens.
        store.marks += Store.Mark(uid, Store.Kind.BOOK, it.id, 1, Instant.EPOCH, created = Instant.EPOCH)
    }

    /** The main screen on its book tab, once the tab lists [count] books. */
    private fun openBookTab(count: Int): Pair<MainActivity, BookHomeFragment> {
        // Built only after the books are seeded, since the tab loads as it opens.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The start destination, so the shown screen is the book tab.
        val home = main.screen() as BookHomeFragment
        // Both the item count and the string total must equal count. For 0, this waits for an
        // empty list with the total 0.
        checkNotNull(awaitValue { home.viewModel.uiState.value.takeIf { it.items.size == count && it.totalCount == "$count" } })
        return main to home
    }


    @Test
    fun theReviewButtonOpensMyBookReviews() {
        val uid = logInReader(app, store).id
        val book = readingBook(uid, "活着")
        store.reviews += Store.Review(store.newId(), uid, Store.Kind.BOOK, book.id, "福贵的一生", "活着本身就是意义", Instant.EPOCH)
        val (main, _) = openBookTab(1)
        // Taps the shown view whose text is 书评.
        tapShown("书评")
        val page = checkNotNull(awaitValue { main.screen() as? UserBookReviewFragment })
        val vm = ViewModelProvider(page)[UserBookReviewsViewModel::class.java]
        // ifEmpty turns an empty list into null, so the wait continues until the reviews have
        // loaded.
        assertEquals(listOf("福贵的一生"), awaitValue { vm.uiState.value.items.map { it.title }.ifEmpty { null } })
    }

    @Test
    fun aNewBooklistFromTheAddMenuIsSavedAndOffered() {
        val uid = logInReader(app, store).id
        // An empty tab is enough; the test only uses its add menu.
        val (main, home) = openBookTab(0)
        // The floating button opens the add menu, whose 新建书单 item opens the editor dialog.
        tapFloatingButton()
        tapShown("新建书单")
        // The editor is shown in the home fragment's child fragment manager under this tag.
        val editor = checkNotNull(awaitValue { home.childFragmentManager.findFragmentByTag("BooklistEditorDialog") as? BooklistEditorDialog })
        val vm = ViewModelProvider(editor)[BooklistEditorViewModel::class.java]
        vm.handleEvent(BooklistEditorEvent.TitleChange("科幻"))
        vm.handleEvent(BooklistEditorEvent.Submit)
        // singleOrNull stays null until exactly one collection is saved.
        val saved = checkNotNull(awaitValue { store.collections.singleOrNull() })
        assertEquals(listOf(uid, Store.Kind.BOOK, "科幻"), listOf(saved.uid, saved.kind, saved.title))
        // The tab's snackbar opens the new list.
        val snackbar = checkNotNull(awaitValue { home.viewModel.actionState.value.snackbarState })
        assertEquals(app.getString(R.string.action_success), snackbar.message)
        // Invoking the snackbar's action is the same as tapping its button.
        snackbar.action!!.invoke()
        val page = checkNotNull(awaitValue { main.screen() as? BooklistFragment })
        // The booklist page receives the new collection's id in its "id" argument.
        assertEquals(saved.id, page.requireArguments().getLong("id"))
    }

    @Test
    fun theWantToTabTappedWhileTheListReloadsListsTheWantedBooks() {
        val uid = logInReader(app, store).id
        readingBook(uid, "三体")
        // Status 0 marks the book as wanted, so it is only listed under the 想读 tab.
        val wanted = Store.Resource(store.newId(), uid, Store.Kind.BOOK, 0, "红楼梦", "", "", "", "", "", "", "",
            emptyList(), created = Instant.EPOCH)
        store.resources[wanted.id] = wanted
        store.marks += Store.Mark(uid, Store.Kind.BOOK, wanted.id, 0, Instant.EPOCH, created = Instant.EPOCH)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.screen() as BookHomeFragment
        // Waits until the reading list has loaded with only 三体, so the reload below is the only
        // request still in flight.
        checkNotNull(awaitValue { home.viewModel.uiState.value.items.map { it.title }.takeIf { it == listOf("三体") } })

        // The list is pulled to refresh, and the 想读 tab is tapped before that reload has answered.
        home.viewModel.handleEvent(BookHomeEvent.Refresh)
        // Tapped right after the refresh without waiting, so the tab switch races the reload's
        // answer.
        tap(home.requireView(), "想读")
        // Passes only if the list ends on the wanted book, so a late answer from the reload must
        // not put 三体 back.
        val titles = awaitValue { home.viewModel.uiState.value.items.map { it.title }.takeIf { it == listOf("红楼梦") } }
        assertEquals("${home.viewModel.uiState.value} ${home.viewModel.actionState.value}", listOf("红楼梦"), titles)
    }
}
