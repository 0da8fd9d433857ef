/*
 * Covers the milestone tab and the pages it opens: the statistics page, the share poster dialog
 * and the list filter dialog. A separate test checks which completed items the tab lists. The
 * shared setup seeds a reader, a completed book with a tag, a genre and one 90-minute session, and
 * a book still being read. It then opens the tab and waits for its book list. Each test triggers a
 * page as its button would, without tapping, and reads the view model scoped to the opened
 * fragment or dialog.
 */
package com.tornevia.android.bookbox.milestone

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.data.api.model.ApiGenre
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.milestoneposter.MilestonePosterDialog
import com.tornevia.android.bookbox.milestoneposter.MilestonePosterViewModel
import com.tornevia.android.bookbox.milestonestats.MilestoneStatsFragment
import com.tornevia.android.bookbox.milestonestats.MilestoneStatsViewModel
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.idleUntil
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.saveScreenshot
import com.tornevia.android.bookbox.testing.screen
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
 * What the milestone tab opens: the statistics page, the poster of the completed books and the
 * filter of a list, each from what the reader completed on the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MilestonePagesTest {
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()

    /** 三体 completed (tagged 科幻, 90 minutes), 球状闪电 still being read. */
    private fun openMilestoneTab(): Pair<MainActivity, MilestoneFragment> {
        val store = server.server.store
        val uid = logInReader(app, store).id
        // The genre here is what the statistics page counts under bookGenre, and the cover file
        // name is what the poster pairs with the title.
        val done = Store.Resource(store.newId(), uid, Store.Kind.BOOK, 0, "三体", "santi.jpg", "中国", "重庆出版社", "2008", "", "",
            "", listOf(ApiGenre(1, "小说", "book")), created = Instant.EPOCH)
        val reading = Store.Resource(store.newId(), uid, Store.Kind.BOOK, 0, "球状闪电", "", "中国", "四川科技", "2005", "", "",
            "", emptyList(), created = Instant.EPOCH)
        store.resources[done.id] = done
        store.resources[reading.id] = reading
        // The tag and the 2024 finish date feed the statistics tag count and the filter's tag and
        // year choices.
        store.marks += Store.Mark(uid, Store.Kind.BOOK, done.id, 2, Instant.parse("2024-03-07T10:00:00Z"), fullRating = 45,
            tags = listOf("科幻"), created = Instant.EPOCH)
        // This mark has another status and the current time, and the poster and filter results
        // show it is left out of what counts as completed.
        store.marks += Store.Mark(uid, Store.Kind.BOOK, reading.id, 1, Instant.now(), created = Instant.EPOCH)
        // Start and end are minutes of the day, so 540 to 630 is a 90-minute session on the finish
        // date.
        store.times += Store.TimeRecord(store.newId(), uid, Store.Kind.BOOK, done.id, LocalDate.of(2024, 3, 7), 540, 630, status = 2, review = "")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.navigation_milestone
        // Idling until the tab is the current destination makes main.screen() below return the
        // milestone fragment; the cast would fail otherwise.
        idleUntil { main.navHost().navController.currentDestination?.id == R.id.navigation_milestone }
        val tab = main.screen() as MilestoneFragment
        val vm = ViewModelProvider(tab)[MilestoneViewModel::class.java]
        // Returning only once the book list is filled means every caller starts with the tab's
        // data loaded.
        idleUntil { vm.uiState.value.bookItems.isNotEmpty() }
        return main to tab
    }

    @Test
    fun theChartButtonOpensTheStatisticsOfWhatWasCompleted() {
        val (main, tab) = openMilestoneTab()
        // What the top bar's statistics button does.
        tab.findNavController().navigate(MilestoneFragmentDirections.actionToMilestoneStats())

        // Waiting for the destination makes the cast to MilestoneStatsFragment see the new page
        // rather than the tab.
        idleUntil { main.navHost().navController.currentDestination?.id == R.id.milestoneStatsFragment }
        val stats = main.screen() as MilestoneStatsFragment
        val vm = ViewModelProvider(stats)[MilestoneStatsViewModel::class.java]
        // Each entry pairs a label with its display text: the label followed by a count, here 1
        // for the single completed book.
        val state = awaitValue { vm.uiState.value.takeIf { it.bookTag.isNotEmpty() } }!!
        assertEquals(listOf("科幻" to "科幻 1"), state.bookTag)
        assertEquals(listOf("小说" to "小说 1"), state.bookGenre)
        saveScreenshot(main.window.decorView, "milestone-stats")
    }

    @Test
    fun theShareButtonOpensThePosterOfTheCompletedBooks() {
        val (_, tab) = openMilestoneTab()
        // What the top bar's share button does.
        MilestonePosterDialog().show(tab.childFragmentManager, "MilestonePosterDialog")

        // The dialog is found by the tag it was shown under, in the tab's child fragment manager.
        val dialog = awaitValue { tab.childFragmentManager.findFragmentByTag("MilestonePosterDialog") as DialogFragment? }!!
        val vm = ViewModelProvider(dialog)[MilestonePosterViewModel::class.java]
        // The state is read only once loading has ended, so bookSize and bookItems hold their
        // final values.
        val state = awaitValue { vm.uiState.value.takeIf { !it.actionLoading } }!!
        // One book, not two: the book still being read is not on the poster.
        assertEquals(1, state.bookSize)
        // bookItems is a list of rows, so it is flattened before each entry's cover and title are
        // compared.
        assertEquals(listOf("santi.jpg" to "三体"), state.bookItems.flatten().map { it.first to it.second })
        assertEquals("reader", state.username)
        saveScreenshot(dialog.requireDialog().window!!.decorView, "milestone-poster")
    }

    @Test
    fun theFilterOffersWhatWasCompletedAndNarrowsTheList() {
        val (_, tab) = openMilestoneTab()
        // What the book list's filter button does.
        ViewModelProvider(tab)[MilestoneViewModel::class.java].handleEvent(MilestoneEvent.ClickFilter(ResourceType.BOOK) {
            // ClickFilter carries the code that opens the dialog and the view model runs it; the
            // test passes the same code the button would.
            MilestoneFilterDialog().show(tab.childFragmentManager, "MilestoneFilterDialog")
        })

        val dialog = awaitValue { tab.childFragmentManager.findFragmentByTag("MilestoneFilterDialog") as MilestoneFilterDialog? }!!
        // The filter offers only what the seed data has: the one tag and the year 2024 of the
        // completed book.
        val state = awaitValue { dialog.vm.uiState.value.takeIf { it.tagItems.isNotEmpty() } }!!
        assertEquals(listOf("科幻") to listOf(2024), state.tagItems to state.yearItems)
        saveScreenshot(dialog.requireDialog().window!!.decorView, "milestone-filter")
        // A year nothing was completed in, submitted as the form's confirm button does.
        dialog.vm.handleEvent(MilestoneFilterEvent.ChangeYear(2023))
        // Submit receives the confirm code, which hands the result to the tab's listener and
        // dismisses the dialog; the tab learns of the filter only through that listener.
        dialog.vm.handleEvent(MilestoneFilterEvent.Submit { dialog.listener.onMilestoneFilterSuccess(it); dialog.dismiss() })

        // A new provider lookup returns the same tab-scoped view model; bookIsFilter shows the
        // filtered list is in place.
        val tabState = awaitValue { ViewModelProvider(tab)[MilestoneViewModel::class.java].uiState.value.takeIf { it.bookIsFilter } }!!
        // Nothing was completed in 2023, so the filtered book list is empty.
        assertEquals(emptyList<Any>(), tabState.bookItems)
    }

    @Test
    fun theTabListsCompletedBooksWithAndWithoutSessionsAndVideos() {
        val store = server.server.store
        val uid = logInReader(app, store).id
        // Each call stores a resource and a completed mark for it, so all three items count as
        // completed; only the kind and title vary.
        fun done(kind: Store.Kind, title: String) = Store.Resource(store.newId(), uid, kind, 0, title, "", "中国", "", "", "", "",
            "", emptyList(), created = Instant.EPOCH).also {
            store.resources[it.id] = it
            store.marks += Store.Mark(uid, kind, it.id, 2, Instant.parse("2024-03-07T10:00:00Z"), created = Instant.EPOCH)
        }
        val timed = done(Store.Kind.BOOK, "三体")
        done(Store.Kind.BOOK, "活着")
        done(Store.Kind.VIDEO, "龙猫")
        // Only 三体 gets a session, so the expected list shows whether a completed book without one
        // is still listed.
        store.times += Store.TimeRecord(store.newId(), uid, Store.Kind.BOOK, timed.id, LocalDate.of(2024, 3, 7), 540, 630, status = 2, review = "")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.navigation_milestone
        idleUntil { main.navHost().navController.currentDestination?.id == R.id.navigation_milestone }
        val vm = ViewModelProvider(main.screen())[MilestoneViewModel::class.java]
        // 活着 has no reading session; the book and video lists are stored by separate requests.
        val state = awaitValue { vm.uiState.value.takeIf { it.bookItems.size == 2 && it.videoItems.isNotEmpty() || it.snackbarState != null } }
        // The state's text is the failure message; books are compared as a set so their order is
        // not checked, videos as a one-entry list.
        assertEquals("$state", setOf("三体", "活着") to listOf("龙猫"),
            state?.bookItems?.map { it.title }?.toSet() to state?.videoItems?.map { it.title })
    }
}
