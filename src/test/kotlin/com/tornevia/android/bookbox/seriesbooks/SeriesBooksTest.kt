package com.tornevia.android.bookbox.seriesbooks

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.bookdetail.BookDetailFragment
import com.tornevia.android.bookbox.bookhomenew.BookHomeFragment
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.seriesdetail.SeriesDetailFragment
import com.tornevia.android.bookbox.serieseditor.SearchVideoDialog
import com.tornevia.android.bookbox.serieseditor.SearchVideoEvent
import com.tornevia.android.bookbox.serieseditor.SearchVideoViewModel
import com.tornevia.android.bookbox.serieseditor.SeriesEditorDialog
import com.tornevia.android.bookbox.serieseditor.SeriesEditorEvent
import com.tornevia.android.bookbox.serieseditor.SeriesEditorModel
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
 * A series' books, opened from a book's page as its series row does: the page asks the server for
 * the books that stand in the series the book names, and heads its list with the name and count.
 * The series editor: opened from a video's page to make a new series of it, and from a series'
 * page to edit it, where its video search adds a video.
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
        // Stores each book under a fresh id, with the series name it carries.
        fun book(title: String, series: String) = Store.Resource(store.newId(), uid, Store.Kind.BOOK, 0, title,
            "", "", "重庆出版社", "", "", "", "", emptyList(), created = Instant.EPOCH, series = series).also { store.resources[it.id] = it }
        val first = book("三体", "地球往事")
        book("黑暗森林", "地球往事")
        // Has no series, so it must stay out of the series' list.
        book("活着", "")
        // Only 三体 is marked, so it is the only book on the book tab.
        store.marks += Store.Mark(uid, Store.Kind.BOOK, first.id, 1, Instant.EPOCH, created = Instant.EPOCH)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Being read, 三体 is on the book tab, cached with its publisher before the series' list stores it again.
        awaitValue { (main.screen() as? BookHomeFragment)?.viewModel?.uiState?.value?.items?.ifEmpty { null } }
        main.navHost().navController.navigate(NavMainDirections.actionToBook(first.id))
        // Waits until the page has loaded the book's series name, since that name is what the row
        // passes on.
        val detail = checkNotNull(awaitValue {
            (main.screen() as? BookDetailFragment)?.takeIf { it.viewModel().uiState.value.data.series == "地球往事" }
        })
        // What the page's series row does when clicked.
        detail.gotoSeries(0L, detail.viewModel().uiState.value.data.series)
        val page = checkNotNull(awaitValue { main.screen() as? SeriesBookListFragment })
        val vm = ViewModelProvider(page)[SeriesBookListViewModel::class.java]
        // The page asks the server for the series by the name the book carries; the rows come from
        // the cache the answer was stored in.
        val state = awaitValue { vm.listState.value.takeIf { it.totals == 2 && it.items.size == 2 } }
        // Prints the whole state on failure. Titles are compared as a set, so their order is not
        // checked.
        assertEquals("${vm.listState.value}", listOf("地球往事", setOf("三体", "黑暗森林")),
            listOf(state?.barTitle, state?.items?.map { it.title }?.toSet()))
        saveScreenshot(main.window.decorView, "series-books")
    }

    @Test
    fun theSeriesEditorMakesANewSeriesOfTheVideo() {
        val store = server.server.store
        val uid = logInReader(app, store).id
        val id = store.newId()
        store.resources[id] = Store.Resource(id, uid, Store.Kind.VIDEO, 1, "千与千寻", "", "日本", "", "2001-07-20",
            "", "", "", emptyList(), created = Instant.EPOCH)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(NavMainDirections.actionToVideo(id, "千与千寻"))
        val page = checkNotNull(awaitValue { main.screen() as? VideoDetailFragment })
        // What the series search does when "create" is chosen on the video's page.
        page.onSearchVideoSeriesDialogClickCreate()
        val editor = checkNotNull(awaitValue { page.childFragmentManager.findFragmentByTag("SeriesEditorDialog") as? SeriesEditorDialog })
        val vm = ViewModelProvider(editor)[SeriesEditorModel::class.java]
        // Waits until the editor's load succeeds before sending it the name.
        awaitValue { vm.uiState.value.takeIf { it.isSuccess } }
        vm.handleEvent(SeriesEditorEvent.NameChange("吉卜力"))
        vm.handleEvent(SeriesEditorEvent.Submit)
        val made = awaitValue { vm.uiState.value.series }
        // Exactly one series must exist on the server, with the typed name and only this video.
        assertEquals(listOf("吉卜力", "吉卜力", listOf(id)), listOf(made?.name, store.series.singleOrNull()?.name, store.series.singleOrNull()?.videos))
    }

    @Test
    fun theSeriesPagesEditorAddsAVideoItsSearchFinds() {
        val store = server.server.store
        val uid = logInReader(app, store).id
        fun video(title: String) = Store.Resource(store.newId(), uid, Store.Kind.VIDEO, 1, title, "", "日本", "", "",
            "", "", "", emptyList(), created = Instant.EPOCH).also { store.resources[it.id] = it }
        val first = video("千与千寻")
        val other = video("千年女优")
        // The series holds only 千与千寻, so 千年女优 is the one video outside it.
        val anime = Store.Series(store.newId(), uid, "动画", "", "", 0, Instant.EPOCH, Instant.EPOCH, mutableListOf(first.id))
        store.series += anime

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(NavMainDirections.actionToVideo(first.id, first.title))
        checkNotNull(awaitValue { main.screen() as? VideoDetailFragment })
        // What the video page's series row does when clicked, then the series page's edit menu.
        main.navHost().navController.navigate(VideoDetailFragmentDirections.actionToVideoSeries(anime.id, anime.name))
        // Waits until the series page has loaded its name before opening the editor.
        val page = checkNotNull(awaitValue { (main.screen() as? SeriesDetailFragment)?.takeIf { it.vm.uiState.value.seriesName.isNotEmpty() } })
        page.showSeriesEditor()
        val editor = checkNotNull(awaitValue { page.childFragmentManager.findFragmentByTag("SeriesEditorDialog") as? SeriesEditorDialog })
        val editorVm = ViewModelProvider(editor)[SeriesEditorModel::class.java]
        assertEquals(listOf("千与千寻"), awaitValue { editorVm.uiState.value.videos.ifEmpty { null } }?.map { it.title })
        // The editor's "new video" button opens the search over it; a video in a series is not offered.
        SearchVideoDialog().show(editor.childFragmentManager, "")
        // Waits until the dialog has its view, so its view model belongs to a created dialog.
        val search = checkNotNull(awaitValue { editor.childFragmentManager.fragments.filterIsInstance<SearchVideoDialog>().firstOrNull()?.takeIf { it.view != null } })
        val vm = ViewModelProvider(search)[SearchVideoViewModel::class.java]
        vm.handleEvent(SearchVideoEvent.Search("千"))
        // 千 matches both videos. 千与千寻 is already in the series, so only 千年女优 is offered.
        assertEquals(listOf("千年女优"), awaitValue { vm.uiState.value.items.ifEmpty { null } }?.map { it.title })
        vm.handleEvent(SearchVideoEvent.CheckedItem(other.id))
        vm.handleEvent(SearchVideoEvent.Submit)
        awaitValue { vm.uiState.value.success.takeIf { it } }
        // Reads the series object stored on the server, so the submit must have appended to its
        // list in place.
        assertEquals(listOf(first.id, other.id), anime.videos)
    }
}
