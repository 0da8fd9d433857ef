/*
 * Seeds the store with the logged-in reader, a second account and two videos, and marks both
 * videos. It then opens the video square inside the discover pager. It checks that only the mark
 * with a review is listed, with its title, its review text and the name of the account that wrote
 * it.
 */
package com.tornevia.android.bookbox.videosquare

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.discover.DiscoverEvent
import com.tornevia.android.bookbox.discover.DiscoverViewModel
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.screen
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The video square lists the videos readers marked with a public comment; it
 * loads once its page of the discover pager is the current one.
 */
@RunWith(RobolectricTestRunner::class)
class VideoSquareTest {
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun theSquareListsCommentedVideos() {
        val store = server.server.store
        val uid = logInReader(app, store).id
        // The comment comes from this second account, not from the logged-in reader who owns the
        // videos, so the expected username 影迷 shows that the square names the mark's author.
        val other = Store.Account(store.newId(), "b@example.com", "secret1", "影迷", "", Instant.EPOCH).also { store.accounts[it.id] = it }
        fun video(title: String) = Store.Resource(store.newId(), uid, Store.Kind.VIDEO, 1, title, "", "", "", "",
            "", "", "", emptyList(), created = Instant.EPOCH).also { store.resources[it.id] = it }
        val first = video("千与千寻")
        val second = video("龙猫")
        store.marks += Store.Mark(other.id, Store.Kind.VIDEO, first.id, 2, Instant.ofEpochSecond(10), review = "好看", fullRating = 45, created = Instant.EPOCH)
        // No comment: no recommendation.
        store.marks += Store.Mark(uid, Store.Kind.VIDEO, second.id, 2, Instant.ofEpochSecond(20), created = Instant.EPOCH)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(R.id.videoSquareFragment)
        val page = checkNotNull(awaitValue { main.screen() as? VideoSquareFragment })
        // The discover pager turns to its video square page.
        ViewModelProvider(page.requireParentFragment())[DiscoverViewModel::class.java].handleEvent(DiscoverEvent.PageChange(1))
        val vm = ViewModelProvider(page)[VideoSquareViewModel::class.java]
        // takeIf turns the still-empty list into null, so the wait ends only once the page holds
        // loaded items.
        val items = awaitValue { vm.uiState.value.items.takeIf { it.isNotEmpty() } }
        // The failure message prints the whole ui state, which shows what the page held instead.
        assertEquals("${vm.uiState.value}", listOf("千与千寻" to "好看"), items?.map { it.title to it.comment })
        assertEquals("影迷", items!!.single().username)
    }
}
