package com.tornevia.android.bookbox.collectionsquare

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
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * My book lists, opened from the main screen: the screen shows the lists the server holds for the
 * logged-in user.
 */
@RunWith(RobolectricTestRunner::class)
class CollectionListTest {
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()

    /**
     * Built on first access, so the logged-in user and seeded store are already in place when the
     * activity starts. setup() moves the activity through create, start and resume.
     */
    private val main by lazy {
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }
    /**
     * Reading this also builds the activity through main. The cast fails if nav_host_fragment is
     * not a NavHostFragment.
     */
    private val navHost by lazy { main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment }

    /**
     * The fragment the nav host currently shows. The !! throws if none is set yet, which is why
     * the caller waits for the destination first.
     */
    private fun screen(): Fragment = navHost.childFragmentManager.primaryNavigationFragment!!

    /**
     * A ViewModelProvider scoped to the fragment returns the instance already held in that
     * fragment's store, so the test reads the state the screen renders.
     */
    private inline fun <reified T : ViewModel> viewModelOf(fragment: Fragment): T = ViewModelProvider(fragment)[T::class.java]

    /**
     * Polls up to 500 times, running queued main-looper work and then checking done, with 10 ms
     * sleeps in between, which is roughly five seconds of waiting. When time runs out it returns
     * quietly and leaves the following assertions to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /**
     * Puts uid 7 and a token mapped to it into the server's store, then saves the same user and
     * token in the app's preferences, so the app's requests authenticate as that account.
     * runBlocking is needed because setUser suspends.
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

    @Test
    fun myBooklistsShowsMyLists() {
        val uid = logIn()
        val store = server.server.store
        // The first collection belongs to the logged-in user and the second to uid 99. The
        // assertions expect only the first to appear.
        store.collections += Store.Collection(store.newId(), uid, Store.Kind.BOOK, "科幻", "", true, Instant.EPOCH, Instant.EPOCH)
        store.collections += Store.Collection(store.newId(), 99L, Store.Kind.BOOK, "别人的书单", "", true, Instant.EPOCH, Instant.EPOCH)
        main.navController().navigate(R.id.action_to_booklist_square)
        idleUntil { navHost.navController.currentDestination?.id == R.id.booklistListFragment }
        val list = screen() as BooklistListFragment
        val vm = viewModelOf<BooklistListViewModel>(list)
        // Items arrive only after the view model's load completes, so the test polls until the
        // list is non-empty.
        idleUntil { vm.uiState.value.items.isNotEmpty() }
        assertEquals(listOf("科幻"), vm.uiState.value.items.map { it.title })
        // totals counts only the caller's lists: 1 here, not the 2 in the store.
        assertEquals(1, vm.uiState.value.totals)
    }
}
