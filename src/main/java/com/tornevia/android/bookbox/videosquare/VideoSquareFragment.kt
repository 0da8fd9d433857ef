/*
 * Hosts a Compose video screen inside a Fragment, passes user actions to VideoSquareViewModel as
 * VideoSquareEvent values, and navigates to a video when one is tapped. Theme and UI state flow
 * from the view model into VideoSquareScreen. Separately, the parent's DiscoverViewModel state is
 * watched, and each emission is forwarded as an Initial event with the current page position.
 */
package com.tornevia.android.bookbox.videosquare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.discover.DiscoverViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class VideoSquareFragment : Hilt_VideoSquareFragment() {
    private val vm: VideoSquareViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this fragment shares the parent's DiscoverViewModel
     * instance; requireParentFragment throws if this fragment is not nested in another.
     */
    private val parentVM: DiscoverViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Disposal of the composition follows the destruction of the view tree's lifecycle
                // owner, not the detaching of the view.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                val themeBrand = vm.themeBrand.collectAsStateWithLifecycle()
                val uiState = vm.uiState.collectAsStateWithLifecycle()
                BbTheme(themeBrand.value) {
                    // Dismissing the snackbar sends ShowSnackbar with null rather than a separate
                    // event, and a tapped video navigates using its resourceId and title.
                    VideoSquareScreen(
                        uiState = uiState.value,
                        onRefresh = { vm.handleEvent(VideoSquareEvent.Refresh) },
                        onRetry = { vm.handleEvent(VideoSquareEvent.Retry) },
                        onLoadMore = { vm.handleEvent(VideoSquareEvent.RequestMoreItems) },
                        onDismissSnackbar = { vm.handleEvent(VideoSquareEvent.ShowSnackbar(null)) },
                        onClickResource = { video -> findNavController().navigate(NavMainDirections.actionToVideo(video.resourceId, video.title)) }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts here because viewLifecycleOwner is only usable once the view has been
        // created.
        observeViewStateUpdates()
    }

    private fun observeViewStateUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and is cancelled when
            // the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    // Every parent state emission sends an Initial event, even when
                    // currentPositionPage has not changed.
                    parentVM.uiState.collectLatest {
                        vm.handleEvent(VideoSquareEvent.Initial(it.currentPositionPage))
                    }
                }
            }
        }
    }
}
