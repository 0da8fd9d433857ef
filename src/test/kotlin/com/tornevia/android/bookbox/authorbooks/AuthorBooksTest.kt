/*
 * Robolectric tests with native graphics that drive MainActivity against StandInServerRule. Each
 * test logs in a reader and seeds the server store with books whose authors list holds one
 * ApiAuthor. It navigates to a book's detail page, waits for it to be ready, then follows the
 * detail action to AuthorBooksFragment. The tests poll AuthorBooksViewModel's state with
 * awaitValue, which waits until its block returns non-null. The first checks the listed titles and
 * following. The second checks that a long press starts the selection's contextual bar.
 */
package com.tornevia.android.bookbox.authorbooks

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.bookdetail.BookDetailFragment
import com.tornevia.android.bookbox.bookdetail.BookDetailFragmentDirections
import com.tornevia.android.bookbox.common.data.api.model.ApiAuthor
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.saveScreenshot
import com.tornevia.android.bookbox.testing.screen
import com.tornevia.android.bookbox.testing.longPress
import com.tornevia.android.bookbox.testing.scrollToText
import androidx.appcompat.widget.ActionBarContextView
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * An author's page, opened from a book's page as its author link does: the author's books on the
 * server are listed, and following the author reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AuthorBooksTest {
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun theAuthorsBooksAreListedAndTheAuthorCanBeFollowed() {
        val store = server.server.store
        val uid = logInReader(app, store).id
        // The author gets a fresh store id. The id is nullable in ApiAuthor, hence author.id!!
        // below.
        val author = ApiAuthor(store.newId(), null, "余华", "", "当代作家", null, "", "作者", 0, null)
        // Registers each book in store.resources so the server serves it, owned by the logged-in
        // reader.
        fun book(title: String, authors: List<ApiAuthor>) = Store.Resource(store.newId(), uid, Store.Kind.BOOK, 0, title,
            "", "", "", "", "", "", "", emptyList(), authors = authors, created = Instant.EPOCH).also { store.resources[it.id] = it }
        val first = book("活着", listOf(author))
        book("许三观卖血记", listOf(author))
        // A book without the author, which the expected total of 2 must exclude.
        book("三体", emptyList())

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(NavMainDirections.actionToBook(first.id))
        // The detail page must be current and ready. Navigating by action id resolves the action
        // on the current destination, which would throw if the author-books action were not there.
        checkNotNull(awaitValue { (main.screen() as? BookDetailFragment)?.takeIf { it.viewModel().isReady() } })
        main.navHost().navController.navigate(BookDetailFragmentDirections.actionToAuthorBooks(author.id!!, "余华"))
        val page = checkNotNull(awaitValue { main.screen() as? AuthorBooksFragment })
        // Keyed to the fragment's ViewModelStore, so this returns the instance the page already
        // uses.
        val vm = ViewModelProvider(page)[AuthorBooksViewModel::class.java]
        // Waits for both the total and the loaded items to reach 2, so a partly loaded page does
        // not pass. Titles are compared as a set, since order is not tested.
        val titles = awaitValue {
            vm.listState.value.takeIf { it.totals == 2 && it.items.size == 2 }?.items?.map { it.title }?.toSet()
        }
        // On failure the message prints the whole list state.
        assertEquals("${vm.listState.value}", setOf("活着", "许三观卖血记"), titles)
        assertEquals("余华", vm.listState.value.author.name)
        // Saving a screenshot depends on the native graphics mode set on the class.
        saveScreenshot(main.window.decorView, "author-books")

        // Following goes to the server. The test waits until the store records the author among
        // the reader's followed authors, and prints the action state if it never does.
        vm.handleEvent(AuthorBooksEvent.ToggleFollowAuthor)
        checkNotNull(awaitValue { store.followedAuthors[uid]?.takeIf { author.id in it } }) { "${vm.actionState.value}" }
        // The page's author state is flipped once the follow has reached the server.
        assertEquals(true, vm.listState.value.author.isFollowing)
    }

    @Test
    fun aLongPressOnABookStartsTheSelectionsActionMode() {
        val store = server.server.store
        val uid = logInReader(app, store).id
        val author = ApiAuthor(store.newId(), null, "余华", "", "当代作家", null, "", "作者", 0, null)
        val book = Store.Resource(store.newId(), uid, Store.Kind.BOOK, 0, "活着", "", "", "", "", "", "", "",
            emptyList(), authors = listOf(author), created = Instant.EPOCH).also { store.resources[it.id] = it }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(NavMainDirections.actionToBook(book.id))
        checkNotNull(awaitValue { (main.screen() as? BookDetailFragment)?.takeIf { it.viewModel().isReady() } })
        main.navHost().navController.navigate(BookDetailFragmentDirections.actionToAuthorBooks(author.id!!, "余华"))
        val page = checkNotNull(awaitValue { main.screen() as? AuthorBooksFragment })
        val vm = ViewModelProvider(page)[AuthorBooksViewModel::class.java]
        // Waits for the only book to load before touching the list.
        checkNotNull(awaitValue { vm.listState.value.items.singleOrNull() })
        // Scrolls so the row is on screen before the long press looks for it.
        scrollToText(page.requireView(), "活着")
        longPress(page.requireView(), "活着")
        // The selection's contextual bar (MainBaseActivity.startSupportActionMode) counts the checked book.
        val bar = checkNotNull(awaitValue {
            // The contextual bar has appcompat's action_mode_bar id; waiting for isShown skips a
            // bar not yet displayed.
            main.findViewById<ActionBarContextView>(androidx.appcompat.R.id.action_mode_bar)?.takeIf { it.isShown }
        })
        // One checked book gives 已选 1.
        assertEquals("已选 1", bar.title.toString())
        // The selection lives in the ViewModel and holds the pressed book's id.
        assertEquals(setOf(book.id), vm.listState.value.checkedIds)
    }
}
