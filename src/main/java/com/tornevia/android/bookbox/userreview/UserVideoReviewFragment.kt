/*
 * Puts UserReviewScreen in a ComposeView for video reviews, themed by the brand the view model
 * publishes. Paging, refresh, retry and snackbar dismissal go back as UserReviewEvent values.
 * Clicks navigate directly through the generated directions: to the review by its id, or to the
 * video with its id, title and avatar passed along.
 */
package com.tornevia.android.bookbox.userreview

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
 * All my video reviews (HiltComponents lists this screen; its source was missing): the list of
 * UserVideoReviewsViewModel in UserReviewScreen. A review opens its page, its video opens the video's page.
 */
@AndroidEntryPoint(Fragment::class)
class UserVideoReviewFragment : Hilt_UserVideoReviewFragment() {
    /**
     * Fragment-scoped. This fragment sends no Initial event, so any first load happens without a
     * call from here.
     */
    private val viewModel: UserVideoReviewsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The brand and the list come from separate flows, each collected only while the
                // view lifecycle is at least STARTED.
                val brand by viewModel.themeBrand.collectAsStateWithLifecycle()
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                BbTheme(brand) {
                    // Dismissal reuses ShowSnackbar with a null state instead of a separate event.
                    UserReviewScreen(
                        uiState = uiState,
                        onNavigationClick = { findNavController().navigateUp() },
                        onDismissSnackbar = { viewModel.handleEvent(UserReviewEvent.ShowSnackbar(null)) },
                        onLoadMore = { viewModel.handleEvent(UserReviewEvent.RequestMoreItems) },
                        onRefresh = { viewModel.handleEvent(UserReviewEvent.Refresh) },
                        onRetry = { viewModel.handleEvent(UserReviewEvent.Retry) },
                        onClickItem = { findNavController().navigate(UserVideoReviewFragmentDirections.actionToVideoReview(it.id)) },
                        onClickResource = { findNavController().navigate(UserVideoReviewFragmentDirections.actionToVideo(it.resourceId, it.resourceTitle, it.resourceAvatar)) },
                    )
                }
            }
        }
    }
}
