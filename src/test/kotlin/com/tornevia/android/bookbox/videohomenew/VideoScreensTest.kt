package com.tornevia.android.bookbox.videohomenew

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.genresquare.GenreSquareFragment
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.saveScreenshot
import com.tornevia.android.bookbox.testing.screen
import com.tornevia.android.bookbox.testing.tapNavigationIcon
import com.tornevia.android.bookbox.testing.tapShown
import com.tornevia.android.bookbox.testing.tapText
import com.tornevia.android.bookbox.userreview.UserVideoReviewFragment
import com.tornevia.android.bookbox.userreview.UserVideoReviewsViewModel
import com.tornevia.android.bookbox.videodetail.VideoDetailFragment
import com.tornevia.android.bookbox.widget.watchinglist.VideoWatchingListGlanceWidget
import com.tornevia.android.bookbox.widget.watchinglist.videoNavigateIntent
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The video screens of a logged-in user: the video tab of the main screen, reached from the
 * bottom bar, and a video's detail page opened from there.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoScreensTest {
    /**
     * The rule's store is what every test seeds and inspects, through server.server.store.
     */
    @get:Rule
    val server = StandInServerRule()

    /** The main screens opened, closed after each test: the start's requests, failed once the server
     * stops, then show no snackbar that would run while the next test sets up. */
    private val opened = mutableListOf<ActivityController<MainActivity>>()

    /**
     * Each controller is taken through pause, stop and destroy in that order, including a second
     * activity started by the widget test.
     */
    @After
    fun closeTheScreens() = opened.forEach { it.pause().stop().destroy() }

    /**
     * The application context serves both the login helper and the widget's loadItems.
     */
    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()

    /** A logged-in reader with two marked videos on the stand-in server; returns their ids. */
    private fun loggedInWithVideos(): Pair<Long, Long> {
        // Everything must be written before openVideoTab, since the tab requests its list as soon
        // as it is created.
        val store = server.server.store
        // The id of the logged-in account owns every resource and mark seeded below, and so does
        // the review in the review test.
        val uid = logInReader(app, store).id
        // Creates one video resource with a fresh store id and marks it for the user with the
        // given status. Across these tests, status 1 appears in the watching list, 2 is counted as
        // finished, and 0 appears under 想看.
        fun video(title: String, status: Int) = store.newId().also { id ->
            store.resources[id] = Store.Resource(id, uid, Store.Kind.VIDEO, 1, title, "", "日本", "", "2001-07-20",
                "一个女孩在神灵的世界里。", "", "", emptyList(), created = Instant.EPOCH)
            store.marks += Store.Mark(uid, Store.Kind.VIDEO, id, status, Instant.EPOCH, created = Instant.EPOCH)
        }
        val watching = video("千与千寻", 1)
        val finished = video("龙猫", 2)
        // The watching id comes first, so callers write (watching, _) to get it.
        return watching to finished
    }

    /** Opens the main screen and its video tab from the bottom bar. */
    private fun openVideoTab(): Pair<MainActivity, VideoHomeFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }.get()
        // Selecting the bottom bar item switches the main screen to the video tab. binding is only
        // non-null once setup() has run.
        main.binding!!.selectedItemId = R.id.navigation_videohome
        // The wait returns null until the tab becomes the current screen, and !! then fails the
        // test.
        return main to awaitValue { main.screen() as? VideoHomeFragment }!!
    }

    @Test
    fun videoTabShowsTheUsersWatchingVideos() {
        loggedInWithVideos()
        val (main, screen) = openVideoTab()
        // The tab opens on the videos being watched; the finished one is counted in the head card.
        val state = awaitValue { screen.viewModel.uiState.value.takeIf { it.items.isNotEmpty() && it.totalCount != "0" } }
        // The full state is printed as the failure message, so a wrong list shows what actually
        // loaded.
        assertEquals("${screen.viewModel.uiState.value}", listOf("千与千寻"), state?.items?.map { it.title })
        // Of the two marked videos, one is finished, so completedCount is "1" and totalCount is
        // "2".
        assertEquals("1" to "2", state!!.completedCount to state.totalCount)
        saveScreenshot(main.window.decorView, "main-videohome")
    }

    @Test
    fun theWantToTabListsOnlyTheWantedVideos() {
        loggedInWithVideos()
        val store = server.server.store
        // single() holds only because logInReader created exactly one account.
        val uid = store.accounts.keys.single()
        val wanted = store.newId()
        store.resources[wanted] = Store.Resource(wanted, uid, Store.Kind.VIDEO, 1, "魔女宅急便", "", "日本", "", "1989-07-29",
            "", "", "", emptyList(), created = Instant.EPOCH)
        // Status 0 places this video in the 想看 list, but not in the watching list.
        store.marks += Store.Mark(uid, Store.Kind.VIDEO, wanted, 0, Instant.EPOCH, created = Instant.EPOCH)
        val (_, screen) = openVideoTab()
        // The videos being watched are cached first; then the 想看 tab is tapped.
        awaitValue { screen.viewModel.uiState.value.items.ifEmpty { null } }
        screen.requireView().tapText("想看")
        val titles = awaitValue {
            // Both conditions are needed: the filter must already be WANT_TO and the new title
            // must be present, so the earlier watching list is never taken as the result.
            screen.viewModel.uiState.value.items.map { it.title }.takeIf { screen.viewModel.filter.status == Status.WANT_TO && "魔女宅急便" in it }
        }
        assertEquals("${screen.viewModel.uiState.value}", listOf("魔女宅急便"), titles)
    }

    @Test
    fun videoDetailShowsTheServersVideo() {
        val (watching, _) = loggedInWithVideos()
        val (main, _) = openVideoTab()
        // Goes straight to the detail destination with the video's id and title, without tapping a
        // cell.
        main.navHost().navController.navigate(NavMainDirections.actionToVideo(watching, "千与千寻"))
        val detail = awaitValue { main.screen() as? VideoDetailFragment }!!
        // Title and metadata may fill in at different times, so the wait requires both.
        val state = awaitValue { detail.viewModel.uiState.value.takeIf { it.data.title.isNotEmpty() && it.metadata.isNotEmpty() } }!!
        assertEquals("千与千寻", state.data.title)
        assertEquals("一个女孩在神灵的世界里。", state.data.desc)
        // Metadata is a list of label-to-value pairs.
        assertTrue(state.metadata.contains("片名:" to "千与千寻"))
        saveScreenshot(main.window.decorView, "main-videodetail")
    }

    @Test
    fun cellActionSheetsDeleteRemovesTheMarkFromTheServerAndTheTab() {
        val (watching, _) = loggedInWithVideos()
        val (_, screen) = openVideoTab()
        awaitValue { screen.viewModel.uiState.value.items.takeIf { it.isNotEmpty() } }
        // The cell's action sheet (the built tab draws it in Compose in place of
        // VideoCellActionDialog): "delete" asks first, then deletes the mark.
        screen.viewModel.handleEvent(VideoHomeEvent.ShowDeletePrompt(listOf(watching)))
        // The cast fails the test if the event opened any dialog other than the delete prompt.
        val prompt = screen.viewModel.actionState.value.dialog as ActionDialog.DeletePrompt
        // Confirming with the prompt's own ids deletes exactly the videos the prompt was asked
        // about.
        screen.viewModel.handleEvent(VideoHomeEvent.ConfirmDeletePrompt(prompt.ids))
        val state = awaitValue { screen.viewModel.uiState.value.takeIf { it.items.isEmpty() } }
        val store = server.server.store
        // A null mark shows that the delete reached the server, not only the local list.
        assertNull(store.mark(store.accounts.keys.single(), Store.Kind.VIDEO, watching))
        assertEquals(emptyList<Any>(), state?.items)
    }

    @Test
    fun theWatchingWidgetsRowOpensTheVideosPage() {
        val (watching, _) = loggedInWithVideos()
        // The tab has stored the marked videos on the device, which the widget lists.
        val (_, screen) = openVideoTab()
        awaitValue { screen.viewModel.uiState.value.items.takeIf { it.isNotEmpty() } }
        // The widget reads the list that the tab stored on the device, and single() expects only
        // the watching video there.
        val row = runBlocking { VideoWatchingListGlanceWidget().loadItems(app) }.single()
        // The intent built from the row opens a new main screen, which should land on that video's
        // detail page.
        val opened = Robolectric.buildActivity(MainActivity::class.java, videoNavigateIntent(app, row)).setup().also { opened += it }.get()
        val page = awaitValue { opened.screen() as? VideoDetailFragment }
        // The page's argument id must be the one the widget row carried.
        assertEquals(watching, page?.args?.id)
    }

    @Test
    fun theReviewButtonOpensMyVideoReviews() {
        val (watching, _) = loggedInWithVideos()
        val store = server.server.store
        // The review is seeded before the tab opens, so the reviews page finds it on its first
        // load.
        store.reviews += Store.Review(store.newId(), store.accounts.keys.single(), Store.Kind.VIDEO, watching, "千寻的成长",
            "不要忘记自己的名字", Instant.EPOCH)
        val (main, screen) = openVideoTab()
        awaitValue { screen.viewModel.uiState.value.items.takeIf { it.isNotEmpty() } }
        tapShown("影评")
        val page = checkNotNull(awaitValue { main.screen() as? UserVideoReviewFragment })
        // ViewModelProvider(page) returns the view model scoped to that fragment, the same
        // instance the page itself uses.
        val vm = ViewModelProvider(page)[UserVideoReviewsViewModel::class.java]
        assertEquals(listOf("千寻的成长"), awaitValue { vm.uiState.value.items.map { it.title }.ifEmpty { null } })
    }

    @Test
    fun theNavigationIconOpensTheGenreSquare() {
        loggedInWithVideos()
        val (main, _) = openVideoTab()
        // The toolbar's navigation icon on the video tab leads to the genre square.
        tapNavigationIcon()
        checkNotNull(awaitValue { main.screen() as? GenreSquareFragment })
    }
}
