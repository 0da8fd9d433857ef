/*
 * Shows the videolist collection screen in a ComposeView and routes its callbacks either to the
 * view model as CollectionListEvents or to the navigation controller. The view model's theme brand
 * and UI state are collected while the lifecycle is at least started. A tapped item and a
 * videolist saved in the editor dialog both go to navigateToVideolist, which passes the id and
 * title as arguments.
 */
package com.tornevia.android.bookbox.collectionsquare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.videolisteditor.VideolistEditorData
import com.tornevia.android.bookbox.videolisteditor.VideolistEditorDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class VideolistListFragment : Hilt_VideolistListFragment(), VideolistEditorDialog.Listener {

    /**
     * Created lazily on first access and kept for the life of this fragment, across configuration
     * changes.
     */
    private val viewModel: VideolistListViewModel by viewModels()

    // The editor opens empty: a new videolist.
    override val videolistEditorData: VideolistEditorData
        get() = VideolistEditorData()

    // A created videolist is opened at once.
    override fun onVideolistEditorDialogSuccess(item: Videolist) {
        navigateToVideolist(item.title, item.id)
    }

    /**
     * The UI is built in code, so inflater and container go unused; the returned ComposeView is
     * the fragment's whole view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val themeBrand by viewModel.themeBrand.collectAsStateWithLifecycle()
            // collectAsStateWithLifecycle stops collecting below STARTED and resumes afterwards,
            // so no updates are processed while the fragment is in the background.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            BbTheme(themeBrand) {
                // isBooklist = false gives the videolist variant; dismissing the snackbar sends
                // ShowSnackbar with its default arguments.
                CollectionListScreen(
                    uiState = uiState,
                    isBooklist = false,
                    onNavigationClick = { findNavController(this@VideolistListFragment).navigateUp() },
                    onDismissSnackbar = { viewModel.handleEvent(CollectionListEvent.ShowSnackbar()) },
                    onLoadMore = { viewModel.handleEvent(CollectionListEvent.RequestMoreItems) },
                    onRefresh = { viewModel.handleEvent(CollectionListEvent.Refresh) },
                    onRetry = { viewModel.handleEvent(CollectionListEvent.Retry) },
                    onClickItem = { navigateToVideolist(it.title, it.id) },
                    onClickInsert = { VideolistEditorDialog().show(childFragmentManager, "VideolistEditorDialog") },
                    onClickDouBanRank = {
                        findNavController(this@VideolistListFragment).navigate(VideolistListFragmentDirections.actionToDoubanRankvideo())
                    },
                )
            }
        }
    }

    /**
     * Arguments go under the keys "id" and "title", which the action_to_videolist destination must
     * read by the same names.
     */
    fun navigateToVideolist(title: String, id: Long) {
        val navController = findNavController(this)
        navController.navigate(
            R.id.action_to_videolist,
            bundleOf("id" to id, "title" to title),
            null
        )
    }

}
