package com.tornevia.android.bookbox.watchingtime

import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.presentation.model.UiReadingTimeItem
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.saveScreenshot
import com.tornevia.android.bookbox.testing.screen
import com.tornevia.android.bookbox.videodetail.VideoDetailFragment
import com.tornevia.android.bookbox.videodetail.VideoDetailFragmentDirections
import com.tornevia.android.bookbox.videodetail.VideoDetailPrimaryAction
import com.tornevia.android.bookbox.watchingtimeeditor.WatchingTimeEditor
import com.tornevia.android.bookbox.watchingtimeeditor.WatchingTimeEditorEvent
import java.time.Instant
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A video's watching-time records, opened from the video's page, and its editor. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WatchingTimeTest {
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each use reads the store through the rule instead of once when the test class
     * is built.
     */
    private val store get() = server.server.store

    @Test
    fun recordsOfTheVideoAreListedWithTheirTotals() {
        val uid = logInReader(app, store).id
        val id = store.newId()
        store.resources[id] = Store.Resource(id, uid, Store.Kind.VIDEO, 1, "星际穿越", "", "美国", "", "2014-11-12",
            "", "", "", emptyList(), created = Instant.EPOCH)
        // Times are minutes of the day: 20:00 is 1200 and 21:30 is 1290, so the two records last
        // 90 and 45 minutes.
        val day = LocalDate.of(2024, 3, 2)
        // 20:00-21:30 and, the next day, 19:00-19:45 to the end.
        store.times += Store.TimeRecord(store.newId(), uid, Store.Kind.VIDEO, id, day, 20 * 60, 21 * 60 + 30,
            status = Status.WATCHING.code, review = "")
        store.times += Store.TimeRecord(store.newId(), uid, Store.Kind.VIDEO, id, day.plusDays(1), 19 * 60, 19 * 60 + 45,
            status = Status.COMPLETED.code, review = "看完了")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(NavMainDirections.actionToVideo(id, "星际穿越"))
        awaitValue { main.screen() as? VideoDetailFragment }!!
        // The page's watching-time entry.
        main.navHost().navController.navigate(VideoDetailFragmentDirections.actionToWatchingTime(id))
        val page = awaitValue { main.screen() as? WatchingTimeFragment }!!
        // Three items: one month header over both days, then one row per record.
        val state = awaitValue { page.viewModel.listState.value.takeIf { it.items.size == 3 } }!!
        assertEquals(listOf("2024年3月", "19:00 - 19:45", "20:00 - 21:30"), state.items.map {
            when (it) { is UiReadingTimeItem.DateHeader -> it.title; is UiReadingTimeItem.Item -> it.timeDesc }
        })
        // 90 + 45 = 135 minutes read as 2 hours 15; one record has COMPLETED status; the records
        // fall on two distinct days.
        assertEquals(listOf("2" to "15", 1, "2天"), listOf(state.totalDuration, state.completed, state.daySize))
        // The NATIVE graphics mode on the class lets Robolectric actually draw the view tree that
        // this screenshot saves.
        saveScreenshot(main.window.decorView.rootView, "watching_time")
    }

    @Test
    fun recordAddedFromTheVideoPageReachesTheServer() {
        val uid = logInReader(app, store).id
        val id = store.newId()
        store.resources[id] = Store.Resource(id, uid, Store.Kind.VIDEO, 0, "星际穿越", "", "美国", "", "2014-11-12",
            "", "", "", emptyList(), episodes = 1, created = Instant.EPOCH)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(NavMainDirections.actionToVideo(id, "星际穿越"))
        // Waits past the page's first state until the video's title has loaded.
        val page = awaitValue { (main.screen() as? VideoDetailFragment)?.takeIf { it.viewModel.uiState.value.title == "星际穿越" } }!!
        // The page's "add watching time" action shows the editor over it.
        page.onPrimaryAction(VideoDetailPrimaryAction.CREATE_READING_TIME)
        val editor = awaitValue { page.childFragmentManager.findFragmentByTag("WatchingTimeEditor") as? WatchingTimeEditor }!!
        // The events go in only once the editor's state holds its episode helper.
        awaitValue { editor.vm.uiState.value.episodeHelper.takeIf { it.isNotEmpty() } }!!
        // 20:00-21:30 on 2 March 2024, as the time and date pickers set it.
        editor.vm.handleEvent(WatchingTimeEditorEvent.NewDateTimeTarget(false))
        editor.vm.handleEvent(WatchingTimeEditorEvent.NewTime(21, 30))
        editor.vm.handleEvent(WatchingTimeEditorEvent.NewDateTimeTarget(true))
        editor.vm.handleEvent(WatchingTimeEditorEvent.NewTime(20, 0))
        editor.vm.handleEvent(WatchingTimeEditorEvent.NewDate(LocalDate.of(2024, 3, 2)))
        editor.vm.handleEvent(WatchingTimeEditorEvent.ReviewChange("第二遍"))
        editor.vm.handleEvent(WatchingTimeEditorEvent.Submit)
        val done = awaitValue { editor.vm.actionState.value.takeIf { it.success } }!!
        // The test hands the editor's result to the video page itself, which then shows its
        // success snackbar.
        page.onWatchingTimeEditorSuccess(done.videoId, done.needRefresh)
        val record = store.times.single()
        assertEquals(listOf(id, LocalDate.of(2024, 3, 2), 20 * 60, 21 * 60 + 30, "第二遍"),
            listOf(record.resourceId, record.dateAt, record.startTime, record.endTime, record.review))
        assertEquals("操作成功", page.viewModel.uiState.value.snackbar?.message)
    }

    @Test
    fun twoRecordsOfOneVideoBothSave() {
        val uid = logInReader(app, store).id
        val id = store.newId()
        store.resources[id] = Store.Resource(id, uid, Store.Kind.VIDEO, 0, "星际穿越", "", "美国", "", "2014-11-12",
            "", "", "", emptyList(), episodes = 1, created = Instant.EPOCH)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(NavMainDirections.actionToVideo(id, "星际穿越"))
        val page = awaitValue { (main.screen() as? VideoDetailFragment)?.takeIf { it.viewModel.uiState.value.title == "星际穿越" } }!!
        // Each time: the page's "add watching time" action, the editor's time and date pickers, then submit. The date
        // is set, as the editor starts on the last hour and, late in the day, the new times would make the span cross midnight.
        var last: WatchingTimeEditor? = null
        for (hour in listOf(20, 22)) {
            page.onPrimaryAction(VideoDetailPrimaryAction.CREATE_READING_TIME)
            // The identity check skips the previous round's editor, which may still be found under
            // the same tag.
            val editor = awaitValue {
                (page.childFragmentManager.findFragmentByTag("WatchingTimeEditor") as? WatchingTimeEditor)?.takeIf { it !== last }
            }!!
            awaitValue { editor.vm.uiState.value.episodeHelper.takeIf { it.isNotEmpty() } }!!
            editor.vm.handleEvent(WatchingTimeEditorEvent.NewDateTimeTarget(false))
            editor.vm.handleEvent(WatchingTimeEditorEvent.NewTime(hour + 1, 0))
            editor.vm.handleEvent(WatchingTimeEditorEvent.NewDateTimeTarget(true))
            editor.vm.handleEvent(WatchingTimeEditorEvent.NewTime(hour, 0))
            editor.vm.handleEvent(WatchingTimeEditorEvent.NewDate(LocalDate.of(2024, 3, 2)))
            editor.vm.handleEvent(WatchingTimeEditorEvent.Submit)
            // Stopping on a snackbar as well lets a failed submit end the wait, and the assertion
            // below then prints the editor's state.
            val done = awaitValue { editor.vm.actionState.value.takeIf { it.success || it.snackbar != null } }!!
            assertEquals("${editor.vm.actionState.value}", true, done.success)
            page.onWatchingTimeEditorSuccess(done.videoId, done.needRefresh)
            // Dismissing before the next round lets the next action show a fresh editor.
            editor.dismiss()
            last = editor
        }
        // The starts are sorted, so the order in which the store holds the records does not
        // matter; hours 20 and 22 give 1200 and 1320.
        assertEquals(listOf(20 * 60, 22 * 60), store.times.filter { it.resourceId == id }.map { it.startTime }.sorted())
    }
}
