/*
 * Drives the relevant-book dialog end to end under Robolectric against the in-memory store of the
 * StandInServerRule. Each test seeds two books owned by the logged-in reader and opens the first
 * book's page through the navigation graph. It then fires the page's ADD_RELEVANT action and
 * reaches the dialog's view model through the dialog's tag in the page's child fragment manager.
 * Events go straight to that view model rather than through views. awaitValue polls for the state
 * or store entry that each step depends on, so no step runs before the one it builds on has
 * settled.
 */
package com.tornevia.android.bookbox.addrelevant

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.bookdetail.BookDetailFragment
import com.tornevia.android.bookbox.bookdetail.BookDetailPrimaryAction
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.screen
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Linking a relevant book from a book's page: the page's primary action opens the dialog, a search
 * finds the other book, and the link the user names reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
class AddRelevantTest {
    /**
     * JUnit builds a new test instance for each test method, and so a new rule, so one test's
     * seeded books and login do not carry over into the next.
     */
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun aBookFoundInTheDialogIsLinkedOnTheServer() {
        val store = server.server.store
        val uid = logInReader(app, store).id
        // Seeds a book straight into the store under the reader's id, with every other text field
        // empty and a fixed creation time, so that only the title tells the two books apart in a
        // search.
        fun book(title: String) = Store.Resource(store.newId(), uid, Store.Kind.BOOK, 0, title, "", "", "", "", "", "", "",
            emptyList(), created = Instant.EPOCH).also { store.resources[it.id] = it }
        val first = book("三体")
        val sequel = book("三体II：黑暗森林")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(NavMainDirections.actionToBook(first.id))
        // The primary action is fired only once the page is on screen and its view model reports
        // ready, that is, on a page whose book has loaded.
        val page = awaitValue { (main.screen() as? BookDetailFragment)?.takeIf { it.viewModel().isReady() } }
        checkNotNull(page) { "the book's page never loaded" }
        page.onPrimaryAction(BookDetailPrimaryAction.ADD_RELEVANT)
        val dialog = awaitValue { page.childFragmentManager.findFragmentByTag("AddRelevantDialog") as? AddRelevantDialog }
        checkNotNull(dialog) { "the dialog never opened" }
        // With the dialog as owner, ViewModelProvider returns the same instance that the dialog
        // itself uses, so the events sent here drive the dialog on screen.
        val vm = ViewModelProvider(dialog)[AddRelevantViewModel::class.java]
        // The search starts only after the dialog's load of the current book has reached Success.
        checkNotNull(awaitValue { vm.uiState.value.takeIf { it.detailLoadingState is com.tornevia.android.bookbox.common.presentation.LoadingState.Success } })

        // This query matches only the sequel's title, so the result that holds sequel.id is the
        // item to link.
        vm.handleEvent(AddRelevantEvent.QueryChange("黑暗森林"))
        val found = awaitValue { vm.bookUiState.value.items.firstOrNull { it.id == sequel.id } }
        checkNotNull(found) { "the search never found the sequel: ${vm.bookUiState.value}" }
        // The target is set first, and Connect then carries the relation's label, which is checked
        // below as the stored link's relevant field.
        vm.handleEvent(AddRelevantEvent.SetTargetItem(found))
        vm.handleEvent(AddRelevantEvent.Connect("续作"))

        // The link is looked up by its parent, which is the book whose page opened the dialog, and
        // it must have the sequel as its child.
        val link = awaitValue { store.relevants.firstOrNull { it.parentId == first.id } }
        checkNotNull(link) { "no link reached the server: ${vm.uiState.value}" }
        assertEquals(sequel.id, link.childId)
        assertEquals("续作", link.relevant)
        // The dialog marks the book as linked.
        checkNotNull(awaitValue { vm.bookUiState.value.items.firstOrNull { it.id == sequel.id && it.isChecked } })
    }

    @Test
    fun aSearchReplacedByANewQueryShowsNoError() {
        val store = server.server.store
        val uid = logInReader(app, store).id
        fun book(title: String) = Store.Resource(store.newId(), uid, Store.Kind.BOOK, 0, title, "", "", "", "", "", "", "",
            emptyList(), created = Instant.EPOCH).also { store.resources[it.id] = it }
        val first = book("三体")
        val sequel = book("三体II：黑暗森林")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(NavMainDirections.actionToBook(first.id))
        val page = awaitValue { (main.screen() as? BookDetailFragment)?.takeIf { it.viewModel().isReady() } }
        checkNotNull(page) { "the book's page never loaded" }
        page.onPrimaryAction(BookDetailPrimaryAction.ADD_RELEVANT)
        val dialog = awaitValue { page.childFragmentManager.findFragmentByTag("AddRelevantDialog") as? AddRelevantDialog }
        checkNotNull(dialog) { "the dialog never opened" }
        val vm = ViewModelProvider(dialog)[AddRelevantViewModel::class.java]
        checkNotNull(awaitValue { vm.uiState.value.takeIf { it.detailLoadingState is com.tornevia.android.bookbox.common.presentation.LoadingState.Success } })

        // The user goes on typing before the first query's results come: that search is dropped
        // quietly and the new one's results show.
        vm.handleEvent(AddRelevantEvent.QueryChange("三体"))
        vm.handleEvent(AddRelevantEvent.QueryChange("黑暗森林"))
        // Exactly one id is required, the sequel's. The first query "三体" matches both seeded
        // titles, so a list left over from it holds two ids and fails this comparison.
        val found = awaitValue { vm.bookUiState.value.items.takeIf { items -> items.map { it.id } == listOf(sequel.id) } }
        checkNotNull(found) { "the second search never showed its result: ${vm.bookUiState.value}" }
        // The whole snackbar state is passed as the failure message. The check passes when the
        // state is null or when its message is null.
        assertNull(vm.uiState.value.snackbarState?.message, vm.uiState.value.snackbarState)
    }
}
