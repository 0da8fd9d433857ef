package com.tornevia.android.bookbox.posters

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.bookdetail.BookDetailFragment
import com.tornevia.android.bookbox.bookposter.BookPosterDialog
import com.tornevia.android.bookbox.bookposter.BookPosterViewModel
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.dashboard.DashboardEvent
import com.tornevia.android.bookbox.dashboard.DashboardFragment
import com.tornevia.android.bookbox.dashboard.DashboardViewModel
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.idleUntil
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.saveScreenshot
import com.tornevia.android.bookbox.testing.screen
import com.tornevia.android.bookbox.timelinevideoexcerpt.TimelineVideoExcerptDialog
import com.tornevia.android.bookbox.timelinevideoexcerpt.TimelineVideoExcerptEvent
import com.tornevia.android.bookbox.timelinevideoexcerpt.TimelineVideoExcerptViewModel
import com.tornevia.android.bookbox.videodetail.VideoDetailFragment
import com.tornevia.android.bookbox.videoexcerptposter.VideoExcerptPosterDialog
import com.tornevia.android.bookbox.videoexcerptposter.VideoExcerptPosterViewModel
import com.tornevia.android.bookbox.videoposter.VideoPosterDialog
import com.tornevia.android.bookbox.videoposter.VideoPosterViewModel
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The posters of a book and of a video, each opened from the share action of its page, and of a
 * video excerpt, from the dashboard's excerpts of the month.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResourcePostersTest {
    @get:Rule
    val server = StandInServerRule()

    /**
     * The application Robolectric created for this test, passed to logInReader together with the
     * store.
     */
    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun theShareActionOpensThePosterOfTheVideo() {
        val store = server.server.store
        // The reader's id owns the seeded video and the mark, tying both to the account the app is
        // logged in as.
        val uid = logInReader(app, store).id
        val id = store.newId()
        // The title and description are the two strings the poster state is compared with below.
        // The creation time is fixed at the epoch, so nothing in the test depends on the clock.
        store.resources[id] = Store.Resource(id, uid, Store.Kind.VIDEO, 1, "千与千寻", "", "日本", "", "2001-07-20",
            "一个女孩在神灵的世界里。", "", "", emptyList(), created = Instant.EPOCH)
        // A mark by the reader on this video. This is what turns the page's marked flag true, and
        // later the poster's.
        store.marks += Store.Mark(uid, Store.Kind.VIDEO, id, 2, Instant.EPOCH, created = Instant.EPOCH)

        // setup() takes the activity through create, start and resume, so its nav host exists
        // before the navigation below.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Goes straight to the video page by id, with the title as the route's second argument.
        main.navHost().navController.navigate(NavMainDirections.actionToVideo(id, "千与千寻"))
        // The safe cast yields null until the current screen is the video page, so awaitValue
        // keeps polling until navigation has finished.
        val detail = awaitValue { main.screen() as? VideoDetailFragment }!!
        // Waiting for both a non-empty title and the marked flag means the dialog opens only after
        // the page holds its data and the reader's mark.
        awaitValue { detail.viewModel.uiState.value.takeIf { it.data.title.isNotEmpty() && it.marked } }!!
        // What the top bar's share action does.
        VideoPosterDialog().show(detail.childFragmentManager, "VideoPosterDialog")

        // The dialog is looked up by the tag it was shown under, and it stays null until the
        // fragment manager commits the show.
        val dialog = awaitValue { detail.childFragmentManager.findFragmentByTag("VideoPosterDialog") as DialogFragment? }!!
        // Using the dialog as the owner returns the view model kept in the dialog's own store, so
        // the test reads the same state the dialog renders.
        val vm = ViewModelProvider(dialog)[VideoPosterViewModel::class.java]
        // The poster state counts as loaded once its title is non-empty.
        val state = awaitValue { vm.uiState.value.takeIf { it.data.title.isNotEmpty() } }!!
        // Comparing pairs checks the title and the description in one assertion, and a failure
        // shows both.
        assertEquals("千与千寻" to "一个女孩在神灵的世界里。", state.data.title to state.data.desc)
        assertEquals(true, state.marked)
        // The dialog draws into a window of its own, so the screenshot takes that window's decor
        // view rather than the activity's.
        saveScreenshot(dialog.requireDialog().window!!.decorView, "video-poster")
    }

    @Test
    fun theShareActionOpensThePosterOfTheBook() {
        val store = server.server.store
        val uid = logInReader(app, store).id
        // This book's owner is 0 rather than the reader, and it carries the store's first book
        // genre. Its publisher is one of the fields the poster must show.
        val book = Store.Resource(store.newId(), 0L, Store.Kind.BOOK, 1, "活着", "", "", "作家出版社", "1993",
            "一个人的一生", "", "", listOf(store.bookGenres.first()), created = Instant.EPOCH)
        store.resources[book.id] = book
        // The mark carries a review text, which the poster state exposes as its comment, and a
        // full rating.
        store.marks += Store.Mark(uid, Store.Kind.BOOK, book.id, 2, Instant.EPOCH, review = "好书", fullRating = 8, created = Instant.EPOCH)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(NavMainDirections.actionToBook(book.id, "活着"))
        val detail = awaitValue { main.screen() as? BookDetailFragment }!!
        // Unlike the video page, the book page is polled through getPosterData rather than its
        // view model's state, until that data has a title and the mark.
        awaitValue { detail.getPosterData().takeIf { it.uiDetail.title.isNotEmpty() && it.marked } }!!
        // What the top bar's share action does.
        BookPosterDialog().show(detail.childFragmentManager, "BookPosterDialog")

        val dialog = awaitValue { detail.childFragmentManager.findFragmentByTag("BookPosterDialog") as DialogFragment? }!!
        val vm = ViewModelProvider(dialog)[BookPosterViewModel::class.java]
        val state = awaitValue { vm.uiState.value.takeIf { it.data.title.isNotEmpty() } }!!
        // The publisher from the resource and the review from the mark arrive in the poster's data
        // as publisher and comment.
        assertEquals(Triple("活着", "作家出版社", "好书"), Triple(state.data.title, state.data.publisher, state.data.comment))
        saveScreenshot(dialog.requireDialog().window!!.decorView, "book-poster")
    }

    @Test
    fun theDashboardsVideoExcerptsShareAnExcerptsPoster() {
        val store = server.server.store
        val uid = logInReader(app, store).id
        // The cover file name later appears on the poster as videoAvatar. The also block stores
        // the video under its own id in the same expression.
        val video = Store.Resource(store.newId(), uid, Store.Kind.VIDEO, 1, "霸王别姬", "bawang.jpg", "中国", "", "1993",
            "", "", "", emptyList(), created = Instant.EPOCH).also { store.resources[it.id] = it }
        // The excerpt is dated now, not at the epoch, so it falls in the current month of the
        // dashboard's excerpts. Its rating of 45 is expected on the poster as 4.5, and its title
        // and text are expected as the poster's title and review.
        store.excerpts += Store.Excerpt(store.newId(), uid, Store.Kind.VIDEO, video.id, "", "不疯魔不成活", 3, "", 0, "",
            Instant.now(), rating = 45, title = "程蝶衣")
        // A mark on the video as well, owned by the same reader.
        store.marks += Store.Mark(uid, Store.Kind.VIDEO, video.id, 1, Instant.EPOCH, created = Instant.EPOCH)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The bottom bar is located by id so the tab can be switched the way a tap would switch
        // it.
        val bottomBar = main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!
        // The video is not on the device (the video tab never opened): the poster asks the server for it.
        bottomBar.selectedItemId = R.id.navigation_dashboard
        // idleUntil runs the app until the controller reports the dashboard destination; only then
        // is the current screen the dashboard fragment.
        idleUntil { main.navHost().navController.currentDestination?.id == R.id.navigation_dashboard }
        val dashboard = main.screen() as DashboardFragment
        val vm = ViewModelProvider(dashboard)[DashboardViewModel::class.java]
        // The dashboard's excerpts are kept per resource type. Switching to video and then waiting
        // for a count of one confirms the seeded excerpt was loaded.
        vm.handleEvent(DashboardEvent.SwitchResourceType(ResourceType.VIDEO))
        idleUntil { vm.uiState.value.resourceType == ResourceType.VIDEO && vm.uiState.value.excerptCount == 1 }
        // What the excerpt card does on the video side.
        TimelineVideoExcerptDialog().show(dashboard.childFragmentManager, "TimelineVideoExcerptDialog")
        // The excerpt sheet is shown in the dashboard's child fragment manager, so it is looked up
        // there by its tag.
        val excerpts = awaitValue { dashboard.childFragmentManager.findFragmentByTag("TimelineVideoExcerptDialog") as? TimelineVideoExcerptDialog }!!
        val excerptsVm = ViewModelProvider(excerpts)[TimelineVideoExcerptViewModel::class.java]
        // The sheet's first item is the seeded excerpt, with its title and text exposed as
        // item.title and item.review.
        val item = awaitValue { excerptsVm.uiState.value.items.firstOrNull() }!!
        assertEquals("程蝶衣" to "不疯魔不成活", item.title to item.review)

        // The excerpt sheet's share button.
        excerptsVm.handleEvent(TimelineVideoExcerptEvent.ClickShare(item) {
            VideoExcerptPosterDialog().show(excerpts.childFragmentManager, "VideoExcerptPosterDialog")
        })
        val poster = awaitValue { excerpts.childFragmentManager.findFragmentByTag("VideoExcerptPosterDialog") as? VideoExcerptPosterDialog }!!
        val posterVm = ViewModelProvider(poster)[VideoExcerptPosterViewModel::class.java]
        // actionLoading turning false marks the end of the poster's load, including the request
        // for the video.
        val state = awaitValue { posterVm.uiState.value.takeIf { !it.actionLoading } }!!
        // 4.5f is the stored rating 45 divided by ten. videoTitle and videoAvatar come from the
        // video, while the other three values come from the excerpt.
        assertEquals(listOf("程蝶衣", 4.5f, "不疯魔不成活", "霸王别姬", "bawang.jpg"), listOf(state.title, state.rating, state.review, state.videoTitle, state.videoAvatar))
        // A null snackbar means the poster's load raised no message.
        assertEquals(null, state.snackbar)
        saveScreenshot(poster.requireDialog().window!!.decorView, "video-excerpt-poster")
    }
}
