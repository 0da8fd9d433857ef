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
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.usertagbooks.UserTagBooksViewModel
import com.tornevia.android.bookbox.usertagvideos.UserTagVideosViewModel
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
 * My book tags, opened from the main screen: the tag square shows the tags of the logged-in user's
 * marked books with how many books carry each.
 */
@RunWith(RobolectricTestRunner::class)
class UserTagsTest {
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()

    private val main by lazy {
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }
    private val navHost by lazy { main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment }

    private fun screen(): Fragment = navHost.childFragmentManager.primaryNavigationFragment!!

    private inline fun <reified T : ViewModel> viewModelOf(fragment: Fragment): T = ViewModelProvider(fragment)[T::class.java]

    private fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    private fun logInWithTaggedBooks() {
        val uid = 7L
        val store = server.server.store
        store.accounts[uid] = Store.Account(uid, "reader@example.com", "secret1", "reader", "", Instant.EPOCH)
        store.tokens["token"] = uid
        runBlocking {
            app.appearanceRepository.setUser(User(uid, "reader", "", Instant.EPOCH, false, Instant.EPOCH, "", null),
                "token", "2099-01-01T00:00:00Z", 1)
        }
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
        idleUntil { vm.uiState.value.items.size == 2 }
        assertEquals(setOf("科幻" to "2", "经典" to "2"), vm.uiState.value.items.map { it.name to it.countDesc }.toSet())
        assertEquals(2, vm.uiState.value.totals)
    }

    @Test
    fun aTagsPageListsMyBooksWithThatTag() {
        logInWithTaggedBooks()
        main.navController().navigate(R.id.action_to_user_book_tag_square)
        idleUntil { navHost.navController.currentDestination?.id == R.id.userBookTagSquareFragment }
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
        assertEquals("#科幻" to 1, vm.listState.value.barTitle to vm.listState.value.totals)
    }
}
