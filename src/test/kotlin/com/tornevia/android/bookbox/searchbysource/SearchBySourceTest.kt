package com.tornevia.android.bookbox.searchbysource

import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookdetail.BookDetailFragment
import com.tornevia.android.bookbox.bookeditor.BookEditorDialog
import com.tornevia.android.bookbox.bookeditor.BookEditorEvent
import com.tornevia.android.bookbox.bookeditor.BookEditorViewModel
import com.tornevia.android.bookbox.booklistsquaredialog.BooklistSquareDialog
import com.tornevia.android.bookbox.booklistsquaredialog.BooklistSquareEvent
import com.tornevia.android.bookbox.booklistsquaredialog.BooklistSquareViewModel
import com.tornevia.android.bookbox.bookhomenew.BookHomeFragmentDirections
import com.tornevia.android.bookbox.common.domain.model.User
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.resourceconflict.BookConflictDialog
import com.tornevia.android.bookbox.resourceconflict.BookConflictEvent
import com.tornevia.android.bookbox.resourceconflict.BookConflictViewModel
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.saveScreenshot
import com.tornevia.android.bookbox.testing.screen
import com.tornevia.android.bookbox.testing.tapText
import com.tornevia.android.bookbox.videodetail.VideoDetailFragment
import com.tornevia.android.bookbox.videoedtior.VideoEditorDialog
import com.tornevia.android.bookbox.videoedtior.VideoEditorEvent
import com.tornevia.android.bookbox.videoedtior.VideoEditorViewModel
import com.tornevia.android.bookbox.videohomenew.VideoHomeFragmentDirections
import com.tornevia.android.bookbox.videolistsqauredialog.VideolistSquareDialog
import com.tornevia.android.bookbox.videolistsqauredialog.VideolistSquareEvent
import com.tornevia.android.bookbox.videolistsqauredialog.VideolistSquareViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModelProvider
import com.tornevia.android.bookbox.common.presentation.LoadingState
import kotlinx.coroutines.runBlocking
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Adding a book from the book home: the search goes through the server to an outside source, and
 * following a result adds it to my books (opening the mark dialog), or, when the app already holds
 * books of that title, opens the conflict dialog listing them. The list chip picks, from my lists
 * on the server, the lists a followed result joins.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchBySourceTest {
    /**
     * Every test seeds this server's store before it opens a screen.
     */
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()
    /**
     * Reads through the rule on each access.
     */
    private val store get() = server.server.store

    /**
     * Seeds a BOOK source site with id 1000 holding three items: id, title, a blank field, author,
     * site, link and rating. The search for "沙丘" matches two of the titles and not "基地", so the
     * wait below is for exactly two results.
     */
    private fun openSearch(): Pair<MainActivity, SearchBookBySourceFragment> {
        store.sourceSites += Store.SourceSite(1000, "豆瓣", Store.Kind.BOOK).apply {
            items += Store.SourceItem(1, "沙丘", "", "弗兰克·赫伯特", "豆瓣", "https://book.douban.example/1", "8.9")
            items += Store.SourceItem(2, "沙丘之子", "", "弗兰克·赫伯特", "豆瓣", "https://book.douban.example/2", "8.5")
            items += Store.SourceItem(3, "基地", "", "阿西莫夫", "豆瓣", "https://book.douban.example/3", "8.7")
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(BookHomeFragmentDirections.actionToSearchBookBySource())
        val screen = awaitValue { main.screen() as? SearchBookBySourceFragment }!!
        // The query goes straight to the view model, as the search box would send it.
        screen.viewModel.handleEvent(SearchBookEvent.Search("沙丘"))
        awaitValue { screen.viewModel.uiState.value.items.takeIf { it.size == 2 } }
        return main to screen
    }

    /** A member's account (only members add by hand): paid on the server and in the user the app keeps. */
    private fun logInMember(): Long {
        val account = logInReader(app, store).apply { vipLifetime = true }
        // runBlocking makes sure the user is stored before any screen that reads it is opened.
        runBlocking {
            app.appearanceRepository.setUser(User(account.id, account.name, "", Instant.EPOCH, true, Instant.EPOCH, "", null),
                "token", "2099-01-01T00:00:00Z", 1)
        }
        return account.id
    }

    private fun openVideoSearch(): Pair<MainActivity, SearchVideoBySourceFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Navigation resolves an action from the current destination, so the video home is reached
        // first and its search action is then taken from it.
        main.navHost().navController.navigate(R.id.navigation_videohome)
        main.navHost().navController.navigate(VideoHomeFragmentDirections.actionToSearchVideoBySource())
        return main to awaitValue { main.screen() as? SearchVideoBySourceFragment }!!
    }

    /**
     * Adds a list of the given kind, titled and owned by uid, to the store and returns it so tests
     * can read its items.
     */
    private fun list(uid: Long, kind: Store.Kind, title: String) =
        Store.Collection(store.newId(), uid, kind, title, "", false, Instant.EPOCH, Instant.EPOCH).also { store.collections += it }

    @Test
    fun searchingASourceListsItsMatchesAndFollowingOneAddsItToMyBooks() {
        val uid = logInReader(app, store).id
        // Two book lists, so the picker must show both and the chip must carry only the one
        // selected.
        val scifi = list(uid, Store.Kind.BOOK, "科幻")
        list(uid, Store.Kind.BOOK, "想读")
        val (main, screen) = openSearch()
        val vm = screen.viewModel

        // The list chip: pick a book list; its name goes on the chip and its id with the follow.
        BooklistSquareDialog().show(screen.childFragmentManager, "BooklistSquareDialog")
        val picker = awaitValue { screen.childFragmentManager.findFragmentByTag("BooklistSquareDialog") as? BooklistSquareDialog }!!
        val pickerVm = ViewModelProvider(picker)[BooklistSquareViewModel::class.java]
        // Keeps a collector on the picker's state in its own scope, so uiState.value is updated
        // while the test reads it.
        pickerVm.viewModelScope.launch { pickerVm.uiState.collect {} }
        // Compared as a set, so the order the picker lists them in does not matter.
        assertEquals(setOf("科幻", "想读"), awaitValue { pickerVm.uiState.value.items.map { it.title }.toSet().takeIf { it.size == 2 } })
        pickerVm.handleEvent(BooklistSquareEvent.ToggleSelection(scifi.id))
        // as its submit button does
        screen.onBooklistSquareDialogFinished(pickerVm.getCheckedItems())
        picker.dismiss()
        // The chip shows the list-kind prefix before the single picked title, and the view model
        // keeps that list's id for the next follow.
        assertEquals("书单：科幻" to listOf(scifi.id), vm.uiState.value.collectionChipName to vm.checkedCollectionIds)
        // Picking a list must leave the app on the search screen.
        assertEquals(R.id.searchBookBySourceFragment, main.navHost().navController.currentDestination?.id)
        assertEquals(listOf("沙丘", "沙丘之子"), vm.uiState.value.items.map { it.title })
        saveScreenshot(main.window.decorView, "search_book_by_source")

        var dialog: SearchActionDialog? = null
        // Follows the first result, "沙丘"; the callback records which dialog the view model asks
        // for.
        vm.handleEvent(SearchBookEvent.ParseResource(vm.uiState.value.items.first().id) { dialog = it })
        // The item is marked once the server has added it to the reader's books.
        val added = awaitValue { vm.uiState.value.items.first().takeIf { it.marked } }!!
        // single fails both when no resource and when more than one resource came from that source
        // link.
        val book = store.resources.values.single { it.sourceUrl == "https://book.douban.example/1" }
        // lejiId holds the app's resource id once an item is added; the second result was not
        // followed and stays at 0.
        assertEquals(listOf(book.id, 0L), listOf(added.lejiId, vm.uiState.value.items[1].lejiId))
        assertNotNull(store.mark(uid, Store.Kind.BOOK, book.id))
        assertEquals(SearchActionDialog.MarkDialog, dialog)
        // The mark dialog that opens works on the newly created book.
        assertEquals(book.id, vm.getTargetBookId())
    }

    @Test
    fun followingAResultTheAppHoldsUnderItsTitleOpensTheConflictDialog() {
        val uid = logInReader(app, store).id
        // A book of the same title already in the store is what makes the follow below a conflict.
        val own = Store.Resource(store.newId(), uid, Store.Kind.BOOK, 1, "沙丘", "", "", "", "", "", "", "",
            emptyList(), created = Instant.EPOCH)
        store.resources[own.id] = own
        val scifi = list(uid, Store.Kind.BOOK, "科幻")
        val (_, screen) = openSearch()
        val vm = screen.viewModel
        // Sets the list choice directly instead of through the picker.
        vm.checkedCollectionIds = listOf(scifi.id)
        val first = vm.uiState.value.items.first()
        // as the card's follow button does
        vm.handleEvent(SearchBookEvent.ParseResource(first.id) { d ->
            if (d == SearchActionDialog.ConflictDialog) BookConflictDialog().show(screen.childFragmentManager, "BookConflictDialog")
        })
        val conflict = awaitValue { screen.childFragmentManager.findFragmentByTag("BookConflictDialog") as? BookConflictDialog }!!
        val conflictVm = ViewModelProvider(conflict)[BookConflictViewModel::class.java]
        // newItem arrives after the dialog loads, alongside the conflicting books.
        val state = awaitValue { conflictVm.uiState.value.takeIf { it.newItem != null } }!!
        assertEquals(listOf(own.id to "沙丘"), state.conflictItems.map { it.lejiId to it.title })
        // The new item is not yet in the app, so its lejiId is 0.
        assertEquals("沙丘" to 0L, state.newItem!!.title to state.newItem!!.lejiId)
        // nothing was added: the user chooses
        assertEquals(1, store.resources.values.count { it.title == "沙丘" })

        // "follow new", as its button does: the book is added, marked, and joins the list the chip picked
        conflictVm.handleEvent(BookConflictEvent.FollowNewItem {})
        // marked turns true once the server has added and marked the new book.
        val added = awaitValue { conflictVm.uiState.value.newItem?.takeIf { it.marked } }!!
        // Afterwards two resources share the title: the reader's own first, the added one second.
        assertEquals(listOf(own.id, added.lejiId), store.resources.values.filter { it.title == "沙丘" }.map { it.id })
        assertNotNull(store.mark(uid, Store.Kind.BOOK, added.lejiId))
        // The added book joins the list whose id the view model held.
        assertEquals(listOf(added.lejiId), scifi.items)
    }

    @Test
    fun searchingAVideoSourceAndFollowingAResultAddsItToMyVideos() {
        val uid = logInReader(app, store).id
        store.sourceSites += Store.SourceSite(1000, "豆瓣", Store.Kind.VIDEO).apply {
            items += Store.SourceItem(1, "星际穿越", "", "诺兰", "豆瓣", "https://movie.douban.example/1", "9.4")
        }
        val (_, screen) = openVideoSearch()
        val vm = screen.viewModel
        // The list chip opens the video-list picker: pick a list from mine on the server.
        val weekend = list(uid, Store.Kind.VIDEO, "周末看")
        VideolistSquareDialog().show(screen.childFragmentManager, "VideolistSquareDialog")
        val picker = awaitValue { screen.childFragmentManager.findFragmentByTag("VideolistSquareDialog") as? VideolistSquareDialog }!!
        val pickerVm = ViewModelProvider(picker)[VideolistSquareViewModel::class.java]
        // Keeps the picker's state updated while the test reads it, as in the book test.
        pickerVm.viewModelScope.launch { pickerVm.uiState.collect {} }
        // ifEmpty keeps waiting until the list has loaded.
        assertEquals(listOf("周末看"), awaitValue { pickerVm.uiState.value.items.map { it.title }.ifEmpty { null } })
        pickerVm.handleEvent(VideolistSquareEvent.ToggleSelection(weekend.id))
        screen.onVideolistSquareDialogFinished(pickerVm.checkedItems)
        picker.dismiss()
        // Video lists get their own chip prefix.
        assertEquals("影单：周末看" to listOf(weekend.id), vm.uiState.value.collectionChipName to vm.checkedCollectionIds)

        vm.handleEvent(SearchVideoEvent.Search("星际"))
        // singleOrNull stays null until exactly one result is shown.
        val found = awaitValue { vm.uiState.value.items.singleOrNull() }!!
        vm.handleEvent(SearchVideoEvent.ParseResource(found.id) {})
        val added = awaitValue { vm.uiState.value.items.single().takeIf { it.marked } }!!
        // The only VIDEO resource in the store must be the one the follow created.
        val video = store.resources.values.single { it.kind == Store.Kind.VIDEO }
        assertEquals("星际穿越" to video.id, added.title to added.lejiId)
        assertNotNull(store.mark(uid, Store.Kind.VIDEO, video.id))
    }

    @Test
    fun aVideoResultTappedWhileAnotherIsBeingAddedLeavesTheMarkDialogOnTheAddedOne() {
        logInReader(app, store)
        store.sourceSites += Store.SourceSite(1000, "豆瓣", Store.Kind.VIDEO).apply {
            items += Store.SourceItem(1, "星际穿越", "", "诺兰", "豆瓣", "https://movie.douban.example/1", "9.4")
            items += Store.SourceItem(2, "星际宝贝", "", "桑德斯", "豆瓣", "https://movie.douban.example/2", "8.0")
        }
        val vm = openVideoSearch().second.viewModel
        vm.handleEvent(SearchVideoEvent.Search("星际"))
        // Destructures the two results; takeIf waits until both have arrived.
        val (first, second) = awaitValue { vm.uiState.value.items.takeIf { it.size == 2 } }!!
        // The second result is tapped while the first is being added: that tap gets the busy snackbar.
        var dialog: SearchActionDialog? = null
        // The two follows are sent back to back, so the second arrives while the first is still
        // being added.
        vm.handleEvent(SearchVideoEvent.ParseResource(first.id) { dialog = it })
        vm.handleEvent(SearchVideoEvent.ParseResource(second.id) { dialog = it })
        // The wait ends on the first dialog request, which must be the mark dialog.
        assertEquals(SearchActionDialog.MarkDialog, awaitValue { dialog })
        // The mark dialog that opens is the added first result's.
        assertEquals(vm.uiState.value.items.single { it.id == first.id }.lejiId, vm.getTargetVideoId())
    }

    @Test
    fun aMemberCreatesABookByHandAndItsPageOpens() {
        // Adding by hand needs a member, so the member login comes before the screen opens.
        val uid = logInMember()
        val (main, screen) = openSearch()
        // The top bar menu's 手动添加: a DropdownMenu popup hangs under Robolectric, so its handler runs.
        screen.onClickManual()
        val editor = awaitValue { screen.childFragmentManager.findFragmentByTag("BookEditorDialog") as? BookEditorDialog }!!
        val vm = ViewModelProvider(editor)[BookEditorViewModel::class.java]
        // takeIf reads the title only after actionState reports success, so the expected "新建图书" is
        // checked on a loaded editor.
        assertEquals("新建图书", awaitValue { vm.uiState.value.barTitle.takeIf { vm.actionState.value.isSuccess } })
        vm.handleEvent(BookEditorEvent.TitleChange("我的旅行手记"))
        // what the cover and author selectors hand back
        editor.onCoverSelectorSuccess("https://img.example/notes.jpg")
        editor.onAuthorSelectorDialogSuccess(listOf(Author(store.newId(), "我", "", "", false, 0, "")))
        // Taps the view whose text is "保存", the editor's save button.
        editor.requireView().tapText("保存")
        val book = awaitValue { store.resources.values.firstOrNull { it.title == "我的旅行手记" } }!!
        // The stored book must be owned by the member and be of the BOOK kind.
        assertEquals(uid to Store.Kind.BOOK, book.owner to book.kind)

        // the snackbar's 查看 opens the new book
        screen.requireView().tapText("查看")
        val page = awaitValue { main.screen() as? BookDetailFragment }!!
        // The opened page shows the book that was just created.
        assertEquals(book.id, page.bookId)
    }

    @Test
    fun aMemberCreatesAVideoByHandAndItsPageOpens() {
        val uid = logInMember()
        val (main, screen) = openVideoSearch()
        // The top bar menu's 手动添加: a DropdownMenu popup hangs under Robolectric, so its handler runs.
        screen.onClickManual()
        val editor = awaitValue { screen.childFragmentManager.findFragmentByTag("VideoEditorDialog") as? VideoEditorDialog }!!
        val vm = ViewModelProvider(editor)[VideoEditorViewModel::class.java]
        // Here the editor's readiness is read from detailLoadingState being LoadingState.Success.
        assertEquals("新建影片", awaitValue { vm.uiState.value.barTitle.takeIf { vm.uiState.value.detailLoadingState is LoadingState.Success } })
        vm.handleEvent(VideoEditorEvent.TitleChange("家庭录像"))
        // Unlike the book editor, the cover is set through a view-model event, not a selector
        // callback.
        vm.handleEvent(VideoEditorEvent.CoverChange("https://img.example/home.jpg"))
        // what the crew selector hands back
        editor.onCrewSelectorDialogSuccess(listOf(VideoCrew(store.newId(), "我", "", "", type = VideoCrewType.DIRECTOR, typeDesc = "导演", role = "导演", sort = 0)))
        editor.requireView().tapText("保存")
        val video = awaitValue { store.resources.values.firstOrNull { it.title == "家庭录像" } }!!
        // The stored video must be owned by the member and be of the VIDEO kind.
        assertEquals(uid to Store.Kind.VIDEO, video.owner to video.kind)

        // the snackbar's 查看 opens the new video
        screen.requireView().tapText("查看")
        val page = awaitValue { main.screen() as? VideoDetailFragment }!!
        // The opened page shows the video that was just created.
        assertEquals(video.id, page.videoId)
    }

    @Test
    fun theVideoSourceShownChosenIsTheOneSearchedAndATappedChipIsSearchedNext() {
        logInReader(app, store)
        // The server's sources, none of them the built-in 1000.
        store.sourceSites += Store.SourceSite(3001, "豆瓣电影", Store.Kind.VIDEO).apply {
            items += Store.SourceItem(1, "星际穿越", "", "诺兰", "豆瓣", "https://movie.douban.example/1", "9.4")
        }
        store.sourceSites += Store.SourceSite(3004, "IMDb", Store.Kind.VIDEO).apply {
            items += Store.SourceItem(2, "星际迷航", "", "艾布拉姆斯", "IMDb", "https://imdb.example/2", "7.9")
        }
        val (_, screen) = openVideoSearch()
        val vm = screen.viewModel
        // takeIf waits until the shown source is no longer the built-in source's name; the first
        // server site, 3001, is then expected to be the one shown chosen.
        assertEquals("豆瓣电影", awaitValue { vm.uiState.value.currentSource.name.takeIf { it != "豆瓣" } })

        vm.handleEvent(SearchVideoEvent.Search("星际"))
        // The search goes to the shown source, so only its item comes back.
        assertEquals(listOf("星际穿越"), awaitValue { vm.uiState.value.items.map { it.title }.ifEmpty { null } })
        // Tapping the second source's chip both selects it and repeats the search there.
        screen.requireView().tapText("IMDb")
        // takeIf waits out the first source's result until only the second source's item is shown.
        assertEquals(listOf("星际迷航"), awaitValue { vm.uiState.value.items.map { it.title }.takeIf { it == listOf("星际迷航") } })
        // The chosen source in the state follows the tapped chip.
        assertEquals("IMDb", vm.uiState.value.currentSource.name)
    }

    @Test
    fun theBookSourceShownChosenIsTheOneSearched() {
        logInReader(app, store)
        // A single BOOK site with id 3002, so the source loaded from the server must replace the
        // built-in one.
        store.sourceSites += Store.SourceSite(3002, "豆瓣读书", Store.Kind.BOOK).apply {
            items += Store.SourceItem(1, "沙丘", "", "弗兰克·赫伯特", "豆瓣", "https://book.douban.example/1", "8.9")
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(BookHomeFragmentDirections.actionToSearchBookBySource())
        val vm = awaitValue { main.screen() as? SearchBookBySourceFragment }!!.viewModel
        // As in the video test, the wait ends once the shown source has changed from the built-in
        // one.
        assertEquals("豆瓣读书", awaitValue { vm.uiState.value.currentSource.name.takeIf { it != "豆瓣" } })
        vm.handleEvent(SearchBookEvent.Search("沙丘"))
        // The only match for "沙丘" in the chosen source is returned.
        assertEquals(listOf("沙丘"), awaitValue { vm.uiState.value.items.map { it.title }.ifEmpty { null } })
    }

    @Test
    fun aBookQueryTypedWhileASearchLoadsIsTheOneSearched() {
        logInReader(app, store)
        store.sourceSites += Store.SourceSite(3002, "豆瓣读书", Store.Kind.BOOK).apply {
            // Two items, each matching just one of the two queries used below.
            items += Store.SourceItem(1, "沙丘", "", "弗兰克·赫伯特", "豆瓣", "https://book.douban.example/1", "8.9")
            items += Store.SourceItem(3, "基地", "", "阿西莫夫", "豆瓣", "https://book.douban.example/3", "8.7")
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(BookHomeFragmentDirections.actionToSearchBookBySource())
        val vm = awaitValue { main.screen() as? SearchBookBySourceFragment }!!.viewModel
        assertEquals("豆瓣读书", awaitValue { vm.uiState.value.currentSource.name.takeIf { it != "豆瓣" } })
        // The first query, whose answer must not end up on screen.
        vm.handleEvent(SearchBookEvent.Search("沙丘"))
        // the first request goes out; its answer waits for the main looper, which nothing runs here
        Thread.sleep(1000)
        vm.handleEvent(SearchBookEvent.Search("基地"))
        // The check passes only if the result list ends as exactly the second query's match, so
        // the earlier answer must not replace it.
        assertEquals(listOf("基地"), awaitValue { vm.uiState.value.items.map { it.title }.takeIf { it == listOf("基地") } })
    }

    @Test
    fun aVideoQueryTypedWhileASearchLoadsIsTheOneSearched() {
        logInReader(app, store)
        // Two items, each matching just one of the two queries used below.
        store.sourceSites += Store.SourceSite(3001, "豆瓣电影", Store.Kind.VIDEO).apply {
            items += Store.SourceItem(1, "星际穿越", "", "诺兰", "豆瓣", "https://movie.douban.example/1", "9.4")
            items += Store.SourceItem(2, "盗梦空间", "", "诺兰", "豆瓣", "https://movie.douban.example/2", "9.4")
        }
        val (_, screen) = openVideoSearch()
        val vm = screen.viewModel
        // The wait ends once the server's source has replaced the built-in one, before any search
        // is sent.
        assertEquals("豆瓣电影", awaitValue { vm.uiState.value.currentSource.name.takeIf { it != "豆瓣" } })
        vm.handleEvent(SearchVideoEvent.Search("星际"))
        // the first request goes out; its answer waits for the main looper, which nothing runs here
        Thread.sleep(1000)
        vm.handleEvent(SearchVideoEvent.Search("盗梦"))
        // The check passes only if the result list ends as exactly the second query's match, so
        // the earlier answer must not replace it.
        assertEquals(listOf("盗梦空间"), awaitValue { vm.uiState.value.items.map { it.title }.takeIf { it == listOf("盗梦空间") } })
    }
}
