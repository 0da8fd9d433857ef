/*
 * The test seeds a marked book with three chapters, opens ImportBookExcerptFragment by navigation,
 * and then shows the book picker and the batch dialog itself. Both dialogs go into the screen's
 * child fragment manager under the tags the lookups search for. Each dialog's view model is
 * fetched with the dialog as owner. Events are sent with callbacks that do what the screen and
 * dialogs do on success, so the test plays the UI's part. Results are then read from the store, in
 * the order the excerpts were saved.
 */
package com.tornevia.android.bookbox.importbookexcerpt

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookchapters.ChaptersDialog
import com.tornevia.android.bookbox.importbookexcerpt.batchbookexcerpt.BatchBookExcerptDialog
import com.tornevia.android.bookbox.importbookexcerpt.batchbookexcerpt.BatchBookExcerptEvent
import com.tornevia.android.bookbox.importbookexcerpt.batchbookexcerpt.BatchBookExcerptViewModel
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
import com.tornevia.android.bookbox.testing.tapText
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The book tab's "import excerpts": notes pasted from WeChat Read, parsed into excerpts of
 * a chosen book, checked in the batch dialog and saved; the book's excerpts open.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImportBookExcerptTest {
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()
    /**
     * This is a getter, not a stored value, so the store is read from the rule each time it is
     * used rather than when the test instance is built.
     */
    private val store get() = server.server.store

    /**
     * The text holds three notes. The one under the second ◆ header is a thought: its >> line
     * holds only a date, the next paragraph becomes the review, and the text after 原文： becomes the
     * excerpt. This matches the second expected row.
     */
    private val weChatNotes = """
        《活着》
        余华
        3个笔记

        ◆ 第一章

        >> 人是为活着本身而活着的

        ◆ 第二章

        >> 2024/03/01发表想法

        说得真好

        原文：少年去游荡，中年想掘藏，老年做和尚

        >> 生的终点是死
    """.trimIndent()

    @Test
    fun weChatReadNotesBecomeExcerptsOfTheChosenBook() {
        val uid = logInReader(app, store).id
        val book = Store.Resource(store.newId(), uid, Store.Kind.BOOK, 1, "活着", "", "", "", "", "", "", "",
            emptyList(), created = Instant.EPOCH).also { store.resources[it.id] = it }
        // With these chapters, the parsed chapter names map to indexes: 第一章 is 1 and 第二章 is 2,
        // because 序 takes index 0.
        book.chapters = listOf("序", "第一章", "第二章")
        store.marks += Store.Mark(uid, Store.Kind.BOOK, book.id, 1, Instant.EPOCH, created = Instant.EPOCH)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The book tab's add sheet: import excerpts.
        main.navHost().navController.navigate(R.id.action_to_import_book_excerpt)
        val screen = awaitValue { main.screen() as? ImportBookExcerptFragment }!!
        val vm = ViewModelProvider(screen)[ImportBookExcerptViewModel::class.java]

        // The book button opens the picker; picking the book.
        SelectBookDialog().show(screen.childFragmentManager, "SelectBookDialog")
        val picker = awaitValue { screen.childFragmentManager.findFragmentByTag("SelectBookDialog") as? DialogFragment }!!
        val pickerVm = ViewModelProvider(picker)[SelectBookViewModel::class.java]
        pickerVm.handleEvent(SelectBookEvent.Search("活着"))
        val found = awaitValue { pickerVm.uiState.value.items.firstOrNull { it.title == "活着" } }!!
        // The callback hands the book to the import screen and closes the picker. The import view
        // model's bookId turns positive once it has taken the book.
        pickerVm.handleEvent(SelectBookEvent.SelectItem(found.id) { screen.onSelectedBook(it); picker.dismiss() })
        assertEquals(book.id, awaitValue { vm.uiState.value.bookId.takeIf { it > 0 } })
        saveScreenshot(screen.requireView(), "import-book-excerpt")

        // The bottom bar's parse, as the screen sends it.
        vm.handleEvent(ImportBookExcerptEvent.Submit(weChatNotes) {
            // This opens the batch dialog under the tag that the next lookup searches for.
            BatchBookExcerptDialog().show(screen.childFragmentManager, "BatchBookExcerptDialog")
        })
        val batch = awaitValue { screen.childFragmentManager.findFragmentByTag("BatchBookExcerptDialog") as? BatchBookExcerptDialog }!!
        val batchVm = ViewModelProvider(batch)[BatchBookExcerptViewModel::class.java]
        // The test waits for a non-empty list, then requires three rows, one for each note in the
        // pasted text.
        assertEquals(3, awaitValue { batchVm.uiState.value.items.size.takeIf { it > 0 } })

        // A row's chapter opens the chapter picker on that chapter, to check it.
        batch.requireView().tapText("第一章")
        val chapters = awaitValue { batch.childFragmentManager.findFragmentByTag("ChaptersDialog") as? ChaptersDialog }!!
        // chapterTarget records the book and chapter the picker was opened for, which here is the
        // tapped row's chapter.
        assertEquals(book.id to "第一章", batch.chapterTarget)
        chapters.dismiss()

        // The batch dialog's save.
        batchVm.handleEvent(BatchBookExcerptEvent.Submit { batch.listener.onBatchInsertSucceed(); batch.dismiss() })
        // Saving reaches the server asynchronously, so the test waits for all three excerpts
        // before comparing them in order.
        idleUntil { store.excerpts.size == 3 }
        assertEquals(
            listOf(
                listOf(book.id, "人是为活着本身而活着的", "", "第一章", 1),
                listOf(book.id, "少年去游荡，中年想掘藏，老年做和尚", "说得真好", "第二章", 2),
                listOf(book.id, "生的终点是死", "", "第二章", 2),
            ),
            store.excerpts.map { listOf(it.resourceId, it.excerpt, it.review, it.chapter, it.chapterIndex) }
        )
        // The success callback leads to the book's excerpt list. The wait covers the navigation
        // running on the main looper.
        idleUntil { main.navHost().navController.currentDestination?.id == R.id.bookExcerptListFragment }
        assertEquals(R.id.bookExcerptListFragment, main.navHost().navController.currentDestination?.id)
    }
}
