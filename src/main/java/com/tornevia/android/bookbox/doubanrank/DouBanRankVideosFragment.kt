/*
 * Drives a ranked video list in the same way as the book list. Theme, list and action flows from
 * the view model are collected with lifecycle awareness into DouBanRankScreen, and clicks return
 * as DouBanRankEvent values through handleEvent. A dialog named in the action state is shown by an
 * effect under childFragmentManager and then acknowledged with AfterShowDialog. VideoMarkDialog
 * and VideoConflictDialog reach back through the listener members for their inputs and hand their
 * results to the view model as NewVideoMark or FixVideoConflict events.
 */
package com.tornevia.android.bookbox.doubanrank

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
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.resourceconflict.VideoConflictData
import com.tornevia.android.bookbox.resourceconflict.VideoConflictDialog
import com.tornevia.android.bookbox.videomark.VideoMarkDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the ranked videos list; a row's follow button parses the video into the library and opens
 * the mark dialog for it, whose result comes back to this fragment's view model.
 */
@AndroidEntryPoint(Fragment::class)
class DouBanRankVideosFragment : Hilt_DouBanRankVideosFragment(), VideoMarkDialog.Listener, VideoConflictDialog.Listener {
    /**
     * This single view model serves the list and both listener interfaces, so dialog inputs and
     * list state come from one place.
     */
    val viewModel: DouBanRankVideosViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                val themeBrand by viewModel.themeBrand.collectAsStateWithLifecycle()
                val uiState by viewModel.listState.collectAsStateWithLifecycle()
                val actionUiState by viewModel.actionState.collectAsStateWithLifecycle()
                // The dialog a follow asks for opens on the screen now shown, even when the parse
                // ended after the screen was recreated.
                LaunchedEffect(actionUiState.dialog) {
                    // Restarts only when the dialog value changes, so an unchanged request is not
                    // shown twice.
                    when (actionUiState.dialog) {
                        DouBanRankActionDialog.MarkDialog ->
                            VideoMarkDialog().show(childFragmentManager, "VideoMarkDialog")
                        DouBanRankActionDialog.ConflictDialog ->
                            VideoConflictDialog().show(childFragmentManager, "VideoConflictDialog")
                        // No dialog requested means nothing is shown and no acknowledgement is
                        // sent.
                        null -> return@LaunchedEffect
                    }
                    // Sent only after a dialog has actually been shown.
                    viewModel.handleEvent(DouBanRankEvent.AfterShowDialog)
                }
                BbTheme(brand = themeBrand) {
                    DouBanRankScreen(
                        uiState = uiState,
                        actionUiState = actionUiState,
                        onNavigationClick = { findNavController().navigateUp() },
                        onDismissSnackbar = { viewModel.handleEvent(DouBanRankEvent.ShowSnackbar(null)) },
                        onLoadMore = { viewModel.handleEvent(DouBanRankEvent.RequestMoreItems) },
                        onRetry = { viewModel.handleEvent(DouBanRankEvent.Retry) },
                        // A video already in the library opens its page.
                        onClickCell = { item ->
                            if (item.lejiId > 0) {
                                // Navigation receives the library id, title and avatar; a row with
                                // lejiId of 0 or less does nothing when clicked.
                                findNavController().navigate(
                                    DouBanRankVideosFragmentDirections.actionToVideo(item.lejiId, item.title, item.avatar)
                                )
                            }
                        },
                        onClickCellFollowButton = { item ->
                            viewModel.handleEvent(DouBanRankEvent.ParseResource(item.id))
                        },
                    )
                }
            }
        }
    }

    /**
     * Unlike the book fragment, this goes through a view model function, but it is still read
     * fresh on every access by the mark dialog.
     */
    override val targetVideoId: Long get() = viewModel.getTargetVideoId()

    override fun onVideoMarkDialogFinished(mark: VideoMark?) {
        // A null mark reaches the view model as is.
        viewModel.handleEvent(DouBanRankEvent.NewVideoMark(mark))
    }

    /**
     * Evaluated on each read, so the conflict dialog sees the view model's current data.
     */
    override val conflictData: VideoConflictData get() = viewModel.videoConflictData

    override fun dismissVideoConflictDialog(
        isRoute: Boolean,
        sourceItemId: Long,
        newMark: VideoMark?,
        conflictMark: List<VideoMark>
    ) {
        // The event carries the source item id, the new mark and the conflicting marks; isRoute is
        // not passed on.
        viewModel.handleEvent(DouBanRankEvent.FixVideoConflict(sourceItemId, newMark, conflictMark))
    }
}
