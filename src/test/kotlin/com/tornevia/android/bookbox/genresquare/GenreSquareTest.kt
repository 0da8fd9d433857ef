/*
 * Starts `MainActivity` against the stub server with one extra book genre and one extra video
 * genre, opens the genre square through the nav controller, and waits until its state holds both
 * kinds. The genres are added to the store before the activity starts, so the screen's first load
 * can already include them.
 */
package com.tornevia.android.bookbox.genresquare

import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.data.api.model.ApiGenre
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.screen
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The genre square, opened from the book tab's navigation icon: it shows the server's book and video genres. */
@RunWith(RobolectricTestRunner::class)
class GenreSquareTest {
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun genreSquareShowsTheServersGenres() {
        val store = server.server.store
        logInReader(app, store)
        store.bookGenres += ApiGenre(6, "武侠", "book")
        store.videoGenres += ApiGenre(106, "悬疑", "video")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Navigates directly through the nav controller instead of tapping the icon.
        main.navHost().navController.navigate(R.id.action_to_genre_square)
        val square = awaitValue { main.screen() as? GenreSquareFragment }!!
        // Waits until both genre maps have entries, since the two kinds can arrive separately.
        // `!!` fails the test if they never do.
        val state = awaitValue { square.viewModel.uiState.value.takeIf { it.bookGenre.isNotEmpty() && it.videoGenre.isNotEmpty() } }!!
        // Genres are grouped, so every group is searched for the added name.
        assertTrue(state.bookGenre.values.flatten().any { it.name == "武侠" })
        assertTrue(state.videoGenre.values.flatten().any { it.name == "悬疑" })
    }
}
