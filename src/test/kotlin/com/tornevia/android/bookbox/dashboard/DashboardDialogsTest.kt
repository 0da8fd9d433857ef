/*
 * Seeds today's reading sessions for a logged-in reader and opens the dashboard tab. It then shows
 * each dashboard dialog the way the screen's taps would, and checks the figures each dialog's view
 * model builds from the server. openDashboardWithTodaysReading does the shared seeding and waits
 * until the dashboard has its in-progress list, so every dialog opens over loaded data. Each test
 * shows its dialog in the dashboard's child fragment manager under a tag, finds it again by that
 * tag and reads its view model through ViewModelProvider. It waits for non-empty state before
 * asserting, and most tests save a screenshot of the dialog's window.
 */
package com.tornevia.android.bookbox.dashboard

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.data.api.model.ApiGenre
import com.tornevia.android.bookbox.dashboarddate.DashboardDateDialog
import com.tornevia.android.bookbox.dashboarddate.DashboardDateViewModel
import com.tornevia.android.bookbox.dashboardposter.DashboardCalendarPosterDialog
import com.tornevia.android.bookbox.dashboardposter.DashboardCalendarPosterViewModel
import com.tornevia.android.bookbox.dashboardposter.DashboardPosterDialog
import com.tornevia.android.bookbox.dashboardposter.DashboardPosterViewModel
import com.tornevia.android.bookbox.durationcompare.DurationCompareDialog
import com.tornevia.android.bookbox.durationcompare.DurationCompareViewModel
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.idleUntil
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.saveScreenshot
import com.tornevia.android.bookbox.testing.screen
import com.tornevia.android.bookbox.testing.tapShown
import java.time.Instant
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The dialogs the dashboard tab opens: a day of its calendar, the calendar's poster, the duration
 * statistics of its more-actions sheet and the poster of the month's books, each showing what the stand-in server computed from the stored sessions.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DashboardDialogsTest {
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()

    /** Today: 三体 9:00-10:30, then 20:00-20:45 finishing it; 灌篮高手 10:00-10:30. */
    private fun openDashboardWithTodaysReading(): Pair<MainActivity, DashboardFragment> {
        val store = server.server.store
        val uid = logInReader(app, store).id
        // The cover file names given here are what the month-poster test looks for among its
        // items.
        val book = Store.Resource(store.newId(), uid, Store.Kind.BOOK, 0, "三体", "santi.jpg", "中国", "重庆出版社", "2008", "", "",
            "", listOf(ApiGenre(1, "小说", "book")), created = Instant.EPOCH)
        val other = Store.Resource(store.newId(), uid, Store.Kind.BOOK, 2, "灌篮高手", "slamdunk.jpg", "日本", "", "1990", "", "",
            "", emptyList(), created = Instant.EPOCH)
        store.resources[book.id] = book
        store.resources[other.id] = other
        // This mark has status 2 and fullRating 45, and it is the only one: 三体 is the one book the
        // 读完 module counts.
        store.marks += Store.Mark(uid, Store.Kind.BOOK, book.id, 2, Instant.now(), fullRating = 45, created = Instant.now())
        val today = LocalDate.now()
        // Session times are minutes from midnight. 540-630 is 9:00-10:30 (90 min), 1200-1245 is
        // 20:00-20:45 (45 min) and 600-630 is 10:00-10:30 (30 min), 165 minutes in all.
        store.times += Store.TimeRecord(store.newId(), uid, Store.Kind.BOOK, book.id, today, 540, 630, status = 1, review = "")
        store.times += Store.TimeRecord(store.newId(), uid, Store.Kind.BOOK, book.id, today, 1200, 1245, status = 2, review = "")
        store.times += Store.TimeRecord(store.newId(), uid, Store.Kind.BOOK, other.id, today, 600, 630, status = 1, review = "")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the bottom bar item switches tabs. The wait then polls until the nav
        // controller reports the dashboard destination.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.navigation_dashboard
        idleUntil { main.navHost().navController.currentDestination?.id == R.id.navigation_dashboard }
        val dashboard = main.screen() as DashboardFragment
        val vm = ViewModelProvider(dashboard)[DashboardViewModel::class.java]
        // Waiting for the in-progress list means the month's request has returned before any
        // dialog opens.
        idleUntil { vm.uiState.value.watchingItems.isNotEmpty() }
        return main to dashboard
    }

    @Test
    fun aDayOfTheCalendarOpensWhatWasReadThatDay() {
        val (_, dashboard) = openDashboardWithTodaysReading()
        // What the calendar's day cell does when tapped.
        ViewModelProvider(dashboard)[DashboardViewModel::class.java].handleEvent(DashboardEvent.ClickCalendarDate(LocalDate.now()) {
            DashboardDateDialog().show(dashboard.childFragmentManager, "DashboardDateDialog")
        })

        // DialogFragment.show commits a fragment transaction rather than adding the dialog at
        // once, so the test polls for it by tag.
        val dialog = awaitValue { dashboard.childFragmentManager.findFragmentByTag("DashboardDateDialog") as DialogFragment? }!!
        val vm = ViewModelProvider(dialog)[DashboardDateViewModel::class.java]
        // Waits for items. hourItems is then read by hour of day, where hour 9 is filled by the
        // 540-600 part of the first session alone.
        val state = awaitValue { vm.uiState.value.takeIf { it.items.isNotEmpty() } }!!
        // The day's 165 minutes are split into 2 hours and 45 minutes, each as a string.
        assertEquals("2" to "45", state.totalDuration)
        // Per title: 三体 gets 90 + 45 = 135 and 灌篮高手 gets 30, listed in that order.
        assertEquals(listOf("三体" to 135L, "灌篮高手" to 30L), state.items.map { it.title to it.duration })
        // 10:00-10:30 twice fills hour 10; 20:00-20:45 three quarters of hour 20.
        assertEquals(listOf(1f, 1f, 0.75f), listOf(9, 10, 20).map { state.hourItems[it] })
        saveScreenshot(dialog.requireDialog().window!!.decorView, "dashboard-date")
    }

    @Test
    fun theCalendarsShareButtonOpensItsPoster() {
        val (_, dashboard) = openDashboardWithTodaysReading()
        // What the calendar head's share button does; the poster lays out the month's calendar.
        DashboardCalendarPosterDialog().show(dashboard.childFragmentManager, "DashboardCalendarPosterDialog")

        val dialog = awaitValue { dashboard.childFragmentManager.findFragmentByTag("DashboardCalendarPosterDialog") as DialogFragment? }!!
        val vm = ViewModelProvider(dialog)[DashboardCalendarPosterViewModel::class.java]
        val state = awaitValue { vm.uiState.value.takeIf { it.calendarItems.isNotEmpty() } }!!
        // Today's calendar cell sums all three sessions: 90 + 45 + 30 = 165 minutes.
        assertEquals(165L, state.calendarItems.single { it.dateAt == LocalDate.now() }.duration)
        // Waits until the window's root has been laid out with a non-zero height before capturing
        // it.
        idleUntil { dialog.requireDialog().window!!.decorView.height > 0 }
        saveScreenshot(dialog.requireDialog().window!!.decorView, "dashboard-calendar-poster")
    }

    @Test
    fun theMoreSheetOpensTheDurationsOfTheMonth() {
        val (_, dashboard) = openDashboardWithTodaysReading()
        // What the more-actions sheet's duration entry does.
        DurationCompareDialog().show(dashboard.childFragmentManager, "DurationCompareDialog")

        val dialog = awaitValue { dashboard.childFragmentManager.findFragmentByTag("DurationCompareDialog") as DialogFragment? }!!
        val vm = ViewModelProvider(dialog)[DurationCompareViewModel::class.java]
        val state = awaitValue { vm.uiState.value.takeIf { it.currentMonth.isNotEmpty() } }!!
        // The bar title names the current year followed by 年时长统计.
        assertEquals("${LocalDate.now().year}年时长统计", state.barTitle)
        assertEquals(listOf(LocalDate.now().month), state.currentMonth)
        // The month total is the same 165 minutes as the day, shown as 2 hours and 45 minutes.
        assertEquals("2" to "45", state.monthTotalDuration)
        saveScreenshot(dialog.requireDialog().window!!.decorView, "dashboard-duration-compare")
    }

    @Test
    fun theShareButtonOpensThePosterOfTheMonthsBooks() {
        val (_, dashboard) = openDashboardWithTodaysReading()
        // What the top bar's share button does.
        DashboardPosterDialog().show(dashboard.childFragmentManager, "DashboardPosterDialog")

        val dialog = awaitValue { dashboard.childFragmentManager.findFragmentByTag("DashboardPosterDialog") as DialogFragment? }!!
        val vm = ViewModelProvider(dialog)[DashboardPosterViewModel::class.java]
        val state = awaitValue { vm.uiState.value.takeIf { it.items.isNotEmpty() } }!!
        // Both seeded books were read this month, and the default module, 在读, counts them both.
        assertEquals("2", state.countValue)
        // items is a nested list of covers. Flattened into a set, it must be exactly the two
        // seeded cover names.
        assertEquals(setOf("santi.jpg", "slamdunk.jpg"), state.items.flatten().toSet())
        // The poster names the logged-in account's user name.
        assertEquals("reader", state.username)
        saveScreenshot(dialog.requireDialog().window!!.decorView, "dashboard-poster")
    }

    @Test
    fun thePostersModeSheetShowsThePickedModule() {
        val (_, dashboard) = openDashboardWithTodaysReading()
        DashboardPosterDialog().show(dashboard.childFragmentManager, "DashboardPosterDialog")

        val dialog = awaitValue { dashboard.childFragmentManager.findFragmentByTag("DashboardPosterDialog") as DialogFragment? }!!
        val vm = ViewModelProvider(dialog)[DashboardPosterViewModel::class.java]
        // Waits for the poster's first data before using the module sheet.
        awaitValue { vm.uiState.value.takeIf { it.items.isNotEmpty() } }!!
        // The bottom bar's 选择导出模块 opens the sheet: 在读 (every book of the month, shown now) again, then 读完.
        tapShown("选择导出模块")
        tapShown("在读")
        tapShown("选择导出模块")
        tapShown("读完")
        // Picking 读完 clears showAll, and the wait ends on that flag.
        val done = awaitValue { vm.uiState.value.takeIf { !it.showAll } }
        // Only 三体 has the finished mark, so the 读完 count is 1.
        assertEquals("1" to "读完", done?.let { it.countValue to it.subtitle })
        // Back to 在读: the header names it again.
        tapShown("选择导出模块")
        tapShown("在读")
        val all = awaitValue { vm.uiState.value.takeIf { it.showAll } }
        // Once 在读 is picked again, both books are counted.
        assertEquals("2" to "在读", all?.let { it.countValue to it.subtitle })
    }
}
