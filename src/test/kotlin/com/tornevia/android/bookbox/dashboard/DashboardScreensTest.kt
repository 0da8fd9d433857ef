package com.tornevia.android.bookbox.dashboard

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.data.api.model.ApiGenre
import com.tornevia.android.bookbox.common.domain.model.User
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.milestone.MilestoneViewModel
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.usertagbooks.UserTagBooksFragment
import java.io.File
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The dashboard and milestone tabs, opened from the main screen's bottom bar by a logged-in user,
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DashboardScreensTest {
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()

    // Opened once the rule has pointed the app at the stand-in server.
    private val main by lazy {
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }
    /**
     * Looked up once, on first use. It reads main, so touching it also builds the activity.
     */
    private val navHost by lazy { main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment }

    /**
     * The fragment the nav host shows now; the !! throws if no destination fragment is primary
     * yet.
     */
    private fun screen(): Fragment = navHost.childFragmentManager.primaryNavigationFragment!!

    /**
     * Reified so that a call names only the type. It returns the fragment-scoped instance the
     * screen itself uses.
     */
    private inline fun <reified T : ViewModel> viewModelOf(fragment: Fragment): T = ViewModelProvider(fragment)[T::class.java]

    /** Logs a reader in: an account on the server and its token stored in the app. */
    private fun logIn(store: Store): Long {
        // The fixed id 1 is shared by the account and the token entry on the server, so requests
        // sent with the token resolve to this user.
        val uid = 1L
        store.accounts[uid] = Store.Account(uid, "reader@example.com", "secret1", "reader", "", Instant.EPOCH)
        store.tokens["token"] = uid
        val user = User(uid, "reader", "", Instant.EPOCH, false, Instant.EPOCH, "", null)
        // runBlocking holds the test until the user and the token are saved in the app, before any
        // screen asks for them.
        runBlocking { app.appearanceRepository.setUser(user, "token", "2099-01-01T00:00:00Z", 1) }
        return uid
    }

    /** Runs the main looper until the condition holds; the requests run off it. */
    private fun idleUntil(condition: () -> Boolean) {
        // Runs at most 3000 rounds with a 10 ms sleep each, about 30 s. If the condition never
        // holds, it returns without failing, and the assertions that follow report the mismatch.
        repeat(3000) {
            // Running the queued main-thread work each round lets results posted back from the
            // background requests reach the view models.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
    }

    private fun saveScreenshot(name: String) {
        val root: View = main.window.decorView
        // Width and height are raised to at least 1 because Bitmap.createBitmap rejects zero
        // sizes, which a root that has not been laid out would give.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The screenshot.dir system property picks the folder, falling back to target/screenshots.
        // mkdirs creates the folder if it is missing.
        val dir = File(System.getProperty("screenshot.dir") ?: "target/screenshots").apply { mkdirs() }
        // PNG is lossless, so the quality value of 100 has no effect. use closes the stream after
        // writing.
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun dashboardTabShowsTheMonthComputedFromTheStoredSessions() {
        val store = server.server.store
        val uid = logIn(store)
        val book = Store.Resource(store.newId(), uid, Store.Kind.BOOK, 0, "三体", "", "中国", "重庆出版社", "2008", "", "",
            "", listOf(ApiGenre(1, "小说", "book")), created = Instant.EPOCH)
        val other = Store.Resource(store.newId(), uid, Store.Kind.BOOK, 2, "灌篮高手", "", "日本", "", "1990", "", "",
            "", emptyList(), created = Instant.EPOCH)
        store.resources[book.id] = book
        store.resources[other.id] = other
        // A mark with status 2 and fullRating 45 on 三体, which the tab shows as a rating of 4.5.
        store.marks += Store.Mark(uid, Store.Kind.BOOK, book.id, 2, Instant.now(), fullRating = 45, created = Instant.now())
        val today = LocalDate.now()
        // 9:00-10:30 reading, then 20:00-20:45 finishing it; 30 minutes of the other book.
        store.times += Store.TimeRecord(store.newId(), uid, Store.Kind.BOOK, book.id, today, 540, 630, status = 1, review = "")
        store.times += Store.TimeRecord(store.newId(), uid, Store.Kind.BOOK, book.id, today, 1200, 1245, status = 2, review = "")
        store.times += Store.TimeRecord(store.newId(), uid, Store.Kind.BOOK, other.id, today, 600, 630, status = 1, review = "")
        // A session of last year is not in this month's figures.
        store.times += Store.TimeRecord(store.newId(), uid, Store.Kind.BOOK, other.id, today.minusYears(1), 600, 700, status = 1, review = "")

        main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.navigation_dashboard
        idleUntil { navHost.navController.currentDestination?.id == R.id.navigation_dashboard }
        val vm = viewModelOf<DashboardViewModel>(screen())
        // The in-progress list fills only after the month's request returns, so the figures below
        // are read from loaded state.
        idleUntil { vm.uiState.value.watchingItems.isNotEmpty() }

        val state = vm.uiState.value
        // Only this month's sessions count: 90 + 45 + 30 = 165 minutes, shown as hours "2" and
        // minutes "45". Last year's 100 minutes are left out.
        assertEquals("2" to "45", state.totalDuration)
        assertEquals(listOf("三体", "灌篮高手"), state.watchingItems.map { it.title })
        // Only 三体 has a finished mark, and its 45 appears as 4.5.
        assertEquals(listOf("三体" to 4.5f), state.completedItems.map { it.title to it.rating })
        // The four book types follow the resources' type field from 0 to 3. The expected counts, 2
        // and 1, match the number of sessions of type-0 三体 and type-2 灌篮高手, not the number of
        // books.
        assertEquals(listOf("图书" to "2", "网文" to "0", "漫画" to "1", "轻小说" to "0"), state.bookTypeItems)
        saveScreenshot("main-dashboard")

        // A tag of the month's books opens the books with that tag, as its onClickTag navigates.
        navHost.navController.navigate(DashboardFragmentDirections.actionToTagBooks("科幻"))
        // Waits for the tag screen, then checks that the tag arrived as its argument.
        idleUntil { screen() is UserTagBooksFragment }
        assertEquals("科幻", screen().requireArguments().getString("tag"))
    }

    @Test
    fun aMonthPickedWhileAnotherYearLoadsShowsThatMonthsFigures() {
        val store = server.server.store
        val uid = logIn(store)
        val book = Store.Resource(store.newId(), uid, Store.Kind.BOOK, 0, "三体", "", "中国", "重庆出版社", "2008", "", "",
            "", listOf(ApiGenre(1, "小说", "book")), created = Instant.EPOCH)
        store.resources[book.id] = book
        val today = LocalDate.now()
        val aYearAgo = today.minusYears(1)
        // 9:00-10:30 today and a year ago today; nothing in the other months of last year.
        store.times += Store.TimeRecord(store.newId(), uid, Store.Kind.BOOK, book.id, today, 540, 630, status = 1, review = "")
        store.times += Store.TimeRecord(store.newId(), uid, Store.Kind.BOOK, book.id, aYearAgo, 540, 630, status = 1, review = "")

        main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.navigation_dashboard
        idleUntil { navHost.navController.currentDestination?.id == R.id.navigation_dashboard }
        val vm = viewModelOf<DashboardViewModel>(screen())
        idleUntil { vm.uiState.value.watchingItems.isNotEmpty() }

        // Last year is chosen, and before its figures come another month of it is picked.
        val otherMonth = if (aYearAgo.monthValue == 1) 2 else 1
        // Picks last year. otherMonth is any month of that year other than the one with a session:
        // a year ago in March gives 1, and a year ago in January gives 2, so the picked month has
        // no reading.
        vm.handleEvent(DashboardEvent.ChangeYear(aYearAgo.year))
        // As a user's next tap would, the pick follows the frames in which the calendar takes the new year and reports
        // the month it then shows, well before the year's request is sent (300 ms).
        repeat(15) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        // Fifteen 16 ms frames advance the clock by 240 ms, under the 300 ms delay, so this month
        // pick lands while the year's request is still pending.
        vm.handleEvent(DashboardEvent.SelectMonth(otherMonth))
        // The wait needs both the heat map moved to last year and no action loading, so it ends
        // only after the year's figures have arrived.
        val state = awaitValue { vm.uiState.value.takeIf { it.heatMapStartDate.year == aYearAgo.year && !it.actionLoading } }!!
        // The picked month must survive the year's load. With no sessions in it, the in-progress
        // list is empty and the total is an empty hour string with 0 minutes.
        assertEquals(otherMonth, state.currentChipValue)
        assertEquals(emptyList<String>(), state.watchingItems.map { it.title })
        assertEquals("" to "0", state.totalDuration)
    }

    @Test
    fun milestoneTabShowsWhatTheReaderCompleted() {
        val store = server.server.store
        val uid = logIn(store)
        val done = Store.Resource(store.newId(), uid, Store.Kind.BOOK, 0, "三体", "", "中国", "重庆出版社", "2008", "", "",
            "", listOf(ApiGenre(1, "小说", "book")), created = Instant.EPOCH)
        val reading = Store.Resource(store.newId(), uid, Store.Kind.BOOK, 0, "球状闪电", "", "中国", "四川科技", "2005", "", "",
            "", emptyList(), created = Instant.EPOCH)
        store.resources[done.id] = done
        store.resources[reading.id] = reading
        // A finished mark (status 2) with a tag and a rating of 45; its date is the one the
        // milestone shows.
        store.marks += Store.Mark(uid, Store.Kind.BOOK, done.id, 2, Instant.parse("2024-03-07T10:00:00Z"), fullRating = 45,
            tags = listOf("科幻"), created = Instant.EPOCH)
        // A mark with status 1. The milestone must leave this book out, so single() below finds
        // only 三体.
        store.marks += Store.Mark(uid, Store.Kind.BOOK, reading.id, 1, Instant.now(), created = Instant.EPOCH)
        // One finishing session, on the same calendar day as the finished mark.
        store.times += Store.TimeRecord(store.newId(), uid, Store.Kind.BOOK, done.id, LocalDate.of(2024, 3, 7), 540, 630, status = 2, review = "")

        main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.navigation_milestone
        idleUntil { navHost.navController.currentDestination?.id == R.id.navigation_milestone }
        val vm = viewModelOf<MilestoneViewModel>(screen())
        // The milestone's list fills only after its request returns.
        idleUntil { vm.uiState.value.bookItems.isNotEmpty() }

        val item = vm.uiState.value.bookItems.single()
        // The date is formatted as year/month/day without leading zeros.
        assertEquals("三体" to "2024/3/7", item.title to item.dateAt)
        assertEquals(4.5f, item.rating)
        saveScreenshot("main-milestone")
    }
}
