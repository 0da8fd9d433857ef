/*
 * Shows a video series with its list of videos and offers actions to edit, flag, log and mark
 * videos. The view model loads the series from the nav-arg id, and its flows drive
 * SeriesDetailScreen. Dialogs opened from the screen read their input back through the listener
 * interfaces this fragment implements, and that input comes from view-model state set just before
 * each dialog is shown. A successful edit refreshes the series. That edit can arrive either
 * through onSeriesEditorSuccess or through the VideoSeriesEditorDialog result key.
 */
package com.tornevia.android.bookbox.seriesdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tornevia.android.bookbox.common.domain.model.ContributeTarget
import com.tornevia.android.bookbox.common.domain.model.Series
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.feedbackdialog.FeedbackDialog
import com.tornevia.android.bookbox.feedbackdialog.FeedbackDialogData
import com.tornevia.android.bookbox.serieseditor.SeriesEditorData
import com.tornevia.android.bookbox.serieseditor.SeriesEditorDialog
import com.tornevia.android.bookbox.videomark.VideoMarkDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class SeriesDetailFragment : Hilt_SeriesDetailFragment(), VideoMarkDialog.Listener, FeedbackDialog.Listener,
    SeriesEditorDialog.Listener {

    /**
     * Kept public and fragment-scoped, so its state, such as the current video, outlives dialog
     * show and dismiss cycles.
     */
    val vm: SeriesDetailViewModel by viewModels()
    private val args: SeriesDetailFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with this fragment as lifecycle owner, so a success result posted
        // to the parent manager triggers a refresh even while the view is being rebuilt.
        parentFragmentManager.setFragmentResultListener("VideoSeriesEditorDialog:SUCCESS_RESULT", this) { _, _ ->
            vm.handleEvent(SeriesDetailEvent.Refresh)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Collected with the view lifecycle, so theme and state updates stop while the
            // fragment is not started.
            val brand by vm.themeBrand.collectAsStateWithLifecycle()
            val uiState by vm.uiState.collectAsStateWithLifecycle()
            BbTheme(brand) {
                // Follow and action buttons on a cell both open the same mark dialog; a plain cell
                // tap opens the video with its id and title.
                SeriesDetailScreen(
                    uiState = uiState,
                    onNavigationClick = { findNavController().navigateUp() },
                    onDismissSnackbar = { vm.handleEvent(SeriesDetailEvent.ShowSnackbar(null)) },
                    onClickEdit = ::showSeriesEditor,
                    onClickLog = {
                        findNavController().navigate(
                            SeriesDetailFragmentDirections.actionToContributeLog(args.id, ContributeTarget.VIDEO_SERIES.code)
                        )
                    },
                    onClickFeedback = { FeedbackDialog().show(childFragmentManager, "FeedbackDialog") },
                    onRefresh = { vm.handleEvent(SeriesDetailEvent.Refresh) },
                    onClickCell = { findNavController().navigate(SeriesDetailFragmentDirections.actionToVideo(it.id, it.title)) },
                    onClickCellFollowButton = ::showMarkDialog,
                    onClickCellActionButton = ::showMarkDialog,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent after the view exists rather than in onCreate, so it is sent again whenever the
        // view is recreated from the back stack.
        vm.handleEvent(SeriesDetailEvent.Initial(args.id))
    }

    private fun showMarkDialog(video: UiVideo) {
        // Must be set before the dialog is shown, because the dialog reads targetVideoId back from
        // the view model.
        vm.currentVideo = video
        VideoMarkDialog().show(childFragmentManager, "VideoMarkDialog")
    }

    /**
     * Backs the mark dialog's request for a video id; it reflects whichever video was stored most
     * recently in showMarkDialog.
     */
    override val targetVideoId: Long get() = vm.currentVideoId

    // The editor opens on the series once it has loaded.
    fun showSeriesEditor() {
        vm.isReady { SeriesEditorDialog().show(childFragmentManager, "SeriesEditorDialog") }
    }

    /**
     * Computed on each read, so the editor sees the series as the view model holds it when the
     * dialog asks.
     */
    override val seriesEditorData: SeriesEditorData get() = vm.getEditorData()

    /**
     * Refreshes instead of applying the returned series, so the screen reloads its state from the
     * view model's source.
     */
    override fun onSeriesEditorSuccess(data: Series) {
        vm.handleEvent(SeriesDetailEvent.Refresh)
    }

    /**
     * The feedback text embeds the series id and name taken from the nav args, not from the loaded
     * series.
     */
    override fun getFeedbackData(): FeedbackDialogData =
        FeedbackDialogData("系列信息反馈(id: ${args.id}, name: ${args.name})")
}
