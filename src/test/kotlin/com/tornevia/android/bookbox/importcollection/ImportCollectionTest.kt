/*
 * Drives the book and video import pages of a Robolectric-built MainActivity against the store
 * held by a StandInServerRule, seeding outside lists, own lists and owned items straight into that
 * store before a page opens. Each test reaches its page through openImport, sends
 * ImportCollectionEvent values to the page's view model, and polls with awaitValue until the
 * listed state or the store shows the result. Adding a row through onParse ends in a mark dialog,
 * or, when an owned item already has that title, in a conflict dialog whose follow choice comes
 * back into the row. The last tests open the help sheet from the top bar and check that every help
 * page's HTML ships in the app's assets.
 */
package com.tornevia.android.bookbox.importcollection

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookmark.BookMarkDialog
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.resourceconflict.BookConflictDialog
import com.tornevia.android.bookbox.resourceconflict.BookConflictEvent
import com.tornevia.android.bookbox.resourceconflict.BookConflictViewModel
import com.tornevia.android.bookbox.resourceconflict.VideoConflictDialog
import com.tornevia.android.bookbox.resourceconflict.VideoConflictEvent
import com.tornevia.android.bookbox.resourceconflict.VideoConflictViewModel
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.idleUntil
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.saveScreenshot
import com.tornevia.android.bookbox.testing.screen
import com.tornevia.android.bookbox.testing.tapTopBarEnd
import androidx.fragment.app.Fragment
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import org.robolectric.Shadows.shadowOf
import com.tornevia.android.bookbox.videomark.VideoMarkDialog
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Importing a list of an outside site, reached by the home tabs' import button: the link's items
 * are listed, my lists are offered as chips, and adding an item parses it into the library as a
 * followed item and opens the mark dialog.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImportCollectionTest {
    /**
     * JUnit makes a new instance of this class for each test, so each test gets its own rule,
     * server and store.
     */
    @get:Rule
    val server = StandInServerRule()

    /**
     * Passed to logInReader and used to open asset files.
     */
    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()
    /**
     * A getter, not a stored value, so the store is read from the rule's server when a test runs.
     */
    private val store get() = server.server.store

    /**
     * Registers under link an outside collection of kind holding one SourceItem per title, in the
     * order given. Assigning by key replaces any collection already registered for the same link.
     */
    private fun outsideList(link: String, kind: Store.Kind, vararg titles: String) {
        store.outsideCollections[link] = Store.OutsideCollection(kind, titles.map {
            // Each item takes its own id from newId, and that id is built into its sourceUrl, so
            // no two seeded items share a link; the tests later find the parsed resource by that
            // sourceUrl.
            val id = store.newId()
            Store.SourceItem(id, it, "", "", "豆瓣", "https://example.org/subject/$id/", "8.0")
        })
    }

    /** An item of mine titled [title]: an outside item of that title conflicts with it. */
    private fun own(uid: Long, kind: Store.Kind, title: String) =
        Store.Resource(store.newId(), uid, kind, 1, title, "", "", "", "", "", "", "", emptyList(), created = Instant.EPOCH)
            .also { store.resources[it.id] = it }

    /** The import page [T] (of books or of videos), reached from its home tab. */
    private inline fun <reified T : Fragment> openImport(): T {
        // setup() takes the activity through create, start and resume, so its nav host can
        // navigate at once.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Compares the reified class: only the video page is reached from the video home tab, so
        // only it needs that tab first.
        val video = T::class == ImportVideoCollectionFragment::class
        if (video) {
            main.navHost().navController.navigate(R.id.navigation_videohome)
            // The import action is only taken once the video home is the current destination, so
            // the wait comes before the next navigate.
            idleUntil { main.navHost().navController.currentDestination?.id == R.id.navigation_videohome }
        }
        main.navHost().navController.navigate(if (video) R.id.action_to_import_video_collection else R.id.action_to_import_book_collection)
        // The page is returned only after the wait has seen a screen of type T.
        idleUntil { main.screen() is T }
        return main.screen() as T
    }

    /**
     * Covers the whole add flow for books: the chip of one own list loads, a search lists the
     * outside items in source order, and a parse stores the book, marks it, puts it in the checked
     * list, flags the row and opens BookMarkDialog.
     */
    @Test
    fun importBooksFromALink() {
        val uid = logInReader(app, store).id
        val list = Store.Collection(store.newId(), uid, Store.Kind.BOOK, "想读", "", false, Instant.EPOCH, Instant.EPOCH)
        store.collections += list
        outsideList("https://www.douban.com/doulist/1/", Store.Kind.BOOK, "沙丘", "基地")

        val page = openImport<ImportBookCollectionFragment>()
        val vm = page.viewModel
        // ifEmpty turns an empty chip list into null, so awaitValue keeps polling until the own
        // lists have loaded.
        assertEquals(listOf("想读"), awaitValue { vm.listState.value.collection.map { it.title }.ifEmpty { null } })

        vm.handleEvent(ImportCollectionEvent.Search("https://www.douban.com/doulist/1/"))
        // The wait holds until both items are listed. On timeout the error carries the list and
        // action states.
        val items = awaitValue { vm.listState.value.items.takeIf { it.size == 2 } } ?: error("${vm.listState.value} ${vm.actionState.value}")
        assertEquals(listOf("沙丘", "基地"), items.map { it.title })
        saveScreenshot(page.requireActivity().window.decorView, "import-book-collection")

        // The chip of my list is checked, then the row's add button parses the book.
        vm.handleEvent(ImportCollectionEvent.ToggleCollection(list.id))
        // onParse is what the row's add button calls, with the row's item id.
        page.onParse(items[0].id)
        // The stored resource is matched by sourceUrl, the one field that ties it to the outside
        // item.
        val book = awaitValue { store.resources.values.firstOrNull { it.sourceUrl == items[0].sourceUrl } }
        assertEquals("沙丘", book?.title)
        // A mark stored for this reader and book shows the parsed book is followed.
        assertNotNull(store.mark(uid, Store.Kind.BOOK, book!!.id))
        // and joins the list whose chip was checked
        assertEquals(listOf(book.id), list.items)
        // The row's marked flag only turns true once the parse has come back, so it is polled
        // rather than read once.
        assertEquals(true, awaitValue { vm.listState.value.items[0].marked.takeIf { it } })
        // targetBookId holds the parsed book, which is the book the mark dialog opened next edits.
        assertEquals(book.id, vm.targetBookId)
        assertNotNull(awaitValue { page.childFragmentManager.findFragmentByTag("BookMarkDialog") as BookMarkDialog? })
    }

    /**
     * Two searches overlap. Only the later link's items may end up listed.
     */
    @Test
    fun aLinkSearchedWhileAnotherLoadsListsItsOwnBooks() {
        logInReader(app, store)
        outsideList("https://www.douban.com/doulist/5/", Store.Kind.BOOK, "沙丘", "基地")
        outsideList("https://www.douban.com/doulist/6/", Store.Kind.BOOK, "三体")
        val vm = openImport<ImportBookCollectionFragment>().viewModel
        // The second link is searched before the first one's books have come back: its books are listed.
        vm.handleEvent(ImportCollectionEvent.Search("https://www.douban.com/doulist/5/"))
        // the first request goes out; its answer waits for the main looper, which nothing runs here
        Thread.sleep(1000)
        // This search is sent while the first one's answer is still waiting. The assertion allows
        // only the second link's single book, never the first link's two.
        vm.handleEvent(ImportCollectionEvent.Search("https://www.douban.com/doulist/6/"))
        // Polls until the listed titles equal exactly the second link's list. The message on the
        // next line prints the state if they never do.
        val titles = awaitValue { vm.listState.value.items.map { it.title }.takeIf { it == listOf("三体") } }
        assertEquals("${vm.listState.value}", listOf("三体"), titles)
    }

    /**
     * A link with no collection in the store fails first. The same page then imports a video from
     * a known link.
     */
    @Test
    fun importVideosFromALinkAndAnUnknownLinkFails() {
        val uid = logInReader(app, store).id
        outsideList("https://www.douban.com/doulist/2/", Store.Kind.VIDEO, "星际穿越")

        val page = openImport<ImportVideoCollectionFragment>()
        val vm = page.viewModel

        // Nothing is registered under this link, so the server has no collection to return for it.
        vm.handleEvent(ImportCollectionEvent.Search("https://www.douban.com/doulist/404/"))
        // The server cannot read the link: the list shows the error and a message comes up.
        assertNotNull(awaitValue { vm.actionState.value.snackbarState })
        // Read without a wait, after the snackbar from the same failed search has already
        // appeared.
        assertTrue(vm.listState.value.loadingState is LoadingState.Error)

        // The page still searches after an error.
        vm.handleEvent(ImportCollectionEvent.Search("https://www.douban.com/doulist/2/"))
        val item = awaitValue { vm.listState.value.items.singleOrNull() } ?: error("${vm.listState.value}")
        assertEquals("星际穿越", item.title)
        page.onParse(item.id)
        assertNotNull(awaitValue { page.childFragmentManager.findFragmentByTag("VideoMarkDialog") as VideoMarkDialog? })
        // single requires exactly one stored resource with that sourceUrl, so the parse stored the
        // video once.
        val video = store.resources.values.single { it.sourceUrl == item.sourceUrl }
        assertEquals(Store.Kind.VIDEO, video.kind)
        assertNotNull(store.mark(uid, Store.Kind.VIDEO, video.id))
    }

    /**
     * The owned book shares its title with the outside item, so adding the row opens
     * BookConflictDialog. Following the new item there must come back to the import page as the
     * row's book.
     */
    @Test
    fun aConflictInABookImportIsResolvedInTheConflictDialog() {
        val uid = logInReader(app, store).id
        // Stored before the page opens, so it is already in the library when the parse runs.
        val mine = own(uid, Store.Kind.BOOK, "沙丘")
        outsideList("https://www.douban.com/doulist/3/", Store.Kind.BOOK, "沙丘")
        val page = openImport<ImportBookCollectionFragment>()
        val vm = page.viewModel
        vm.handleEvent(ImportCollectionEvent.Search("https://www.douban.com/doulist/3/"))
        val item = awaitValue { vm.listState.value.items.singleOrNull() } ?: error("${vm.listState.value}")

        // the row's add button: the book of that title I hold makes it a conflict
        page.onParse(item.id)
        // as? gives null until the dialog is added, so awaitValue keeps polling; the !! fails the
        // test if it never appears.
        val conflict = awaitValue { page.childFragmentManager.findFragmentByTag("BookConflictDialog") as? BookConflictDialog }!!
        // ViewModelProvider on the dialog returns the view model scoped to that dialog, the same
        // instance its UI uses.
        val conflictVm = ViewModelProvider(conflict)[BookConflictViewModel::class.java]
        // newItem stays null until the dialog has loaded the item being added.
        val state = awaitValue { conflictVm.uiState.value.takeIf { it.newItem != null } }!!
        // The conflict list must hold exactly the owned book, compared by lejiId.
        assertEquals(listOf(mine.id), state.conflictItems.map { it.lejiId })
        // the new item's follow button, as it does; then its close button
        conflictVm.handleEvent(BookConflictEvent.FollowNewItem {})
        // Waits until the new item is marked as followed. Its lejiId is the book the row should
        // then hold.
        val added = awaitValue { conflictVm.uiState.value.newItem?.takeIf { it.marked } }!!
        conflict.dismiss()

        // the pick comes back: the row holds the new book, and its mark dialog edits that book
        val row = awaitValue { vm.listState.value.items.single().takeIf { it.lejiId > 0L } }!!
        // Pairs are compared so a failure reports the id and the flag together.
        assertEquals(added.lejiId to true, row.lejiId to row.marked)
        assertNotNull(store.mark(uid, Store.Kind.BOOK, added.lejiId))
        assertEquals(added.lejiId, vm.targetBookId)
    }

    /**
     * The video version of the conflict flow, through VideoConflictDialog and its view model.
     */
    @Test
    fun aConflictInAVideoImportIsResolvedInTheConflictDialog() {
        val uid = logInReader(app, store).id
        // The owned video is stored before the page opens, with the same title as the outside
        // item.
        val mine = own(uid, Store.Kind.VIDEO, "星际穿越")
        outsideList("https://www.douban.com/doulist/4/", Store.Kind.VIDEO, "星际穿越")
        val page = openImport<ImportVideoCollectionFragment>()
        val vm = page.viewModel
        vm.handleEvent(ImportCollectionEvent.Search("https://www.douban.com/doulist/4/"))
        val item = awaitValue { vm.listState.value.items.singleOrNull() } ?: error("${vm.listState.value}")

        // the row's add button: the video of that title I hold makes it a conflict
        page.onParse(item.id)
        val conflict = awaitValue { page.childFragmentManager.findFragmentByTag("VideoConflictDialog") as? VideoConflictDialog }!!
        // The view model scoped to the dialog, the one its buttons drive.
        val conflictVm = ViewModelProvider(conflict)[VideoConflictViewModel::class.java]
        val state = awaitValue { conflictVm.uiState.value.takeIf { it.newItem != null } }!!
        assertEquals(listOf(mine.id), state.conflictItems.map { it.lejiId })
        // the new item's follow button, as it does; then its close button
        conflictVm.handleEvent(VideoConflictEvent.FollowNewItem {})
        // The followed new video's lejiId is what the row and targetVideoId must end up holding.
        val added = awaitValue { conflictVm.uiState.value.newItem?.takeIf { it.marked } }!!
        conflict.dismiss()

        // the pick comes back: the row holds the new video, and its mark dialog edits that video
        val row = awaitValue { vm.listState.value.items.single().takeIf { it.lejiId > 0L } }!!
        assertEquals(added.lejiId to true, row.lejiId to row.marked)
        assertNotNull(store.mark(uid, Store.Kind.VIDEO, added.lejiId))
        // targetVideoId is the video the mark dialog edits.
        assertEquals(added.lejiId, vm.targetVideoId)
    }

    /**
     * Depth-first search: returns this view if it is a type, else the first match among its
     * children in child order. A leaf that is not a ViewGroup and does not match yields null.
     * Inside a Toolbar the first ImageButton in child order is the one returned.
     */
    private fun <T : View> View.find(type: Class<T>): T? = if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }

    /**
     * The top bar's help button opens the ImportCollectionHelper sheet, which loads its page from
     * the assets and closes through its toolbar.
     */
    @Test
    fun theHelpButtonShowsTheImportHelpPage() {
        logInReader(app, store)
        val page = openImport<ImportBookCollectionFragment>()
        // The help button: the rightmost button of the top bar.
        page.requireView().tapTopBarEnd()
        // ?.view keeps polling until the helper's view exists, not just until the fragment is
        // added.
        val helper = awaitValue { (page.childFragmentManager.findFragmentByTag("ImportCollectionHelper") as? ImportCollectionHelper)?.view }!!
        assertEquals("帮助", helper.find(Toolbar::class.java)!!.title.toString())
        // The shadow records the last URL handed to the web view; Robolectric does not render it.
        val url = shadowOf(helper.find(WebView::class.java)!!).lastLoadedUrl
        assertEquals("file:///android_asset/helper/import_collection_helper.html", url)
        // The page ships in the app's assets: the screen's title and its own words.
        val html = app.assets.open(url.removePrefix("file:///android_asset/")).reader().readText()
        assertTrue(html, "<h1>帮助</h1>" in html && "书单或影单的链接" in html)
        // Its toolbar's navigation button closes it.
        helper.find(Toolbar::class.java)!!.find(ImageButton::class.java)!!.performClick()
        // Waits until the closing transaction has removed the helper, then asserts it is gone.
        idleUntil { page.childFragmentManager.findFragmentByTag("ImportCollectionHelper") == null }
        assertEquals(null, page.childFragmentManager.findFragmentByTag("ImportCollectionHelper"))
    }

    /**
     * Closes the help sheet before its page finishes, then sends the late onPageFinished. The
     * import screen must still be up afterwards.
     */
    @Test
    fun theHelpPageFinishingAfterItsSheetClosedLeavesTheScreenUp() {
        logInReader(app, store)
        val page = openImport<ImportBookCollectionFragment>()
        page.requireView().tapTopBarEnd()
        val helper = awaitValue { (page.childFragmentManager.findFragmentByTag("ImportCollectionHelper") as? ImportCollectionHelper)?.view }!!
        // Kept before closing, because the helper's view tree is not searched again once it is
        // gone.
        val webView = helper.find(WebView::class.java)!!
        // The sheet is closed before its page has loaded; the web view tells its client the load ended afterwards.
        helper.find(Toolbar::class.java)!!.find(ImageButton::class.java)!!.performClick()
        idleUntil { page.childFragmentManager.findFragmentByTag("ImportCollectionHelper") == null }
        // Calls the client's onPageFinished by hand, with the last loaded URL, after the sheet has
        // been removed.
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        idleUntil { true }
        // The page under the sheet must still be resumed after the late callback.
        assertTrue(page.isResumed)
    }

    /**
     * Every help sheet's fileSrc must name an asset whose h1 heading is the sheet's title.
     */
    @Test
    fun everyHelpSheetsPageShipsInTheAssets() {
        // The sheets are only constructed, never shown; only fileSrc and title are read.
        val helpers = listOf(ImportCollectionHelper(), com.tornevia.android.bookbox.searchbysource.SearchBySourceHelper(),
            com.tornevia.android.bookbox.serieseditor.VideoSeriesHelper(), com.tornevia.android.bookbox.timeline.TimelineHelperDialog(),
            com.tornevia.android.bookbox.common.presentation.ResourceDetailHelper())
        helpers.forEach { helper ->
            val html = app.assets.open(helper.fileSrc.removePrefix("file:///android_asset/")).reader().readText()
            // fileSrc is the failure message, so a failing sheet is named.
            assertTrue(helper.fileSrc, "<h1>${helper.title}</h1>" in html)
        }
    }
}
