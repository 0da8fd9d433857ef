/*
 * Tests the two list editors against the rule's server. A new book list is made from the book list
 * square's editor and must open on its own page. A video list is renamed from its page's editor,
 * and the new title must show there. Each test logs in, moves to the screen, and shows the editor
 * dialog by hand in that screen's child fragment manager. It then drives the editor through its
 * view model's events and checks the store afterwards.
 */
package com.tornevia.android.bookbox.collectionsquare

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.booklisteditor.BooklistEditorDialog
import com.tornevia.android.bookbox.booklisteditor.BooklistEditorEvent
import com.tornevia.android.bookbox.booklisteditor.BooklistEditorViewModel
import com.tornevia.android.bookbox.collectiondetail.BooklistFragment
import com.tornevia.android.bookbox.collectiondetail.VideolistFragment
import com.tornevia.android.bookbox.collectiondetail.VideolistViewModel
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.idleUntil
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.screen
import com.tornevia.android.bookbox.videolisteditor.VideolistEditorDialog
import com.tornevia.android.bookbox.videolisteditor.VideolistEditorEvent
import com.tornevia.android.bookbox.videolisteditor.VideolistEditorViewModel
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The list editors: a new book list made from my book lists' add button opens at once; a video
 * list renamed from its page's edit button shows the new title.
 */
@RunWith(RobolectricTestRunner::class)
class CollectionEditorTest {
    /**
     * The rule supplies the server; store reads the rule's store on each access.
     */
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()
    private val store get() = server.server.store

    @Test
    fun newBooklistFromMyListsOpensItsPage() {
        // uid is kept to check the owner of the list the editor creates.
        val uid = logInReader(app, store).id
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Navigation commits asynchronously, so the next line waits for the square.
        main.navHost().navController.navigate(R.id.action_to_booklist_square)
        idleUntil { main.screen() is BooklistListFragment }
        // The square fragment hosts the editor dialog in its child manager.
        val square = main.screen()
        // The add button; a blank name is refused before anything is sent.
        BooklistEditorDialog().show(square.childFragmentManager, "BooklistEditorDialog")
        // The cast to a nullable type keeps the poll going until show() has committed.
        val editor = awaitValue { square.childFragmentManager.findFragmentByTag("BooklistEditorDialog") as BooklistEditorDialog? }!!
        val vm = ViewModelProvider(editor)[BooklistEditorViewModel::class.java]
        // The snackbar is read right after Submit, with no idling, so the blank-name check must
        // set it at once.
        vm.handleEvent(BooklistEditorEvent.Submit)
        assertEquals("名称不能为空", vm.uiState.value.snackbarState?.message)
        vm.handleEvent(BooklistEditorEvent.TitleChange("科幻"))
        vm.handleEvent(BooklistEditorEvent.IntroChange("喜欢的"))
        vm.handleEvent(BooklistEditorEvent.Submit)

        // A successful submit must move to the new list's page.
        idleUntil { main.screen() is BooklistFragment }
        // single() throws unless the store holds exactly one collection, the one just made.
        val created = store.collections.single()
        // Owner, title and intro are compared as one list.
        assertEquals(listOf(uid, "科幻", "喜欢的"), listOf(created.uid, created.title, created.intro))
        // The page's "id" argument must be the new list's id.
        assertEquals(created.id, main.screen().requireArguments().getLong("id"))
    }

    @Test
    fun renameVideolistFromItsPage() {
        val uid = logInReader(app, store).id
        // The list the page opens and the editor renames.
        val list = Store.Collection(store.newId(), uid, Store.Kind.VIDEO, "周末看", "", true, Instant.EPOCH, Instant.EPOCH)
        store.collections += list
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(R.id.navigation_videohome)
        // The video tab must be current before its square's action is taken.
        idleUntil { main.navHost().navController.currentDestination?.id == R.id.navigation_videohome }
        main.navHost().navController.navigate(R.id.action_to_videolist_square)
        idleUntil { main.screen() is VideolistListFragment }
        (main.screen() as VideolistListFragment).navigateToVideolist(list.title, list.id)
        idleUntil { main.screen() is VideolistFragment }
        val page = main.screen()
        val pageVm = ViewModelProvider(page)[VideolistViewModel::class.java]
        // The page's title shows it has loaded before the editor opens.
        idleUntil { pageVm.uiState.value.title == "周末看" }

        VideolistEditorDialog().show(page.childFragmentManager, "VideolistEditorDialog")
        // The editor is polled for by its tag until show() has committed.
        val editor = awaitValue { page.childFragmentManager.findFragmentByTag("VideolistEditorDialog") as VideolistEditorDialog? }!!
        val vm = ViewModelProvider(editor)[VideolistEditorViewModel::class.java]
        // The editor must open already filled with the current title.
        assertEquals("周末看", awaitValue { vm.uiState.value.title.ifEmpty { null } })
        vm.handleEvent(VideolistEditorEvent.TitleChange("周末电影"))
        vm.handleEvent(VideolistEditorEvent.Submit)

        // The page must show the new title, and the store's own list object must hold it too.
        assertEquals("周末电影", awaitValue { pageVm.uiState.value.title.takeIf { it == "周末电影" } })
        assertEquals("周末电影", list.title)
    }
}
