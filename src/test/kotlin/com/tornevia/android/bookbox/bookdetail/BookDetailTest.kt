/*
 * Drives the book page from end to end under Robolectric. Each test seeds the rule's server store
 * through markedBook, builds MainActivity, moves with the global navigation actions and reads the
 * destination's view model to check state that came back from the server. screenViewModel idles
 * the main looper and checks the current destination before it takes the view model of the nav
 * host's primary fragment, so it must come after the navigate call. awaitValue polls in 50 ms
 * looper steps, because requests finish off the main thread. Dialogs are added or shown straight
 * into a fragment's child manager and driven through their view models' events, not by taps.
 */
package com.tornevia.android.bookbox.bookdetail

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.authorbooks.AuthorBooksFragment
import com.tornevia.android.bookbox.authorbooks.AuthorBooksViewModel
import com.tornevia.android.bookbox.authoreditor.AuthorEditorDialog
import com.tornevia.android.bookbox.authoreditor.AuthorEditorEvent
import com.tornevia.android.bookbox.authoreditor.AuthorEditorViewModel
import com.tornevia.android.bookbox.bookposter.BookPosterDialog
import com.tornevia.android.bookbox.bookposter.BookPosterViewModel
import com.tornevia.android.bookbox.bookmark.BookMarkDialog
import com.tornevia.android.bookbox.bookmark.BookMarkDialogEvent
import com.tornevia.android.bookbox.bookmark.BookMarkDialogViewModel
import com.tornevia.android.bookbox.bookreview.BookReviewViewModel
import com.tornevia.android.bookbox.common.data.api.model.ApiAuthor
import com.tornevia.android.bookbox.common.domain.model.User
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import java.io.File
import java.time.Duration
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
 * A book's page, reached by the global action_to_book from the main screen of a logged-in user,
 * and the user's review of the book, which the page opens by the review's id; the book's author,
 * edited from the author page its author link opens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookDetailTest {
    /**
     * The rule supplies the server these tests talk to. The store getter below reads the rule's
     * store again on every access.
     */
    @get:Rule
    val server = StandInServerRule()

    /**
     * The application object; its appearanceRepository receives the logged-in user in markedBook.
     */
    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()
    private val store get() = server.server.store

    /** A logged-in reader (id 7) who marked a book on the server with a rating and a comment. */
    private fun markedBook(): Store.Resource {
        // Account 7 and the token map entry tie "token" to this reader, and setUser below hands
        // the same token and id to the app.
        store.accounts[7L] = Store.Account(7L, "reader@example.com", "secret1", "reader", "", Instant.EPOCH)
        store.tokens["token"] = 7L
        // The genre is the first of store.bookGenres, so that list must not be empty, or first()
        // throws.
        val book = Store.Resource(
            id = store.newId(), owner = 0L, kind = Store.Kind.BOOK, type = 1, title = "活着", avatar = "",
            country = "", publisher = "作家出版社", publishTime = "1993", desc = "一个人的一生", sourceName = "",
            sourceUrl = "", genre = listOf(store.bookGenres.first()), created = Instant.EPOCH,
        )
        // The resource is stored under its own id, the id that actionToBook is given in each test.
        store.resources[book.id] = book
        // Reader 7's mark on this book; its review text is what the first test reads back as
        // data.comment.
        store.marks += Store.Mark(7L, Store.Kind.BOOK, book.id, status = 2, statusTime = Instant.EPOCH,
            review = "好书", fullRating = 8, created = Instant.EPOCH)
        // The user is set inside runBlocking, so it is stored before markedBook returns and before
        // any activity is built.
        runBlocking {
            app.appearanceRepository.setUser(User(7L, "reader", "", Instant.EPOCH, false, Instant.EPOCH, "", null),
                "token", "2099-01-01T00:00:00Z", 1)
        }
        // The same object stays in store.resources, so later changes to it, such as setting
        // authors, are what the server holds.
        return book
    }

    private fun openMain(): MainActivity {
        // setup() takes the activity through create, start and resume, so the nav host exists when
        // it returns.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * The nav host is looked up again on each call, so it always reflects the activity's current
     * fragments.
     */
    private fun navHost(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * reified T lets T::class.java name the view model class at runtime.
     */
    private inline fun <reified T : ViewModel> screenViewModel(main: MainActivity, destination: Int): T {
        // Idling runs the pending navigation, so that currentDestination is the new screen.
        shadowOf(Looper.getMainLooper()).idle()
        // The check fails at once if navigation landed on another destination, rather than later
        // on a wrong view model.
        assertEquals(destination, navHost(main).navController.currentDestination?.id)
        // The view model is keyed to the primary navigation fragment, which is the shown
        // destination. The !! throws if there is none.
        return ViewModelProvider(navHost(main).childFragmentManager.primaryNavigationFragment!!)[T::class.java]
    }

    /**
     * Runs the main looper until [value] gives something; the requests run off it, and the page
     * waits half a second on the main thread before it asks for reviews, excerpts and relevant items.
     */
    private fun <T : Any> awaitValue(value: () -> T?): T? = (1..500).firstNotNullOfOrNull {
        // Up to 500 rounds of 50 ms of looper time, about 25 s in all, plus at most 5 s of real
        // sleep. After that the result is null, and callers wrap it in checkNotNull.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // A null keeps the loop going. The real 10 ms sleep gives the off-main requests time to
        // finish before the next round.
        value() ?: run { Thread.sleep(10); null }
    }

    @Test
    fun bookMarkedOnTheServerShowsOnItsPage() {
        val book = markedBook()
        val main = openMain()
        navHost(main).navController.navigate(NavMainDirections.actionToBook(book.id))
        val vm = screenViewModel<BookDetailViewModel>(main, R.id.bookDetailFragment)
        // All three conditions must hold together, because the page can show the title before the
        // mark and before isReady.
        val state = awaitValue { vm.uiState.value.takeIf { it.data.title == "活着" && it.marked && vm.isReady() } }
        checkNotNull(state) { "the page never showed the book: ${vm.uiState.value}" }
        // state.title and state.data.title are separate fields; both are expected to carry the
        // book's title.
        assertEquals("活着", state.title)
        assertEquals("作家出版社", state.data.publisher)
        assertEquals("好书", state.data.comment)
        // The screenshot is taken only once every assertion has passed.
        saveScreenshot(main, "book_detail")
    }

    @Test
    fun theMarkDeletedFromThePageIsGoneOnTheServerAndThePage() {
        val book = markedBook()
        val main = openMain()
        navHost(main).navController.navigate(NavMainDirections.actionToBook(book.id))
        val vm = screenViewModel<BookDetailViewModel>(main, R.id.bookDetailFragment)
        // The page fragment hosts the mark dialog in its child manager, where the page's own
        // button would put it.
        val page = navHost(main).childFragmentManager.primaryNavigationFragment as BookDetailFragment
        checkNotNull(awaitValue { vm.uiState.value.takeIf { it.marked && vm.isReady() } })
        // The page's mark button opens the mark dialog; its 删除 (confirmed) sends the Delete event.
        page.childFragmentManager.beginTransaction().add(BookMarkDialog(), "BookMarkDialog").commitNow()
        // commitNow makes the dialog findable by its tag straight away.
        val dialog = page.childFragmentManager.findFragmentByTag("BookMarkDialog") as BookMarkDialog
        val markVm = ViewModelProvider(dialog)[BookMarkDialogViewModel::class.java]
        // Delete is sent only once the dialog's state offers it, that is, once the dialog has
        // taken in the mark.
        checkNotNull(awaitValue { markVm.uiState.value.takeIf { it.showActionDelete } })
        markVm.handleEvent(BookMarkDialogEvent.Delete)
        checkNotNull(awaitValue { markVm.uiState.value.takeIf { it.success } }) { "not deleted: ${markVm.uiState.value}" }
        // The server side: the store no longer returns a mark for reader 7 and this book.
        assertEquals(null, store.mark(7L, Store.Kind.BOOK, book.id))
        // The page side: the book page must drop marked on its own after the dialog's deletion.
        checkNotNull(awaitValue { vm.uiState.value.takeIf { !it.marked } }) { "the page stays marked: ${vm.uiState.value}" }
    }

    @Test
    fun thePageOpensTheReviewOfTheBook() {
        val book = markedBook()
        // A review by reader 7 of this book, which the page is expected to find and expose as
        // reviewId.
        store.reviews += Store.Review(store.newId(), 7L, Store.Kind.BOOK, book.id, "福贵", "活着本身就是意义", Instant.EPOCH)
        val main = openMain()
        navHost(main).navController.navigate(NavMainDirections.actionToBook(book.id))
        val detail = screenViewModel<BookDetailViewModel>(main, R.id.bookDetailFragment)
        // A reviewId of 0 or less counts as "not yet known", so the loop keeps waiting.
        val reviewId = awaitValue { detail.uiState.value.reviewId.takeIf { it > 0 } }
        checkNotNull(reviewId) { "the page never learnt of the review: ${detail.uiState.value}" }
        // What the page's review count does when clicked.
        navHost(main).navController.navigate(NavMainDirections.actionToBookReview(reviewId))
        // screenViewModel also asserts that the review navigation reached bookReviewFragment.
        val vm = screenViewModel<BookReviewViewModel>(main, R.id.bookReviewFragment)
        // state holds a nullable value, so it is read with ?. until it reports success.
        val state = awaitValue { vm.state.value?.takeIf { it.isSuccess() } }
        checkNotNull(state) { "the review never showed: ${vm.state.value}" }
        assertEquals("福贵", state.title)
        assertEquals("活着本身就是意义", state.content)
    }

    @Test
    fun theAuthorPageEditsTheAuthorOfTheBook() {
        val book = markedBook()
        // An author with a fresh id and the intro the author page is expected to show.
        val author = ApiAuthor(store.newId(), null, "余华", "", "当代作家", null, "", "作者", 0, null)
        // The authors are set on the object already in the store, so the server serves them with
        // the book.
        book.authors = listOf(author)
        val main = openMain()
        navHost(main).navController.navigate(NavMainDirections.actionToBook(book.id))
        // The result is unused; the call only waits until the book page is current before moving
        // on.
        screenViewModel<BookDetailViewModel>(main, R.id.bookDetailFragment)
        // The page's author link, then the author page's "edit author" action.
        navHost(main).navController.navigate(BookDetailFragmentDirections.actionToAuthorBooks(author.id!!, "余华"))
        // The safe cast yields null until the author page is the primary fragment, which keeps
        // awaitValue polling.
        val page = checkNotNull(awaitValue { navHost(main).childFragmentManager.primaryNavigationFragment as? AuthorBooksFragment })
        val vm = ViewModelProvider(page)[AuthorBooksViewModel::class.java]
        // The author's intro is awaited so the editor is opened only after the author page has
        // loaded the author.
        checkNotNull(awaitValue { vm.listState.value.author.takeIf { it.intro == "当代作家" } }) { "${vm.listState.value}" }
        AuthorEditorDialog().show(page.childFragmentManager, "AuthorEditorDialog")
        // show() commits asynchronously, so the dialog is polled for by its tag.
        val editor = checkNotNull(awaitValue { page.childFragmentManager.findFragmentByTag("AuthorEditorDialog") as? AuthorEditorDialog })
        val entry = ViewModelProvider(editor)[AuthorEditorViewModel::class.java]
        // Edit mode with the name already filled in shows that the editor loaded the author it was
        // opened for.
        checkNotNull(awaitValue { entry.uiState.value.takeIf { it.isEditMode && it.name == "余华" } }) { "${entry.uiState.value}" }
        entry.handleEvent(AuthorEditorEvent.IntroChange("《活着》的作者"))
        // Submit's callback hands the result to the dialog's listener, as the dialog itself would.
        entry.handleEvent(AuthorEditorEvent.Submit { editor.listener.onAuthorEditorDialogFinished(it) })
        // The author page must show the new intro, and the server's author object must hold it
        // too.
        assertEquals("《活着》的作者", awaitValue { vm.listState.value.author.intro.takeIf { it != "当代作家" } })
        assertEquals("《活着》的作者", book.authors.single().intro)
    }

    @Test
    fun shareOfThePageShowsTheBooksPoster() {
        val book = markedBook()
        val main = openMain()
        navHost(main).navController.navigate(NavMainDirections.actionToBook(book.id))
        // The page is taken only once its view model has the book's title, so that share has data
        // to show.
        val page = checkNotNull(awaitValue {
            (navHost(main).childFragmentManager.primaryNavigationFragment as? BookDetailFragment)?.takeIf { it.viewModel().uiState.value.data.title == "活着" }
        })
        // The page's share action, as its action sheets hand it over.
        page.onPrimaryAction(BookDetailPrimaryAction.SHARE)
        // The poster dialog is found by its tag in the page's child manager.
        val poster = checkNotNull(awaitValue { page.childFragmentManager.findFragmentByTag("BookPosterDialog") as? BookPosterDialog })
        val vm = ViewModelProvider(poster)[BookPosterViewModel::class.java]
        // Title and publisher are compared as one pair once the poster's data has a non-empty
        // title.
        assertEquals("活着" to "作家出版社", awaitValue { vm.uiState.value.data.takeIf { it.title.isNotEmpty() } }?.let { it.title to it.publisher })
    }

    private fun saveScreenshot(main: MainActivity, name: String) {
        val root = main.window.decorView
        // Width and height are raised to at least 1, because createBitmap rejects a zero size, as
        // an unlaid-out decor view would give.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The directory comes from the screenshot.dir system property, or else target/screenshots
        // under the working directory; mkdirs creates it if needed.
        val dir = File(System.getProperty("screenshot.dir") ?: "target/screenshots").apply { mkdirs() }
        // use closes the file stream even if compress throws.
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
