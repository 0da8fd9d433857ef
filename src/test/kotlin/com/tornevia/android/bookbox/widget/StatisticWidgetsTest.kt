package com.tornevia.android.bookbox.widget

import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.idleUntil
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.widget.calendar.CalendarGlanceWidget
import com.tornevia.android.bookbox.widget.heatmap.HeatMapGlanceWidget
import com.tornevia.android.bookbox.widget.heatmap.dashboardNavigateIntent
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home-screen widgets of a month's reading (heat map, calendar): they show the sessions the
 * server holds for that month, and a tap opens the main screen on the dashboard tab.
 */
@RunWith(RobolectricTestRunner::class)
class StatisticWidgetsTest {
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun heatMapAndCalendarShowTheMonthsReadingAndATapOpensTheDashboard() {
        val store = server.server.store
        val uid = logInReader(app, store).id
        fun book(title: String) = Store.Resource(store.newId(), uid, Store.Kind.BOOK, 0, title, "", "", "", "", "", "", "",
            emptyList(), created = Instant.EPOCH).also { store.resources[it.id] = it }
        // Adds one session whose start and end are minutes of the day, so 540 to 630 is the 90
        // minutes expected on March 5.
        fun read(book: Store.Resource, day: LocalDate, start: Int, end: Int, status: Int) {
            store.times += Store.TimeRecord(store.newId(), uid, Store.Kind.BOOK, book.id, day, start, end, status = status, review = "")
        }
        val threeBody = book("三体")
        val dream = book("红楼梦")
        read(threeBody, LocalDate.of(2024, 3, 5), 540, 630, 1)
        read(threeBody, LocalDate.of(2024, 3, 9), 1200, 1245, 2)
        read(dream, LocalDate.of(2024, 3, 9), 600, 630, 1)
        read(dream, LocalDate.of(2024, 4, 1), 600, 630, 1)
        val march = YearMonth.of(2024, 3)

        val heatMap = runBlocking { HeatMapGlanceWidget().loadState(app, march) }
        // The index is the day minus one, so March 5 holds 90 and March 9 holds 45 plus 30, or 75.
        // Their sum of 165 minutes is the 2小时45分 total, and the 30 minutes of April 1 are left
        // out.
        assertEquals(listOf(90L, 75L), listOf(heatMap.dailyMinutes[4], heatMap.dailyMinutes[8]))
        assertEquals(31, heatMap.dailyMinutes.size)
        assertEquals(listOf("2小时45分", "1", "1"), listOf(heatMap.duration.second, heatMap.completed.second, heatMap.watching.second))

        val calendar = runBlocking { CalendarGlanceWidget().loadState(app, march) }
        // Two March days have sessions, the 5th and the 9th.
        assertEquals("2024年3月 · 阅读2天", calendar.headerTitle)
        // March 9 lists 红楼梦, whose session starts at 600, before 三体, whose session starts at 1200.
        assertEquals(listOf("红楼梦", "三体"), calendar.days[8])

        val opened = Robolectric.buildActivity(MainActivity::class.java, dashboardNavigateIntent(app)).setup().get()
        idleUntil { opened.navHost().navController.currentDestination?.id == R.id.navigation_dashboard }
        assertEquals(R.id.navigation_dashboard, opened.navHost().navController.currentDestination?.id)
    }
}
