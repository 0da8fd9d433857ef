/*
 * Both tests share tapCardSheet. It logs a reader in, stores one one-episode video with a watching
 * mark, opens the video tab, scrolls the card into view and taps a sheet item by its string
 * resource. Each test then finds the editor dialog by tag among the tab's child fragments and
 * fills it through its view model. After submitting, it checks the record the store gained and the
 * tab's success snackbar.
 */
package com.tornevia.android.bookbox.videohomenew

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.idleUntil
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.screen
import com.tornevia.android.bookbox.testing.scrollToKey
import com.tornevia.android.bookbox.testing.tapCardAction
import com.tornevia.android.bookbox.testing.tapShown
import com.tornevia.android.bookbox.videoexcerpteditor.VideoExcerptEditor
import com.tornevia.android.bookbox.videoexcerpteditor.VideoExcerptEditorEvent
import com.tornevia.android.bookbox.videoexcerpteditor.VideoExcerptEditorViewModel
import com.tornevia.android.bookbox.watchingtimeeditor.WatchingTimeEditor
import com.tornevia.android.bookbox.watchingtimeeditor.WatchingTimeEditorEvent
import java.time.Instant
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A video card's action sheet on the video tab opens the excerpt and watching-time editors for that video. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoCardActionTest {
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each use reads the store of the rule's current server rather than a value
     * captured when the test object was built.
     */
    private val store get() = server.server.store

    /** A video being watched, on the video tab; its card's sheet item [action] tapped. */
    private fun tapCardSheet(action: Int): Pair<Long, VideoHomeFragment> {
        val uid = logInReader(app, store).id
        // A single episode; the tab is then expected to list this marked video as its only item.
        val video = Store.Resource(store.newId(), uid, Store.Kind.VIDEO, 1, "霸王别姬", "", "", "", "", "", "", "", emptyList(),
            episodes = 1, created = Instant.EPOCH).also { store.resources[it.id] = it }
        store.marks += Store.Mark(uid, Store.Kind.VIDEO, video.id, 1, Instant.EPOCH, created = Instant.EPOCH)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding!!.selectedItemId = R.id.navigation_videohome
        val home = checkNotNull(awaitValue { main.screen() as? VideoHomeFragment })
        awaitValue { home.viewModel.uiState.value.items.takeIf { it.size == 1 } }
        // The card is scrolled into view by the video's id as its list key before its action
        // button is tapped by title.
        home.requireView().scrollToKey(video.id)
        tapCardAction("霸王别姬")
        // The item is tapped by the text of the given string resource, so action must be a string
        // id like the two the tests pass.
        tapShown(app.getString(action))
        // Returns the video id for the store checks and the tab, whose child fragments host the
        // editor and whose view model holds the snackbar.
        return video.id to home
    }

    @Test
    fun anExcerptFromACardsSheetIsSaved() {
        val (id, home) = tapCardSheet(R.string.create_video_excerpt)
        val editor = checkNotNull(awaitValue { home.childFragmentManager.findFragmentByTag("VideoExcerptEditor") as? VideoExcerptEditor })
        idleUntil { editor.isResumed }
        val vm = ViewModelProvider(editor)[VideoExcerptEditorViewModel::class.java]
        vm.handleEvent(VideoExcerptEditorEvent.OnTitleChange("程蝶衣"))
        vm.handleEvent(VideoExcerptEditorEvent.OnReviewChange("不疯魔不成活"))
        vm.handleEvent(VideoExcerptEditorEvent.Submit)
        val saved = checkNotNull(awaitValue { store.excerpts.firstOrNull() })
        assertEquals(listOf(id, "程蝶衣", "不疯魔不成活"), listOf(saved.resourceId, saved.title, saved.review))
        assertEquals(app.getString(R.string.action_success), awaitValue { home.viewModel.actionState.value.snackbarState }?.message)
    }

    @Test
    fun aSessionFromACardsSheetIsSaved() {
        val (id, home) = tapCardSheet(R.string.create_watching_time)
        val editor = checkNotNull(awaitValue { home.childFragmentManager.findFragmentByTag("WatchingTimeEditor") as? WatchingTimeEditor })
        // Waits for the episode list to fill, so the editor has loaded the video before any event
        // is sent.
        awaitValue { editor.vm.uiState.value.episodeHelper.takeIf { it.isNotEmpty() } }
        // 20:00-21:30 on 2 March 2024, as the time and date pickers set it.
        editor.vm.handleEvent(WatchingTimeEditorEvent.NewDateTimeTarget(false))
        // After a false target this time is expected in the end time; after true the next one
        // lands in the start time.
        editor.vm.handleEvent(WatchingTimeEditorEvent.NewTime(21, 30))
        editor.vm.handleEvent(WatchingTimeEditorEvent.NewDateTimeTarget(true))
        editor.vm.handleEvent(WatchingTimeEditorEvent.NewTime(20, 0))
        editor.vm.handleEvent(WatchingTimeEditorEvent.NewDate(LocalDate.of(2024, 3, 2)))
        editor.vm.handleEvent(WatchingTimeEditorEvent.Submit)
        val saved = checkNotNull(awaitValue { store.times.firstOrNull() })
        // Times are stored as minutes since midnight: 20 * 60 = 1200 for the start and 21 * 60 +
        // 30 = 1290 for the end.
        assertEquals(listOf(id, LocalDate.of(2024, 3, 2), 20 * 60, 21 * 60 + 30),
            listOf(saved.resourceId, saved.dateAt, saved.startTime, saved.endTime))
        // Both editors report success through the tab's own snackbar state, not the dialog's.
        assertEquals(app.getString(R.string.action_success), awaitValue { home.viewModel.actionState.value.snackbarState }?.message)
    }
}
