/*
 * Opens a seeded book's detail page and follows its reading-time entry. It then checks the list
 * the reading-time view model builds from one stored session: a month header followed by the
 * session's time range. The store is seeded before MainActivity is built, and the list is read
 * from listState once it holds both entries.
 */
package com.tornevia.android.bookbox.readingtime

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.bookdetail.BookDetailFragment
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.presentation.model.UiReadingTimeItem
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.screen
import java.time.Instant
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A book's reading-time records, opened from the book's page. */
@RunWith(RobolectricTestRunner::class)
class ReadingTimeTest {
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each use reads the rule's current store rather than one captured when the test
     * object is built.
     */
    private val store get() = server.server.store

    @Test
    fun theBookPageOpensItsReadingRecords() {
        val uid = logInReader(app, store).id
        val id = store.newId()
        store.resources[id] = Store.Resource(id, uid, Store.Kind.BOOK, 0, "三体", "", "中国", "重庆出版社", "2008",
            "", "", "", emptyList(), created = Instant.EPOCH)
        // Times are minutes of the day: 9 * 60 is 09:00 and 10 * 60 + 30 is 10:30, the range the
        // item shows.
        store.times += Store.TimeRecord(store.newId(), uid, Store.Kind.BOOK, id, LocalDate.of(2024, 3, 7), 9 * 60, 10 * 60 + 30,
            status = Status.WATCHING.code, review = "")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(NavMainDirections.actionToBook(id))
        val book = awaitValue { main.screen() as? BookDetailFragment }!!
        // The page's reading-time entry.
        book.gotoReadingTime()
        val page = awaitValue { main.screen() as? ReadingTimeFragment }!!
        val vm = ViewModelProvider(page)[ReadingTimeViewModel::class.java]
        // Two entries are expected: the date header and the single session under it.
        val state = awaitValue { vm.listState.value.takeIf { it.items.size == 2 } }!!
        // The header is per month, so the 2024-03-07 session appears under its year and month
        // only, followed by its formatted time range.
        assertEquals(listOf("2024年3月", "09:00 - 10:30"), state.items.map {
            when (it) { is UiReadingTimeItem.DateHeader -> it.title; is UiReadingTimeItem.Item -> it.timeDesc }
        })
    }
}
