/*
 * Robolectric tests that open the timer dialog from MainActivity, and BookExcerptEditorActivity
 * from shared text, to check that the book and video excerpt editors they lead to write excerpts
 * into the server rule's store. Each test logs a reader in, seeds resources and marks straight
 * into the store, builds the activity and then drives it by sending events to view models taken
 * from the shown fragments with ViewModelProvider. Dialogs are opened by calling show on the same
 * fragment manager the real button would use, so each editor or picker is nested under its parent.
 * Results are read back from store.excerpts and from the view models' uiState.
 */
package com.tornevia.android.bookbox.bookexcerpteditor

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookchapters.ChaptersDialog
import com.tornevia.android.bookbox.bookhomenew.BookHomeEvent
import com.tornevia.android.bookbox.bookhomenew.BookHomeFragment
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.selectbookdialog.SelectBookDialog
import com.tornevia.android.bookbox.selectbookdialog.SelectBookEvent
import com.tornevia.android.bookbox.selectbookdialog.SelectBookViewModel
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.idleUntil
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.saveScreenshot
import com.tornevia.android.bookbox.testing.screen
import com.tornevia.android.bookbox.timer.TimerDialog
import com.tornevia.android.bookbox.timer.TimerEvent
import com.tornevia.android.bookbox.timer.TimerViewModel
import com.tornevia.android.bookbox.videodetail.VideoDetailEvent
import com.tornevia.android.bookbox.videodetail.VideoDetailFragment
import com.tornevia.android.bookbox.videoexcerpteditor.VideoExcerptEditor
import com.tornevia.android.bookbox.videoexcerpteditor.VideoExcerptEditorEvent
import com.tornevia.android.bookbox.videoexcerpteditor.VideoExcerptEditorViewModel
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The excerpt editors, reached from the timer (opened by the book tab's and the video
 * page's timer action) and from text another app hands over.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExcerptEditorsTest {
    @get:Rule
    val server = StandInServerRule()

    /**
     * The application context that logInReader uses to sign the reader in.
     */
    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()
    /**
     * A getter with no backing field, so every use reads server.server.store again and never holds
     * on to an earlier store.
     */
    private val store get() = server.server.store

    /**
     * Creates a resource owned by uid, with an id from store.newId, empty text fields, no chapters
     * and an EPOCH creation time, then registers it in store.resources under its own id and
     * returns it.
     */
    private fun resource(uid: Long, kind: Store.Kind, title: String) =
        Store.Resource(store.newId(), uid, kind, 1, title, "", "", "", "", "", "", "", emptyList(), created = Instant.EPOCH)
            .also { store.resources[it.id] = it }

    /**
     * Two waits in order: first for the nav controller to reach timerDialog, then for a
     * TimerDialog to show up among the nav host's child fragments; the !! fails the test if none
     * is ever found.
     */
    private fun MainActivity.timer(): TimerDialog {
        idleUntil { navHost().navController.currentDestination?.id == R.id.timerDialog }
        return awaitValue { navHost().childFragmentManager.fragments.filterIsInstance<TimerDialog>().firstOrNull() }!!
    }

    /**
     * Book tab timer → excerpt editor → save, which stores the quote and page for the timer's book
     * and closes only the editor.
     */
    @Test
    fun theBookTabsTimerWritesAnExcerptOfTheBook() {
        val uid = logInReader(app, store).id
        val book = resource(uid, Store.Kind.BOOK, "活着")
        // The mark ties the book to the reader, so the home page has a first item to wait for
        // below.
        store.marks += Store.Mark(uid, Store.Kind.BOOK, book.id, 1, Instant.EPOCH, created = Instant.EPOCH)

        // setup() takes the activity through create, start and resume, so its start screen is
        // already showing.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.screen() as BookHomeFragment
        // ShowTimer is sent only after the home list has loaded at least one item.
        awaitValue { home.viewModel.uiState.value.items.firstOrNull() }
        // A book card's timer action.
        home.viewModel.handleEvent(BookHomeEvent.ShowTimer(book.id, book.title, book.avatar))
        val timer = main.timer()
        // ViewModelProvider(timer) returns the timer's own view model, the same one its UI reads.
        val timerVm = ViewModelProvider(timer)[TimerViewModel::class.java]
        // ifEmpty { null } makes the wait continue while the title is still blank; the expected
        // title is the book.title passed in ShowTimer.
        assertEquals("活着", awaitValue { timerVm.uiState.value.title.ifEmpty { null } })
        saveScreenshot(timer.requireDialog().window!!.decorView, "timer-book")

        // The timer's excerpt button.
        BookExcerptEditor().show(timer.childFragmentManager, "BookExcerptEditor")
        // The editor is looked up in the timer's child fragment manager, which is the one it was
        // shown on just above.
        val editor = awaitValue { timer.childFragmentManager.findFragmentByTag("BookExcerptEditor") as? BookExcerptEditor }!!
        val vm = ViewModelProvider(editor)[EditorViewModel::class.java]
        // No book is picked here, so the editor has to pick up the timer's book by itself; takeIf
        // waits for that exact title.
        assertEquals("活着", awaitValue { vm.uiState.value.bookTitle.takeIf { it == "活着" } })
        vm.handleEvent(EditorEvent.ExcerptChange("人是为活着本身而活着的"))
        // The page goes in as the string "12" and must come out as the Int 12 in the stored
        // excerpt.
        vm.handleEvent(EditorEvent.PageChange("12"))
        vm.handleEvent(EditorEvent.Submit)
        val saved = awaitValue { store.excerpts.firstOrNull() }
        // listOfNotNull turns a missing excerpt into an empty list, so the test fails with a
        // readable mismatch instead of an NPE.
        assertEquals(listOf(Triple(book.id, "人是为活着本身而活着的", 12)), listOfNotNull(saved).map { Triple(it.resourceId, it.excerpt, it.page) })
        // Saved: the editor closes itself and the timer stays.
        idleUntil { !editor.isAdded }
        // This repeats the idleUntil condition so the test fails on it if the editor never went
        // away; the timer is not checked.
        assertEquals(false, editor.isAdded)
    }

    /**
     * The timer asks to close while the activity is stopped, and it must be gone once the activity
     * comes back.
     */
    @Test
    fun aTimerThatClosesWhileTheAppIsAwayIsClosedOnReturn() {
        val uid = logInReader(app, store).id
        val book = resource(uid, Store.Kind.BOOK, "活着")
        store.marks += Store.Mark(uid, Store.Kind.BOOK, book.id, 1, Instant.EPOCH, created = Instant.EPOCH)

        // The controller is kept so the test can drive the activity's lifecycle later.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val home = main.screen() as BookHomeFragment
        awaitValue { home.viewModel.uiState.value.items.firstOrNull() }
        home.viewModel.handleEvent(BookHomeEvent.ShowTimer(book.id, book.title, book.avatar))
        val timer = main.timer()
        val timerVm = ViewModelProvider(timer)[TimerViewModel::class.java]
        // The session is saved: the timer closes a second later, but the user leaves the app first.
        timerVm.handleEvent(TimerEvent.ReadingTimeEditorSuccess)
        // takeIf { it } waits until the dismiss flag turns true.
        awaitValue { timerVm.actionState.value.dismiss.takeIf { it } }
        // Once saveInstanceState has run, FragmentManager refuses ordinary transaction commits, so
        // the closing that comes due during the idle below cannot simply go through.
        controller.pause().stop().saveInstanceState(Bundle())
        // Moves the main looper's clock two seconds ahead, past the one-second close delay
        // described above.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Back in the app, the timer is gone.
        controller.restart().resume()
        idleUntil { !timer.isAdded }
        // The timer must be removed only after restart and resume have run.
        assertEquals(false, timer.isAdded)
    }

    /**
     * After another book is picked in the excerpt editor, its chapter list follows the picked book
     * and not the timer's book.
     */
    @Test
    fun theExcerptEditorsChaptersAreThoseOfThePickedBook() {
        val uid = logInReader(app, store).id
        val book = resource(uid, Store.Kind.BOOK, "活着")
        val other = resource(uid, Store.Kind.BOOK, "红楼梦")
        book.chapters = listOf("第一章")
        // The two books get different chapter lists, so the final assert can tell which book the
        // chapters came from.
        other.chapters = listOf("第一回 甄士隐梦幻识通灵", "第二回 贾夫人仙逝扬州城")
        store.marks += Store.Mark(uid, Store.Kind.BOOK, book.id, 1, Instant.EPOCH, created = Instant.EPOCH)
        // Both books are marked, so both count as this reader's books for the picker's search.
        store.marks += Store.Mark(uid, Store.Kind.BOOK, other.id, 1, Instant.EPOCH, created = Instant.EPOCH)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.screen() as BookHomeFragment
        awaitValue { home.viewModel.uiState.value.items.firstOrNull() }
        home.viewModel.handleEvent(BookHomeEvent.ShowTimer(book.id, book.title, book.avatar))
        val timer = main.timer()
        BookExcerptEditor().show(timer.childFragmentManager, "BookExcerptEditor")
        val editor = awaitValue { timer.childFragmentManager.findFragmentByTag("BookExcerptEditor") as? BookExcerptEditor }!!
        val vm = ViewModelProvider(editor)[EditorViewModel::class.java]
        assertEquals("活着", awaitValue { vm.uiState.value.bookTitle.takeIf { it == "活着" } })

        // The book row opens the picker: another of my books is picked.
        SelectBookDialog().show(editor.childFragmentManager, "SelectBookDialog")
        // The cast is only to DialogFragment, because the test needs no more than its view model
        // and dismiss.
        val picker = awaitValue { editor.childFragmentManager.findFragmentByTag("SelectBookDialog") as? DialogFragment }!!
        val pickerVm = ViewModelProvider(picker)[SelectBookViewModel::class.java]
        // "红楼" is part of the title "红楼梦", so the search can match it.
        pickerVm.handleEvent(SelectBookEvent.Search("红楼"))
        val found = awaitValue { pickerVm.uiState.value.items.firstOrNull { it.title == "红楼梦" } }!!
        // The callback does what the picker's selection does: it hands the book to
        // editor.onSelectedBook and then closes the picker.
        pickerVm.handleEvent(SelectBookEvent.SelectItem(found.id) { editor.onSelectedBook(it); picker.dismiss() })
        assertEquals("红楼梦", awaitValue { vm.uiState.value.bookTitle.takeIf { it == "红楼梦" } })

        // The chapter button lists the picked book's chapters, not the timer's book's.
        ChaptersDialog().show(editor.childFragmentManager, "ChaptersDialog")
        val chapters = awaitValue { editor.childFragmentManager.findFragmentByTag("ChaptersDialog") as? ChaptersDialog }!!
        // ifEmpty { null } waits for a non-empty list; the list must equal other.chapters exactly,
        // so "第一章" from the timer's book would fail.
        assertEquals(other.chapters, awaitValue { chapters.vm.uiState.value.items.map { it.title }.ifEmpty { null } })
    }

    /**
     * Video page timer → video excerpt editor, with a check for missing input and then a save with
     * title, review and rating.
     */
    @Test
    fun theVideoPagesTimerWritesAVideoExcerpt() {
        val uid = logInReader(app, store).id
        val video = resource(uid, Store.Kind.VIDEO, "霸王别姬")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(NavMainDirections.actionToVideo(video.id, video.title))
        // as? returns null while the screen is still the previous one, so the wait goes on until
        // the video page is current.
        val detail = awaitValue { main.screen() as? VideoDetailFragment }!!
        // ShowTimer is sent only after the video's data has loaded with a title.
        awaitValue { detail.viewModel.uiState.value.data.title.ifEmpty { null } }
        // The video page's timer action.
        detail.viewModel.handleEvent(VideoDetailEvent.ShowTimer)
        val timer = main.timer()

        VideoExcerptEditor().show(timer.childFragmentManager, "VideoExcerptEditor")
        val editor = awaitValue { timer.childFragmentManager.findFragmentByTag("VideoExcerptEditor") as? VideoExcerptEditor }!!
        val vm = ViewModelProvider(editor)[VideoExcerptEditorViewModel::class.java]
        // Events are sent only once the editor has reached resumed.
        idleUntil { editor.isResumed }
        // Title and thought are both needed.
        vm.handleEvent(VideoExcerptEditorEvent.OnReviewChange("不疯魔不成活"))
        vm.handleEvent(VideoExcerptEditorEvent.Submit)
        // A review with no title is refused: the snackbar carries the message and nothing is
        // saved.
        assertEquals("请输入标题和想法", vm.uiState.value.snackbar?.message)
        vm.handleEvent(VideoExcerptEditorEvent.OnTitleChange("程蝶衣"))
        // The rating is a Float; 4.5f comes back below as the stored rating 45, which is ten times
        // the entered value.
        vm.handleEvent(VideoExcerptEditorEvent.OnRatingChange(4.5f))
        vm.handleEvent(VideoExcerptEditorEvent.Submit)
        val saved = awaitValue { store.excerpts.firstOrNull() }!!
        assertEquals(listOf(video.id, "程蝶衣", "不疯魔不成活", 45), listOf(saved.resourceId, saved.title, saved.review, saved.rating))
        // After the save, the editor's result holds the saved excerpt's title.
        assertEquals("程蝶衣", awaitValue { vm.uiState.value.result }?.title)
    }

    /**
     * Text handed over from another app opens the book excerpt editor as its own activity; saving
     * needs a book to be picked first.
     */
    @Test
    fun textFromAnotherAppBecomesAnExcerptOfThePickedBook() {
        val uid = logInReader(app, store).id
        val book = resource(uid, Store.Kind.BOOK, "红楼梦")
        store.marks += Store.Mark(uid, Store.Kind.BOOK, book.id, 1, Instant.EPOCH, created = Instant.EPOCH)

        // ACTION_PROCESS_TEXT with EXTRA_PROCESS_TEXT is the Android intent that the
        // text-selection menu sends to an app.
        val intent = Intent(app, BookExcerptEditorActivity::class.java).setAction(Intent.ACTION_PROCESS_TEXT)
            .putExtra(Intent.EXTRA_PROCESS_TEXT, "假作真时真亦假")
        val activity = Robolectric.buildActivity(BookExcerptEditorActivity::class.java, intent).setup().get()
        val vm = ViewModelProvider(activity)[EditorViewModel::class.java]
        // The quote field must be filled from the intent extra.
        assertEquals("假作真时真亦假", awaitValue { vm.uiState.value.quote.ifEmpty { null } })
        // No book yet: the save asks for one.
        vm.handleEvent(EditorEvent.Submit)
        // Submitting with no book gives this snackbar and stores nothing, so the store.excerpts
        // check later sees only one excerpt.
        assertEquals("请选择图书", awaitValue { vm.uiState.value.snackbar?.message })

        // The book row opens the picker; searching my books and picking one.
        SelectBookDialog().show(activity.supportFragmentManager, "SelectBookDialog")
        val picker = awaitValue { activity.supportFragmentManager.findFragmentByTag("SelectBookDialog") as? DialogFragment }!!
        val pickerVm = ViewModelProvider(picker)[SelectBookViewModel::class.java]
        pickerVm.handleEvent(SelectBookEvent.Search("红楼"))
        val found = awaitValue { pickerVm.uiState.value.items.firstOrNull { it.title == "红楼梦" } }!!
        // This time the picked book goes to the activity's onSelectedBook.
        pickerVm.handleEvent(SelectBookEvent.SelectItem(found.id) { activity.onSelectedBook(it); picker.dismiss() })
        assertEquals("红楼梦", awaitValue { vm.uiState.value.bookTitle.takeIf { it == "红楼梦" } })

        vm.handleEvent(EditorEvent.Submit)
        val saved = awaitValue { store.excerpts.firstOrNull() }
        assertEquals(listOf(book.id to "假作真时真亦假"), listOfNotNull(saved).map { it.resourceId to it.excerpt })
        idleUntil { activity.isFinishing }
        // After the save the activity finishes itself.
        assertEquals(true, activity.isFinishing)
    }
}
