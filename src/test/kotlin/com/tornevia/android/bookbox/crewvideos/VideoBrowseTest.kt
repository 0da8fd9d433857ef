/*
 * Seeds three videos, two of which share a director and a genre, opens the first one's page, then
 * navigates to the crew member's and the genre's list screens. Each screen must list exactly the
 * two matching videos. openVideoPage does the shared seeding and opening and returns the user id
 * and the activity. The tests then drive the target screen's view model. On the crew page the test
 * also toggles following and reads the result back from the store.
 */
package com.tornevia.android.bookbox.crewvideos

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.common.data.api.model.ApiGenre
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoCrew
import com.tornevia.android.bookbox.genrevideos.GenreVideoListFragment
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
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A crew member's page and a genre's page, opened from a video's page as its
 * crew and genre taps do; each lists the videos of the server that name the crew member / genre.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoBrowseTest {
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()
    private val store get() = server.server.store

    /**
     * The director that two of the three videos name. Its id, 101, is used by the crew navigation
     * and by the follow check.
     */
    private val director = ApiVideoCrew(101, null, "宫崎骏", "", "日本动画导演", null, "", 0, "导演", "导演", 0, null)
    // Genres of the server's genre list (the app stores that list and lists a genre's videos by it).
    private val anime = ApiGenre(103, "动画", "video")

    /**
     * Builds a video resource with a fresh id, stores it under that id and returns it. Only the
     * owner, title, crew and genres vary between the videos.
     */
    private fun video(owner: Long, title: String, crew: List<ApiVideoCrew>, genre: List<ApiGenre>) =
        Store.Resource(store.newId(), owner, Store.Kind.VIDEO, 1, title, "", "日本", "", "2001-07-20", "", "", "",
            genre, crew = crew, created = Instant.EPOCH).also { store.resources[it.id] = it }

    /** A logged-in reader on the page of "千与千寻"; two more videos, one by the same director. */
    private fun openVideoPage(): Pair<Long, MainActivity> {
        val uid = logInReader(app, store).id
        val first = video(uid, "千与千寻", listOf(director), listOf(anime))
        video(uid, "龙猫", listOf(director), listOf(anime))
        // This video has no crew and a genre whose id, 101, equals the director's. The crew page
        // must still list only the two videos with the director in their crew, so crew ids and
        // genre ids have to be looked up separately.
        video(uid, "教父", emptyList(), listOf(ApiGenre(101, "剧情", "video")))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(NavMainDirections.actionToVideo(first.id, "千与千寻"))
        // Waits for the page to show before returning, so the tests navigate away from a settled
        // video page.
        checkNotNull(awaitValue { main.screen() as? VideoDetailFragment })
        return uid to main
    }

    @Test
    fun crewPageListsTheCrewMembersVideosAndFollowsThem() {
        val (uid, main) = openVideoPage()
        main.navHost().navController.navigate(VideoDetailFragmentDirections.actionToCrewVideos(101, "宫崎骏"))
        val page = checkNotNull(awaitValue { main.screen() as? CrewVideosFragment })
        val vm = ViewModelProvider(page)[CrewVideosViewModel::class.java]
        val titles = awaitValue {
            // Both the totals and the loaded items must reach 2, so a count alone or a partial
            // page does not end the wait. For example, totals of 2 with one item loaded keeps
            // polling.
            vm.listState.value.takeIf { it.totals == 2 && it.items.size == 2 }?.items?.map { it.title }?.toSet()
        }
        // The list state goes into the failure message, showing what the list held when the titles
        // differ.
        assertEquals("${vm.listState.value}", setOf("千与千寻", "龙猫"), titles)
        assertEquals("日本动画导演", vm.listState.value.celebrity.intro)
        saveScreenshot(main.window.decorView, "crew-videos")

        // Following goes through the view model's event. The wait then watches the celebrity's
        // flag and prints the action state if the flag never flips.
        vm.handleEvent(CrewVideosEvent.ToggleFollowCrew)
        checkNotNull(awaitValue { vm.listState.value.celebrity.takeIf { it.isFollowing } }) { "${vm.actionState.value}" }
        // The server keeps follows per user id; here the set holds only the director's id.
        assertEquals(setOf(101L), store.followedCrew[uid])
    }

    @Test
    fun genrePageListsTheGenresVideos() {
        val (_, main) = openVideoPage()
        main.navHost().navController.navigate(VideoDetailFragmentDirections.actionToGenreVideos(103, "动画"))
        val page = checkNotNull(awaitValue { main.screen() as? GenreVideoListFragment })
        val titles = awaitValue {
            // As on the crew page, only 千与千寻 and 龙猫 carry genre 103. 教父's genre has a different
            // id.
            page.viewModel.listState.value.takeIf { it.totals == 2 && it.items.size == 2 }?.items?.map { it.title }?.toSet()
        }
        assertEquals("${page.viewModel.listState.value}", setOf("千与千寻", "龙猫"), titles)
        // The bar title matches the name passed along with the navigation.
        assertEquals("动画", page.viewModel.listState.value.barTitle)
        saveScreenshot(main.window.decorView, "genre-videos")
    }
}
