package com.tornevia.android.bookbox.usertagsquare

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.User
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.bookhomenew.BookHomeFragment
import com.tornevia.android.bookbox.searchmine.SearchMyVideoFragment
import com.tornevia.android.bookbox.searchmine.SearchMyVideoViewModel
import com.tornevia.android.bookbox.videohomenew.VideoHomeFragment
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.showsText
import com.tornevia.android.bookbox.testing.tapShown
import com.tornevia.android.bookbox.testing.tapText
import com.tornevia.android.bookbox.testing.tapTopBarStart
import com.tornevia.android.bookbox.usertagbooks.UserTagBooksViewModel
import com.tornevia.android.bookbox.usertagvideos.UserTagVideosViewModel
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * My book tags, opened from the main screen: the tag square shows the tags of the logged-in user's
 * marked books with how many books carry each. A long press selects a tag; the top bar then deletes
 * the selected tags, searches my items by them, or leaves the selection.
 */
@RunWith(RobolectricTestRunner::class)
class UserTagsTest {
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()

    /**
     * Lazy, so the activity is built only after a test has logged in and seeded the store, and its
     * first launch already sees the user.
     */
    private val main by lazy {
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }
    /**
     * Touching this also builds main.
     */
    private val navHost by lazy { main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment }

    /**
     * The !! fails the test if no fragment is primary yet.
     */
    private fun screen(): Fragment = navHost.childFragmentManager.primaryNavigationFragment!!

    /**
     * Returns the instance held in the fragment's ViewModelStore under T's class, creating it if
     * missing.
     */
    private inline fun <reified T : ViewModel> viewModelOf(fragment: Fragment): T = ViewModelProvider(fragment)[T::class.java]

    /**
     * Unlike the shared awaitValue, this runs only pending main-looper tasks without moving the
     * clock. It tries 500 times with 10 ms sleeps, about 5 s, and returns silently on time-out,
     * leaving the next assertion to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /**
     * Must run before main is first touched. Stores account 7 with the token as the logged-in
     * user, then adds three books. Each book gets a status-2 mark whose creation time is its id in
     * seconds.
     */
    private fun logInWithTaggedBooks() {
        val uid = 7L
        val store = server.server.store
        store.accounts[uid] = Store.Account(uid, "reader@example.com", "secret1", "reader", "", Instant.EPOCH)
        store.tokens["token"] = uid
        runBlocking {
            app.appearanceRepository.setUser(User(uid, "reader", "", Instant.EPOCH, false, Instant.EPOCH, "", null),
                "token", "2099-01-01T00:00:00Z", 1)
        }
        // The first book carries both tags, the second only the first, the third only the second,
        // so each tag counts 2 books.
        for ((title, tags) in listOf("沙丘" to listOf("科幻", "经典"), "基地" to listOf("科幻"), "红楼梦" to listOf("经典"))) {
            val id = store.newId()
            store.resources[id] = Store.Resource(id, uid, Store.Kind.BOOK, 1, title, "", "", "", "", "", "", "",
                emptyList(), created = Instant.EPOCH)
            store.marks += Store.Mark(uid, Store.Kind.BOOK, id, 2, Instant.EPOCH, tags = tags, created = Instant.EPOCH.plusSeconds(id))
        }
    }

    @Test
    fun myBookTagsShowsTagsWithTheirCounts() {
        logInWithTaggedBooks()
        main.navController().navigate(R.id.action_to_user_book_tag_square)
        idleUntil { navHost.navController.currentDestination?.id == R.id.userBookTagSquareFragment }
        val vm = viewModelOf<UserBookTagSquareViewModel>(screen())
        // Counts are compared as the strings the square shows; totals counts tags, not books.
        idleUntil { vm.uiState.value.items.size == 2 }
        assertEquals(setOf("科幻" to "2", "经典" to "2"), vm.uiState.value.items.map { it.name to it.countDesc }.toSet())
        assertEquals(2, vm.uiState.value.totals)
    }

    @Test
    fun aTagsPageListsMyBooksWithThatTag() {
        logInWithTaggedBooks()
        main.navController().navigate(R.id.action_to_user_book_tag_square)
        idleUntil { navHost.navController.currentDestination?.id == R.id.userBookTagSquareFragment }
        // The tag name is the argument; the page's bar title is that name with a leading #.
        navHost.navController.navigate(UserBookTagSquareFragmentDirections.actionToUserTagBooks("科幻"))
        idleUntil { navHost.navController.currentDestination?.id == R.id.userTagBooksFragment }
        val vm = viewModelOf<UserTagBooksViewModel>(screen())
        idleUntil { vm.listState.value.items.size == 2 }
        assertEquals(setOf("沙丘", "基地"), vm.listState.value.items.map { it.title }.toSet())
        assertEquals("#科幻", vm.listState.value.barTitle)
    }

    @Test
    fun aVideoTagsPageListsMyVideosWithThatTag() {
        logInWithTaggedBooks()
        val store = server.server.store
        // The videos join the store before main is built; only one of them carries the tag
        // searched below.
        for ((title, tags) in listOf("星际穿越" to listOf("科幻"), "千与千寻" to listOf("动画"))) {
            val id = store.newId()
            store.resources[id] = Store.Resource(id, 7L, Store.Kind.VIDEO, 1, title, "", "", "", "", "", "", "",
                emptyList(), created = Instant.EPOCH)
            store.marks += Store.Mark(7L, Store.Kind.VIDEO, id, 2, Instant.EPOCH, tags = tags, created = Instant.EPOCH.plusSeconds(id))
        }
        main.navController().navigate(R.id.navigation_videohome)
        navHost.navController.navigate(R.id.action_to_user_video_tag_square)
        idleUntil { navHost.navController.currentDestination?.id == R.id.userVideoTagSquareFragment }
        navHost.navController.navigate(UserVideoTagSquareFragmentDirections.actionToUserTagVideos("科幻"))
        idleUntil { navHost.navController.currentDestination?.id == R.id.userTagVideosFragment }
        val vm = viewModelOf<UserTagVideosViewModel>(screen())
        idleUntil { vm.listState.value.items.isNotEmpty() }
        assertEquals(listOf("星际穿越"), vm.listState.value.items.map { it.title })
        // One video carries the tag, so the total is 1.
        assertEquals("#科幻" to 1, vm.listState.value.barTitle to vm.listState.value.totals)
    }

    // Under Robolectric the square's grid composes its head but no tag card, so a card's long press and
    // tap run the handlers the fragment hands the grid: ToggleSelection and ClickItem.

    /** The screen the navigation host shows, once it is a [T]. */
    private inline fun <reified T : Fragment> shown(): T = awaitValue { navHost.childFragmentManager.primaryNavigationFragment as? T }!!

    /** The book tab's 标签, tapped: the book tag square. */
    private fun openBookTagSquare(): Fragment {
        // shown() waits for the book home; its !! throws if it never appears.
        shown<BookHomeFragment>().requireView().tapText("标签")
        return shown<UserBookTagSquareFragment>()
    }

    @Test
    fun twoSelectedTagsAreDeletedFromTheServerAndTheSquare() {
        logInWithTaggedBooks()
        val store = server.server.store
        // Gives the first book a third tag before the square loads, so three tags show and only
        // that one is left after deleting two.
        store.marks.first().tags = listOf("科幻", "经典", "名著")
        val square = openBookTagSquare()
        val vm = viewModelOf<UserBookTagSquareViewModel>(square)
        awaitValue { vm.uiState.value.items.takeIf { it.size == 3 } }
        // One tag is selected by the long-press event and the other by a click. While a selection
        // exists, the click is expected to add to it rather than open the tag, so its callback
        // stays empty.
        vm.handleEvent(UserTagSquareEvent.ToggleSelection("科幻"))
        vm.handleEvent(UserTagSquareEvent.ClickItem("经典") {})
        awaitValue { true.takeIf { vm.uiState.value.checkedTags == setOf("科幻", "经典") } }
        tapShown("删除")
        tapShown("确定")
        awaitValue { vm.uiState.value.items.takeIf { it.size == 1 } }
        assertEquals(listOf("名著"), vm.uiState.value.items.map { it.name })
        // Deletion reaches the store: each mark keeps only its undeleted tags, so the other two
        // books end with none.
        assertEquals(listOf(listOf("名著"), emptyList(), emptyList()), store.marks.map { it.tags })
        assertTrue(vm.uiState.value.checkedTags.isEmpty())
    }

    @Test
    fun deletingWithNoTagSelectedShowsTheCheck() {
        logInWithTaggedBooks()
        val square = openBookTagSquare()
        // Waits until a tag shows, so the tags have loaded before delete is tapped with nothing
        // selected.
        awaitValue { true.takeIf { showsText(square.requireView(), "科幻") } }
        tapShown("删除")
        tapShown("确定")
        assertTrue(awaitValue { true.takeIf { showsText(square.requireView(), "请选择标签") } } != null)
        // Nothing was deleted: both books still carry the tag.
        assertEquals(2, server.server.store.marks.count { "科幻" in it.tags })
    }

    @Test
    fun theSelectedVideoTagsAreSearchedAmongMyVideos() {
        logInWithTaggedBooks()
        val store = server.server.store
        // Only the first video carries both tags selected below; the others carry one each.
        for ((title, tags) in listOf("星际穿越" to listOf("科幻", "经典"), "千与千寻" to listOf("动画", "经典"), "银翼杀手" to listOf("科幻"))) {
            val id = store.newId()
            store.resources[id] = Store.Resource(id, 7L, Store.Kind.VIDEO, 1, title, "", "", "", "", "", "", "",
                emptyList(), created = Instant.EPOCH)
            store.marks += Store.Mark(7L, Store.Kind.VIDEO, id, 2, Instant.EPOCH, tags = tags, created = Instant.EPOCH.plusSeconds(id))
        }
        // Selects the video tab by its menu item id, as a tap on the bottom navigation does.
        main.binding!!.selectedItemId = R.id.navigation_videohome
        shown<VideoHomeFragment>().requireView().tapText("标签")
        val square = shown<UserVideoTagSquareFragment>()
        val vm = viewModelOf<UserVideoTagSquareViewModel>(square)
        vm.handleEvent(UserTagSquareEvent.ToggleSelection("科幻"))
        vm.handleEvent(UserTagSquareEvent.ClickItem("经典") {})
        awaitValue { true.takeIf { vm.uiState.value.checkedTags.size == 2 } }
        tapShown("搜索")
        val search = viewModelOf<SearchMyVideoViewModel>(shown<SearchMyVideoFragment>())
        // The search is expected to find only the video carrying both selected tags, and the
        // square's selection is cleared.
        assertEquals(listOf("星际穿越"), awaitValue { search.uiState.value.items.map { it.title }.takeIf { it.isNotEmpty() } })
        assertTrue(vm.uiState.value.checkedTags.isEmpty())
    }

    @Test
    fun leavingTheSelectionLetsATapOpenTheTagAgain() {
        logInWithTaggedBooks()
        val square = openBookTagSquare()
        val vm = viewModelOf<UserBookTagSquareViewModel>(square)
        vm.handleEvent(UserTagSquareEvent.ToggleSelection("科幻"))
        awaitValue { true.takeIf { vm.uiState.value.checkedTags == setOf("科幻") } }
        // The close icon: the top bar's leftmost button while tags are selected.
        square.requireView().tapTopBarStart()
        // The plain title showing again marks the end of selection mode.
        awaitValue { true.takeIf { showsText(square.requireView(), "标签") } }
        assertTrue(vm.uiState.value.checkedTags.isEmpty())
        var opened = false
        // With no selection, a click runs the callback it carries, which opens the tag's page.
        vm.handleEvent(UserTagSquareEvent.ClickItem("科幻") { opened = true })
        assertTrue(opened)
    }
}
