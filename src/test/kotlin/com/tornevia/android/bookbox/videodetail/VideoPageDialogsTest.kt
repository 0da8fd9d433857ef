package com.tornevia.android.bookbox.videodetail

import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.searchvideoseries.SearchSeriesEvent
import com.tornevia.android.bookbox.searchvideoseries.SearchVideoSeriesDialog
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.screen
import com.tornevia.android.bookbox.videomark.VideoMarkDialog
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The dialogs a video's page opens over itself (part 07): its mark, and the series search. */
@RunWith(RobolectricTestRunner::class)
class VideoPageDialogsTest {
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()
    private val store get() = server.server.store

    /** A logged-in reader's marked video, its page opened as the video tab opens it. */
    private fun openVideoPage(): Pair<Long, VideoDetailFragment> {
        val uid = logInReader(app, store).id
        val id = store.newId()
        store.resources[id] = Store.Resource(id, uid, Store.Kind.VIDEO, 1, "千与千寻", "", "日本", "", "2001-07-20",
            "", "", "", emptyList(), created = Instant.EPOCH)
        store.marks += Store.Mark(uid, Store.Kind.VIDEO, id, Status.COMPLETED.code, Instant.EPOCH, review = "好看",
            fullRating = 45, tags = listOf("动画"), created = Instant.EPOCH)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(NavMainDirections.actionToVideo(id, "千与千寻"))
        val page = awaitValue { main.screen() as? VideoDetailFragment }!!
        awaitValue { page.viewModel.uiState.value.takeIf { it.marked } }
        return id to page
    }

    @Test
    fun markDialogShowsTheVideosMark() {
        val (_, page) = openVideoPage()
        // The mark card's button shows the dialog over the page.
        VideoMarkDialog().show(page.childFragmentManager, VideoMarkDialog::class.java.simpleName)
        val dialog = awaitValue { page.childFragmentManager.findFragmentByTag("VideoMarkDialog") as? VideoMarkDialog }!!
        val state = awaitValue { dialog.vm.uiState.value.takeIf { it.showActionDelete } }
        assertEquals(listOf(Status.COMPLETED, "好看", listOf("动画")), listOf(state?.status, state?.review, state?.checkedTags))
    }

    @Test
    fun seriesSearchAddsTheVideoToTheChosenSeries() {
        val ghibli = Store.Series(store.newId(), 0, "吉卜力", "", "", 1, Instant.EPOCH, Instant.EPOCH)
        store.series += listOf(ghibli, Store.Series(store.newId(), 0, "新海诚", "", "", 1, Instant.EPOCH, Instant.EPOCH))
        val (id, page) = openVideoPage()
        // "Add to series" in the page's action sheet shows the search dialog over the page.
        SearchVideoSeriesDialog().show(page.childFragmentManager, "SearchVideoSeriesDialog")
        val dialog = awaitValue { page.childFragmentManager.findFragmentByTag("SearchVideoSeriesDialog") as? SearchVideoSeriesDialog }!!
        dialog.vm.handleEvent(SearchSeriesEvent.Search("吉卜"))
        val found = awaitValue { dialog.vm.uiState.value.items.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("吉卜力"), found?.map { it.name })
        dialog.vm.handleEvent(SearchSeriesEvent.Submit(ghibli.id))
        awaitValue { dialog.vm.uiState.value.success.takeIf { it } }
        assertEquals(listOf(id), ghibli.videos)
    }
}
