package com.tornevia.android.bookbox.contributelog

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookdetail.BookDetailFragment
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.saveScreenshot
import com.tornevia.android.bookbox.testing.screen
import com.tornevia.android.bookbox.testing.scrollToKey
import com.tornevia.android.bookbox.testing.tapText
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

/** The contribution log of an item: the changes made to its public entry, from its page (a video's, a book's). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContributeLogTest {
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each use reads the store of the server that the rule runs for the current test.
     */
    private val store get() = server.server.store

    @Test
    fun aVideosPageOpensTheChangesMadeToItNewestFirst() {
        val me = logInReader(app, store)
        val id = store.newId()
        // The resource id comes from store.newId, and the log entries below refer to it by that id
        // plus a type string.
        store.resources[id] = Store.Resource(id, me.id, Store.Kind.VIDEO, 1, "千与千寻", "", "日本", "", "2001-07-20",
            "", "", "", emptyList(), created = Instant.EPOCH)
        // This is the older of the two video entries. Together with the next one, a day later, it
        // fixes the expected order: the later field addition comes first, then the title change.
        store.contributeLogs += Store.ContributeLog(store.newId(), me.id, "video", id, "标题", "修改", "千与千",
            "千与千寻", Instant.parse("2024-03-01T00:00:00Z"))
        store.contributeLogs += Store.ContributeLog(store.newId(), me.id, "video", id, "国家", "添加", "",
            "日本", Instant.parse("2024-03-02T00:00:00Z"))
        // This entry has the same item id but type "book", so the video's log must leave it out.
        // The single pair per video entry in the assertion below checks this.
        store.contributeLogs += Store.ContributeLog(store.newId(), me.id, "book", id, "标题", "修改", "a", "b", Instant.EPOCH)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(NavMainDirections.actionToVideo(id, "千与千寻"))
        // Navigation settles asynchronously, so the test polls until the page is the visible
        // fragment.
        val page = awaitValue { main.screen() as? VideoDetailFragment }!!
        // The page's edit-record row.
        page.navigate(VideoDetailFragmentDirections.actionToContributeLog(id, "video"))
        val log = awaitValue { main.screen() as? ContributeLogFragment }!!
        assertEquals(R.id.contributeLogFragment, main.navHost().navController.currentDestination?.id)
        val vm = ViewModelProvider(log)[ContributeLogViewModel::class.java]
        // Waits for the first non-empty list, since the log stays empty until the request returns.
        val items = awaitValue { vm.uiState.value.items.takeIf { it.isNotEmpty() } }!!
        // Each item's title joins the action and the field: "添加" and "国家" give "添加国家". addContent
        // holds the new value. The old value, such as "千与千", is not part of this check.
        assertEquals(listOf("添加国家" to "日本", "修改标题" to "千与千寻"), items.map { it.title to it.addContent })
        saveScreenshot(main.window.decorView, "contribute-log")
    }

    @Test
    fun aBooksPageOpensItsContributionLog() {
        val me = logInReader(app, store)
        val id = store.newId()
        store.resources[id] = Store.Resource(id, me.id, Store.Kind.BOOK, 1, "活着", "", "", "作家出版社", "1993",
            "", "", "", emptyList(), created = Instant.EPOCH)
        store.contributeLogs += Store.ContributeLog(store.newId(), me.id, "book", id, "出版社", "添加", "",
            "作家出版社", Instant.parse("2024-03-01T00:00:00Z"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(NavMainDirections.actionToBook(id))
        // Waits until the page's view model carries the seeded title, so the rows are built from
        // loaded data before scrolling.
        val page = awaitValue { (main.screen() as? BookDetailFragment)?.takeIf { it.viewModel().uiState.value.data.title == "活着" } }!!
        // The page's last row.
        page.requireView().scrollToKey("contribute_log")
        page.requireView().tapText("贡献记录")
        val log = awaitValue { main.screen() as? ContributeLogFragment }!!
        // The tap must carry the item's id and the "book" type into the log fragment's arguments.
        assertEquals(listOf(id, "book"), listOf(log.requireArguments().getLong("id"), log.requireArguments().getString("type")))
        val vm = ViewModelProvider(log)[ContributeLogViewModel::class.java]
        val items = awaitValue { vm.uiState.value.items.takeIf { it.isNotEmpty() } }!!
        // The only book entry is an addition of the publisher, so it appears as "添加出版社" with the
        // added value.
        assertEquals(listOf("添加出版社" to "作家出版社"), items.map { it.title to it.addContent })
    }
}
