package com.tornevia.android.bookbox.batchupdatetag

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.bookhomenew.BookHomeFragment
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.idleUntil
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.screen
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The batch tag editor, opened from the book home for the checked books: the chosen tags replace theirs. */
@RunWith(RobolectricTestRunner::class)
class BatchUpdateTagTest {
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun checkedBooksGetTheChosenTags() {
        val store = server.server.store
        val uid = logInReader(app, store).id
        val marks = listOf("三体", "活着").map { title ->
            val book = Store.Resource(store.newId(), uid, Store.Kind.BOOK, 0, title, "", "", "", "", "", "", "",
                emptyList(), created = Instant.EPOCH).also { store.resources[it.id] = it }
            Store.Mark(uid, Store.Kind.BOOK, book.id, 1, Instant.EPOCH, tags = listOf("旧"), created = Instant.EPOCH).also { store.marks += it }
        }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.screen() as BookHomeFragment
        home.showBatchUpdateTag(ResourceType.BOOK, marks.map { it.resourceId })
        val dialog = checkNotNull(awaitValue { home.parentFragmentManager.findFragmentByTag("BatchUpdateTagDialog") as? BatchUpdateTagDialog })
        val vm = ViewModelProvider(dialog)[BatchUpdateTagViewModel::class.java]
        vm.handleEvent(BatchUpdateTagEvent.CheckItem("科幻"))
        vm.handleEvent(BatchUpdateTagEvent.Submit(false))
        // On success the dialog closes and hands its result to the home screen.
        idleUntil { home.parentFragmentManager.findFragmentByTag("BatchUpdateTagDialog") == null }
        assertEquals("${vm.uiState.value}", listOf(listOf("科幻"), listOf("科幻")), marks.map { it.tags })
    }
}
