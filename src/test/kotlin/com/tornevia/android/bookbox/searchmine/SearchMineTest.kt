/*
 * Runs the my-items search screens end to end under Robolectric. Each test fills the store of
 * StandInServerRule's server with an account, a token and marked resources, and logs the app in
 * with that token. It then navigates MainActivity's nav graph to a search destination with a
 * query. The destination's ViewModel is fetched from the current fragment, and the main looper is
 * pumped until its uiState shows the expected items, since the requests finish off the main
 * thread. Order matters: store data and login must exist before the lazy activity is first
 * touched, and the screen must be the current destination before its ViewModel is read.
 */
package com.tornevia.android.bookbox.searchmine

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.MySearchTarget
import com.tornevia.android.bookbox.common.domain.model.User
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Searching my books and videos, opened from the main screen with a query: the screen lists the
 * marked items of the logged-in user that match, by name or by the chosen target.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchMineTest {
    @get:Rule
    val server = StandInServerRule()

    /**
     * The application instance the activity also runs in, so the user set on its
     * appearanceRepository is the one the screens read.
     */
    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()

    // Opened once the rule has pointed the app at the stand-in server and the user is logged in.
    private val main by lazy {
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }
    /**
     * Touching this builds main first; the cast throws ClassCastException if the container is not
     * a NavHostFragment.
     */
    private val navHost by lazy { main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment }

    /**
     * The fragment of the current destination; the !! makes a missing one fail the test at once.
     */
    private fun screen(): Fragment = navHost.childFragmentManager.primaryNavigationFragment!!

    /**
     * Returns the instance already held in the fragment's ViewModelStore when the screen created
     * one under the default key, so the test reads the same state the screen renders.
     */
    private inline fun <reified T : ViewModel> viewModelOf(fragment: Fragment): T = ViewModelProvider(fragment)[T::class.java]

    /**
     * Stores account 7 and maps "token" to it in the store, then gives the app a matching user and
     * the same token, so the app's requests are answered as user 7. runBlocking waits for setUser
     * to finish before any screen opens.
     */
    private fun logIn(): Long {
        val uid = 7L
        val store = server.server.store
        store.accounts[uid] = Store.Account(uid, "reader@example.com", "secret1", "reader", "", Instant.EPOCH)
        store.tokens["token"] = uid
        runBlocking {
            app.appearanceRepository.setUser(User(uid, "reader", "", Instant.EPOCH, false, Instant.EPOCH, "", null),
                "token", "2099-01-01T00:00:00Z", 1)
        }
        return uid
    }

    /**
     * Adds a resource of the given kind under the next store id and, unless mine is false, the
     * user's mark on it. With mine = false the resource exists but is not marked, and the search
     * must skip it.
     */
    private fun addMarked(uid: Long, kind: Store.Kind, title: String, tags: List<String> = emptyList(), mine: Boolean = true) {
        val store = server.server.store
        val id = store.newId()
        // created grows with the id, so a later-added item is always newer: ids n and n+1 give
        // created times one second apart.
        store.resources[id] = Store.Resource(id, uid, kind, 1, title, "", "", "", "", "", "", "", emptyList(),
            created = Instant.EPOCH.plusSeconds(id))
        if (mine) store.marks += Store.Mark(uid, kind, id, 2, Instant.EPOCH, tags = tags, created = Instant.EPOCH.plusSeconds(id))
    }

    /** Runs the main looper until [done] holds; the requests run off it. */
    private fun idleUntil(done: () -> Boolean) {
        // Runs at most 500 rounds of idling plus a 10 ms sleep, about five seconds. It returns
        // without failing, so the assertion after it reports a condition that never held.
        repeat(500) {
            // Runs queued main-thread work such as posted results and flow collection, which
            // Robolectric's main looper only runs when told to.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    private fun saveScreenshot(name: String) {
        val root: View = main.window.decorView
        // Bitmap.createBitmap rejects a zero width or height, so a window that is not laid out
        // still yields a 1×1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Takes the directory from the screenshot.dir system property, else target/screenshots
        // under the working directory; mkdirs creates it when missing.
        val dir = File(System.getProperty("screenshot.dir") ?: "target/screenshots").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun searchMyBooksListsMyMatchingBooksAndSwitchesToTags() {
        val uid = logIn()
        // Adds three marked books: two whose titles contain the query and two carrying the tag
        // "科幻". It also adds an unmarked book whose title contains the query, which must not
        // appear.
        addMarked(uid, Store.Kind.BOOK, "沙丘", tags = listOf("科幻"))
        addMarked(uid, Store.Kind.BOOK, "沙丘之子")
        addMarked(uid, Store.Kind.BOOK, "基地", tags = listOf("科幻"))
        addMarked(uid, Store.Kind.BOOK, "沙丘新娘", mine = false)
        main.navController().navigate(R.id.action_to_search_my_book, SearchMyBookFragmentArgs(query = "沙丘").toBundle())
        // The ViewModel is read only once the search fragment is the current destination; before
        // that, screen() would return the previous fragment.
        idleUntil { navHost.navController.currentDestination?.id == R.id.searchMyBookFragment }
        val vm = viewModelOf<SearchMyBookViewModel>(screen())
        idleUntil { vm.uiState.value.items.size == 2 }
        // Newest first: the second book was added after the first, so its created time is later.
        // The third book's title does not match.
        assertEquals(listOf("沙丘之子", "沙丘"), vm.uiState.value.items.map { it.title })
        saveScreenshot("search_my_book")

        // Switching the target to tags with "科幻" reruns the search. Both tagged books match, again
        // newest first, so the third book comes before the first.
        vm.handleEvent(SearchMineEvent.ChangeTarget(MySearchTarget.TAG, "科幻"))
        idleUntil { vm.uiState.value.items.map { it.title } == listOf("基地", "沙丘") }
        assertEquals(MySearchTarget.TAG, vm.uiState.value.target)
        assertEquals(listOf("基地", "沙丘"), vm.uiState.value.items.map { it.title })
    }

    @Test
    fun searchMyBooksSearchesANewQuerySentWhileTheLastOneLoads() {
        val uid = logIn()
        addMarked(uid, Store.Kind.BOOK, "沙丘")
        addMarked(uid, Store.Kind.BOOK, "沙丘之子")
        addMarked(uid, Store.Kind.BOOK, "基地")
        main.navController().navigate(R.id.action_to_search_my_book, SearchMyBookFragmentArgs(query = "沙丘").toBundle())
        idleUntil { navHost.navController.currentDestination?.id == R.id.searchMyBookFragment }
        val vm = viewModelOf<SearchMyBookViewModel>(screen())
        idleUntil { vm.uiState.value.items.size == 2 }

        // The server answers nothing while the store is held, so the first search is still loading
        // when the second query is sent.
        synchronized(server.server.store) {
            vm.handleEvent(SearchMineEvent.Search("沙丘之子"))
            // The pause lets the first Search reach the server and stall before the second query
            // is sent. The list must end with only the title matching the second query, so the
            // first search's late answer must not replace it.
            Thread.sleep(200)
            vm.handleEvent(SearchMineEvent.Search("基地"))
        }
        idleUntil { vm.uiState.value.items.map { it.title } == listOf("基地") }
        assertEquals(listOf("基地"), vm.uiState.value.items.map { it.title })
    }

    @Test
    fun searchMyVideosListsMyMatchingVideos() {
        val uid = logIn()
        addMarked(uid, Store.Kind.VIDEO, "星际穿越")
        addMarked(uid, Store.Kind.BOOK, "星际穿越")
        // Navigates straight to the destination id rather than through an action. Only the video
        // with the matching title is listed, not the book of the same name.
        main.navController().navigate(R.id.searchMyVideoFragment, SearchMyVideoFragmentArgs(query = "星际").toBundle())
        idleUntil { navHost.navController.currentDestination?.id == R.id.searchMyVideoFragment }
        val vm = viewModelOf<SearchMyVideoViewModel>(screen())
        idleUntil { vm.uiState.value.items.isNotEmpty() }
        assertEquals(listOf("星际穿越"), vm.uiState.value.items.map { it.title })
    }
}
