/*
 * Hosts the video review page in a ComposeView and connects it to VideoReviewViewModel. The screen
 * draws the view model's state LiveData, read as a Flow, and sends Retry and Delete back as
 * events. A separate actionState observer leaves the page once a delete has succeeded, or shows an
 * error toast. The review id is sent as an Initial event each time the view is created.
 */
package com.tornevia.android.bookbox.videoreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * A review of a video, opened by the global action_to_video_review with the review's id (the
 * argument "id"): its title, date and text, and a delete that leaves the page once the server has
 * removed the review.
 */
@AndroidEntryPoint(Fragment::class)
class VideoReviewFragment : Hilt_VideoReviewFragment() {
    /**
     * Scoped to this fragment, so the view model outlives view recreation and configuration
     * changes.
     */
    private val viewModel: VideoReviewViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the window detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The LiveData is turned into a Flow once per composition, thanks to remember.
                // Until the first value arrives, the screen sees the default state, which is
                // Loading.
                val state by remember { viewModel.state.asFlow() }.collectAsState(VideoReviewUiState())
                BbTheme {
                    VideoReviewScreen(
                        state = state,
                        time = viewModel.getReviewTime(),
                        onClickNavigation = { findNavController().navigateUp() },
                        onRetry = { viewModel.handleEvent(VideoReviewEvent.Retry) },
                        onDelete = { viewModel.handleEvent(VideoReviewEvent.Delete) },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer is removed with the view and a new one is
        // added for the next view.
        viewModel.actionState.observe(viewLifecycleOwner) { action ->
            // A deleted review has no page to show any more.
            if (action.deleted) {
                findNavController().navigateUp()
                return@observe
            }
            // The error is taken through getContentIfNotHandled, and nothing is shown when that
            // yields null. A throwable without a message gets the fallback text.
            action.error?.getContentIfNotHandled()?.let {
                Toast.makeText(requireContext(), it.message ?: "出了些问题", Toast.LENGTH_SHORT).show()
            }
        }
        // Bundle.getLong returns 0 when "id" is absent, so a missing argument loads review 0.
        viewModel.handleEvent(VideoReviewEvent.Initial(requireArguments().getLong("id")))
    }
}
