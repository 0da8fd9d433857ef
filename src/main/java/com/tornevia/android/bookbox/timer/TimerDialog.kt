/*
 * A full-screen dialog shows a Compose timer screen, renders TimerViewModel state, and turns each
 * button into a TimerEvent. Action state is collected twice. Compose uses it for drawing.
 * observeViewStateUpdates uses it for side effects: opening the time editor for the resource type,
 * and dismissing. The dialog also listens to four child editor dialogs, fetching their input from
 * the view model and turning their success into events. Resume sends Initial and pause sends Save,
 * so the view model is told each time the dialog comes to or leaves the foreground.
 */
package com.tornevia.android.bookbox.timer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditor
import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditorData
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.presentation.FullScreenDialog
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.readingtimeeditor.ReadingTimeEditor
import com.tornevia.android.bookbox.readingtimeeditor.ReadingTimeEditorData
import com.tornevia.android.bookbox.videoexcerpteditor.VideoExcerptEditor
import com.tornevia.android.bookbox.watchingtimeeditor.WatchingTimeEditor
import com.tornevia.android.bookbox.watchingtimeeditor.WatchingTimeEditorData

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

const val TIMER_DIALOG_TAG = "TimerDialog"

/**
 * Hilt_TimerDialog is the Hilt base that extends FullScreenDialog, which lets by viewModels()
 * build TimerViewModel with injected dependencies.
 */
@AndroidEntryPoint(FullScreenDialog::class)
class TimerDialog: Hilt_TimerDialog(),
    BookExcerptEditor.Listener,
    VideoExcerptEditor.Listener,
    ReadingTimeEditor.Listener,
    WatchingTimeEditor.Listener
{
    // Scoped to this fragment, so the child editors reach the same state through the listener
    // methods below.
    private val vm: TimerViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal to the fragment's view lifecycle, so a recreated view gets a fresh
        // composition instead of one bound to the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // These three flows are collected only while the view is at least STARTED.
            val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
            val uiState by vm.uiState.collectAsStateWithLifecycle()
            val actionUiState by vm.actionState.collectAsStateWithLifecycle()
            BbTheme(themeBrand) {
                TimerScreen(
                    uiState = uiState,
                    actionState = actionUiState,
                    onDismiss = ::dismiss,
                    onDismissSnackbar = { vm.handleEvent(TimerEvent.ShowSnackbar(null)) },
                    onClickTogglePlay = { vm.handleEvent(TimerEvent.TogglePlay) },
                    onClickFinish = { vm.handleEvent(TimerEvent.Finish) },
                    onClickExcerpt = ::onClickExcerpt,
                    onClickReset = { vm.handleEvent(TimerEvent.Reset) }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewStateUpdates()
    }

    override fun onResume() {
        super.onResume()
        // Sent on each resume, not once per instance, so it can reach the view model several times
        // for one dialog.
        vm.handleEvent(TimerEvent.Initial)
    }

    override fun onPause() {
        super.onPause()
        // Paired with Initial, so each trip to the background is preceded by a save.
        vm.handleEvent(TimerEvent.Save)
    }

    private fun observeViewStateUpdates() {
        lifecycleScope.launch {
            // This uses the fragment lifecycle, not the view's, so side effects keep running while
            // the dialog is stopped, until it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    vm.actionState.collect {
                        updateActionUiState(it)
                    }
                }
            }
        }
    }

    private fun updateActionUiState(action: TimerActionUiState) {
        with (action) {
            if(showReadingTimeEditor) {
                // BOOK opens ReadingTimeEditor and VIDEO opens WatchingTimeEditor. Any other type
                // opens nothing, but the request is still consumed below.
                when(vm.resourceType) {
                    ResourceType.BOOK -> ReadingTimeEditor().show(childFragmentManager, "ReadingTimeEditor")
                    ResourceType.VIDEO -> WatchingTimeEditor().show(childFragmentManager, "WatchingTimeEditor")
                    else -> {}
                }
            }
            // Consume the editor request so it is not shown again on the next emission
            vm.handleEvent(TimerEvent.DismissReadingTimeEditor)
            if(dismiss) {
                // Dismissal waits dismissDelay so the final state, such as a snackbar, can be seen
                // first. It runs in lifecycleScope, so a dialog destroyed before the delay ends is
                // not dismissed again; one that is in the background then is dismissed once it is
                // started again, as the state is saved until then.
                lifecycleScope.launch {
                    delay(dismissDelay)
                    withStarted { dismiss() }
                }
            }
        }
    }

    // Picks the excerpt editor by the same type switch as the time editor. Child dialogs use
    // childFragmentManager, so they belong to this dialog.
    private fun onClickExcerpt() {
        when(vm.resourceType) {
            ResourceType.BOOK -> BookExcerptEditor().show(childFragmentManager, "BookExcerptEditor")
            ResourceType.VIDEO -> VideoExcerptEditor().show(childFragmentManager, "VideoExcerptEditor")
            else -> {}
        }
    }

    // The editor gets only the current resource id, read from the view model when it asks.
    override fun getBookExcerptEditorData(): BookExcerptEditorData = BookExcerptEditorData(
        bookId = vm.resourceId
    )

    override fun onBookExcerptEditorSuccess(data: BookExcerpt) {
        // The excerpt is not used; success only shows a generic snackbar.
        vm.handleEvent(TimerEvent.ShowSnackbar(UiSnackbarState(getString(R.string.action_success))))
    }

    // The second slot is null, so no existing VideoExcerpt is passed.
    override val videoExcerptEditorTarget: Pair<Long, VideoExcerpt?>
        get() = vm.resourceId to null

    override fun onVideoExcerptEditorSuccess(data: VideoExcerpt) {
        vm.handleEvent(TimerEvent.ShowSnackbar(UiSnackbarState(getString(R.string.action_success))))
    }

    // Read live from the view model each time the editor asks.
    override fun getReadingTimeEditorData(): ReadingTimeEditorData = vm.readingTimeData

    // bookId and needRefresh are ignored; only the event is sent.
    override fun onReadingTimeEditorSuccess(bookId: Long, needRefresh: Boolean) {
        vm.handleEvent(TimerEvent.ReadingTimeEditorSuccess)
    }

    override val watchingTimeEditorData: WatchingTimeEditorData
        get() = vm.watchingTimeData

    // This reuses the reading-time success event, so books and videos finish through the same
    // view-model path.
    override fun onWatchingTimeEditorSuccess(videoId: Long, needRefresh: Boolean) {
        vm.handleEvent(TimerEvent.ReadingTimeEditorSuccess)
    }

    companion object {
        /**
         * The tag equals TIMER_DIALOG_TAG.
         */
        fun display(fragmentManager: FragmentManager) {
            TimerDialog().show(fragmentManager, "TimerDialog")
        }
    }
}
