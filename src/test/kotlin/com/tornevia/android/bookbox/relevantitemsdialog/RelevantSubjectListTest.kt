package com.tornevia.android.bookbox.relevantitemsdialog

import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.bookdetail.BookDetailFragment
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.screen
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A book's relevant list, opened from its page's "relevant" title: it lists the links, and a deleted one leaves the server. */
@RunWith(RobolectricTestRunner::class)
class RelevantSubjectListTest {
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun theListShowsTheLinksAndDeletesOne() {
        val store = server.server.store
        val uid = logInReader(app, store).id
        // Each call makes a book under a new store id, owned by the reader, and puts it in the
        // store's resources under that id.
        fun book(title: String) = Store.Resource(store.newId(), uid, Store.Kind.BOOK, 0, title, "", "", "", "", "", "", "",
            emptyList(), created = Instant.EPOCH).also { store.resources[it.id] = it }
        val first = book("三体")
        val second = book("三体II：黑暗森林")
        val third = book("三体III：死神永生")
        // withIndex gives the second book index 0 and the third index 1, so their links are made 0
        // and 1 seconds past the epoch; the rows are expected in that order.
        for ((i, child) in listOf(second, third).withIndex()) {
            store.relevants += Store.Relevant(store.newId(), uid, Store.Kind.BOOK, first.id, Store.Kind.BOOK, child.id, "续作",
                Instant.ofEpochSecond(i.toLong()))
        }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(NavMainDirections.actionToBook(first.id))
        // awaitValue gives null after about 30 s, which checkNotNull turns into a failure with
        // this message.
        val page = checkNotNull(awaitValue {
            (main.screen() as? BookDetailFragment)?.takeIf { it.viewModel().getRelevantSubjectList().size == 2 }
        }) { "the book's page never showed its links" }
        page.showAllRelevant()
        val dialog = checkNotNull(awaitValue { page.childFragmentManager.findFragmentByTag("RelevantSubjectListDialog") as? RelevantSubjectListDialog })
        val vm = dialog.vm
        assertEquals(listOf(second.id, third.id), awaitValue { vm.uiState.value.items.takeIf { it.isNotEmpty() } }?.map { it.childId })

        vm.handleEvent(RelevantSubjectListEvent.DeleteItem(vm.uiState.value.items.first().id))
        checkNotNull(awaitValue { vm.uiState.value.items.takeIf { it.size == 1 } }) { "${vm.uiState.value}" }
        // The store is checked, not just the dialog: only the link to the third book is left.
        assertEquals(listOf(third.id), store.relevants.filter { it.parentId == first.id }.map { it.childId })
    }
}
