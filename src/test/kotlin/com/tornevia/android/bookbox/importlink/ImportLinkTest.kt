/*
 * Drives the link-import screens end to end under Robolectric. Each test seeds the server rule's
 * store with a logged-in reader and source sites, launches MainActivity and navigates to an import
 * screen. It then sends events straight to the ImportLinkViewModel scoped to that fragment instead
 * of tapping views. Results are read from three places: the view model's state, the fragments in
 * the screen's child fragment manager, and the store the server wrote to. The store is seeded
 * before the activity is built.
 */
package com.tornevia.android.bookbox.importlink

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookhomenew.BookHomeFragmentDirections
import com.tornevia.android.bookbox.bookmark.BookMarkDialog
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.searchbysource.SearchBookBySourceFragmentDirections
import com.tornevia.android.bookbox.searchbysource.SearchVideoBySourceFragmentDirections
import com.tornevia.android.bookbox.videohomenew.VideoHomeFragmentDirections
import com.tornevia.android.bookbox.videomark.VideoMarkDialog
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.supportsitelist.SupportSiteListDialog
import com.tornevia.android.bookbox.supportsitelist.SupportSiteListViewModel
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.saveScreenshot
import com.tornevia.android.bookbox.testing.screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Adding a book from a link, reached from the book search's menu: the server reads the linked
 * page's item, adds it to my books, and the mark dialog opens for it; a link it cannot read is
 * reported. Adding a video from a link, reached from the video search's menu, does the same.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImportLinkTest {
    /**
     * The rule owns the server and its store; each test reaches the store through
     * server.server.store and changes it directly to set up data.
     */
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun importingABookLinkAddsTheBookAndOpensItsMarkDialog() {
        val store = server.server.store
        val uid = logInReader(app, store).id
        // The item's link is the exact text entered later; a link matching no seeded item, like
        // the one parsed first, is what ends in the error snackbar.
        store.sourceSites += Store.SourceSite(1000, "豆瓣", Store.Kind.BOOK).apply {
            items += Store.SourceItem(1, "活着", "", "余华", "豆瓣", "https://book.douban.example/4", "9.4")
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.navHost().navController
        nav.navigate(BookHomeFragmentDirections.actionToSearchBookBySource())
        nav.navigate(SearchBookBySourceFragmentDirections.actionToImportLink())
        // The as? cast keeps the lambda null until navigation has put the import fragment on
        // screen; the !! fails the test if it never arrives.
        val screen = awaitValue { main.screen() as? ImportBookLinkFragment }!!
        assertEquals(R.id.importBookLinkFragment, nav.currentDestination?.id)
        val vm = ViewModelProvider(screen)[ImportLinkViewModel::class.java]

        // The text event comes before Parse, which acts on the current input; the same view model
        // is reused for the second link below.
        vm.handleEvent(ImportLinkEvent.InputTextChange("https://book.example/unknown"))
        vm.handleEvent(ImportLinkEvent.Parse)
        // A link the server cannot read ends in a snackbar message rather than a dialog.
        assertEquals("无法解析该链接", awaitValue { vm.uiState.value.snackbarState?.message })

        vm.handleEvent(ImportLinkEvent.InputTextChange("https://book.douban.example/4"))
        vm.handleEvent(ImportLinkEvent.Parse)
        // The mark dialog is looked up by tag in the import screen's child fragment manager, so it
        // must be shown there under exactly this tag.
        val dialog = awaitValue { screen.childFragmentManager.findFragmentByTag("MARKDialog") as? BookMarkDialog }
        assertNotNull(dialog)
        // single throws on zero or several matches, so this also checks that the import created
        // exactly one resource with that title.
        val book = store.resources.values.single { it.title == "活着" }
        // The book screen's view model exposes the imported resource as currentResourceId; the
        // video test reads it from the fragment's targetVideoId instead.
        assertEquals(book.id, vm.currentResourceId)
        // A non-null mark for this reader shows the import also marked the item in the store, not
        // only opened the dialog.
        assertNotNull(store.mark(uid, Store.Kind.BOOK, book.id))
        saveScreenshot(main.window.decorView, "import_book_link")
    }

    @Test
    fun importingAVideoLinkAddsTheVideoAndOpensItsMarkDialog() {
        val store = server.server.store
        val uid = logInReader(app, store).id
        store.sourceSites += Store.SourceSite(1001, "豆瓣电影", Store.Kind.VIDEO).apply {
            items += Store.SourceItem(1, "霸王别姬", "", "陈凯歌", "豆瓣", "https://movie.douban.example/1291546", "9.6")
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.navHost().navController
        // The video search is reached from the video home, so that tab is made the current
        // destination before its action is followed.
        nav.navigate(R.id.navigation_videohome)
        nav.navigate(VideoHomeFragmentDirections.actionToSearchVideoBySource())
        nav.navigate(SearchVideoBySourceFragmentDirections.actionToImportLink())
        val screen = awaitValue { main.screen() as? ImportVideoLinkFragment }!!
        assertEquals(R.id.importVideoLinkFragment, nav.currentDestination?.id)
        val vm = ViewModelProvider(screen)[ImportLinkViewModel::class.java]

        vm.handleEvent(ImportLinkEvent.InputTextChange("https://movie.douban.example/1291546"))
        vm.handleEvent(ImportLinkEvent.Parse)
        val dialog = awaitValue { screen.childFragmentManager.findFragmentByTag("MARKDialog") as? VideoMarkDialog }
        assertNotNull(dialog)
        // Filtering by kind as well as title keeps single from matching a book that shares the
        // title.
        val video = store.resources.values.single { it.kind == Store.Kind.VIDEO && it.title == "霸王别姬" }
        assertEquals(video.id, screen.targetVideoId)
        assertNotNull(store.mark(uid, Store.Kind.VIDEO, video.id))
    }

    @Test
    fun theSupportedSitesListShowsTheSitesTheServerReads() {
        val store = server.server.store
        logInReader(app, store)
        store.sourceSites += Store.SourceSite(1000, "豆瓣读书", Store.Kind.BOOK, "https://book.douban.example", "书籍信息")
        store.sourceSites += Store.SourceSite(1001, "豆瓣电影", Store.Kind.VIDEO, "https://movie.douban.example", "影视信息")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Navigates straight to the destination id, skipping the search screens, since only the
        // import screen is needed to host the dialog.
        main.navHost().navController.navigate(R.id.importBookLinkFragment)
        val screen = awaitValue { main.screen() as? ImportBookLinkFragment }!!
        // as the screen's "supported sites" button does
        SupportSiteListDialog().show(screen.childFragmentManager, "SupportSiteListDialog")
        val dialog = awaitValue { screen.childFragmentManager.findFragmentByTag("SupportSiteListDialog") as? SupportSiteListDialog }!!
        val vm = ViewModelProvider(dialog)[SupportSiteListViewModel::class.java]
        // takeIf holds the list back until both sites are in it, so an empty or partial first
        // state never reaches the assertion.
        val sites = awaitValue { vm.uiState.value.items.takeIf { it.size == 2 } }!!
        // The listed category is not the text passed to SourceSite, and comparing lists also fixes
        // the order: the book site first, then the video site.
        assertEquals(listOf("豆瓣读书" to "图书", "豆瓣电影" to "影视"), sites.map { it.name to it.category })
    }
}
