package com.tornevia.android.bookbox.videodetail

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.bindtmdbdialog.BindTmdbVideoDialog
import com.tornevia.android.bookbox.bindtmdbdialog.BindTmdbVideoEvent
import com.tornevia.android.bookbox.collectionswitcher.VideolistSwitcherDialog
import com.tornevia.android.bookbox.common.data.api.interceptors.TmdbAuthenticationInterceptor
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoCrew
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbImage
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbImageResponse
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbMovie
import com.tornevia.android.bookbox.crewvideos.CrewVideosFragment
import com.tornevia.android.bookbox.imagegallery.ImageGalleryDialog
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.relevantitemsdialog.RelevantSubjectListDialog
import com.tornevia.android.bookbox.searchvideoseries.SearchSeriesEvent
import com.tornevia.android.bookbox.searchvideoseries.SearchVideoSeriesDialog
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.screen
import com.tornevia.android.bookbox.testing.scrollToKey
import com.tornevia.android.bookbox.testing.tapText
import com.tornevia.android.bookbox.videomark.VideoMarkDialog
import com.tornevia.android.bookbox.videomark.VideoMarkDialogEvent
import com.tornevia.android.bookbox.videopubliceditor.VideoPublicEditorDialog
import com.tornevia.android.bookbox.videopubliceditor.VideoPublicEditorEvent
import com.tornevia.android.bookbox.videopubliceditor.VideoPublicEditorViewModel
import com.tornevia.android.bookbox.videoreview.VideoReviewFragment
import com.tornevia.android.bookbox.videoreview.VideoReviewViewModel
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner

/**
 * The dialogs a video's page opens over itself: its mark, the series search, its crew list, the TMDB binding,
 * its posters, its lists, its relevant items; and its review's page.
 */
@RunWith(RobolectricTestRunner::class)
class VideoPageDialogsTest {
    /**
     * One server per test, so each test starts from its own store.
     */
    @get:Rule
    val server = StandInServerRule()

    /** The main screens opened, closed after each test: the start's requests, failed once the server
     * stops, then show no snackbar that would run while the next test sets up. */
    private val opened = mutableListOf<ActivityController<MainActivity>>()

    /**
     * Pauses, stops and destroys every activity the test opened, in that order.
     */
    @After
    fun closeTheScreens() = opened.forEach { it.pause().stop().destroy() }

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each use reads the running test's store.
     */
    private val store get() = server.server.store

    /** A logged-in reader's marked video (with what [before] adds for the reader and the video), its page opened as the video tab opens it. */
    private fun openVideoPage(before: (uid: Long, id: Long) -> Unit = { _, _ -> }): Pair<Long, VideoDetailFragment> {
        // The reader logged in by logInReader owns the video and its mark.
        val uid = logInReader(app, store).id
        val id = store.newId()
        store.resources[id] = Store.Resource(id, uid, Store.Kind.VIDEO, 1, "千与千寻", "", "日本", "", "2001-07-20",
            "", "", "", emptyList(), created = Instant.EPOCH)
        // A completed mark with a review, a rating and a tag; markDialogShowsTheVideosMark reads
        // these values back.
        store.marks += Store.Mark(uid, Store.Kind.VIDEO, id, Status.COMPLETED.code, Instant.EPOCH, review = "好看",
            fullRating = 45, tags = listOf("动画"), created = Instant.EPOCH)
        // The hook runs after the video and mark exist and before the activity opens, so what it
        // adds is there when the page loads.
        before(uid, id)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }.get()
        // Navigation goes straight to the video's page.
        main.navHost().navController.navigate(NavMainDirections.actionToVideo(id, "千与千寻"))
        val page = awaitValue { main.screen() as? VideoDetailFragment }!!
        // The page is returned only once its state reports the video as marked.
        awaitValue { page.viewModel.uiState.value.takeIf { it.marked } }
        return id to page
    }

    @Test
    fun pageOfAVideoTheAppHasNotCachedShowsItFromTheServer() {
        // The page first looks the video up on the device; a failure there escapes the page's
        // coroutine (on a device, that ends the app).
        val escaped = mutableListOf<Throwable>()
        // The previous handler is kept to be restored in finally.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Uncaught throwables from any thread are collected instead of ending the run, so the test
        // can assert that none escaped.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> escaped += e }
        try {
            logInReader(app, store)
            // Owned by account 0 and with no mark for the reader, so nothing of this video is on
            // the device before the page opens.
            val video = Store.Resource(store.newId(), 0, Store.Kind.VIDEO, 0, "花样年华", "", "中国香港", "", "2000-09-29",
                "", "", "", emptyList(), created = Instant.EPOCH).also { store.resources[it.id] = it }
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }.get()
            main.navHost().navController.navigate(NavMainDirections.actionToVideo(video.id, "花样年华"))
            // Waits for the page to have a non-empty title, which here only the server can supply.
            val page = awaitValue { (main.screen() as? VideoDetailFragment)?.takeIf { it.viewModel.uiState.value.data.title.isNotEmpty() } }
            assertEquals("花样年华", page?.viewModel?.uiState?.value?.data?.title)
            // An empty list means no failure escaped the page's coroutine.
            assertEquals(emptyList<Throwable>(), escaped)
        } finally {
            // Restored even when an assertion fails.
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    @Test
    fun markDialogShowsTheVideosMark() {
        val (_, page) = openVideoPage()
        // The mark card's button shows the dialog over the page.
        VideoMarkDialog().show(page.childFragmentManager, VideoMarkDialog::class.java.simpleName)
        // The tag is the class's simple name, as the dialog was shown under.
        val dialog = awaitValue { page.childFragmentManager.findFragmentByTag("VideoMarkDialog") as? VideoMarkDialog }!!
        // showActionDelete turning true is taken as the sign that the existing mark has loaded
        // into the dialog.
        val state = awaitValue { dialog.vm.uiState.value.takeIf { it.showActionDelete } }
        // Status, review and tags must equal the seeded mark's.
        assertEquals(listOf(Status.COMPLETED, "好看", listOf("动画")), listOf(state?.status, state?.review, state?.checkedTags))
    }

    @Test
    fun markDialogSavesTheFormAsTheVideosMark() {
        val (id, page) = openVideoPage()
        VideoMarkDialog().show(page.childFragmentManager, VideoMarkDialog::class.java.simpleName)
        val dialog = awaitValue { page.childFragmentManager.findFragmentByTag("VideoMarkDialog") as? VideoMarkDialog }!!
        // Edits are sent only after the loaded mark is in the dialog's state.
        awaitValue { dialog.vm.uiState.value.takeIf { it.showActionDelete } }!!
        // The form's controls: a status, the date picked for it, a comment; then 保存.
        dialog.vm.handleEvent(VideoMarkDialogEvent.StatusChange(Status.WATCHING))
        dialog.vm.handleEvent(VideoMarkDialogEvent.StatusTimeChange(LocalDate.of(2024, 3, 5)))
        dialog.vm.handleEvent(VideoMarkDialogEvent.ReviewChange("再看一遍"))
        dialog.vm.handleEvent(VideoMarkDialogEvent.Submit)
        // Waits for exactly one mark of this video carrying the new comment.
        val mark = awaitValue { store.marks.singleOrNull { it.resourceId == id && it.review == "再看一遍" } }
        // If none arrives, the dialog's snackbar state in the message shows why.
        checkNotNull(mark) { "the server kept the old mark: ${dialog.vm.uiState.value.snackbarState}" }
        // statusTime is an Instant, read back as a date in the system zone for comparison with the
        // picked date.
        assertEquals(Status.WATCHING.code to LocalDate.of(2024, 3, 5),
            mark.status to mark.statusTime.atZone(ZoneId.systemDefault()).toLocalDate())
    }

    @Test
    fun seriesSearchAddsTheVideoToTheChosenSeries() {
        // Two series, of which only the first matches the query below.
        val ghibli = Store.Series(store.newId(), 0, "吉卜力", "", "", 1, Instant.EPOCH, Instant.EPOCH)
        store.series += listOf(ghibli, Store.Series(store.newId(), 0, "新海诚", "", "", 1, Instant.EPOCH, Instant.EPOCH))
        val (id, page) = openVideoPage()
        // "Add to series" in the page's action sheet shows the search dialog over the page.
        SearchVideoSeriesDialog().show(page.childFragmentManager, "SearchVideoSeriesDialog")
        val dialog = awaitValue { page.childFragmentManager.findFragmentByTag("SearchVideoSeriesDialog") as? SearchVideoSeriesDialog }!!
        // A partial name; only "吉卜力" contains it.
        dialog.vm.handleEvent(SearchSeriesEvent.Search("吉卜"))
        val found = awaitValue { dialog.vm.uiState.value.items.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("吉卜力"), found?.map { it.name })
        dialog.vm.handleEvent(SearchSeriesEvent.Submit(ghibli.id))
        awaitValue { dialog.vm.uiState.value.success.takeIf { it } }
        // The server's series must then list exactly this video.
        assertEquals(listOf(id), ghibli.videos)
    }

    @Test
    fun seriesSearchSearchesANewQuerySentWhileTheLastOneLoads() {
        store.series += listOf(Store.Series(store.newId(), 0, "吉卜力", "", "", 1, Instant.EPOCH, Instant.EPOCH),
            Store.Series(store.newId(), 0, "新海诚", "", "", 1, Instant.EPOCH, Instant.EPOCH))
        val (_, page) = openVideoPage()
        SearchVideoSeriesDialog().show(page.childFragmentManager, "SearchVideoSeriesDialog")
        val dialog = awaitValue { page.childFragmentManager.findFragmentByTag("SearchVideoSeriesDialog") as? SearchVideoSeriesDialog }!!
        // The server answers nothing while the store is held, so the first search is still loading
        // when the second query is sent.
        synchronized(store) {
            // Both searches are sent while the test holds the store's lock; the 200 ms sleep lets
            // the first request go out before the second query follows it.
            dialog.vm.handleEvent(SearchSeriesEvent.Search("吉卜"))
            Thread.sleep(200)
            dialog.vm.handleEvent(SearchSeriesEvent.Search("新海"))
        }
        // Only the second query's result passes; first-query results arriving late would make the
        // names differ.
        awaitValue { dialog.vm.uiState.value.items.takeIf { items -> items.map { it.name } == listOf("新海诚") } }
        // Repeated after awaitValue so a timeout fails showing the actual names.
        assertEquals(listOf("新海诚"), dialog.vm.uiState.value.items.map { it.name })
    }

    @Test
    fun crewListShowsTheVideosCrewAndOpensAMembersPage() {
        val uid = logInReader(app, store).id
        // Each crew member gets a fresh id, its role in two fields and a sort order; the other
        // fields are empty or null.
        fun crew(name: String, role: String, sort: Int) =
            ApiVideoCrew(store.newId(), null, name, "", "", null, "", 0, role, role, sort, null)
        val video = Store.Resource(store.newId(), uid, Store.Kind.VIDEO, 0, "千与千寻", "", "日本", "", "2001-07-20",
            "", "", "", emptyList(), crew = listOf(crew("柊瑠美", "演员", 1), crew("宫崎骏", "导演", 2)), created = Instant.EPOCH)
            .also { store.resources[it.id] = it }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }.get()
        main.navHost().navController.navigate(NavMainDirections.actionToVideo(video.id, "千与千寻"))
        // The page must hold both crew members before the list is shown.
        val page = awaitValue { (main.screen() as? VideoDetailFragment)?.takeIf { it.viewModel.crewItems.size == 2 } }!!
        // The crew section's "all" shows the list over the page.
        VideoCrewListDialog().show(page.childFragmentManager, "VideoCrewListDialog")
        // Waits until the dialog has a view, that is, it has been created.
        val dialog = awaitValue { (page.childFragmentManager.findFragmentByTag("VideoCrewListDialog") as? VideoCrewListDialog)?.takeIf { it.view != null } }!!
        // Compared as a set, so the order is not checked.
        assertEquals(setOf("柊瑠美", "宫崎骏"), dialog.listener.videoCrews.map { it.name }.toSet())
        // A member picked in the list opens the member's page.
        dialog.listener.onSelectedVideoCrew(dialog.listener.videoCrews.first { it.name == "宫崎骏" })
        // Picking the director must open the member's page, with the name as its argument.
        val crewPage = awaitValue { main.screen() as? CrewVideosFragment }!!
        assertEquals("宫崎骏", crewPage.arguments?.getString("name"))
    }

    @Test
    fun tmdbEntryBoundInThePublicEditorReachesTheServerAndThePageShowsItsPosters() {
        // The TMDB token is set as a system property for the interceptor and cleared before the
        // assertions.
        System.setProperty(TmdbAuthenticationInterceptor.TOKEN_PROPERTY, "tmdb-token")
        server.server.tmdb.movies[129] = ApiTmdbMovie(129, null, "ja", "千と千尋の神隠し", "", null, "2001-07-20", "千与千寻",
            null, 125, 8.5f, emptyList(), emptyList(), emptyList(), null, null)
        server.server.tmdb.images["movie/129"] =
            ApiTmdbImageResponse(emptyList(), listOf(ApiTmdbImage("/spirited.jpg", 750, 500, 0.67f)), emptyList())
        logInReader(app, store)
        // Another reader's entry: the page's edit action opens the public-data editor.
        val director = ApiVideoCrew(store.newId(), null, "宫崎骏", "", "", null, "", 0, "导演", "导演", 0, null)
        // Owned by account 0, not the reader, so the page's edit action opens the public-data
        // editor.
        val video = Store.Resource(store.newId(), 0, Store.Kind.VIDEO, 0, "千与千寻", "https://img.example/spirited.jpg",
            "日本", "", "2001-07-20", "", "", "", emptyList(), crew = listOf(director), episodes = 1, created = Instant.EPOCH)
            .also { store.resources[it.id] = it }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }.get()
        main.navHost().navController.navigate(NavMainDirections.actionToVideo(video.id, "千与千寻"))
        val page = awaitValue { (main.screen() as? VideoDetailFragment)?.takeIf { it.viewModel.uiState.value.title == "千与千寻" } }!!
        page.onPrimaryAction(VideoDetailPrimaryAction.EDIT)
        val editor = awaitValue { page.childFragmentManager.findFragmentByTag("VideoPublicEditorDialog") as? VideoPublicEditorDialog }!!
        // ViewModelProvider on the same fragment returns the editor's existing view model.
        val editorVm = ViewModelProvider(editor)[VideoPublicEditorViewModel::class.java]
        // Waits for the editor to load the title before binding.
        awaitValue { editorVm.uiState.value.takeIf { it.title == "千与千寻" } }
        // The TMDB tab's search shows the binding dialog, which searches TMDB for the title.
        BindTmdbVideoDialog().show(editor.childFragmentManager, "BindTmdbVideoDialog")
        val bind = awaitValue { editor.childFragmentManager.findFragmentByTag("BindTmdbVideoDialog") as? BindTmdbVideoDialog }!!
        // The results of TMDB's title search; the single one is checked by its id.
        val found = awaitValue { bind.vm.uiState.value.items.takeIf { it.isNotEmpty() } }!!
        bind.vm.handleEvent(BindTmdbVideoEvent.CheckedItem(found.single().id))
        // Its submit hands the checked id to the editor; the editor's submit saves and refreshes the page.
        editor.onBindTmdbVideoDialogSuccess(bind.vm.getCheckedVideoId())
        // The submit callback tells the page the editor finished, so the page loads the video
        // again.
        editorVm.handleEvent(VideoPublicEditorEvent.Submit { page.onVideoEditorFinished(video.id) })
        // The server stores the bound id as a string.
        awaitValue { video.tmdb.takeIf { it == "129" } }
        val images = awaitValue { page.viewModel.uiState.value.images.takeIf { it.isNotEmpty() } }
        System.clearProperty(TmdbAuthenticationInterceptor.TOKEN_PROPERTY)
        assertEquals("129", video.tmdb)
        // Only the path's suffix is checked, since the page's image entry ends with it.
        assertEquals(true, images?.single()?.endsWith("/spirited.jpg"))
    }

    @Test
    fun postersOpenInTheGalleryAndAllOfThemInTheGrid() {
        System.setProperty(TmdbAuthenticationInterceptor.TOKEN_PROPERTY, "tmdb-token")
        server.server.tmdb.images["movie/129"] = ApiTmdbImageResponse(emptyList(),
            listOf(ApiTmdbImage("/bathhouse.jpg", 750, 500, 0.67f), ApiTmdbImage("/train.jpg", 750, 500, 0.67f)), emptyList())
        logInReader(app, store)
        // The resource is already bound to entry 129, so its page fetches that entry's images.
        val video = Store.Resource(store.newId(), 0, Store.Kind.VIDEO, 0, "千与千寻", "", "日本", "", "2001-07-20",
            "", "", "", emptyList(), created = Instant.EPOCH).also { it.tmdb = "129"; store.resources[it.id] = it }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }.get()
        main.navHost().navController.navigate(NavMainDirections.actionToVideo(video.id, "千与千寻"))
        val page = awaitValue { (main.screen() as? VideoDetailFragment)?.takeIf { it.viewModel.uiState.value.images.size == 2 } }!!
        // Cleared once both posters are in the state.
        System.clearProperty(TmdbAuthenticationInterceptor.TOKEN_PROPERTY)
        val posters = page.viewModel.uiState.value.images
        // A poster's tap shows the gallery over the page, on that poster.
        page.viewModel.handleEvent(VideoDetailEvent.ClickPoster(posters[1]))
        ImageGalleryDialog().show(page.childFragmentManager, "ImageGalleryDialog")
        val gallery = awaitValue { (page.childFragmentManager.findFragmentByTag("ImageGalleryDialog") as? ImageGalleryDialog)?.takeIf { it.view != null } }!!
        // The gallery's target pairs the whole list with the poster clicked, the second one.
        assertEquals(posters to posters[1], gallery.listener.imageGalleryTarget)
        gallery.dismiss()
        // The section's "all" shows the grid of every poster.
        page.viewModel.handleEvent(VideoDetailEvent.ClickAllPoster)
        VideoImagesDialog().show(page.childFragmentManager, "VideoImagesDialog")
        val grid = awaitValue { (page.childFragmentManager.findFragmentByTag("VideoImagesDialog") as? VideoImagesDialog)?.takeIf { it.view != null } }!!
        // The grid gets every poster.
        assertEquals(posters, grid.imageGalleryTarget.first)
    }

    @Test
    fun theListButtonAddsTheVideoToAList() {
        lateinit var list: Store.Collection
        // The hook adds a video list owned by the reader, so the switcher offers it.
        val (id, page) = openVideoPage { uid, _ ->
            list = Store.Collection(store.newId(), uid, Store.Kind.VIDEO, "周末看", "", false, Instant.EPOCH, Instant.EPOCH)
            store.collections += list
        }
        // Taps go through semantics on the page's Compose content, by shown text.
        page.requireView().tapText("影单")
        val switcher = awaitValue { page.childFragmentManager.findFragmentByTag("VideolistSwitcherDialog") as? VideolistSwitcherDialog }!!
        switcher.requireView().tapText("周末看")
        // The list is chosen first, then saved.
        switcher.requireView().tapText("保存")
        // Waits until the list holds something, then it must hold exactly the video.
        assertEquals(listOf(id), awaitValue { list.items.toList().ifEmpty { null } })
    }

    @Test
    fun theRelevantItemsAllListsTheVideosLinks() {
        var book = 0L
        // The hook adds a book and a relevance link from the video to that book.
        val (_, page) = openVideoPage { uid, id ->
            book = Store.Resource(store.newId(), uid, Store.Kind.BOOK, 0, "千与千寻 原画集", "", "", "", "", "", "", "",
                emptyList(), created = Instant.EPOCH).also { store.resources[it.id] = it }.id
            store.relevants += Store.Relevant(store.newId(), uid, Store.Kind.VIDEO, id, Store.Kind.BOOK, book, "画集", Instant.EPOCH)
        }
        awaitValue { page.viewModel.relevantSubjectList.ifEmpty { null } }
        // A lazy list composes only rows in sight, so the row keyed "relevant" is scrolled to
        // before its "all" is tapped.
        page.requireView().scrollToKey("relevant")
        page.requireView().tapText("全部")
        val dialog = awaitValue { page.childFragmentManager.findFragmentByTag("RelevantSubjectListDialog") as? RelevantSubjectListDialog }!!
        // The dialog's items must point exactly to the book.
        assertEquals(listOf(book), awaitValue { dialog.vm.uiState.value.items.ifEmpty { null } }?.map { it.childId })
    }

    @Test
    fun theReviewEntryOpensTheVideosReview() {
        lateinit var review: Store.Review
        // A review of this video by the reader, with a title and content.
        val (_, page) = openVideoPage { uid, id ->
            review = Store.Review(store.newId(), uid, Store.Kind.VIDEO, id, "神隐", "千寻的成长", Instant.EPOCH).also { store.reviews += it }
        }
        // Waits for the page to know the review's id before the entry is tapped.
        awaitValue { page.viewModel.uiState.value.reviewId.takeIf { it > 0 } }
        // The review entry sits in the row keyed "statistic".
        page.requireView().scrollToKey("statistic")
        page.requireView().tapText("影评")
        val main = page.requireActivity() as MainActivity
        // The review page replaces the video page in the main activity.
        val reviewPage = awaitValue { main.screen() as? VideoReviewFragment }!!
        val vm = ViewModelProvider(reviewPage)[VideoReviewViewModel::class.java]
        // The review page's state must carry the stored title and content; an empty title means it
        // has not loaded yet.
        assertEquals("神隐" to "千寻的成长", awaitValue { vm.state.value?.takeIf { it.title.isNotEmpty() } }?.let { it.title to it.content })
    }
}
