/*
 * Robolectric tests of the batch tag editor for books and for videos. Each seeds the server store
 * with two resources and one mark each for the logged-in reader. It opens MainActivity on the
 * matching home tab and waits for both items. It checks them through the home ViewModel, taps 设置标签
 * and finds BatchUpdateTagDialog by tag. After choosing one tag and submitting, it waits for the
 * dialog to close. The check reads the Mark objects the test put in store.marks, so it relies on
 * the server updating those objects' tags.
 */
package com.tornevia.android.bookbox.batchupdatetag

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.bookhomenew.BookHomeEvent
import com.tornevia.android.bookbox.bookhomenew.BookHomeFragment
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.idleUntil
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.screen
import com.tornevia.android.bookbox.testing.tapShown
import com.tornevia.android.bookbox.videohomenew.VideoHomeEvent
import com.tornevia.android.bookbox.videohomenew.VideoHomeFragment
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The batch tag editor, opened from a home tab's tag button once items are checked (long-pressed):
 * the chosen tags replace theirs on the server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BatchUpdateTagTest {
    /**
     * A new server and store for each test.
     */
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun checkedBooksGetTheChosenTags() {
        val store = server.server.store
        val uid = logInReader(app, store).id
        // Builds one book resource and one mark per title; marks keeps the marks for the final
        // check.
        val marks = listOf("三体", "活着").map { title ->
            val book = Store.Resource(store.newId(), uid, Store.Kind.BOOK, 0, title, "", "", "", "", "", "", "",
                emptyList(), created = Instant.EPOCH).also { store.resources[it.id] = it }
            // Each book starts with the tag 旧, so the check shows replacement: afterwards only 科幻
            // is left.
            Store.Mark(uid, Store.Kind.BOOK, book.id, 1, Instant.EPOCH, tags = listOf("旧"), created = Instant.EPOCH).also { store.marks += it }
        }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The book home tab is the first screen, so it is current right after setup.
        val home = main.screen() as BookHomeFragment
        // Both marked books must be in the list before they can be checked.
        awaitValue { home.viewModel.uiState.value.items.takeIf { it.size == 2 } }
        // A long press on each card (its handler: the cards' lookup is not served here) checks the books.
        marks.forEach { home.viewModel.handleEvent(BookHomeEvent.ToggleSelection(it.resourceId)) }
        // Waits until both are checked, as the tag button belongs to the selection.
        idleUntil { home.viewModel.uiState.value.checkedIds.size == 2 }
        tapShown("设置标签")
        // Looked up in the home fragment's parent FragmentManager under the tag the dialog is
        // shown with.
        val dialog = checkNotNull(awaitValue { home.parentFragmentManager.findFragmentByTag("BatchUpdateTagDialog") as? BatchUpdateTagDialog })
        val vm = ViewModelProvider(dialog)[BatchUpdateTagViewModel::class.java]
        vm.handleEvent(BatchUpdateTagEvent.CheckItem("科幻"))
        // Submitting sends the chosen tags to the server; the dialog then closes.
        vm.handleEvent(BatchUpdateTagEvent.Submit(false))
        // On success the dialog closes and hands its result to the home screen.
        idleUntil { home.parentFragmentManager.findFragmentByTag("BatchUpdateTagDialog") == null }
        // Two marks, each now with exactly the one chosen tag.
        assertEquals("${vm.uiState.value}", listOf(listOf("科幻"), listOf("科幻")), marks.map { it.tags })
    }

    @Test
    fun checkedVideosGetTheChosenTags() {
        val store = server.server.store
        val uid = logInReader(app, store).id
        val marks = listOf("千与千寻", "龙猫").map { title ->
            val video = Store.Resource(store.newId(), uid, Store.Kind.VIDEO, 1, title, "", "", "", "", "", "", "",
                emptyList(), created = Instant.EPOCH).also { store.resources[it.id] = it }
            // The video marks start without tags.
            Store.Mark(uid, Store.Kind.VIDEO, video.id, 1, Instant.EPOCH, created = Instant.EPOCH).also { store.marks += it }
        }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Switching the bottom bar item changes the current screen.
        main.binding!!.selectedItemId = R.id.navigation_videohome
        // The tab switch is asynchronous, so the test waits until VideoHomeFragment is the current
        // screen.
        val home = checkNotNull(awaitValue { main.screen() as? VideoHomeFragment })
        awaitValue { home.viewModel.uiState.value.items.takeIf { it.size == 2 } }
        marks.forEach { home.viewModel.handleEvent(VideoHomeEvent.ToggleSelection(it.resourceId)) }
        idleUntil { home.viewModel.uiState.value.checkedIds.size == 2 }
        tapShown("设置标签")
        val dialog = checkNotNull(awaitValue { home.parentFragmentManager.findFragmentByTag("BatchUpdateTagDialog") as? BatchUpdateTagDialog })
        val vm = ViewModelProvider(dialog)[BatchUpdateTagViewModel::class.java]
        vm.handleEvent(BatchUpdateTagEvent.CheckItem("动画"))
        vm.handleEvent(BatchUpdateTagEvent.Submit(false))
        idleUntil { home.parentFragmentManager.findFragmentByTag("BatchUpdateTagDialog") == null }
        // Both video marks end with only 动画.
        assertEquals("${vm.uiState.value}", listOf(listOf("动画"), listOf("动画")), marks.map { it.tags })
    }
}
