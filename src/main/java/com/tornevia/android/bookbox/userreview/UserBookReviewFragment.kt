/*
 * Puts UserReviewScreen in a ComposeView, themed by the brand the view model publishes. Paging,
 * refresh, retry and snackbar dismissal go back as UserReviewEvent values. Clicks navigate
 * directly through the generated directions: to the review by its id, or to the book with its id,
 * title and avatar passed along.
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
 * All my book reviews (HiltComponents lists this screen; its source was missing): the list of
 * UserBookReviewsViewModel in UserReviewScreen. A review opens its page, its book opens the book's page.
 */
@AndroidEntryPoint(Fragment::class)
class UserBookReviewFragment : Hilt_UserBookReviewFragment() {
    /**
     * Fragment-scoped. No Initial event is sent from this fragment, so any first load happens
     * without a call from here.
     */
    private val viewModel: UserBookReviewsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The brand and the list are separate flows, each collected only while the view
                // lifecycle is at least STARTED.
                val brand by viewModel.themeBrand.collectAsStateWithLifecycle()
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                BbTheme(brand) {
                    // Dismissal is sent as a ShowSnackbar carrying null, not as a separate event.
                    UserReviewScreen(
                        uiState = uiState,
                        onNavigationClick = { findNavController().navigateUp() },
                        onDismissSnackbar = { viewModel.handleEvent(UserReviewEvent.ShowSnackbar(null)) },
                        onLoadMore = { viewModel.handleEvent(UserReviewEvent.RequestMoreItems) },
                        onRefresh = { viewModel.handleEvent(UserReviewEvent.Refresh) },
                        onRetry = { viewModel.handleEvent(UserReviewEvent.Retry) },
                        onClickItem = { findNavController().navigate(UserBookReviewFragmentDirections.actionToBookReview(it.id)) },
                        onClickResource = { findNavController().navigate(UserBookReviewFragmentDirections.actionToBook(it.resourceId, it.resourceTitle, it.resourceAvatar)) },
                    )
                }
            }
        }
    }
}
