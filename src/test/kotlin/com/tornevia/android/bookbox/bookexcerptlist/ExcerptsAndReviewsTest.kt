/*
 * Robolectric tests that seed excerpts and reviews straight into the server rule's store, navigate
 * MainActivity to the book, video and dashboard screens, and check what those screens' view models
 * list, delete and export. Most tests navigate with the generated directions or action ids, wait
 * for main.screen() to become the expected fragment, take its view model with ViewModelProvider,
 * and wait on its uiState. User actions are reproduced through view-model events, through listener
 * callbacks that the real sheets would call, or through ShadowDialog and the shadowed activity
 * result. Deletions and edits are checked both in the view model and in the store's lists, and the
 * export test parses the written bytes as an HSSF workbook.
 */
package com.tornevia.android.bookbox.bookexcerptlist

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.actionsheet.UpdateDeleteActionSheet
import com.tornevia.android.bookbox.dashboard.DashboardFragment
import com.tornevia.android.bookbox.dashboard.DashboardViewModel
import com.tornevia.android.bookbox.timelinebookexcerpt.TimelineBookExcerptDialog
import com.tornevia.android.bookbox.timelinebookexcerpt.TimelineBookExcerptViewModel
import com.tornevia.android.bookbox.timelinerichreview.TimelineRichReviewDialog
import com.tornevia.android.bookbox.timelinerichreview.TimelineRichReviewViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tornevia.android.bookbox.bookdetail.BookDetailFragmentDirections
import com.tornevia.android.bookbox.bookdetail.BookDetailViewModel
import com.tornevia.android.bookbox.bookreview.BookReviewFragment
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.idleUntil
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.saveScreenshot
import com.tornevia.android.bookbox.testing.screen
import com.tornevia.android.bookbox.testing.shownTexts
import com.tornevia.android.bookbox.testing.tapTopBarEnd
import com.tornevia.android.bookbox.bookexcerptsquare.BookExcerptGroupFragment
import com.tornevia.android.bookbox.bookexcerptsquare.BookExcerptGroupViewModel
import com.tornevia.android.bookbox.bookexcerptsquare.BookExcerptSquareFragment
import com.tornevia.android.bookbox.bookexcerptsquare.BookExcerptSquareViewModel
import com.tornevia.android.bookbox.bookhomenew.BookHomeFragmentDirections
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.userreview.UserBookReviewsViewModel
import com.tornevia.android.bookbox.videodetail.VideoDetailFragment
import com.tornevia.android.bookbox.videodetail.VideoDetailViewModel
import com.tornevia.android.bookbox.videoexcerptlist.VideoExcerptListEvent
import com.tornevia.android.bookbox.videoexcerptlist.VideoExcerptListFragment
import com.tornevia.android.bookbox.videoexcerptlist.VideoExcerptListViewModel
import com.tornevia.android.bookbox.videoexcerpteditor.VideoExcerptEditor
import com.tornevia.android.bookbox.videoexcerpteditor.VideoExcerptEditorEvent
import com.tornevia.android.bookbox.videoexcerpteditor.VideoExcerptEditorViewModel
import com.tornevia.android.bookbox.videohomenew.VideoHomeFragmentDirections
import com.tornevia.android.bookbox.userreview.UserVideoReviewsViewModel
import com.tornevia.android.bookbox.bookexcerptposter.BookExcerptPosterDialog
import com.tornevia.android.bookbox.bookexcerptposter.BookExcerptPosterViewModel
import com.tornevia.android.bookbox.videoexcerptsquare.VideoExcerptSquareFragment
import com.tornevia.android.bookbox.videoexcerptsquare.VideoExcerptSquareViewModel
import com.tornevia.android.bookbox.videoreview.VideoReviewEvent
import com.tornevia.android.bookbox.videoreview.VideoReviewFragment
import com.tornevia.android.bookbox.videoreview.VideoReviewViewModel
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Instant
import java.time.YearMonth
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * My excerpts of a book, reached from the book's page, and their export; my book and video
 * reviews, as the stand-in server holds them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExcerptsAndReviewsTest {
    @get:Rule
    val server = StandInServerRule()

    /**
     * The application context that logInReader uses to sign the reader in.
     */
    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so the rule's current store is read on every use.
     */
    private val store get() = server.server.store

    /**
     * Unlike the helper in the editor tests, the resource's owner uid is 0L here and not the
     * logged-in reader.
     */
    private fun resource(kind: Store.Kind, title: String) =
        Store.Resource(store.newId(), 0L, kind, 1, title, "", "", "", "", "", "", "", emptyList(), created = Instant.EPOCH)
            .also { store.resources[it.id] = it }

    /**
     * The book's excerpt list shows the reader's excerpts newest first and drops one after a
     * delete.
     */
    @Test
    fun theBooksExcerptListShowsMyExcerptsAndDeletesOne() {
        val uid = logInReader(app, store).id
        val book = resource(Store.Kind.BOOK, "活着")
        // The date comes from the page number: page 1 gives the day 2024-05-01 and page 2 gives
        // 2024-05-02; a page of 10 or more would give an invalid string and Instant.parse would
        // throw.
        fun excerpt(quote: String, page: Int) = Store.Excerpt(store.newId(), uid, Store.Kind.BOOK, book.id, quote, "",
            page, "", 0, "", Instant.parse("2024-05-0${page}T08:00:00Z")).also { store.excerpts += it }
        excerpt("人是为活着本身而活着的", 1)
        // The second excerpt is one day newer, so it is expected first in the list.
        val second = excerpt("少年去游荡，中年想掘藏，老年做和尚", 2)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(NavMainDirections.actionToBook(book.id))
        idleUntil { main.navHost().navController.currentDestination?.id == R.id.bookDetailFragment }
        // The page asks for its first excerpts half a second after it opens and stores them over the cached
        // ones: a reader goes on once it shows the count, else an answer read before the delete lands after it.
        val page = ViewModelProvider(main.screen())[BookDetailViewModel::class.java]
        // takeIf waits for a count of exactly 2, which means the page's delayed first load has
        // landed.
        assertEquals(2, awaitValue { page.uiState.value.excerptCount.takeIf { it == 2 } })
        // What the book page's "all excerpts" does.
        main.navHost().navController.navigate(BookDetailFragmentDirections.actionToBookExcerptList(book.id))
        idleUntil { main.screen() is BookExcerptListFragment }
        val vm = ViewModelProvider(main.screen())[ExcerptViewModel::class.java]
        // Both totals and items must reach 2; either one alone could come from a partial state.
        val shown = awaitValue { vm.uiState.value.takeIf { it.totals == 2 && it.items.size == 2 } }
        // checkNotNull puts the last uiState in the failure message.
        checkNotNull(shown) { "the list never showed the excerpts: ${vm.uiState.value}" }
        assertEquals(listOf("少年去游荡，中年想掘藏，老年做和尚", "人是为活着本身而活着的"), shown.items.map { it.excerpt })
        saveScreenshot(main.window.decorView, "book-excerpt-list")

        // The delete prompt's confirm: gone from the server and from the list.
        vm.handleEvent(ExcerptEvent.DeleteItem(second.id))
        // Waits for one item left and actionLoading back to false, so the delete has finished.
        val left = awaitValue { vm.uiState.value.items.takeIf { it.size == 1 && !vm.uiState.value.actionLoading } }
        assertEquals(listOf("人是为活着本身而活着的"), left?.map { it.excerpt })
        // The store must have lost the excerpt as well, not just the list.
        assertEquals(listOf("人是为活着本身而活着的"), store.excerpts.map { it.excerpt })
    }

    /**
     * The reader's book and video review pages list only their own reviews, each paired with its
     * resource title and a plain-text intro.
     */
    @Test
    fun myBookAndVideoReviewsListWhatIWrote() {
        val uid = logInReader(app, store).id
        val book = resource(Store.Kind.BOOK, "活着")
        val video = resource(Store.Kind.VIDEO, "霸王别姬")
        store.reviews += Store.Review(store.newId(), uid, Store.Kind.BOOK, book.id, "福贵的一生", "<p>活着<b>本身</b>就是意义</p>", Instant.EPOCH)
        store.reviews += Store.Review(store.newId(), uid, Store.Kind.VIDEO, video.id, "从一而终", "<p>不疯魔<i>不成活</i></p>", Instant.EPOCH)
        // Someone else's review is not mine.
        store.reviews += Store.Review(store.newId(), uid + 100, Store.Kind.BOOK, book.id, "别人的书评", "……", Instant.EPOCH)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Goes to the destination by its id, with no arguments.
        main.navHost().navController.navigate(R.id.userBookReviewFragment)
        idleUntil { main.navHost().navController.currentDestination?.id == R.id.userBookReviewFragment }
        val books = ViewModelProvider(main.screen())[UserBookReviewsViewModel::class.java]
        // Waits for totals to be 1 and for items to have loaded.
        val bookReviews = awaitValue { books.uiState.value.takeIf { it.totals == 1 && it.items.isNotEmpty() } }
        checkNotNull(bookReviews) { "my book reviews never showed: ${books.uiState.value}" }
        // Each review is mapped to a pair of its title and the title of the resource it belongs
        // to.
        assertEquals(listOf("福贵的一生" to "活着"), bookReviews.items.map { it.title to it.resourceTitle })
        // Each card's intro (ReviewCard's text) is the body's text, without its HTML tags.
        assertEquals(listOf("活着本身就是意义"), bookReviews.items.map { it.intro })
        saveScreenshot(main.window.decorView, "user-book-reviews")

        main.navHost().navController.navigate(R.id.userVideoReviewFragment)
        idleUntil { main.navHost().navController.currentDestination?.id == R.id.userVideoReviewFragment }
        val videos = ViewModelProvider(main.screen())[UserVideoReviewsViewModel::class.java]
        val videoReviews = awaitValue { videos.uiState.value.takeIf { it.totals == 1 && it.items.isNotEmpty() } }
        checkNotNull(videoReviews) { "my video reviews never showed: ${videos.uiState.value}" }
        assertEquals(listOf("从一而终" to "霸王别姬"), videoReviews.items.map { it.title to it.resourceTitle })
        // The video reviews page sets its own bar title.
        assertEquals("影评", videoReviews.barTitle)
        assertEquals(listOf("不疯魔不成活"), videoReviews.items.map { it.intro })
    }

    /**
     * The book excerpt square lists all the reader's book excerpts newest first, and its by-book
     * view groups them with counts.
     */
    @Test
    fun allMyBookExcerptsAndTheirGroupsByBook() {
        val uid = logInReader(app, store).id
        val alive = resource(Store.Kind.BOOK, "活着")
        val dream = resource(Store.Kind.BOOK, "红楼梦")
        // A shared counter for the excerpt helper below.
        var day = 0
        fun excerpt(book: Store.Resource, quote: String) = Store.Excerpt(store.newId(), uid, Store.Kind.BOOK, book.id, quote,
            "", 0, "", 0, "", Instant.parse("2024-05-0${++day}T08:00:00Z")).also { store.excerpts += it }
        excerpt(alive, "人是为活着本身而活着的")
        excerpt(dream, "假作真时真亦假")
        excerpt(dream, "满纸荒唐言")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The book tab's "all excerpts".
        main.navHost().navController.navigate(BookHomeFragmentDirections.actionToBookExcerptSquare())
        idleUntil { main.screen() is BookExcerptSquareFragment }
        val square = ViewModelProvider(main.screen())[BookExcerptSquareViewModel::class.java]
        val all = awaitValue { square.uiState.value.takeIf { it.totals == 3 && it.items.size == 3 } }
        checkNotNull(all) { "the square never showed my excerpts: ${square.uiState.value}" }
        // Newest first: the third excerpt created comes first and the first one last.
        assertEquals(listOf("满纸荒唐言", "假作真时真亦假", "人是为活着本身而活着的"), all.items.map { it.excerpt })

        // The square's "by book".
        main.navHost().navController.navigate(R.id.action_to_bookexcerpt_group_square)
        idleUntil { main.screen() is BookExcerptGroupFragment }
        val groups = ViewModelProvider(main.screen())[BookExcerptGroupViewModel::class.java]
        val byBook = awaitValue { groups.uiState.value.items.takeIf { it.size == 2 } }
        // subtitle holds the book title and title holds the count as a String: "红楼梦" has 2
        // excerpts and "活着" has 1.
        assertEquals(listOf("红楼梦" to "2", "活着" to "1"), byBook?.map { it.subtitle to it.title })
    }

    /**
     * A reader with no excerpts gets the empty card on the by-book page.
     */
    @Test
    fun myBookExcerptGroupsShowTheEmptyCardWhenIHaveNoExcerpts() {
        // Only the login happens; nothing is seeded.
        logInReader(app, store)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(BookHomeFragmentDirections.actionToBookExcerptSquare())
        idleUntil { main.screen() is BookExcerptSquareFragment }
        main.navHost().navController.navigate(R.id.action_to_bookexcerpt_group_square)
        idleUntil { main.screen() is BookExcerptGroupFragment }
        val groups = main.screen()
        val vm = ViewModelProvider(groups)[BookExcerptGroupViewModel::class.java]
        // The as? cast makes the wait go on until loadingState is Success, so the empty text is
        // checked after loading and not during it.
        checkNotNull(awaitValue { vm.uiState.value.loadingState as? LoadingState.Success }) { "the groups never loaded: ${vm.uiState.value}" }
        // Reads the texts actually shown in the fragment's view, not the view model's state.
        assertEquals("暂无内容", awaitValue { groups.requireView().shownTexts().firstOrNull { it == "暂无内容" } })
    }

    /**
     * The video's excerpt list shows the excerpt, and the sheet's delete followed by the confirm
     * prompt removes it.
     */
    @Test
    fun theVideosExcerptListShowsMyExcerptsAndItsSheetDeletesOne() {
        val uid = logInReader(app, store).id
        val video = resource(Store.Kind.VIDEO, "霸王别姬")
        // A video excerpt with no quote: its text sits in the review field, which the list shows
        // below.
        store.excerpts += Store.Excerpt(store.newId(), uid, Store.Kind.VIDEO, video.id, "", "不疯魔不成活", 3, "", 0, "",
            Instant.parse("2024-05-01T08:00:00Z"))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The video tab is reached first, because the excerpt-list action used next is one of its
        // directions.
        main.navHost().navController.navigate(R.id.navigation_videohome)
        idleUntil { main.navHost().navController.currentDestination?.id == R.id.navigation_videohome }
        // The video tab's way to a video's excerpts (its snackbar's 查看 after a new excerpt).
        main.navHost().navController.navigate(VideoHomeFragmentDirections.actionToVideoExcerptList(video.id))
        idleUntil { main.screen() is VideoExcerptListFragment }
        val vm = ViewModelProvider(main.screen())[VideoExcerptListViewModel::class.java]
        val shown = awaitValue { vm.uiState.value.takeIf { it.totals == 1 && it.items.isNotEmpty() } }
        checkNotNull(shown) { "the list never showed the excerpt: ${vm.uiState.value}" }
        assertEquals(listOf("不疯魔不成活"), shown.items.map { it.review })
        saveScreenshot(main.window.decorView, "video-excerpt-list")

        // A tap on the excerpt opens the edit/delete sheet; its delete asks first, then the excerpt is gone.
        val list = main.screen() as VideoExcerptListFragment
        // The callback passed to ClickEdit is where the list shows its sheet; here it shows
        // UpdateDeleteActionSheet on the list's child fragment manager.
        vm.handleEvent(VideoExcerptListEvent.ClickEdit(shown.items.single()) {
            UpdateDeleteActionSheet().show(list.childFragmentManager, "UpdateDeleteActionSheet")
        })
        val sheet = awaitValue { list.childFragmentManager.findFragmentByTag("UpdateDeleteActionSheet") as? UpdateDeleteActionSheet }!!
        // What the sheet's 删除 item does: tell its parent, then close.
        (sheet.parentFragment as UpdateDeleteActionSheet.Listener).onSelectedUpdateDeleteAction(UpdateDeleteActionSheet.Action.Delete)
        sheet.dismiss()
        // The confirm prompt is found as the latest dialog Robolectric recorded.
        val prompt = awaitValue { ShadowDialog.getLatestDialog() as? AlertDialog }!!
        // Clicking the positive button confirms the delete.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(emptyList<Any>(), awaitValue { vm.uiState.value.items.takeIf { it.isEmpty() } })
        // toList copies the store's excerpts so they can be compared with an empty list.
        assertEquals(emptyList<Store.Excerpt>(), store.excerpts.toList())
    }

    /**
     * Editing a video excerpt keeps its title, and deleting the other excerpt leaves the edited
     * one listed with its new review and its title.
     */
    @Test
    fun aVideoExcerptKeepsItsTitleThroughAnEditAndTheListKeepsTheOtherAfterADelete() {
        val uid = logInReader(app, store).id
        val video = resource(Store.Kind.VIDEO, "霸王别姬")
        // The mark ties the video to the reader.
        store.marks += Store.Mark(uid, Store.Kind.VIDEO, video.id, 1, Instant.EPOCH, created = Instant.EPOCH)
        // Unlike the other helpers, this one passes two more arguments after the time, the last
        // being the excerpt's title.
        fun excerpt(title: String, review: String, at: String) = Store.Excerpt(store.newId(), uid, Store.Kind.VIDEO,
            video.id, "", review, 3, "", 0, "", Instant.parse(at), 80, title).also { store.excerpts += it }
        val kept = excerpt("程蝶衣", "不疯魔不成活", "2024-05-01T08:00:00Z")
        // One day newer than kept; this is the excerpt that gets deleted later.
        val gone = excerpt("段小楼", "从一而终", "2024-05-02T08:00:00Z")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The video's page first (it caches the video), then the video tab's way to its excerpts.
        main.navHost().navController.navigate(NavMainDirections.actionToVideo(video.id, video.title))
        idleUntil { main.screen() is VideoDetailFragment }
        // Its own first excerpts (asked for half a second after it opens) are stored before the edit and the delete.
        val page = ViewModelProvider(main.screen())[VideoDetailViewModel::class.java]
        // Waits for the video page to count both excerpts, so its load has landed before the edit
        // and the delete.
        assertEquals(2, awaitValue { page.uiState.value.excerptCount.takeIf { it == 2 } })
        main.navHost().navController.navigate(R.id.navigation_videohome)
        idleUntil { main.navHost().navController.currentDestination?.id == R.id.navigation_videohome }
        main.navHost().navController.navigate(VideoHomeFragmentDirections.actionToVideoExcerptList(video.id))
        idleUntil { main.screen() is VideoExcerptListFragment }
        val list = main.screen() as VideoExcerptListFragment
        val vm = ViewModelProvider(list)[VideoExcerptListViewModel::class.java]
        // The !! fails the test if the list never reaches two items.
        val shown = awaitValue { vm.uiState.value.items.takeIf { it.size == 2 } }!!
        // Each listed excerpt shows its own title.
        assertEquals(setOf("程蝶衣", "段小楼"), shown.map { it.title }.toSet())
        // The sheet's 修改 item on an excerpt opens the editor with the excerpt's own title.
        fun openEditor(id: Long): VideoExcerptEditorViewModel {
            // The item is taken from the current uiState by id, so it is the list's latest copy.
            vm.handleEvent(VideoExcerptListEvent.ClickEdit(vm.uiState.value.items.single { it.id == id }) {})
            list.onSelectedUpdateDeleteAction(UpdateDeleteActionSheet.Action.Update)
            val editor = awaitValue { list.childFragmentManager.findFragmentByTag("VideoExcerptEditor") as? VideoExcerptEditor }!!
            idleUntil { editor.isResumed }
            return ViewModelProvider(editor)[VideoExcerptEditorViewModel::class.java]
        }
        // The title is read without waiting, so it must already be set once the editor is resumed.
        val editorVm = openEditor(kept.id)
        assertEquals("程蝶衣", editorVm.uiState.value.title)
        editorVm.handleEvent(VideoExcerptEditorEvent.OnReviewChange("人戏不分"))
        editorVm.handleEvent(VideoExcerptEditorEvent.Submit)
        // kept itself is polled, so the store has to change that same Excerpt object's review when
        // the edit is saved.
        assertEquals("人戏不分", awaitValue { kept.review.takeIf { it == "人戏不分" } })
        // The editor has to be gone before the delete starts.
        idleUntil { list.childFragmentManager.findFragmentByTag("VideoExcerptEditor") == null }

        // The other excerpt's 删除, confirmed: the edited one stays listed, its title kept.
        vm.handleEvent(VideoExcerptListEvent.ClickEdit(shown.single { it.id == gone.id }) {})
        list.onSelectedUpdateDeleteAction(UpdateDeleteActionSheet.Action.Delete)
        awaitValue { ShadowDialog.getLatestDialog() as? AlertDialog }!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Only the edited excerpt remains in the store.
        assertEquals(listOf(kept.id), awaitValue { store.excerpts.map { it.id }.takeIf { it.size == 1 } })
        val left = awaitValue { vm.uiState.value.items.takeIf { it.size < 2 } }
        // The first argument is the failure message and includes both view models' states.
        assertEquals("${vm.uiState.value} ${editorVm.uiState.value}", listOf("人戏不分"), left?.map { it.review })
        // Opening the editor again on the edited excerpt still shows its original title.
        assertEquals("程蝶衣", openEditor(kept.id).uiState.value.title)
    }

    /**
     * The dashboard counts this month's excerpts and reviews, and the dialogs its cards open list
     * only those, each under a bar title for the month.
     */
    @Test
    fun theDashboardsExcerptAndReviewCardsOpenThisMonthsExcerptsAndReviews() {
        val uid = logInReader(app, store).id
        val book = resource(Store.Kind.BOOK, "活着")
        // Instant.now() puts the excerpt in the current month.
        store.excerpts += Store.Excerpt(store.newId(), uid, Store.Kind.BOOK, book.id, "人是为活着本身而活着的", "", 12, "", 0, "",
            Instant.now())
        // Written last year: not this month's.
        store.excerpts += Store.Excerpt(store.newId(), uid, Store.Kind.BOOK, book.id, "去年的书摘", "", 1, "", 0, "",
            Instant.now().minusSeconds(400L * 24 * 3600))
        store.reviews += Store.Review(store.newId(), uid, Store.Kind.BOOK, book.id, "福贵的一生", "活着本身就是意义", Instant.now())

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the item on the bottom bar is how the dashboard is reached here, rather than
        // through the nav controller.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.navigation_dashboard
        idleUntil { main.navHost().navController.currentDestination?.id == R.id.navigation_dashboard }
        val dashboard = main.screen() as DashboardFragment
        val vm = ViewModelProvider(dashboard)[DashboardViewModel::class.java]
        // Counts of 1 show that last year's excerpt is left out.
        idleUntil { vm.uiState.value.excerptCount == 1 && vm.uiState.value.reviewCount == 1 }
        // Builds the expected label as the year, then 年, then the month number with no leading
        // zero, then 月.
        val month = YearMonth.now().let { "${it.year}年${it.monthValue}月" }

        // What the excerpt card does on the book side.
        TimelineBookExcerptDialog().show(dashboard.childFragmentManager, "TimelineBookExcerptDialog")
        // The dialog is nested in the dashboard's child fragment manager, where it was shown.
        val excerpts = awaitValue { dashboard.childFragmentManager.findFragmentByTag("TimelineBookExcerptDialog") as? TimelineBookExcerptDialog }!!
        val excerptsVm = ViewModelProvider(excerpts)[TimelineBookExcerptViewModel::class.java]
        val shown = awaitValue { excerptsVm.uiState.value.takeIf { it.items.isNotEmpty() } }!!
        // The bar title is the month label followed by 书摘, and each item is a pair of the quote
        // and its book's title.
        assertEquals("${month}书摘" to listOf("人是为活着本身而活着的" to "活着"), shown.barTitle to shown.items.map { it.excerpt to it.resourceTitle })
        saveScreenshot(excerpts.requireDialog().window!!.decorView, "timeline-book-excerpts")
        // Closed before the review dialog opens, so only one timeline dialog is up at a time.
        excerpts.dismiss()

        // What the review card does.
        TimelineRichReviewDialog().show(dashboard.childFragmentManager, "TimelineRichReviewDialog")
        val reviews = awaitValue { dashboard.childFragmentManager.findFragmentByTag("TimelineRichReviewDialog") as? TimelineRichReviewDialog }!!
        val reviewsVm = ViewModelProvider(reviews)[TimelineRichReviewViewModel::class.java]
        val listed = awaitValue { reviewsVm.uiState.value.takeIf { it.items.isNotEmpty() } }!!
        // The same checks for reviews: the month label followed by 书评, and pairs of review title
        // and book title.
        assertEquals("${month}书评" to listOf("福贵的一生" to "活着"), listed.barTitle to listed.items.map { it.title to it.resourceTitle })
    }

    /**
     * An excerpt's share action from the book's excerpt list opens a poster showing the quote and
     * the book title.
     */
    @Test
    fun anExcerptsPosterFromTheBooksExcerptList() {
        val uid = logInReader(app, store).id
        val book = resource(Store.Kind.BOOK, "活着")
        val excerpt = Store.Excerpt(store.newId(), uid, Store.Kind.BOOK, book.id, "人是为活着本身而活着的", "", 12, "第一章",
            0, "", Instant.parse("2024-05-01T08:00:00Z")).also { store.excerpts += it }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Goes straight to the excerpt list without passing through the book page.
        main.navHost().navController.navigate(BookDetailFragmentDirections.actionToBookExcerptList(book.id))
        idleUntil { main.screen() is BookExcerptListFragment }
        val list = main.screen() as BookExcerptListFragment
        val vm = ViewModelProvider(list)[ExcerptViewModel::class.java]
        val item = awaitValue { vm.uiState.value.items.firstOrNull() }!!
        // An excerpt's share action.
        vm.handleEvent(ExcerptEvent.ClickShare(item) {
            BookExcerptPosterDialog().show(list.childFragmentManager, "BookExcerptPosterDialog")
        })
        val poster = awaitValue { list.childFragmentManager.findFragmentByTag("BookExcerptPosterDialog") as? BookExcerptPosterDialog }!!
        val posterVm = ViewModelProvider(poster)[BookExcerptPosterViewModel::class.java]
        // Waits for actionLoading to be false, so the poster's data has loaded.
        val shown = awaitValue { posterVm.uiState.value.takeIf { !it.actionLoading } }!!
        assertEquals(listOf(excerpt.excerpt, "活着"), listOf(shown.quote, shown.bookTitle))
        saveScreenshot(poster.requireDialog().window!!.decorView, "book-excerpt-poster")
    }

    /**
     * The video excerpt square groups the reader's excerpts by video, and a video review page
     * deletes its review.
     */
    @Test
    fun myVideoExcerptsByVideoAndAVideoReviewsPage() {
        val uid = logInReader(app, store).id
        val video = resource(Store.Kind.VIDEO, "霸王别姬")
        // n is 0 and then 1, giving reviews "第0条" and "第1条" on pages 0 and 1 of the same video.
        repeat(2) { n ->
            store.excerpts += Store.Excerpt(store.newId(), uid, Store.Kind.VIDEO, video.id, "", "第${n}条", n, "", 0, "",
                Instant.parse("2024-05-01T08:00:00Z"))
        }
        val review = Store.Review(store.newId(), uid, Store.Kind.VIDEO, video.id, "从一而终", "不疯魔不成活", Instant.EPOCH)
            .also { store.reviews += it }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(R.id.navigation_videohome)
        idleUntil { main.navHost().navController.currentDestination?.id == R.id.navigation_videohome }
        // The video tab's "all excerpts".
        main.navHost().navController.navigate(VideoHomeFragmentDirections.actionToVideoExcerptSquare())
        idleUntil { main.screen() is VideoExcerptSquareFragment }
        val square = ViewModelProvider(main.screen())[VideoExcerptSquareViewModel::class.java]
        val groups = awaitValue { square.uiState.value.items.takeIf { it.isNotEmpty() } }
        // One group for the video, with the count "2" as a String in title.
        assertEquals(listOf("霸王别姬" to "2"), groups?.map { it.subtitle to it.title })

        // A review's page, then its delete.
        main.navHost().navController.navigate(NavMainDirections.actionToVideoReview(review.id))
        idleUntil { main.screen() is VideoReviewFragment }
        val vm = ViewModelProvider(main.screen())[VideoReviewViewModel::class.java]
        // state can be null, and the wait goes on until it has a non-empty title.
        assertEquals("从一而终" to "不疯魔不成活", awaitValue { vm.state.value?.takeIf { it.title.isNotEmpty() } }?.let { it.title to it.content })
        vm.handleEvent(VideoReviewEvent.Delete)
        // After the delete, the review page navigates away by itself.
        idleUntil { main.screen() !is VideoReviewFragment }
        assertEquals(emptyList<Store.Review>(), store.reviews.toList())
    }

    /**
     * The excerpt list's export asks the system for a file and writes the excerpts into it as an
     * .xls sheet named 书摘.
     */
    @Test
    fun theExcerptListsExportWritesMyExcerptsToTheChosenFile() {
        val uid = logInReader(app, store).id
        val book = resource(Store.Kind.BOOK, "活着")
        store.excerpts += Store.Excerpt(store.newId(), uid, Store.Kind.BOOK, book.id, "人是为活着本身而活着的", "", 12, "第一章",
            0, "", Instant.parse("2024-05-01T08:00:00Z"))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(BookDetailFragmentDirections.actionToBookExcerptList(book.id))
        val list = awaitValue { main.screen() as? BookExcerptListFragment }!!
        val vm = ViewModelProvider(list)[ExcerptViewModel::class.java]
        awaitValue { vm.uiState.value.items.ifEmpty { null } }
        // The top bar's export button, then the system's file picker, where the user picks a file.
        list.requireView().tapTopBarEnd()
        // The export starts an activity for a result; the shadow records it, and this picks it up.
        val request = awaitValue { shadowOf(main).nextStartedActivityForResult }!!
        // The file name suggested to the picker comes in EXTRA_TITLE.
        assertEquals("乐记书摘.xls", request.intent.getStringExtra(Intent.EXTRA_TITLE))
        val uri = Uri.parse("content://com.example.documents/document/excerpts.xls")
        val file = ByteArrayOutputStream()
        // Any stream the app opens for this uri writes into the in-memory buffer.
        shadowOf(main.contentResolver).registerOutputStream(uri, file)
        // Delivers RESULT_OK with the uri, as if the user had picked that file.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        // runCatching turns a parse failure on a half-written file into null, so the wait goes on
        // until the whole workbook parses.
        val sheet = awaitValue { runCatching { HSSFWorkbook(ByteArrayInputStream(file.toByteArray())).getSheet("书摘") }.getOrNull() }!!
        // Cells 0, 2 and 4 of row 1 must hold the book title, the quote and the chapter.
        assertEquals(listOf("活着", "人是为活着本身而活着的", "第一章"), sheet.getRow(1).let { row -> listOf(0, 2, 4).map { row.getCell(it).stringCellValue } })
    }

    /**
     * A review body stored as HTML is shown on the book and video review pages as formatted text,
     * without tags.
     */
    @Test
    fun aReviewsBodyShowsAsFormattedText() {
        val uid = logInReader(app, store).id
        val book = resource(Store.Kind.BOOK, "活着")
        val video = resource(Store.Kind.VIDEO, "霸王别姬")
        // As the review editor stores them.
        val review = Store.Review(store.newId(), uid, Store.Kind.BOOK, book.id, "福贵的一生", "<p>活着<b>本身</b>就是意义</p>", Instant.EPOCH)
            .also { store.reviews += it }
        val videoReview = Store.Review(store.newId(), uid, Store.Kind.VIDEO, video.id, "从一而终", "<p>不疯魔<i>不成活</i></p>", Instant.EPOCH)
            .also { store.reviews += it }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // What the book page's review count opens, then the video page's.
        main.navHost().navController.navigate(NavMainDirections.actionToBookReview(review.id))
        val bookPage = awaitValue { main.screen() as? BookReviewFragment }!!
        // The shown text is found by a word it contains and trimmed before comparing, so
        // whitespace around the rendered body does not matter.
        assertEquals("活着本身就是意义", awaitValue { bookPage.requireView().shownTexts().firstOrNull { "意义" in it } }?.trim())
        main.navHost().navController.navigate(NavMainDirections.actionToVideoReview(videoReview.id))
        val videoPage = awaitValue { main.screen() as? VideoReviewFragment }!!
        // The same check on the video review page, with the italic tag dropped from the shown
        // text.
        assertEquals("不疯魔不成活", awaitValue { videoPage.requireView().shownTexts().firstOrNull { "疯魔" in it } }?.trim())
    }
}
