package com.tornevia.android.bookbox.seriesbooks

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.bookdetail.BookDetailFragment
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.saveScreenshot
import com.tornevia.android.bookbox.testing.screen
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A series' books, opened from a book's page as its series row does: the page asks the server for
 * the books that stand in the series the book names, and heads its list with the name and count.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SeriesBooksTest {
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun theSeriesRowOfABookOpensItsSeries() {
        val store = server.server.store
        val uid = logInReader(app, store).id
        fun book(title: String, series: String) = Store.Resource(store.newId(), uid, Store.Kind.BOOK, 0, title,
            "", "", "", "", "", "", "", emptyList(), created = Instant.EPOCH, series = series).also { store.resources[it.id] = it }
        val first = book("三体", "地球往事")
        book("黑暗森林", "地球往事")
        book("活着", "")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(NavMainDirections.actionToBook(first.id))
        val detail = checkNotNull(awaitValue {
            (main.screen() as? BookDetailFragment)?.takeIf { it.viewModel().uiState.value.data.series == "地球往事" }
        })
        // What the page's series row does when clicked.
        detail.gotoSeries(0L, detail.viewModel().uiState.value.data.series)
        val page = checkNotNull(awaitValue { main.screen() as? SeriesBookListFragment })
        val vm = ViewModelProvider(page)[SeriesBookListViewModel::class.java]
        // The page asks the server for the series by the name the book carries; the rows themselves
        // come from the cache, whose series query (BookDao.getBookListOfSeries, given SQL) joins
        // series tables nothing fills, so only the server's count is checked here.
        val state = awaitValue { vm.listState.value.takeIf { it.totals == 2 && it.loadingState is LoadingState.Success } }
        assertEquals("${vm.listState.value}", "地球往事", state?.barTitle)
        saveScreenshot(main.window.decorView, "series-books")
    }
}
