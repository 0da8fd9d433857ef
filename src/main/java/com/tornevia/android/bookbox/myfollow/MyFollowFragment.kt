/*
 * Connects MyFollowScreen to MyFollowViewModel. uiState is collected into the screen, each author
 * or crew action becomes a MyFollowEvent, and a tap on a name navigates to that person's books or
 * videos. The two lists have separate load-more and retry events, so each list is paged and
 * retried on its own request.
 */
package com.tornevia.android.bookbox.myfollow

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

/**
 * Shows two lists, followed authors and followed crew, each paged by the shared view model.
 */
@AndroidEntryPoint(Fragment::class)
class MyFollowFragment : Hilt_MyFollowFragment() {
    /**
     * The view model is fragment-scoped, so both lists and their paging position survive
     * configuration changes.
     */
    private val viewModel by viewModels<MyFollowViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The flow is collected only while the view lifecycle is at least started.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                BbTheme {
                    // Follow callbacks send the inverted flag as the requested state. An author
                    // with isFollowing = true yields FollowAuthor(id, false), an unfollow, and
                    // crew works the same way. Author taps pass id and name to
                    // actionToAuthorBooks, and crew taps pass them to actionToCrewVideos.
                    MyFollowScreen(
                        uiState = uiState,
                        onNavigationClick = { findNavController().navigateUp() },
                        onDismissSnackbar = { viewModel.handleEvent(MyFollowEvent.ShowSnackbar(null)) },
                        onClickAuthor = { findNavController().navigate(MyFollowFragmentDirections.actionToAuthorBooks(it.id, it.name)) },
                        onFollowAuthor = { viewModel.handleEvent(MyFollowEvent.FollowAuthor(it.id, !it.isFollowing)) },
                        onClickCrew = { findNavController().navigate(MyFollowFragmentDirections.actionToCrewVideos(it.id, it.name)) },
                        onFollowCrew = { viewModel.handleEvent(MyFollowEvent.FollowCrew(it.id, !it.isFollowing)) },
                        onLoadMoreAuthor = { viewModel.handleEvent(MyFollowEvent.RequestMoreAuthor) },
                        onLoadMoreCrew = { viewModel.handleEvent(MyFollowEvent.RequestMoreCrew) },
                        onRetryAuthor = { viewModel.handleEvent(MyFollowEvent.RetryAuthor) },
                        onRetryCrew = { viewModel.handleEvent(MyFollowEvent.RetryCrew) },
                    )
                }
            }
        }
    }
}
