/*
 * Shows the videos filed under one tag, turning screen callbacks into UserTagVideosEvent values or
 * navigation. The view model owns the list, selection and action state. Actions on a single video
 * store it in viewModel.currentVideo first. VideoMarkDialog later reads that through
 * targetVideoId, and ShowTimer names no video, so the store has to precede showing the dialog or
 * sending the event.
 */
package com.tornevia.android.bookbox.usertagvideos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.videomark.VideoMarkDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Videos of one of my tags, in Compose; Hilt supplies its view model. The mark dialog it opens
 * asks it which video to mark.
 */
@AndroidEntryPoint(Fragment::class)
class UserTagVideosFragment : Hilt_UserTagVideosFragment(), VideoMarkDialog.Listener {

    /**
     * Scoped to the fragment, so currentVideo, the list and the selection survive a rebuilt view.
     */
    private val viewModel: UserTagVideosViewModel by viewModels()
    private val args: UserTagVideosFragmentArgs by navArgs()

    // VideoMarkDialog.Listener: the video the cell action sheet was opened on.
    override val targetVideoId: Long
        get() = viewModel.currentVideoId

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sent on every onCreateView, which also runs when the view is rebuilt after returning
        // from another screen, so Initial can arrive more than once.
        viewModel.handleEvent(UserTagVideosEvent.Initial(args.tag))
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle, so it does not outlive
            // the view while the fragment is on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collected only while the view lifecycle is at least STARTED; the newest value is
                // read when collection resumes.
                val themeBrand by viewModel.themeBrand.collectAsStateWithLifecycle()
                val uiState by viewModel.listState.collectAsStateWithLifecycle()
                val actionUiState by viewModel.actionState.collectAsStateWithLifecycle()
                // The timer opens once its config is saved; AfterShowTimer resets the flag.
                LaunchedEffect(actionUiState.showTimer) {
                    if (actionUiState.showTimer) {
                        // Resetting first matters: if the flag stayed true, a recomposition after
                        // the view is recreated would navigate to the timer a second time.
                        viewModel.handleEvent(UserTagVideosEvent.AfterShowTimer)
                        findNavController().navigate(R.id.timerDialog)
                    }
                }
                BbTheme(themeBrand) {
                    // Mark and timer actions set currentVideo before acting. The mark dialog is
                    // shown on childFragmentManager, which makes this fragment its parent. A
                    // single delete is wrapped in a one-item list for ShowDeletePrompt.
                    UserTagVideosScreen(
                        uiState = uiState,
                        actionUiState = actionUiState,
                        onNavigationClick = { findNavController().navigateUp() },
                        onDismissSnackbar = { viewModel.handleEvent(UserTagVideosEvent.ShowSnackbar(null)) },
                        onLoadMore = { viewModel.handleEvent(UserTagVideosEvent.RequestMoreItems) },
                        onRefresh = { viewModel.handleEvent(UserTagVideosEvent.Refresh) },
                        onRetry = { viewModel.handleEvent(UserTagVideosEvent.Retry) },
                        // While videos are selected a tap toggles one; otherwise it opens the video.
                        onClickCell = { video ->
                            if (viewModel.isActionMode) {
                                // Selection is keyed by video id, the same key the long press
                                // uses.
                                viewModel.handleEvent(UserTagVideosEvent.ToggleSelection(video.id))
                            } else {
                                // Outside action mode a tap opens the video page, passing its id,
                                // title and avatar through the global action.
                                findNavController().navigate(NavMainDirections.actionToVideo(video.id, video.title, video.avatar))
                            }
                        },
                        onLongClickCell = { viewModel.handleEvent(UserTagVideosEvent.ToggleSelection(it.id)) },
                        onClickActionMark = { video ->
                            viewModel.currentVideo = video
                            VideoMarkDialog().show(childFragmentManager, "VideoMarkDialog")
                        },
                        onClickActionTimer = { video ->
                            viewModel.currentVideo = video
                            viewModel.handleEvent(UserTagVideosEvent.ShowTimer)
                        },
                        onClickActionWatchTime = {
                            findNavController().navigate(UserTagVideosFragmentDirections.actionToWatchingTime(it.id))
                        },
                        onClickActionExcerpt = {
                            findNavController().navigate(UserTagVideosFragmentDirections.actionToVideoExcerptList(it.id))
                        },
                        onDismissDialog = { viewModel.handleEvent(UserTagVideosEvent.DismissActionDialog) },
                        onShowDeletePrompt = { viewModel.handleEvent(UserTagVideosEvent.ShowDeletePrompt(listOf(it))) },
                        onConfirmDelete = { viewModel.handleEvent(UserTagVideosEvent.ConfirmDeletePrompt(it)) },
                    )
                }
            }
        }
    }
}
