/*
 * Hosts the chapters screen in Compose inside a dialog fragment, sending user actions to
 * ChaptersViewModel as events and drawing its uiState and actionState. Once its view exists it
 * takes the parent fragment as its Listener and reads the target pair from it to start loading.
 * Picking a chapter reports its title, index and percent back, then closes. Report opens a child
 * FeedbackDialog whose title is built from the target's first value.
 */
package com.tornevia.android.bookbox.bookchapters.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tornevia.android.bookbox.common.designsystem.theme.BbTheme
import com.tornevia.android.bookbox.common.domain.model.FeedbackType
import com.tornevia.android.bookbox.feedbackdialog.presentation.FeedbackDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChaptersDialog : Hilt_ChaptersDialog(), FeedbackDialog.Listener {
    private val vm by viewModels<ChaptersViewModel>()
    lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle rather than to window
        // detachment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            BbTheme {
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                val actionState by vm.actionState.collectAsStateWithLifecycle()
                // The chapter callback uses listener, which is set in onViewCreated; that runs
                // after onCreateView and before any click can arrive.
                ChaptersScreen(
                    uiState = uiState,
                    actionState = actionState,
                    onNavigateUp = { dismiss() },
                    onClickSort = { vm.handleEvent(ChaptersEvent.ClickSort) },
                    onClickReset = { vm.handleEvent(ChaptersEvent.Reset) },
                    onClickReport = { FeedbackDialog().show(childFragmentManager, "FeedbackDialog") },
                    onClickChapter = {
                        val (index, percent) = vm.getSelectedChapterRate(it)
                        listener.onSelectedChapter(it.title, index, percent)
                        dismiss()
                    },
                    onDismissSnackbar = { vm.handleEvent(ChaptersEvent.DismissSnackbar) },
                    onClickRetry = { vm.handleEvent(ChaptersEvent.Retry) },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog must be shown by a parent fragment that implements Listener; otherwise this
        // cast throws.
        listener = parentFragment as Listener
        listener.chapterTarget.let {
            vm.handleEvent(ChaptersEvent.Initial(it.first, it.second))
        }
    }

    override fun getFeedbackTitle(): String? {
        // Called by the child FeedbackDialog, which can only exist after Report is clicked, so
        // listener is already set.
        return FeedbackType.BOOK_CHAPTER_ERROR.getTitle(listener.chapterTarget.first)
    }

    override fun onFeedbackSuccess() {}

    interface Listener {
        /**
         * Both values go to ChaptersEvent.Initial; the first also builds the feedback title.
         */
        val chapterTarget: Pair<Long, String>
        fun onSelectedChapter(chapter: String, index: Int, percent: Int)
    }
}
