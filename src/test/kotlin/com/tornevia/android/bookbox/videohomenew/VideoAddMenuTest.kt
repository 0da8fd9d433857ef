/*
 * Logs a reader in, opens the video tab through the main activity's bottom navigation and uses its
 * floating add menu to create a video list. The editor dialog is found by tag among the tab's
 * child fragments and gets a title and a submit through its view model. The test checks the single
 * collection in the store. It also checks that the tab's success snackbar action opens that list's
 * page with its id as argument.
 */
package com.tornevia.android.bookbox.videohomenew

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.collectiondetail.VideolistFragment
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.screen
import com.tornevia.android.bookbox.testing.tapFloatingButton
import com.tornevia.android.bookbox.testing.tapShown
import com.tornevia.android.bookbox.videolisteditor.VideolistEditorDialog
import com.tornevia.android.bookbox.videolisteditor.VideolistEditorEvent
import com.tornevia.android.bookbox.videolisteditor.VideolistEditorViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The video tab's add menu. A class of its own: run after VideoScreensTest's other tests in the same
 * JVM, the tab no longer recomposed to show the menu the floating button opens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoAddMenuTest {
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun aNewVideolistFromTheAddMenuIsSavedAndOffered() {
        val store = server.server.store
        // Login comes before the activity is built so the tab loads for this reader, whose id the
        // saved list must carry.
        val uid = logInReader(app, store).id
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding!!.selectedItemId = R.id.navigation_videohome
        val screen = checkNotNull(awaitValue { main.screen() as? VideoHomeFragment })
        // The menu item is tapped by its shown text, so it must be composed after the button tap.
        tapFloatingButton()
        tapShown("新建影单")
        val editor = checkNotNull(awaitValue { screen.childFragmentManager.findFragmentByTag("VideolistEditorDialog") as? VideolistEditorDialog })
        val vm = ViewModelProvider(editor)[VideolistEditorViewModel::class.java]
        vm.handleEvent(VideolistEditorEvent.TitleChange("周末看"))
        vm.handleEvent(VideolistEditorEvent.Submit)
        // singleOrNull keeps the wait going while the store has no list or more than one.
        val saved = checkNotNull(awaitValue { store.collections.singleOrNull() })
        assertEquals(listOf(uid, Store.Kind.VIDEO, "周末看"), listOf(saved.uid, saved.kind, saved.title))
        // The tab's snackbar opens the new list.
        val snackbar = checkNotNull(awaitValue { screen.viewModel.actionState.value.snackbarState })
        assertEquals(app.getString(R.string.action_success), snackbar.message)
        // Running the action must navigate; the page's id argument ties it to the saved list.
        snackbar.action!!.invoke()
        val page = checkNotNull(awaitValue { main.screen() as? VideolistFragment })
        assertEquals(saved.id, page.requireArguments().getLong("id"))
    }
}
