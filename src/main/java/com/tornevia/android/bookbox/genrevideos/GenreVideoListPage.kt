/*
 * A Hilt fragment that hosts a Compose screen fed by two view-model state flows: listState for the
 * list and actionState for loading and snackbars. Each UI callback becomes either a
 * GenreVideoListEvent passed to handleEvent or a navigation call. The view model's currentVideo is
 * shared with VideoMarkDialog: the follow button stores the tapped video there before showing the
 * dialog, and the dialog reads targetVideoId through the Listener interface. A success result from
 * the videolist switcher dialog ends the selection mode.
 */
package com.tornevia.android.bookbox.genrevideos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.videomark.VideoMarkDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * The videos of one genre, opened with the genre's "id" and "name" (from the video detail, the
 * dashboard and the genre square). Written over the built GenreVideoListViewModel: the file
 * GenreVideoListFragment.kt holds another screen's code.
 */
@AndroidEntryPoint(Fragment::class)
class GenreVideoListFragment : Hilt_GenreVideoListFragment(), VideoMarkDialog.Listener {
    /**
     * viewModels() keeps one view model per fragment across configuration changes, so a recreated
     * fragment sends Initial again to the same instance.
     */
    val viewModel: GenreVideoListViewModel by viewModels()

    override val targetVideoId: Long
        get() = viewModel.currentVideoId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, the listener receives results only
        // while the fragment is at least started and is removed when the fragment is destroyed. A
        // result sent while the fragment was stopped arrives when it returns.
        parentFragmentManager.setFragmentResultListener("VideolistSwitcherDialog:SUCCESS_RESULT", this) { _, _ ->
            viewModel.handleEvent(GenreVideoListEvent.DestroyActionMode)
        }
        // requireArguments throws if the fragment was opened without arguments. A missing id reads
        // as 0, and a missing name becomes an empty string.
        val args = requireArguments()
        viewModel.handleEvent(GenreVideoListEvent.Initial(args.getLong("id"), args.getString("name") ?: ""))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view's lifecycle owner is destroyed, not when
            // the view is only detached.
            setViewCompositionStrategy(DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Both flows are collected only while the lifecycle is at least STARTED, so hidden
                // screens do not recompose.
                val uiState by viewModel.listState.collectAsStateWithLifecycle()
                val actionUiState by viewModel.actionState.collectAsStateWithLifecycle()
                BbTheme {
                    // A long press always toggles selection, and that is how selection mode
                    // begins. The action button only records the video in currentVideo. The follow
                    // button records it and opens the mark dialog.
                    GenreVideoListScreen(
                        uiState = uiState,
                        actionUiState = actionUiState,
                        onNavigationClick = { findNavController().navigateUp() },
                        onDismissSnackbar = { viewModel.handleEvent(GenreVideoListEvent.ShowSnackbar(null)) },
                        onClickToggle = { viewModel.handleEvent(GenreVideoListEvent.FilterMe(it)) },
                        onLoadMore = { viewModel.handleEvent(GenreVideoListEvent.RequestMoreItems) },
                        onRefresh = { viewModel.handleEvent(GenreVideoListEvent.Refresh) },
                        onRetry = { viewModel.handleEvent(GenreVideoListEvent.Retry) },
                        // While videos are selected a tap toggles the video, otherwise it opens it.
                        onClickCell = {
                            if (viewModel.isActionMode()) viewModel.handleEvent(GenreVideoListEvent.ToggleSelection(it.id))
                            else findNavController().navigate(GenreVideoListFragmentDirections.actionToVideo(it.id, it.title, it.avatar))
                        },
                        onClickCellFollowButton = {
                            viewModel.currentVideo = it
                            VideoMarkDialog().show(childFragmentManager, "VideoMarkDialog")
                        },
                        onClickCellActionButton = { viewModel.currentVideo = it },
                        onLongClickCell = { viewModel.handleEvent(GenreVideoListEvent.ToggleSelection(it.id)) },
                    )
                }
            }
        }
}
