/*
 * Hosts the video dashboard as Compose content inside a Fragment, turning screen callbacks into
 * VideoDashboardViewModel events or navigation actions. A VideoHomeViewModel owned by the parent
 * fragment is shared, and each of its states is passed on as an Initial event while the view is
 * started. Long-pressing a recent item stores it in vm.currentItem and opens an action dialog. The
 * chosen action opens a child dialog whose Listener calls read that stored item's id, so
 * currentItem must be set before any of those dialogs ask for it.
 */
package com.tornevia.android.bookbox.videodashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.designsystem.theme.BbTheme
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.videodashboard.ui.VideoDashboardScreen
import com.tornevia.android.bookbox.videoexcerpteditor.VideoExcerptEditor
import com.tornevia.android.bookbox.videohome.VideoHomeEvent
import com.tornevia.android.bookbox.videohome.VideoHomeFragmentDirections
import com.tornevia.android.bookbox.videohome.VideoHomeHostUiState
import com.tornevia.android.bookbox.videohome.VideoHomeViewModel
import com.tornevia.android.bookbox.videomark.VideoMarkDialog
import com.tornevia.android.bookbox.watchingtimeeditor.WatchingTimeEditor
import com.tornevia.android.bookbox.watchingtimeeditor.WatchingTimeEditorData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The dialogs are shown with childFragmentManager, making this fragment their parent, and the
 * Listener methods below supply their target ids and receive their results.
 */
@AndroidEntryPoint
class VideoDashboardFragment : Hilt_VideoDashboardFragment(),
    VideoDashboardCellActionDialog.Listener,
    VideoMarkDialog.Listener,
    VideoExcerptEditor.Listener,
    WatchingTimeEditor.Listener {
    /**
     * Scoped to this fragment, so the item kept in currentItem survives while the chain of child
     * dialogs runs.
     */
    private val vm by viewModels<VideoDashboardViewModel>()
    /**
     * Uses the parent fragment as owner, so this is the same instance the parent uses;
     * requireParentFragment throws if this fragment is not nested inside another fragment.
     */
    private val parentVM by viewModels<VideoHomeViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view lifecycle, so it is disposed when the view
        // is destroyed, not merely when detached from the window.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            // Collection pauses when the view lifecycle falls below STARTED and resumes when it
            // returns, so the screen gets no updates while hidden.
            val uiState by vm.uiState.collectAsStateWithLifecycle()
            val actionState by vm.actionState.collectAsStateWithLifecycle()
            BbTheme {
                // onRecentLongClicked sets vm.currentItem before showing the action dialog; the
                // later listener methods depend on that order. onGoMarkAllVideo sends
                // Status.ALL.code together with the value given by the screen.
                VideoDashboardScreen(
                    uiState = uiState,
                    actionState = actionState,
                    onRefresh = { vm.handleEvent(VideoDashboardEvent.Refresh) },
                    onDismissSnackbar = { vm.handleEvent(VideoDashboardEvent.DismissSnackbar) },
                    onRecentClicked = {
                        findNavController().navigate(
                            NavMainDirections.actionToVideo(
                                videoId = it.id,
                                videoTitle = it.title,
                            )
                        )
                    },
                    onRecentLongClicked = {
                        vm.currentItem = it
                        VideoDashboardCellActionDialog().show(
                            childFragmentManager,
                            "VideoDashboardCellActionDialog"
                        )
                    },
                    onClearRecent = { vm.handleEvent(VideoDashboardEvent.ClearRecent) },
                    onGoMark = {
                        findNavController().navigate(
                            VideoHomeFragmentDirections.actionToMarkedVideo(
                                it.code
                            )
                        )
                    },
                    onGoMarkAllVideo = {
                        findNavController().navigate(
                            VideoHomeFragmentDirections.actionToMarkedVideo(
                                Status.ALL.code,
                                it
                            )
                        )
                    },
                    onGoVideoList = {
                        findNavController().navigate(
                            VideoHomeFragmentDirections.actionToVideolistSquare()
                        )
                    },
                    onGoExcerptList = {
                        findNavController().navigate(
                            VideoHomeFragmentDirections.actionToVideoExcerptSquare()
                        )
                    },
                    onGoReviewList = {
                        findNavController().navigate(
                            VideoHomeFragmentDirections.actionToUserVideoReviewList()
                        )
                    },
                    onGoTagSquare = {
                        findNavController().navigate(
                            VideoHomeFragmentDirections.actionToVideoTagSquare()
                        )
                    },
                    onGoVideoCrewSquare = {
                        findNavController().navigate(
                            VideoHomeFragmentDirections.actionToCrewSquare()
                        )
                    },
                    onGoCompletedByYear = {
                        findNavController().navigate(
                            VideoHomeFragmentDirections.actionToYearCompleted(
                                ResourceType.VIDEO.code
                            )
                        )
                    },
                    onGoSummarize = {
                        findNavController().navigate(
                            VideoHomeFragmentDirections.actionToSummarize(
                                ResourceType.VIDEO.code
                            )
                        )
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Parent observation starts here rather than in onCreateView because viewLifecycleOwner is
        // used.
        observeViewStateUpdates()
    }

    private fun observeViewStateUpdates() {
        lifecycleScope.launch {
            // Runs the block each time the view reaches STARTED and cancels it on STOP, so parent
            // states are collected only while visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The inner launch lets further collectors run beside this one in the same
                    // repeat block.
                    parentVM.uiState.collect {
                        updateParentUiState(it)
                    }
                }
            }
        }
    }

    private fun updateParentUiState(it: VideoHomeHostUiState) {
        // Only currentPosition is taken from the parent state; every emission sends a new Initial
        // event, so any guard against repeats lies with the view model's handler.
        vm.handleEvent(VideoDashboardEvent.Initial(it.currentPosition))
    }

    override fun onSelectedVideoCellAction(action: VideoDashboardCellActionDialog.Action) {
        // Each action works on the item stored by the long click; UPDATE_MARKER, CREATE_EXCERPT
        // and CREATE_WATCHING_TIME open a further dialog rather than acting directly.
        when (action) {
            VideoDashboardCellActionDialog.Action.UPDATE_MARKER -> {
                VideoMarkDialog().show(childFragmentManager, "VideoMarkDialog")
            }

            VideoDashboardCellActionDialog.Action.CREATE_EXCERPT -> {
                VideoExcerptEditor().show(childFragmentManager, "VideoExcerptEditor")
            }

            VideoDashboardCellActionDialog.Action.CREATE_WATCHING_TIME -> {
                WatchingTimeEditor().show(childFragmentManager, "WatchingTimeEditor")
            }

            VideoDashboardCellActionDialog.Action.START_TIMER -> {
                // If no item was stored, the timer is not started and nothing else happens.
                vm.currentItem?.let {
                    // The timer belongs to the parent screen, so the event goes to parentVM with
                    // the item's id, title and avatar.
                    parentVM.handleEvent(
                        event = VideoHomeEvent.ShowTimer(
                            id = it.id,
                            title = it.title,
                            avatar = it.avatar
                        )
                    )
                }
            }

            VideoDashboardCellActionDialog.Action.DELETE -> {
                // The item to delete is not passed here; the view model works from its own stored
                // current item.
                vm.handleEvent(VideoDashboardEvent.DeleteFromRecent)
            }

            else -> {}
        }
    }

    override fun getVideoExcerptEditorTarget(): Pair<Long, VideoExcerpt?> {
        // A null excerpt in the second slot gives the editor no existing excerpt to edit, only the
        // video id it should create one for.
        return vm.currentItemId to null
    }

    override fun onVideoExcerptEditorSuccess(data: VideoExcerpt) {
        // The snackbar carries a success message and a view label; its lambda runs only when that
        // action is pressed.
        vm.handleEvent(
            VideoDashboardEvent.ShowSnackbar(
                UiSnackbarState(
                    getString(R.string.action_success),
                    getString(R.string.view)
                ) {
                    // Navigation uses the saved excerpt's own videoId and id, not the stored
                    // current item.
                    findNavController().navigate(
                        VideoHomeFragmentDirections.actionToVideoExcerptList(
                            videoId = data.videoId,
                            excerptId = data.id
                        )
                    )
                }
            )
        )
    }

    override fun getTargetVideoId(): Long {
        // Used by the mark dialog to learn which video it is updating.
        return vm.currentItemId
    }

    override fun getWatchingTimeEditorData(): WatchingTimeEditorData {
        // Only targetId is filled; every other field of WatchingTimeEditorData keeps its default.
        return WatchingTimeEditorData(targetId = vm.currentItemId)
    }

    override fun onWatchingTimeEditorSuccess(videoId: Long, needRefresh: Boolean) {
        vm.handleEvent(
            VideoDashboardEvent.ShowSnackbar(
                UiSnackbarState(
                    getString(R.string.action_success),
                    getString(R.string.view)
                ) {
                    // Navigates with the videoId given by the editor callback, not with
                    // vm.currentItemId.
                    findNavController().navigate(
                        VideoHomeFragmentDirections.actionToWatchingTime(videoId)
                    )
                }
            )
        )
    }
}
