/*
 * Shows the excerpt square list in Compose and forwards paging, refresh, retry and snackbar
 * dismissal to the view model as events. Both item taps navigate by the item's parentId. A tap on
 * the item opens that video's excerpt list, and a tap on its parent opens the video page.
 */
package com.tornevia.android.bookbox.videoexcerptsquare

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
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class VideoExcerptSquareFragment : Hilt_VideoExcerptSquareFragment() {
    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes.
     */
    private val viewModel: VideoExcerptSquareViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Theme and state are collected only while the view lifecycle is at least STARTED.
                val brand by viewModel.themeBrand.collectAsStateWithLifecycle()
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                BbTheme(brand) {
                    // Snackbar dismissal is sent as ShowSnackbar(null), which clears the state.
                    // Both navigation callbacks pass only parentId, never the excerpt's own id.
                    VideoExcerptSquareScreen(
                        uiState = uiState,
                        onNavigationClick = { findNavController().navigateUp() },
                        onDismissSnackbar = { viewModel.handleEvent(VideoExcerptSquareEvent.ShowSnackbar(null)) },
                        onLoadMore = { viewModel.handleEvent(VideoExcerptSquareEvent.RequestMoreItems) },
                        onRefresh = { viewModel.handleEvent(VideoExcerptSquareEvent.Refresh) },
                        onRetry = { viewModel.handleEvent(VideoExcerptSquareEvent.Retry) },
                        onClickItem = {
                            findNavController().navigate(VideoExcerptSquareFragmentDirections.actionToVideoExcerptList(it.parentId))
                        },
                        onClickItemParent = {
                            findNavController().navigate(VideoExcerptSquareFragmentDirections.actionToVideo(it.parentId))
                        },
                    )
                }
            }
        }
}
