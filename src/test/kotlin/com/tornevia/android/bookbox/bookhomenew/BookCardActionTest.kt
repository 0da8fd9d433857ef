/*
 * Tests one book card action on the book tab, in a class of its own. A logged-in reader with one
 * marked book opens the main screen and waits for the tab to list that one book. The test scrolls
 * the grid to the book's cell, opens the card's action sheet and picks the excerpt entry. It then
 * fills in and submits the excerpt editor through its view model. The excerpt is checked in the
 * server store, and the tab's snackbar must report success.
 */
package com.tornevia.android.bookbox.bookhomenew

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditor
import com.tornevia.android.bookbox.bookexcerpteditor.EditorEvent
import com.tornevia.android.bookbox.bookexcerpteditor.EditorViewModel
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.screen
import com.tornevia.android.bookbox.testing.scrollToKey
import com.tornevia.android.bookbox.testing.tapCardAction
import com.tornevia.android.bookbox.testing.tapShown
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A book card's action on the book tab. A class of its own: run after BookHomeTest's other tests in the
 * same JVM, the tab's list no longer took the loaded books into its composition (it kept "共 0").
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookCardActionTest {
    /**
     * The rule supplies the server; store reads the rule's store on each access.
     */
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()
    private val store get() = server.server.store

    @Test
    fun anExcerptFromACardsActionSheetIsSaved() {
        // logInReader returns the logged-in user; its id owns both the book and the mark below.
        val uid = logInReader(app, store).id
        // A book with an empty genre list, put into the store under its own id by also.
        val book = Store.Resource(store.newId(), uid, Store.Kind.BOOK, 0, "活着", "", "", "", "", "", "", "", emptyList(),
            created = Instant.EPOCH).also { store.resources[it.id] = it }
        // The mark is what puts the book on the reader's tab; the wait below expects exactly this
        // one item.
        store.marks += Store.Mark(uid, Store.Kind.BOOK, book.id, 1, Instant.EPOCH, created = Instant.EPOCH)
        // The cast holds only if the main activity opens on BookHomeFragment.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get().screen() as BookHomeFragment
        // The result is not checked here. If the list never reaches one item, the scroll or tap
        // steps that follow fail instead.
        awaitValue { home.viewModel.uiState.value.items.takeIf { it.size == 1 } }
        // The grid composes only the cells in view: it is scrolled to the book's cell (keyed by its id).
        home.requireView().scrollToKey(book.id)
        // The card is found by the book's title shown on it.
        tapCardAction("活着")
        // The entry is matched by the create_book_excerpt string, so it follows the app's
        // resources.
        tapShown(app.getString(R.string.create_book_excerpt))
        // The editor is looked up by its tag in the home fragment's child manager, where the
        // action sheet's choice opens it.
        val editor = checkNotNull(awaitValue { home.childFragmentManager.findFragmentByTag("BookExcerptEditor") as? BookExcerptEditor })
        val vm = ViewModelProvider(editor)[EditorViewModel::class.java]
        // The editor must have loaded the book's title before text is typed.
        assertEquals("活着", awaitValue { vm.uiState.value.bookTitle.takeIf { it == "活着" } })
        vm.handleEvent(EditorEvent.ExcerptChange("人是为活着本身而活着的"))
        vm.handleEvent(EditorEvent.Submit)
        // The wait ends at the first excerpt the server saved.
        val saved = checkNotNull(awaitValue { store.excerpts.firstOrNull() })
        assertEquals(book.id to "人是为活着本身而活着的", saved.resourceId to saved.excerpt)
        // The success snackbar is read from the tab's action state, not from the editor.
        assertEquals(app.getString(R.string.action_success), awaitValue { home.viewModel.actionState.value.snackbarState }?.message)
    }
}
