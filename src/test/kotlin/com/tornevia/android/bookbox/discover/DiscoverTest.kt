/*
 * Opens the Discover screen in a Robolectric `MainActivity` against the stub server, turns to each
 * page in turn, and reads that page's view model until it has items. The store is seeded before
 * the activity starts: another reader owns two public lists (one of books, one of videos), one
 * private book list, and a video with a reviewed mark. So each page must show only public content
 * from another account. A screenshot of the last page is saved at the end.
 */
package com.tornevia.android.bookbox.discover

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.DiscoverPage
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.mine.MineFragment
import com.tornevia.android.bookbox.publiccollection.PublicBooklistFragment
import com.tornevia.android.bookbox.publiccollection.PublicBooklistViewModel
import com.tornevia.android.bookbox.publiccollection.PublicVideolistFragment
import com.tornevia.android.bookbox.publiccollection.PublicVideolistViewModel
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.saveScreenshot
import com.tornevia.android.bookbox.testing.screen
import com.tornevia.android.bookbox.videosquare.VideoSquareFragment
import com.tornevia.android.bookbox.videosquare.VideoSquareViewModel
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Discover, opened from the More tab: its pages (the video square, every reader's public book
 * lists and video lists) each load when the user turns to them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DiscoverTest {
    /**
     * JUnit applies the rule around the test; `server.server.store` is its data.
     */
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun discoverPagesShowReadersPublicListsAndComments() {
        val store = server.server.store
        // A logged-in reader is needed to reach the tabs; the content below belongs to a different
        // account.
        logInReader(app, store)
        val other = Store.Account(store.newId(), "b@example.com", "secret1", "书友", "", Instant.EPOCH).also { store.accounts[it.id] = it }
        // The `true` flag marks the list as public, in contrast with the list below.
        store.collections += Store.Collection(store.newId(), other.id, Store.Kind.BOOK, "私藏书单", "", true, Instant.EPOCH, Instant.EPOCH)
        // Not public: not on discover.
        store.collections += Store.Collection(store.newId(), other.id, Store.Kind.BOOK, "自己看", "", false, Instant.EPOCH, Instant.EPOCH)
        store.collections += Store.Collection(store.newId(), other.id, Store.Kind.VIDEO, "年度片单", "", true, Instant.EPOCH, Instant.EPOCH)
        // The other reader's video; the mark below gives it the comment that the square should
        // show next to its title.
        val video = Store.Resource(store.newId(), other.id, Store.Kind.VIDEO, 0, "星际穿越", "", "", "", "", "", "", "",
            emptyList(), created = Instant.EPOCH).also { store.resources[it.id] = it }
        store.marks += Store.Mark(other.id, Store.Kind.VIDEO, video.id, 2, Instant.EPOCH, review = "震撼", fullRating = 50, created = Instant.EPOCH)

        // `setup()` takes the activity through its start-up lifecycle before the tab is chosen.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding!!.selectedItemId = R.id.navigation_more
        // `checkNotNull` turns a missing screen into a clear failure here.
        val mine = checkNotNull(awaitValue { main.screen() as? MineFragment })
        mine.navigate(ActionOnlyNavDirections(R.id.action_to_discover))
        val discover = checkNotNull(awaitValue { main.screen() as? DiscoverFragment })

        // Sends the page's code to the Discover view model, as swiping would. Each page loads only
        // after this event.
        fun turnTo(page: DiscoverPage) = discover.vm.handleEvent(DiscoverEvent.PageChange(page.code))
        turnTo(DiscoverPage.VIDEO_SQUARE)
        // The page fragments live in Discover's child fragment manager, not in the activity's.
        val square = awaitValue { discover.childFragmentManager.fragments.filterIsInstance<VideoSquareFragment>().firstOrNull() }
        // `ViewModelProvider` on the fragment returns the view model already in that fragment's
        // store, the same one its UI observes.
        val squareVm = ViewModelProvider(checkNotNull(square))[VideoSquareViewModel::class.java]
        val comments = awaitValue { squareVm.uiState.value.items.takeIf { it.isNotEmpty() } }
        // The state's text is the failure message, so a mismatch shows what was loaded.
        assertEquals("${squareVm.uiState.value}", listOf("星际穿越" to "震撼"), comments?.map { it.title to it.comment })

        turnTo(DiscoverPage.BOOKLIST_SQUARE)
        val booklists = awaitValue { discover.childFragmentManager.fragments.filterIsInstance<PublicBooklistFragment>().firstOrNull() }
        val booklistVm = ViewModelProvider(checkNotNull(booklists))[PublicBooklistViewModel::class.java]
        val books = awaitValue { booklistVm.uiState.value.items.takeIf { it.isNotEmpty() } }
        // Only the public book list appears; "自己看" is not public and is left out.
        assertEquals("${booklistVm.uiState.value}", listOf("私藏书单"), books?.map { it.title })

        turnTo(DiscoverPage.VIDEOLIST_SQUARE)
        val videolists = awaitValue { discover.childFragmentManager.fragments.filterIsInstance<PublicVideolistFragment>().firstOrNull() }
        val videolistVm = ViewModelProvider(checkNotNull(videolists))[PublicVideolistViewModel::class.java]
        val videos = awaitValue { videolistVm.uiState.value.items.takeIf { it.isNotEmpty() } }
        assertEquals("${videolistVm.uiState.value}", listOf("年度片单"), videos?.map { it.title })
        // Saved after the last page has loaded, so the image shows the video lists.
        saveScreenshot(main.window.decorView, "discover-videolists")
    }
}
