/*
 * Records a reading session from a book's page and checks that it reaches the server rule's store.
 * Before each test the default time zone is moved so the local clock reads about 00:30, making the
 * editor's starting last hour span two days. After the test the saved zone is restored. The test
 * opens a marked book's page and triggers the create-reading-time action. It waits for the editor
 * to load and submits, then checks the stored records' total length, the page's success snackbar
 * and that the editor is gone.
 */
package com.tornevia.android.bookbox.readingtimeeditor

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.bookdetail.BookDetailFragment
import com.tornevia.android.bookbox.bookdetail.BookDetailPrimaryAction
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.saveScreenshot
import com.tornevia.android.bookbox.testing.screen
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A reading session recorded from a book's page: the page's primary action opens the reading-time
 * editor, and what the user saves there reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReadingTimeEditorTest {
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()
    /**
     * Captured when the test object is built, before atHalfPastMidnight changes the default. For
     * the offset set there: at 10:00 UTC, 750 - 600 = 150, minus 720 gives -570 minutes, and 10:00
     * - 9:30 is 00:30 local. floorMod keeps the offset between -720 and 719 minutes.
     */
    private val zone = TimeZone.getDefault()

    // The app reads the clock in the default zone: one where it is now 00:30 makes the last hour cross midnight.
    @Before fun atHalfPastMidnight() = TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(60 *
        (Math.floorMod(750 - LocalTime.now(ZoneOffset.UTC).toSecondOfDay() / 60, 1440) - 720))))
    /**
     * Putting the saved zone back after each test keeps the shifted zone from leaking into later
     * tests run in the same JVM.
     */
    @After fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun aSessionSavedFromTheBooksPageReachesTheServer() {
        val store = server.server.store
        val uid = logInReader(app, store).id
        val book = Store.Resource(store.newId(), uid, Store.Kind.BOOK, 0, "活着", "", "", "", "", "", "", "",
            emptyList(), created = Instant.EPOCH)
        store.resources[book.id] = book
        // A mark on the book makes its page report marked, which the wait below requires before
        // the primary action is used.
        store.marks += Store.Mark(uid, Store.Kind.BOOK, book.id, 1, Instant.EPOCH, created = Instant.EPOCH)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(NavMainDirections.actionToBook(book.id))
        // The page is taken only once its state says marked, so the action runs on a page that has
        // loaded the mark.
        val page = awaitValue { (main.screen() as? BookDetailFragment)?.takeIf { it.viewModel().uiState.value.marked } }
        checkNotNull(page) { "the book's page never showed the mark" }
        // Calls the page's primary-action handler directly with the create-reading-time action
        // instead of tapping a button.
        page.onPrimaryAction(BookDetailPrimaryAction.CREATE_READING_TIME)
        val editor = awaitValue { page.childFragmentManager.findFragmentByTag("ReadingTimeEditor") as? ReadingTimeEditor }
        checkNotNull(editor) { "the reading-time editor never opened" }
        val vm = ViewModelProvider(editor)[ReadingTimeEditorViewModel::class.java]
        // The editor's load must reach Success before Submit; if it never does, the failure
        // message shows the action state.
        checkNotNull(awaitValue { vm.actionState.value.loadingState as? LoadingState.Success }) { "${vm.actionState.value}" }
        saveScreenshot(editor.requireDialog().window!!.decorView, "reading-time-editor")

        // The editor starts on the last hour; saving it sends the session (past midnight, as two: one on each day).
        vm.handleEvent(ReadingTimeEditorEvent.Submit)
        // Records are read only once the action reports success, and only those for this reader
        // and book.
        val records = awaitValue { store.times.filter { it.uid == uid && it.resourceId == book.id }.takeIf { vm.actionState.value.success } }
        checkNotNull(records) { "no session reached the server: ${vm.actionState.value}" }
        // Split at midnight, the records still add up to the hour; the range admits 59 or 60
        // minutes.
        assertTrue(records.sumOf { it.endTime - it.startTime } in 59..60)
        // The page confirms it and the editor closes.
        val message = awaitValue { page.viewModel().uiState.value.snackbar?.message }
        assertEquals(app.getString(com.tornevia.android.bookbox.R.string.action_success), message)
        // The editor's tag no longer being found shows the dialog was dismissed after saving.
        assertTrue(page.childFragmentManager.findFragmentByTag("ReadingTimeEditor") == null)
    }
}
