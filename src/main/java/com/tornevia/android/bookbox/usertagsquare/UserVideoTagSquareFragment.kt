/*
 * Shows the user's video tags through the same UserTagSquareScreen and UserTagSquareEvent types as
 * the book tag fragment, with its own view model and destinations. Each callback becomes an event.
 * Tap and search events carry a navigation lambda that the view model may invoke, so the choice to
 * open a tag, and the query text, are settled there rather than here.
 */
package com.tornevia.android.bookbox.usertagsquare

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
import com.tornevia.android.bookbox.common.MySearchTarget
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment that shows the video tag screen in Compose; Hilt supplies its view model.
 */
@AndroidEntryPoint(Fragment::class)
class UserVideoTagSquareFragment : Hilt_UserVideoTagSquareFragment() {

    /**
     * Fragment-scoped, so tags and selection are kept while the view is rebuilt.
     */
    private val vm: UserVideoTagSquareViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view, not with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                // Collection pauses below STARTED and resumes with the newest value.
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(themeBrand) {
                    // The delete prompt is only raised by onClickDelete; DeleteTags follows only
                    // on confirmation, and dismissing sends DismissBatchDeletePrompt instead.
                    // Search navigates through actionToSearchMyVideo with MySearchTarget.TAG.code
                    // as its target.
                    UserTagSquareScreen(
                        uiState = uiState,
                        onNavigationClick = { findNavController().navigateUp() },
                        onDismissSnackbar = { vm.handleEvent(UserTagSquareEvent.ShowSnackbar(null)) },
                        onLoadMore = { vm.handleEvent(UserTagSquareEvent.RequestMoreItems) },
                        onRefresh = { vm.handleEvent(UserTagSquareEvent.Refresh) },
                        onRetry = { vm.handleEvent(UserTagSquareEvent.Retry) },
                        // While tags are selected a tap toggles one; otherwise it opens the tag.
                        onClickItem = { tag ->
                            vm.handleEvent(UserTagSquareEvent.ClickItem(tag.name) {
                                // Invoked only if the view model calls back; the tag name is
                                // passed on to the tag videos screen.
                                findNavController().navigate(UserVideoTagSquareFragmentDirections.actionToUserTagVideos(tag.name))
                            })
                        },
                        onLongClickItem = { vm.handleEvent(UserTagSquareEvent.ToggleSelection(it.name)) },
                        onDismissDeletePrompt = { vm.handleEvent(UserTagSquareEvent.DismissBatchDeletePrompt) },
                        onConfirmDeleteItems = { vm.handleEvent(UserTagSquareEvent.DeleteTags) },
                        onClickDelete = { vm.handleEvent(UserTagSquareEvent.ShowBatchDeletePrompt) },
                        // The selected tags, joined by commas, are searched among my items by tag.
                        onClickSearch = {
                            vm.handleEvent(UserTagSquareEvent.ClickSearch { query ->
                                findNavController().navigate(UserVideoTagSquareFragmentDirections.actionToSearchMyVideo(MySearchTarget.TAG.code, query))
                            })
                        },
                        onDestroyActionMode = { vm.handleEvent(UserTagSquareEvent.DestroyActionMode) },
                    )
                }
            }
        }
    }
}
