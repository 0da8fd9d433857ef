/*
 * Each test seeds the server rule's store with ranked items, owned resources and marks, and logs a
 * reader in. It then launches MainActivity and navigates through a list square to a ranking
 * fragment. Loading and following run asynchronously, so the tests wait with awaitValue on the
 * fragment's view model list state, on child dialogs found by tag, or on the store. Dialog view
 * models are fetched with the dialog as owner, and events are sent to them as the dialog's buttons
 * would send them.
 */
package com.tornevia.android.bookbox.doubanrank

import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.resourceconflict.VideoConflictDialog
import com.tornevia.android.bookbox.resourceconflict.VideoConflictEvent
import com.tornevia.android.bookbox.resourceconflict.VideoConflictViewModel
import androidx.lifecycle.ViewModelProvider
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.idleUntil
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.saveScreenshot
import com.tornevia.android.bookbox.testing.screen
import com.tornevia.android.bookbox.testing.tapText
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
 * The Douban book ranking, opened from the book lists square: it lists the server's ranked books
 * in order, and a ranked book already in my library shows as marked; a book followed as the screen
 * turns opens its mark dialog on the new screen. The Douban video ranking,
 * opened from the video lists square: following a ranked video whose title my library already holds
 * opens the conflict dialog, where following the ranked one adds it beside mine.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DouBanRankTest {
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun bookRankingListsTheServersRankWithMyMarks() {
        // The second ranked book and the reader's own resource share both title and source URL,
        // and the reader holds a mark on that resource. The screen must report that row as marked
        // and give it the resource id as lejiId.
        val store = server.server.store
        val uid = logInReader(app, store).id
        val urls = listOf("https://book.example/1", "https://book.example/2")
        store.douBanRankBooks += Store.SourceItem(store.newId(), "红楼梦", "", "曹雪芹", "豆瓣", urls[0], "9.6")
        store.douBanRankBooks += Store.SourceItem(store.newId(), "活着", "", "余华", "豆瓣", urls[1], "9.4")
        val mine = store.newId()
        store.resources[mine] = Store.Resource(mine, uid, Store.Kind.BOOK, 0, "活着", "", "", "", "", "", "豆瓣", urls[1],
            emptyList(), created = Instant.EPOCH)
        store.marks += Store.Mark(uid, Store.Kind.BOOK, mine, 2, Instant.EPOCH, created = Instant.EPOCH)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.navHost().navController
        nav.navigate(R.id.action_to_booklist_square)
        // The test waits for the square to become the current destination before the next
        // navigate, so the ranking opens on top of it, as it does for a user.
        idleUntil { nav.currentDestination?.id == R.id.booklistListFragment }
        nav.navigate(R.id.action_to_douban_rankbook)
        val rank = awaitValue { main.screen() as? DouBanRankBooksFragment }!!
        // The test waits until both books have loaded. A shorter list read earlier would make the
        // order check fail for the wrong reason.
        val items = awaitValue { rank.viewModel.listState.value.items.takeIf { it.size == 2 } }!!
        // Rows keep the order in which the books were added to the store. Only the row matching
        // the owned resource is marked.
        assertEquals(listOf("红楼梦" to false, "活着" to true), items.map { it.title to it.marked })
        assertEquals(mine, items[1].lejiId)
        saveScreenshot(main.window.decorView, "douban-rank-books")
    }

    @Test
    fun bookRankingFollowingABookAsTheScreenTurnsOpensTheMarkDialogOnTheNewScreen() {
        val store = server.server.store
        logInReader(app, store)
        store.douBanRankBooks += Store.SourceItem(store.newId(), "红楼梦", "", "曹雪芹", "豆瓣", "https://book.example/1", "9.6")

        // The test keeps the controller, not just the activity, so it can recreate the activity
        // and reach the new instance through controller.get().
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val nav = controller.get().navHost().navController
        nav.navigate(R.id.action_to_booklist_square)
        idleUntil { nav.currentDestination?.id == R.id.booklistListFragment }
        nav.navigate(R.id.action_to_douban_rankbook)
        // the row's follow button; the screen is turned before the parse answers
        controller.get().window.decorView.tapText("我要追看")
        // After recreation, controller.get() returns the new activity. The fragment found next is
        // the rebuilt one, and the mark dialog must appear in its child fragment manager.
        controller.recreate()
        val rank = awaitValue { controller.get().screen() as? DouBanRankBooksFragment }!!
        assertNotNull(awaitValue { rank.childFragmentManager.findFragmentByTag("BookMarkDialog") })
    }

    @Test
    fun videoRankingFollowingATitleIAlreadyHaveOpensTheConflictDialog() {
        val store = server.server.store
        val uid = logInReader(app, store).id
        // The URL belongs only to the second ranked video. It is used after the follow to find the
        // resource the follow created.
        val url = "https://movie.douban.example/1889243"
        store.douBanRankVideos += Store.SourceItem(store.newId(), "肖申克的救赎", "", "德拉邦特", "豆瓣", "https://movie.douban.example/1292052", "9.7")
        store.douBanRankVideos += Store.SourceItem(store.newId(), "星际穿越", "", "诺兰", "豆瓣", url, "9.4")
        val mine = store.newId()
        // The owned video has the same title as the second ranked video but an empty source URL.
        // The follow therefore meets a conflict, and the single() lookup by URL later matches only
        // the newly added resource.
        store.resources[mine] = Store.Resource(mine, uid, Store.Kind.VIDEO, 0, "星际穿越", "", "", "", "", "", "", "",
            emptyList(), created = Instant.EPOCH)
        store.marks += Store.Mark(uid, Store.Kind.VIDEO, mine, 2, Instant.EPOCH, created = Instant.EPOCH)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.navHost().navController
        // The test goes to the video home first and waits at each step, following the path a user
        // takes to the video list square.
        nav.navigate(R.id.navigation_videohome)
        idleUntil { nav.currentDestination?.id == R.id.navigation_videohome }
        nav.navigate(R.id.action_to_videolist_square)
        idleUntil { nav.currentDestination?.id == R.id.videolistListFragment }
        nav.navigate(R.id.action_to_douban_rankvideo)
        val rank = awaitValue { main.screen() as? DouBanRankVideosFragment }!!
        val items = awaitValue { rank.viewModel.listState.value.items.takeIf { it.size == 2 } }!!
        assertEquals(listOf("肖申克的救赎", "星际穿越"), items.map { it.title })

        // as the row's follow button does
        rank.viewModel.handleEvent(DouBanRankEvent.ParseResource(items[1].id))
        // The conflict dialog appears asynchronously after the parse. Its view model is scoped to
        // the dialog as owner.
        val conflict = awaitValue { rank.childFragmentManager.findFragmentByTag("VideoConflictDialog") as? VideoConflictDialog }!!
        val vm = ViewModelProvider(conflict)[VideoConflictViewModel::class.java]
        // The test waits until newItem, the parsed ranked video, is present, then checks the
        // conflict list from that same state.
        val state = awaitValue { vm.uiState.value.takeIf { it.newItem != null } }!!
        // The one conflict is the owned video with the same title, reported as marked.
        assertEquals(listOf(Triple(mine, "星际穿越", true)), state.conflictItems.map { Triple(it.lejiId, it.title, it.marked) })
        // A lejiId of 0 means the ranked video is not in the library yet. After the follow, a
        // positive lejiId is how the test knows the add has finished.
        assertEquals(0L, state.newItem!!.lejiId)

        // the new item's follow button: the ranked video is added beside mine
        vm.handleEvent(VideoConflictEvent.FollowNewItem {})
        val added = awaitValue { vm.uiState.value.newItem?.takeIf { it.lejiId > 0 } }!!
        // single() fails if the follow created no matching video resource or more than one.
        val video = store.resources.values.single { it.kind == Store.Kind.VIDEO && it.sourceUrl == url }
        assertEquals(video.id to "乐记", added.lejiId to added.sourceName)
        // The id the store gave the new video must be both the id the dialog shows and the
        // targetVideoId it hands on.
        assertEquals(video.id, conflict.targetVideoId)
        saveScreenshot(main.window.decorView, "douban-rank-videos-conflict")
    }
}
