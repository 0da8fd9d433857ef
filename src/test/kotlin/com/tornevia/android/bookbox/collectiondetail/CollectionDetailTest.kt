/*
 * Tests the collection pages against the rule's server. Each test logs in with logInReader and
 * puts books or videos and collections straight into the store. It then reaches the list page
 * through its square's navigate call and checks both the page view model's state and the store's
 * Collection objects, whose items lists the server changes. The adding and switching dialogs are
 * shown by hand in the page's child fragment manager and driven by view model events, with Submit
 * given a callback that dismisses the dialog. idleUntil waits for a condition, while awaitValue
 * waits for a non-null value.
 */
package com.tornevia.android.bookbox.collectiondetail

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.booklistaddbooks.BooklistAddBookEvent
import com.tornevia.android.bookbox.booklistaddbooks.BooklistAddBooksDialog
import com.tornevia.android.bookbox.booklistaddbooks.BooklistAddBooksViewModel
import com.tornevia.android.bookbox.collectionsquare.BooklistListFragment
import com.tornevia.android.bookbox.collectionsquare.VideolistListFragment
import com.tornevia.android.bookbox.collectionswitcher.BooklistSwitcherDialog
import com.tornevia.android.bookbox.collectionswitcher.BooklistSwitcherViewModel
import com.tornevia.android.bookbox.collectionswitcher.CollectionSwitcherEvent
import com.tornevia.android.bookbox.collectionswitcher.VideolistSwitcherDialog
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.idleUntil
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.saveScreenshot
import com.tornevia.android.bookbox.testing.screen
import com.tornevia.android.bookbox.videolistaddvideos.VideolistAddVideosDialog
import com.tornevia.android.bookbox.videolistaddvideos.VideolistAddVideosEvent
import com.tornevia.android.bookbox.videolistaddvideos.VideolistAddVideosViewModel
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A book list's page, reached by tapping the list in my book lists: it shows the list's books from
 * the server, and adding books, removing one and putting the checked ones into another list reach
 * the server and come back on the page; a video list's checked videos go into another list too.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CollectionDetailTest {
    /**
     * The rule supplies the server; store reads the rule's store on each access.
     */
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()
    private val store get() = server.server.store

    /**
     * Adds a book owned by uid and returns its id.
     */
    private fun book(uid: Long, title: String): Long {
        val id = store.newId()
        // created is the epoch plus id seconds, so a book with a later id counts as newer; id 5
        // gives 5 s past the epoch.
        store.resources[id] = Store.Resource(id, uid, Store.Kind.BOOK, 0, title, "", "", "", "", "", "", "",
            emptyList(), created = Instant.EPOCH.plusSeconds(id))
        return id
    }

    /** Logs in, opens my book lists and taps [list]: the list's page. */
    private fun openBooklist(list: Store.Collection): Pair<MainActivity, BooklistFragment> {
        // The activity comes up with the reader already logged in by the calling test.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(R.id.action_to_booklist_square)
        // Navigation commits asynchronously, so the looper runs until the square is the current
        // screen.
        idleUntil { main.screen() is BooklistListFragment }
        (main.screen() as BooklistListFragment).navigateToBooklist(list.title, list.id)
        // The list page must be current before the pair is built, or the cast fails.
        idleUntil { main.screen() is BooklistFragment }
        return main to main.screen() as BooklistFragment
    }

    /**
     * The page's view model, taken with the fragment as owner.
     */
    private fun BooklistFragment.vm() = ViewModelProvider(this)[BooklistViewModel::class.java]

    @Test
    fun booklistPageShowsItsBooksAndRemovesOne() {
        val uid = logInReader(app, store).id
        val dune = book(uid, "沙丘")
        val alive = book(uid, "活着")
        // The list holds both ids, and its reviews map has an entry only for dune.
        val list = Store.Collection(store.newId(), uid, Store.Kind.BOOK, "科幻", "喜欢的书", false, Instant.EPOCH, Instant.EPOCH,
            mutableListOf(dune, alive), reviews = mutableMapOf(dune to "好看"))
        store.collections += list

        val (main, page) = openBooklist(list)
        val vm = page.vm()
        // error reports the last state if the two items never arrive.
        val items = awaitValue { vm.uiState.value.items.takeIf { it.size == 2 } } ?: error("${vm.uiState.value}")
        // Titles are compared as a set, so the order of the items is not asserted.
        assertEquals(setOf("活着", "沙丘"), items.map { it.title }.toSet())
        // The review comes back on the item whose id is dune.
        assertEquals("好看", items.first { it.id == dune }.review)
        assertEquals("科幻" to "喜欢的书", vm.uiState.value.title to vm.uiState.value.intro)
        // The screenshot is taken of the whole decor view once the list has loaded.
        saveScreenshot(main.window.decorView, "collection-booklist")

        // DeleteItems takes a list of ids; here only one is removed.
        vm.handleEvent(CollectionDetailEvent.DeleteItems(listOf(alive)))
        // The page must drop the removed book once the server answers.
        assertEquals(listOf("沙丘"), awaitValue { vm.uiState.value.items.map { it.title }.takeIf { it.size == 1 } })
        // The store's own list object has lost the id, showing the removal reached the server.
        assertEquals(listOf(dune), list.items)
    }

    @Test
    fun addBooksAndSwitchCheckedBooksToAnotherList() {
        val uid = logInReader(app, store).id
        val dune = book(uid, "沙丘")
        // Two empty book lists: one to open, and one to switch into later.
        val list = Store.Collection(store.newId(), uid, Store.Kind.BOOK, "科幻", "", false, Instant.EPOCH, Instant.EPOCH)
        val other = Store.Collection(store.newId(), uid, Store.Kind.BOOK, "想读", "", false, Instant.EPOCH, Instant.EPOCH)
        store.collections += listOf(list, other)
        val (_, page) = openBooklist(list)
        val vm = page.vm()
        // The page's title shows it has loaded before the dialog is opened.
        idleUntil { vm.uiState.value.title == "科幻" }

        // The top bar's add button: search, check a book, submit.
        BooklistAddBooksDialog().show(page.childFragmentManager, "BooklistAddBooksDialog")
        // The cast to a nullable type lets the poll continue until the dialog is committed. The !!
        // throws if it never is.
        val add = awaitValue { page.childFragmentManager.findFragmentByTag("BooklistAddBooksDialog") as BooklistAddBooksDialog? }!!
        val addVm = ViewModelProvider(add)[BooklistAddBooksViewModel::class.java]
        addVm.handleEvent(BooklistAddBookEvent.Search("沙丘"))
        // ifEmpty turns an empty result into null, so the poll waits for the search to return.
        assertEquals(listOf(dune), awaitValue { addVm.uiState.value.items.map { it.id }.ifEmpty { null } })
        addVm.handleEvent(BooklistAddBookEvent.ToggleSelection(dune))
        // Submit's callback dismisses the dialog, as its own button would.
        addVm.handleEvent(BooklistAddBookEvent.Submit { add.dismiss() })
        // The page must show the added book, and the store's list must now hold its id.
        assertEquals(listOf("沙丘"), awaitValue { vm.uiState.value.items.map { it.title }.ifEmpty { null } })
        assertEquals(listOf(dune), list.items)

        // A long press checks the book; the selection bar's switch puts it into the other list too.
        vm.handleEvent(CollectionDetailEvent.ToggleSection(dune))
        // The selection is already set before the switcher opens.
        BooklistSwitcherDialog().show(page.childFragmentManager, "BooklistSwitcherDialog")
        val switcher = awaitValue { page.childFragmentManager.findFragmentByTag("BooklistSwitcherDialog") as BooklistSwitcherDialog? }!!
        val switchVm = ViewModelProvider(switcher)[BooklistSwitcherViewModel::class.java]
        // The switcher lists the current list as well as the other one.
        val rows = awaitValue { switchVm.uiState.value.items.ifEmpty { null } }
        assertEquals(setOf("科幻", "想读"), rows?.map { it.title }?.toSet())
        // Only the other list is checked; the current list is left as it was.
        switchVm.handleEvent(CollectionSwitcherEvent.Check(other.id))
        switchVm.handleEvent(CollectionSwitcherEvent.Submit { switcher.dismiss() })
        // The wait is on the store, since the switch is checked only on the server.
        idleUntil { other.items.isNotEmpty() }
        // The book is now in both lists, so switching adds it to the other list without removing
        // it from this one.
        assertEquals(listOf(dune), other.items)
        assertEquals(listOf(dune), list.items)
    }

    @Test
    fun videolistPageShowsItsVideosAndSwitchesACheckedOneToAnotherList() {
        val uid = logInReader(app, store).id
        val id = store.newId()
        store.resources[id] = Store.Resource(id, uid, Store.Kind.VIDEO, 0, "星际穿越", "", "", "", "", "", "", "",
            emptyList(), created = Instant.EPOCH)
        // A video list that already holds the first video.
        val list = Store.Collection(store.newId(), uid, Store.Kind.VIDEO, "周末看", "", true, Instant.EPOCH, Instant.EPOCH, mutableListOf(id))
        store.collections += list
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The video tab, then its list square.
        main.navHost().navController.navigate(R.id.navigation_videohome)
        // The video tab must be current before its square's action is taken.
        idleUntil { main.navHost().navController.currentDestination?.id == R.id.navigation_videohome }
        main.navHost().navController.navigate(R.id.action_to_videolist_square)
        idleUntil { main.screen() is VideolistListFragment }
        (main.screen() as VideolistListFragment).navigateToVideolist(list.title, list.id)
        idleUntil { main.screen() is VideolistFragment }
        // The page is taken as it stands on screen, so the cast holds only after the wait above.
        val vm = ViewModelProvider(main.screen())[VideolistViewModel::class.java]
        assertEquals(listOf("星际穿越"), awaitValue { vm.uiState.value.items.map { it.title }.ifEmpty { null } })
        // The page must take the reader as the list's owner.
        assertEquals(true, vm.uiState.value.isOwner)

        // The top bar's add button: a found video goes into the list.
        val more = store.newId()
        store.resources[more] = Store.Resource(more, uid, Store.Kind.VIDEO, 0, "星际牛仔", "", "", "", "", "", "", "",
            emptyList(), created = Instant.EPOCH)
        val page = main.screen()
        VideolistAddVideosDialog().show(page.childFragmentManager, "VideolistAddVideosDialog")
        val add = awaitValue { page.childFragmentManager.findFragmentByTag("VideolistAddVideosDialog") as VideolistAddVideosDialog? }!!
        val addVm = ViewModelProvider(add)[VideolistAddVideosViewModel::class.java]
        addVm.handleEvent(VideolistAddVideosEvent.Search("星际牛仔"))
        // The search must find exactly the new video by its title.
        assertEquals(listOf(more), awaitValue { addVm.uiState.value.items.map { it.id }.ifEmpty { null } })
        addVm.handleEvent(VideolistAddVideosEvent.ToggleSelection(more))
        addVm.handleEvent(VideolistAddVideosEvent.Submit { add.dismiss() })
        assertEquals(setOf("星际穿越", "星际牛仔"), awaitValue { vm.uiState.value.items.map { it.title }.toSet().takeIf { it.size == 2 } })
        // The store's list holds the new id after the one already in it.
        assertEquals(listOf(id, more), list.items)

        // A long press checks a video; the selection bar's switch puts it into another list too.
        val other = Store.Collection(store.newId(), uid, Store.Kind.VIDEO, "想看", "", false, Instant.EPOCH, Instant.EPOCH)
        store.collections += other
        // More is checked on the page before the switcher opens.
        vm.handleEvent(CollectionDetailEvent.ToggleSection(more))
        VideolistSwitcherDialog().show(page.childFragmentManager, "VideolistSwitcherDialog")
        val switcher = awaitValue { page.childFragmentManager.findFragmentByTag("VideolistSwitcherDialog") as VideolistSwitcherDialog? }!!
        // The video switcher exposes its view model as the dialog's vm property.
        val rows = awaitValue { switcher.vm.uiState.value.items.ifEmpty { null } }
        assertEquals(setOf("周末看", "想看"), rows?.map { it.title }?.toSet())
        switcher.vm.handleEvent(CollectionSwitcherEvent.Check(other.id))
        switcher.vm.handleEvent(CollectionSwitcherEvent.Submit { switcher.dismiss() })
        // The wait is on the store; the new list must then hold only the checked video.
        idleUntil { other.items.isNotEmpty() }
        assertEquals(listOf(more), other.items)
        // The page's list keeps both videos after the switch.
        assertEquals(listOf(id, more), list.items)
    }
}
