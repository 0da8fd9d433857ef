/*
 * Checks the air-date calendar and its editor under Robolectric against the StandInServerRule. The
 * rule's store holds videos and their episodes, and its tmdb part answers TMDB lookups from a map
 * of shows. The calendar test seeds episodes on several days relative to today and reads the items
 * the calendar groups by date. The editor test runs the whole chain: calendar, editor, video
 * picker, season request and submit. It then reads back which episodes the store received. Dialogs
 * are shown directly by tag on child fragment managers, and awaitValue polls for each state that
 * the next step needs.
 */
package com.tornevia.android.bookbox.airdate

import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.airdateEditor.AirDateEditor
import com.tornevia.android.bookbox.airdateEditor.AirDateEditorEvent
import com.tornevia.android.bookbox.common.data.api.interceptors.TmdbAuthenticationInterceptor
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbTv
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbTvEpisode
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbTvSeason
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.selectvideodialog.SelectVideoDialog
import com.tornevia.android.bookbox.selectvideodialog.SelectVideoEvent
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

/** The air-date calendar ("airing today") and its editor, which takes a season's air dates from TMDB. */
@RunWith(RobolectricTestRunner::class)
class AirDateTest {
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()
    /**
     * This is a getter rather than a stored value, so the store is read from the rule on each use,
     * while the test runs with the rule applied, and not when the instance is constructed.
     */
    private val store get() = server.server.store

    /**
     * Seeds a video owned by uid and returns its new id, which the episodes then use as their
     * videoId.
     */
    private fun video(uid: Long, title: String): Long {
        val id = store.newId()
        store.resources[id] = Store.Resource(id, uid, Store.Kind.VIDEO, 2, title, "", "日本", "", "2024-01-01",
            "", "", "", emptyList(), created = Instant.EPOCH)
        return id
    }

    /** A logged-in user's More tab entry "airing today" opens the calendar. */
    private fun openAirDates(): AirDateFragment {
        // setup() takes the activity through create, start and resume, so the navigation host
        // exists before navigate is called.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(R.id.action_to_airing_today)
        // If awaitValue gives back null because the calendar never appeared, the !! fails the test
        // here.
        return awaitValue { main.screen() as? AirDateFragment }!!
    }

    @Test
    fun calendarListsTheEpisodesAiringEachDay() {
        val uid = logInReader(app, store).id
        // Dates are taken from the real current day, so the seeded episodes fall on today and
        // yesterday whenever the test runs.
        val today = LocalDate.now()
        val show = video(uid, "葬送的芙莉莲")
        store.episodes += listOf(
            Store.Episode(store.newId(), show, 3, "", today),
            Store.Episode(store.newId(), show, 4, "", today),
            Store.Episode(store.newId(), video(uid, "药屋少女"), 7, "", today.minusDays(1)),
            Store.Episode(store.newId(), show, 1, "", today.minusDays(30)),
        )
        val page = openAirDates()
        // The wait is for exactly two day keys, today and yesterday. The episode from 30 days back
        // must not add a third.
        val items = awaitValue { page.vm.uiState.value.items.takeIf { it.size == 2 } }!!
        // Two episodes of one video on a day make one row with both numbers; a month-old one is outside the calendar.
        assertEquals(listOf("葬送的芙莉莲" to listOf(3, 4)), items[today]?.map { it.videoTitle to it.episode })
        // Yesterday holds the single episode of the second video, so its row list has one title.
        assertEquals(listOf("药屋少女"), items[today.minusDays(1)]?.map { it.videoTitle })
    }

    @Test
    fun editorWritesTheAiredEpisodesOfATmdbSeason() {
        // TMDB takes the requests signed with a read token (any, for the stand-in).
        System.setProperty(TmdbAuthenticationInterceptor.TOKEN_PROPERTY, "tmdb-token")
        val uid = logInReader(app, store).id
        val show = video(uid, "迷宫饭")
        // This fixed date lies in the past, so the first two episodes have air dates and the
        // third, which has a null date, is the one expected to be left out.
        val aired = LocalDate.of(2024, 1, 4)
        val episodes = listOf(ApiTmdbTvEpisode(1, "第一话", aired.toString(), 1, "standard", 1),
            ApiTmdbTvEpisode(2, "第二话", aired.plusDays(7).toString(), 1, "standard", 2),
            ApiTmdbTvEpisode(3, "第三话", null, 1, "standard", 3))
        // Registers the show under 9001, the id that the editor requests below as the string
        // "9001". Its single season carries the three episodes.
        server.server.tmdb.shows[9001] = ApiTmdbTv(9001, null, "ja", "ダンジョン飯", "", null, "2024-01-04", "迷宫饭",
            null, 1, 3, null, null, null, null, null, null, null,
            listOf(ApiTmdbTvSeason(11, "第 1 季", "", null, "2024-01-04", null, 1, 3, episodes)))
        val page = openAirDates()
        // The calendar's edit button shows the editor over it.
        AirDateEditor().show(page.childFragmentManager, "AirDateEditor")
        val editor = awaitValue { page.childFragmentManager.findFragmentByTag("AirDateEditor") as? AirDateEditor }!!
        // Its video field shows the dialog that picks one of the user's videos.
        SelectVideoDialog().show(editor.childFragmentManager, "SelectVideoDialog")
        val select = awaitValue { editor.childFragmentManager.findFragmentByTag("SelectVideoDialog") as? SelectVideoDialog }!!
        select.vm.handleEvent(SelectVideoEvent.Search("迷宫"))
        val found = awaitValue { select.vm.uiState.value.items.takeIf { it.isNotEmpty() } }!!
        // The selection callback hands the picked video to the editor, as a tap in the picker
        // would. The editor's title then comes from the seeded video.
        select.vm.handleEvent(SelectVideoEvent.SelectItem(found.single().id) { editor.onSelectedVideo(it) })
        assertEquals("迷宫饭", editor.vm.uiState.value.videoTitle)
        // Asks for show "9001", season "1". The wait below is for all three episodes to load,
        // including the undated one.
        editor.vm.handleEvent(AirDateEditorEvent.RequestEp("9001", "1"))
        val state = awaitValue { editor.vm.uiState.value.takeIf { it.episodes.size == 3 } }!!
        // The first and last episode numbers are filled from the loaded list, here 1 and 3.
        assertEquals("1" to "3", state.firstEp to state.lastEp)
        // Submits episodes 1 to 3 and then waits for the success snackbar before reading the
        // store.
        editor.vm.handleEvent(AirDateEditorEvent.Submit(1, 3, true))
        awaitValue { editor.vm.uiState.value.snackbarState?.takeIf { it.message == "添加成功" } }
        // Only the aired episodes are written.
        assertEquals(listOf(1 to aired, 2 to aired.plusDays(7)),
            store.episodes.filter { it.videoId == show }.map { it.number to it.airDate })
        // Clears the token property set at the start of the test, so the property is not left set
        // for tests that run afterwards in the same JVM.
        System.clearProperty(TmdbAuthenticationInterceptor.TOKEN_PROPERTY)
    }
}
