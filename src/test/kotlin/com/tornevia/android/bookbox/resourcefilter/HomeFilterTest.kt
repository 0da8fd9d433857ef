package com.tornevia.android.bookbox.resourcefilter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookhomenew.BookHomeFragment
import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.data.api.model.ApiGenre
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.idleUntil
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.saveScreenshot
import com.tornevia.android.bookbox.testing.screen
import com.tornevia.android.bookbox.testing.tapText
import com.tornevia.android.bookbox.testing.tapTopBarEnd
import com.tornevia.android.bookbox.videohomenew.VideoHomeFragment
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The filter sheets of the book and video home tabs: the filter button of the tab's top bar opens
 * the sheet, which lists the server's genres; a type chosen there and submitted filters the tab.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeFilterTest {
    @get:Rule
    val server = StandInServerRule()

    /**
     * The application instance Robolectric created, passed to logInReader.
     */
    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()

    /** The book tab, once it lists its two books, and the filter sheet its top bar's filter button (the rightmost) opens. */
    private fun openBookFilter(): Pair<BookHomeFragment, Fragment> {
        // The book tab is the screen MainActivity opens on, so the cast holds without any
        // navigation.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get().screen() as BookHomeFragment
        // Waiting for exactly two items ties this helper to tests that seed two marked books
        // before calling it.
        awaitValue { home.viewModel.uiState.value.items.takeIf { it.size == 2 } }
        home.requireView().tapTopBarEnd()
        // takeIf on the view keeps polling until the sheet has been created and has a view, so
        // taps inside it find their targets.
        return home to awaitValue { home.childFragmentManager.findFragmentByTag("BookHomeFilterDialog")?.takeIf { it.view != null } }!!
    }

    /**
     * Seeds one resource of the given kind and type, and the reader's mark on it. Only the title
     * and type vary between calls, and every other text field stays empty.
     */
    private fun Store.mark(uid: Long, kind: Store.Kind, type: Int, title: String) {
        val id = newId()
        resources[id] = Store.Resource(id, uid, kind, type, title, "", "", "", "", "", "", "", emptyList(), created = Instant.EPOCH)
        marks += Store.Mark(uid, kind, id, 1, Instant.EPOCH, created = Instant.EPOCH)
    }

    @Test
    fun bookFilterListsTheServersGenresAndFiltersTheTabByType() {
        val store = server.server.store
        val uid = logInReader(app, store).id
        // Adds a genre with id 6 to the server's book genres. The sheet's genre list is then
        // expected to include it by name.
        store.bookGenres += ApiGenre(6, "武侠", "book")
        // Two books of different type codes, so filtering by one type leaves exactly one.
        store.mark(uid, Store.Kind.BOOK, BookType.DEFAULT.code, "三体")
        store.mark(uid, Store.Kind.BOOK, BookType.MANGA.code, "海贼王")

        val (home, dialog) = openBookFilter()
        val vm = ViewModelProvider(dialog)[BookHomeFilterViewModel::class.java]
        // The genre list loads after the sheet opens, so the test waits for it to be non-empty
        // before checking its names.
        awaitValue { vm.uiState.value.genreItems.takeIf { it.isNotEmpty() } }
        assertTrue(vm.uiState.value.genreItems.map { it.name }.contains("武侠"))
        // The screenshot takes the root view, so it captures the sheet as it is drawn over the
        // tab.
        saveScreenshot(dialog.requireView().rootView, "bookhome-filter")

        // The type chip is tapped by its display name; idleUntil then waits until the view model
        // records the choice.
        dialog.requireView().tapText(BookType.MANGA.displayName)
        idleUntil { vm.uiState.value.currentBookType == BookType.MANGA }
        // The confirm button, tapped by its label, submits the chosen filter to the tab.
        dialog.requireView().tapText("确定")
        val titles = awaitValue {
            // The tab may still hold its unfiltered two items for a moment. Waiting for both the
            // MANGA filter and a single item avoids asserting on that older list.
            home.viewModel.uiState.value.items.map { it.title }.takeIf { home.viewModel.filter.type == BookType.MANGA && it.size == 1 }
        }
        assertEquals(listOf("海贼王"), titles)
        // After submitting, the sheet is no longer in the tab's child fragment manager.
        assertNull(home.childFragmentManager.findFragmentByTag("BookHomeFilterDialog"))
    }

    @Test
    fun bookFilterGenreListsTheTabsCachedBooksOfThatGenre() {
        val store = server.server.store
        val uid = logInReader(app, store).id
        val wuxia = ApiGenre(6, "武侠", "book")
        store.bookGenres += wuxia
        // A local helper like Store.mark, but with a publisher and a genre list; it returns the
        // new resource's id.
        fun mark(title: String, genre: List<ApiGenre>) = store.newId().also { id ->
            store.resources[id] = Store.Resource(id, uid, Store.Kind.BOOK, 0, title, "", "", "三联书店", "", "", "", "",
                genre, created = Instant.EPOCH)
            store.marks += Store.Mark(uid, Store.Kind.BOOK, id, 1, Instant.EPOCH, created = Instant.EPOCH)
        }
        // Only the first book has the genre, so filtering by it should leave one book.
        mark("射雕英雄传", listOf(wuxia))
        mark("三体", emptyList())

        // The tab has cached both books (with their publisher) before the filter asks for them again.
        val (home, dialog) = openBookFilter()
        val vm = ViewModelProvider(dialog)[BookHomeFilterViewModel::class.java]
        // The genre is found by name in the sheet's list, then handed to the sheet's own event
        // below.
        val genre = awaitValue { vm.uiState.value.genreItems.firstOrNull { it.name == "武侠" } }!!
        // The genre chips lie below the sheet's first screen, which its lazy grid doesn't compose here:
        // the chip's own handler runs.
        vm.handleEvent(BookHomeFilterEvent.NewGenre(genre))
        // genreId 6 is the id of the genre added above, so the choice has been recorded.
        idleUntil { vm.uiState.value.genreId == 6L }
        dialog.requireView().tapText("确定")
        val titles = awaitValue {
            // Both the filter's genre id and a single remaining item are required before the
            // titles are taken.
            home.viewModel.uiState.value.items.map { it.title }.takeIf { home.viewModel.filter.genreId == 6L && it.size == 1 }
        }
        // The message prints the tab's UI and action states, so a failing run shows what the list
        // held and whether a request failed.
        assertEquals("${home.viewModel.uiState.value} ${home.viewModel.actionState.value}", listOf("射雕英雄传"), titles)
    }

    @Test
    fun videoFilterHandsTheChosenTypeToTheTab() {
        val store = server.server.store
        // Only a login; no videos are seeded, since the list itself is not checked.
        logInReader(app, store)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // binding exposes selectedItemId here, so setting it switches to the video tab the way a
        // tap on the bottom bar would.
        main.binding!!.selectedItemId = R.id.navigation_videohome
        val home = awaitValue { main.screen() as? VideoHomeFragment }!!
        home.requireView().tapTopBarEnd()
        // The sheet is accepted only once its view exists, so the tap on the type chip below finds
        // it.
        val dialog = awaitValue { home.childFragmentManager.findFragmentByTag("VideoHomeFilterDialog")?.takeIf { it.view != null } }!!
        val vm = ViewModelProvider(dialog)[VideoHomeFilterViewModel::class.java]
        dialog.requireView().tapText(VideoType.TV.displayName)
        // The chip tap is confirmed in the view model's state before the submit.
        idleUntil { vm.uiState.value.currentVideoType == VideoType.TV }
        dialog.requireView().tapText("确定")
        // Not the tab's own list query: the submitted filter reaching the tab is the job here.
        assertEquals(VideoType.TV, awaitValue { home.viewModel.filter.type })
        // After submitting, the sheet is gone from the tab's child fragment manager.
        assertNull(home.childFragmentManager.findFragmentByTag("VideoHomeFilterDialog"))
    }
}
