package com.tornevia.android.bookbox

import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditor
import com.tornevia.android.bookbox.bookexcerpteditor.EditorEvent
import com.tornevia.android.bookbox.bookexcerpteditor.EditorViewModel
import com.tornevia.android.bookbox.bookhomenew.BookHomeFragment
import com.tornevia.android.bookbox.common.data.api.model.ApiGenre
import com.tornevia.android.bookbox.common.domain.model.User
import com.tornevia.android.bookbox.genrebooks.GenreBookListFragment
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.publisherbooks.PublisherBooksEvent
import com.tornevia.android.bookbox.publisherbooks.PublisherBooksFragment
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.tapCardAction
import com.tornevia.android.bookbox.testing.tapShown
import com.tornevia.android.bookbox.testing.awaitValue as awaitFrames
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.screen
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/**
 * Browsing books by publisher and by genre, opened from the main screen the way the book detail,
 * the followed list and the dashboard open them, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookBrowseTest {
    /**
     * JUnit builds a new test instance, and with it a new rule, for every test.
     */
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so the store is read from the rule's server on each use rather than captured when
     * the test instance is built.
     */
    private val store get() = server.server.store

    /**
     * Puts a book straight into the store with user id 1 in its second field and epoch times, and
     * returns it so tests can mark it or check its id.
     */
    private fun book(title: String, publisher: String, genre: List<ApiGenre>): Store.Resource {
        val book = Store.Resource(store.newId(), 1L, Store.Kind.BOOK, 0, title, "", "", publisher, "", "", "", "",
            genre, created = Instant.EPOCH)
        store.resources[book.id] = book
        return book
    }

    /** The reader (7) reads [book]: its card gets the action button. */
    private fun mark(book: Store.Resource) {
        store.marks += Store.Mark(7L, Store.Kind.BOOK, book.id, 1, Instant.EPOCH, created = Instant.EPOCH)
    }

    /** Logs the reader in, opens the main screen and goes to [destination] with [args]. */
    private fun open(destination: Int, args: Bundle): Any {
        // The same id 7 and token go into both the server store and the app's repository, so the
        // app starts as the reader the server knows. runBlocking waits for setUser to finish
        // before the activity is built.
        store.accounts[7L] = Store.Account(7L, "reader@example.com", "secret1", "reader", "", Instant.EPOCH)
        store.tokens["token"] = 7L
        runBlocking { app.appearanceRepository.setUser(User(7L, "reader", "", Instant.EPOCH, false, Instant.EPOCH, "", null), "token", "2099-01-01T00:00:00Z", 1) }
        // setup() takes the activity through create, start and resume, so the nav host fragment
        // exists before navigate is called.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHost.navController.navigate(destination, args)
        // Idling the main looper runs the pending navigation, so primaryNavigationFragment is
        // already the new destination when read.
        shadowOf(Looper.getMainLooper()).idle()
        return navHost.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Polls up to 500 times: each round idles the main looper and returns the first non-null read,
     * and a null read sleeps 10ms. The wait therefore tops out near 5 seconds and returns null if
     * nothing appears.
     */
    private fun <T> awaitValue(read: () -> T?): T? = (1..500).firstNotNullOfOrNull {
        shadowOf(Looper.getMainLooper()).idle()
        read() ?: run { Thread.sleep(10); null }
    }

    @Test
    fun publisherBooksListsThePublishersBooks() {
        book("围城", "人民文学出版社", emptyList())
        book("边城", "人民文学出版社", emptyList())
        // This book has another publisher and must not be listed.
        book("三体", "重庆出版社", emptyList())
        val screen = open(R.id.publisherBooksFragment, bundleOf("title" to "人民文学出版社")) as PublisherBooksFragment
        val titles = awaitValue {
            // Both totals and items must reach 2 before the wait ends.
            screen.viewModel.listState.value.takeIf { it.totals == 2 && it.items.size == 2 }?.items?.map { it.title }?.toSet()
        }
        assertEquals(setOf("围城", "边城"), titles)
        assertEquals("人民文学出版社", screen.viewModel.listState.value.barTitle)
    }

    @Test
    fun publisherBooksSwitchTurnedOnAndOffAtOnceListsEveryBook() {
        book("围城", "人民文学出版社", emptyList()).also { mark(it) }
        book("边城", "人民文学出版社", emptyList())
        val screen = open(R.id.publisherBooksFragment, bundleOf("title" to "人民文学出版社")) as PublisherBooksFragment
        val vm = screen.viewModel
        // Waits for the first load to finish, with both books listed and listHeadLoading false,
        // before toggling the switch.
        awaitValue { vm.listState.value.items.takeIf { it.size == 2 && !vm.actionState.value.listHeadLoading } }
        // The "only mine" switch tapped on and off again before the filtered list arrives.
        vm.handleEvent(PublisherBooksEvent.FilterMe(true))
        vm.handleEvent(PublisherBooksEvent.FilterMe(false))
        // After the debounced reload the switch is off and both books are listed.
        val state = awaitFrames { vm.listState.value.takeIf { !vm.actionState.value.listHeadLoading && it.items.size == 2 } }
        // Comparing pairs checks the switch state and the titles in one assertion.
        assertEquals(false to setOf("围城", "边城"), state?.filterMe to state?.items?.map { it.title }?.toSet())
    }

    @Test
    fun genreBooksListsTheGenresBooks() {
        // Only the first book carries genre 1; the second is in genre 2 and must be left out.
        val novel = ApiGenre(1, "小说", "book")
        book("活着", "", listOf(novel))
        book("明朝那些事儿", "", listOf(ApiGenre(2, "历史", "book")))
        // The args carry the genre id as a Long and the name that the bar title is checked against
        // below.
        val screen = open(R.id.genreBookListFragment, bundleOf("id" to 1L, "name" to "小说")) as GenreBookListFragment
        val titles = awaitValue {
            screen.viewModel.listState.value.takeIf { it.totals == 1 && it.items.isNotEmpty() }?.items?.map { it.title }
        }
        assertEquals(listOf("活着"), titles)
        assertEquals("小说", screen.viewModel.listState.value.barTitle)
    }

    @Test
    fun genreBooksListsABookTheBookTabCachedBefore() {
        // logInReader replaces open here, because this test starts on the book tab instead of
        // navigating straight to a list.
        val uid = logInReader(app, store).id
        val id = store.newId()
        // The owner field holds the logged-in reader's id, unlike the books made by book().
        store.resources[id] = Store.Resource(id, uid, Store.Kind.BOOK, 0, "活着", "", "", "作家出版社", "", "", "", "",
            listOf(ApiGenre(1, "小说", "book")), created = Instant.EPOCH)
        store.marks += Store.Mark(uid, Store.Kind.BOOK, id, 1, Instant.EPOCH, created = Instant.EPOCH)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Being read, the book is on the book tab, cached with its publisher before the genre's list stores it again.
        awaitValue { (main.screen() as BookHomeFragment).viewModel.uiState.value.items.ifEmpty { null } }
        main.navHost().navController.navigate(R.id.genreBookListFragment, bundleOf("id" to 1L, "name" to "小说"))
        // The cast is retried until the navigation has replaced the book tab.
        val screen = awaitValue { main.screen() as? GenreBookListFragment }!!
        val titles = awaitValue {
            screen.viewModel.listState.value.takeIf { it.totals == 1 && it.items.isNotEmpty() }?.items?.map { it.title }
        }
        // The list state serves as the assertion message, so a failure prints what the screen
        // held.
        assertEquals("${screen.viewModel.listState.value}", listOf("活着"), titles)
    }

    @Test
    fun aPublishersCellActionSheetAddsAnExcerpt() {
        val book = book("围城", "人民文学出版社", emptyList()).also { mark(it) }
        val screen = open(R.id.publisherBooksFragment, bundleOf("title" to "人民文学出版社")) as PublisherBooksFragment
        // Waits until the single item is reported as marked, so its action button exists before it
        // is tapped.
        awaitFrames { screen.viewModel.listState.value.items.takeIf { it.singleOrNull()?.marked == true } }
        // The cell's action button opens the book tab's action sheet; its excerpt item opens the editor.
        tapCardAction("围城")
        tapShown(app.getString(R.string.create_book_excerpt))
        // The editor is looked up by tag in the list screen's child fragment manager; checkNotNull
        // fails the test if it never appears.
        val editor = checkNotNull(awaitFrames { screen.childFragmentManager.findFragmentByTag("BookExcerptEditor") as? BookExcerptEditor })
        // Passing the editor as owner returns the same ViewModel instance the editor itself uses.
        val vm = ViewModelProvider(editor)[EditorViewModel::class.java]
        // Waits for the book title to load before the excerpt is typed and submitted.
        awaitFrames { vm.uiState.value.bookTitle.takeIf { it == "围城" } }
        vm.handleEvent(EditorEvent.ExcerptChange("城里的人想出去"))
        vm.handleEvent(EditorEvent.Submit)
        // Fails the test if no excerpt reaches the store within the polling limit.
        val saved = checkNotNull(awaitFrames { store.excerpts.firstOrNull() })
        assertEquals(book.id to "城里的人想出去", saved.resourceId to saved.excerpt)
        assertEquals(app.getString(R.string.action_success), awaitFrames { screen.viewModel.actionState.value.snackbarState }?.message)
    }

    @Test
    fun aGenresCellActionSheetDeletesTheMark() {
        val novel = ApiGenre(1, "小说", "book")
        val book = book("活着", "", listOf(novel)).also { mark(it) }
        val screen = open(R.id.genreBookListFragment, bundleOf("id" to 1L, "name" to "小说")) as GenreBookListFragment
        awaitFrames { screen.viewModel.listState.value.items.takeIf { it.singleOrNull()?.marked == true } }
        // The sheet's delete asks first (as the book tab's), then the mark goes from the server.
        tapCardAction("活着")
        tapShown(app.getString(R.string.delete))
        tapShown(app.getString(R.string.yes))
        // Waits until the store holds no marks at all; the next line also checks that this
        // particular mark is gone.
        awaitFrames { store.marks.takeIf { it.isEmpty() } }
        assertNull(store.mark(7L, Store.Kind.BOOK, book.id))
        assertEquals("操作成功", awaitFrames { screen.viewModel.actionState.value.snackbarState }?.message)
    }
}
