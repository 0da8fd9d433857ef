/*
 * Shows the user's feedback list in Compose. It collects the view model's uiState and actionState
 * and sends each screen action back as a UserFeedbackEvent. Loading starts only when onViewCreated
 * sends Initial, after the ComposeView exists. Tapping a feedback hands its resource to
 * navigateTo, which picks a destination by the resource's kind.
 */
package com.tornevia.android.bookbox.userfeedback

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
import com.tornevia.android.bookbox.common.domain.model.FeedbackResource
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * My feedback: what I reported and the replies; a feedback about an item opens that item.
 */
@AndroidEntryPoint(Fragment::class)
class UserFeedbackFragment : Hilt_UserFeedbackFragment() {

    /**
     * Fragment-scoped, so an Initial sent again after the view is recreated reaches the same
     * instance. Whether that reloads is for the view model to decide.
     */
    private val viewModel: UserFeedbackViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BbTheme {
                    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                    // Both flows are collected only while the view lifecycle is at least STARTED.
                    val actionState by viewModel.actionState.collectAsStateWithLifecycle()
                    UserFeedbackScreen(
                        uiState = uiState,
                        actionState = actionState,
                        onClickNavigationIcon = { findNavController().navigateUp() },
                        onRetry = { viewModel.handleEvent(UserFeedbackEvent.Retry) },
                        onClickFeedback = { navigateTo(it.resource) },
                        onExpandContent = { viewModel.handleEvent(UserFeedbackEvent.ExpandContent(it.id)) },
                        onDismissSnackbar = { viewModel.handleEvent(UserFeedbackEvent.DismissSnackbar) }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so coming back to this screen sends Initial again.
        viewModel.handleEvent(UserFeedbackEvent.Initial)
    }

    private fun navigateTo(resource: FeedbackResource) {
        // The author, crew and video series actions get an empty second argument, so those screens
        // open without it.
        val directions = when (resource) {
            is FeedbackResource.Book -> UserFeedbackFragmentDirections.actionToBook(resource.id)
            is FeedbackResource.Video -> UserFeedbackFragmentDirections.actionToVideo(resource.id)
            is FeedbackResource.Author -> UserFeedbackFragmentDirections.actionToAuthorBooks(resource.id, "")
            is FeedbackResource.Crew -> UserFeedbackFragmentDirections.actionToCrewVideos(resource.id, "")
            is FeedbackResource.VideoSeries -> UserFeedbackFragmentDirections.actionToVideoSeries(resource.id, "")
            // An Unknown resource ends the function here, so tapping it navigates nowhere.
            FeedbackResource.Unknown -> return
        }
        findNavController().navigate(directions)
    }
}
