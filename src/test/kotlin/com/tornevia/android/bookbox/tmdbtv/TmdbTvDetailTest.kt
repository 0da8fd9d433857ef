/*
 * Runs the TMDB show page inside the real MainActivity under Robolectric, against the server that
 * StandInServerRule starts. Each test logs a reader in, seeds show 9002 into that server's TMDB
 * catalogue and searches the TMDB source from the video search. It then opens TmdbTvDetailDialog
 * from the single result. The page's view model is taken from the dialog and fed Parse events, and
 * the outcome is read from its uiState and from the server's store. Each test sets the TMDB token
 * property first, and clearToken clears it afterwards.
 */
package com.tornevia.android.bookbox.tmdbtv

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.data.api.interceptors.TmdbAuthenticationInterceptor
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbTv
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbTvSeason
import com.tornevia.android.bookbox.common.domain.model.SearchSource
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.searchbysource.SearchActionDialog
import com.tornevia.android.bookbox.searchbysource.SearchVideoBySourceFragment
import com.tornevia.android.bookbox.searchbysource.SearchVideoEvent
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.screen
import com.tornevia.android.bookbox.videohomenew.VideoHomeFragmentDirections
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A TMDB show found by the video search (source "TMDB(电视)") opens its page of
 * seasons, each paired with the video the app already holds for it; following a season adds it.
 */
@RunWith(RobolectricTestRunner::class)
class TmdbTvDetailTest {
    /**
     * JUnit builds a new test instance, and so a new rule and server, for every test. store is a
     * getter, so it always reads the current server's store.
     */
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()
    private val store get() = server.server.store

    @After
    fun clearToken() {
        // Runs after every test, passed or failed, so the JVM-wide system property does not carry
        // over into the next test.
        System.clearProperty(TmdbAuthenticationInterceptor.TOKEN_PROPERTY)
    }

    @Test
    fun aTmdbShowFromTheVideoSearchListsItsSeasonsAndFollowingOneAddsIt() {
        System.setProperty(TmdbAuthenticationInterceptor.TOKEN_PROPERTY, "tmdb-token")
        val uid = logInReader(app, store).id
        // Two seasons: ids 21 and 22, with season numbers 1 and 2. The assertions below use the
        // ids, not the numbers.
        server.server.tmdb.shows[9002] = ApiTmdbTv(9002, null, "ja", "ダンジョン飯", "", null, "2024-01-04", "迷宫饭",
            null, 2, 48, null, null, null, null, null, null, null,
            listOf(ApiTmdbTvSeason(21, "第 1 季", "", null, "2024-01-04", null, 1, 24, null),
                ApiTmdbTvSeason(22, "第 2 季", "", null, "2026-01-08", null, 2, 24, null)))
        // The first season is in the app already (added from TMDB), marked by the reader.
        val first = Store.Resource(store.newId(), uid, Store.Kind.VIDEO, 2, "迷宫饭 第 1 季", "", "日本", "",
            "2024-01-04", "", "TMDB", "", emptyList(), created = Instant.EPOCH).apply { tmdb = "9002"; tmdbSeason = "21" }
        // Put straight into the store. Its tmdb "9002" and tmdbSeason "21" are the two strings the
        // tmdb/pair/tv route compares with the show id and the asked season ids, so season 21
        // comes back paired with this video's id.
        store.resources[first.id] = first
        // The mark belongs to the logged-in reader, so the pairing reply carries it and season 21
        // shows as marked.
        store.marks += Store.Mark(uid, Store.Kind.VIDEO, first.id, 2, Instant.EPOCH, created = Instant.EPOCH)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The search action comes from VideoHomeFragmentDirections, so the video home must be the
        // current destination when that action is navigated.
        main.navHost().navController.navigate(R.id.navigation_videohome)
        main.navHost().navController.navigate(VideoHomeFragmentDirections.actionToSearchVideoBySource())
        val search = awaitValue { main.screen() as? SearchVideoBySourceFragment }!!
        search.viewModel.handleEvent(SearchVideoEvent.SelectedSearchSource(SearchSource.tmdbSource[1]))
        search.viewModel.handleEvent(SearchVideoEvent.Search("迷宫饭"))
        // Gives null until exactly one item is listed, so a search matching nothing or several
        // items keeps waiting.
        val show = awaitValue { search.viewModel.uiState.value.items.singleOrNull() }!!
        // as the card's follow button does: a TMDB show opens its page over the search
        search.viewModel.handleEvent(SearchVideoEvent.ParseResource(show.id) {
            // Only the TmdbTvDialog action opens the page, and it is shown under the tag that is
            // looked up on the next line.
            if (it == SearchActionDialog.TmdbTvDialog) TmdbTvDetailDialog().show(search.childFragmentManager, "TmdbTvDetailDialog")
        })
        val page = awaitValue { search.childFragmentManager.findFragmentByTag("TmdbTvDetailDialog") as? TmdbTvDetailDialog }!!
        // ViewModelProvider on the dialog returns the instance kept for that dialog, so this is
        // the view model the page itself uses.
        val vm = ViewModelProvider(page)[TmdbTvDetailViewModel::class.java]
        val state = awaitValue { vm.uiState.value.takeIf { it.isSuccess } }!!
        assertEquals("迷宫饭" to "共2季", state.tvTitle to state.seasonNumber)
        // The latest season first; the one in the app shows its video and the reader's mark.
        assertEquals(listOf(Triple(22L, 0L, false), Triple(21L, first.id, true)),
            state.seasons.map { Triple(it.id, it.lejiId, it.marked) })

        var action: ActionDialog? = null
        // Parse(22) adds season 22 as a video. The callback records which dialog the page asks for
        // afterwards.
        vm.handleEvent(TmdbTvDetailEvent.Parse(22) { action = it })
        // lejiId is 0 while a season has no video. Waiting for a positive id on the first row
        // (season 22) therefore waits until the add is done and the page holds the new id.
        val added = awaitValue { vm.uiState.value.seasons.first().lejiId.takeIf { it > 0 } }!!
        val video = store.resources.getValue(added)
        // video/insert stores tmdb and tmdbSeason exactly as sent, so season 22 is recorded by its
        // id "22", not its number 2.
        assertEquals(listOf("迷宫饭 第 2 季", "9002", "22"), listOf(video.title, video.tmdb, video.tmdbSeason))
        assertEquals(ActionDialog.MARK, action)
    }

    @Test
    fun aSeasonTappedWhileAnotherIsBeingAddedLeavesTheMarkDialogOnTheAddedOne() {
        System.setProperty(TmdbAuthenticationInterceptor.TOKEN_PROPERTY, "tmdb-token")
        logInReader(app, store)
        server.server.tmdb.shows[9002] = ApiTmdbTv(9002, null, "ja", "ダンジョン飯", "", null, "2024-01-04", "迷宫饭",
            null, 2, 48, null, null, null, null, null, null, null,
            listOf(ApiTmdbTvSeason(21, "第 1 季", "", null, "2024-01-04", null, 1, 24, null),
                ApiTmdbTvSeason(22, "第 2 季", "", null, "2026-01-08", null, 2, 24, null)))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(R.id.navigation_videohome)
        main.navHost().navController.navigate(VideoHomeFragmentDirections.actionToSearchVideoBySource())
        val search = awaitValue { main.screen() as? SearchVideoBySourceFragment }!!
        search.viewModel.handleEvent(SearchVideoEvent.SelectedSearchSource(SearchSource.tmdbSource[1]))
        search.viewModel.handleEvent(SearchVideoEvent.Search("迷宫饭"))
        val show = awaitValue { search.viewModel.uiState.value.items.singleOrNull() }!!
        search.viewModel.handleEvent(SearchVideoEvent.ParseResource(show.id) {
            if (it == SearchActionDialog.TmdbTvDialog) TmdbTvDetailDialog().show(search.childFragmentManager, "TmdbTvDetailDialog")
        })
        val page = awaitValue { search.childFragmentManager.findFragmentByTag("TmdbTvDetailDialog") as? TmdbTvDetailDialog }!!
        val vm = ViewModelProvider(page)[TmdbTvDetailViewModel::class.java]
        // Nothing is seeded in the store in this test, so both seasons start without a video.
        awaitValue { vm.uiState.value.takeIf { it.isSuccess } }!!

        // The second season is being added when the first is tapped: that tap gets the busy snackbar.
        var action: ActionDialog? = null
        // There is no wait between the two events, so the Parse for 21 arrives while the add for
        // 22 is still pending.
        vm.handleEvent(TmdbTvDetailEvent.Parse(22) { action = it })
        vm.handleEvent(TmdbTvDetailEvent.Parse(21) { action = it })
        // Both callbacks write the same variable, so this only shows that some Parse ended in
        // MARK. The next assertion ties it to season 22.
        assertEquals(ActionDialog.MARK, awaitValue { action })
        // The mark dialog that opens is the added second season's.
        assertEquals(vm.uiState.value.seasons.single { it.id == 22L }.lejiId, page.targetVideoId)
    }
}
