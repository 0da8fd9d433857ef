/*
 * Hosts the air-date screen as Compose content inside a fragment. The composition collects the
 * view model's themeBrand and uiState flows and feeds them into BbTheme and AirDateScreen. Screen
 * callbacks either navigate, open dialogs on the child fragment manager, or send retry and
 * snackbar events back to vm. Loading begins in onViewCreated, once the ComposeView from
 * onCreateView exists.
 */
package com.tornevia.android.bookbox.airdate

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
import androidx.navigation.findNavController

import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.airdateEditor.AirDateEditor
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.feedbackdialog.FeedbackDialog
import com.tornevia.android.bookbox.feedbackdialog.FeedbackDialogData
import com.tornevia.android.bookbox.feedbackdialog.FeedbackPlaceholderType

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class AirDateFragment : Hilt_AirDateFragment(), FeedbackDialog.Listener {
    /**
     * Gives the feedback dialog its title, prompt text and placeholder kind; the dialog is shown
     * through childFragmentManager, so this fragment is its parent.
     */
    override fun getFeedbackData(): FeedbackDialogData {
        return FeedbackDialogData("今日播出", "你可以按以下格式推荐未收录在今日播出的影片", FeedbackPlaceholderType.EPISODE)
    }

    /**
     * Scoped to this fragment, so it outlives view recreation and configuration changes.
     */
    internal val vm: AirDateViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view lifecycle is destroyed, including a view
            // destroyed while the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Both flows are collected only while the view lifecycle is at least STARTED.
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(themeBrand) {
                    AirDateScreen(
                        uiState = uiState,
                        onClickNavigation = {
                            findNavController().navigateUp()
                        },
                        onClickUpload = {
                            AirDateEditor()
                                .show(childFragmentManager, "AirDateEditor")
                        },
                        onClickFeedback = {
                            FeedbackDialog().show(childFragmentManager, "FeedbackDialog")
                        },
                        onDismissSnackbar = {
                            vm.handleEvent(AirDateEvent.DismissSnackbar)
                        },
                        onRetry = {
                            vm.handleEvent(AirDateEvent.Retry)
                        }
                    ) {
                        // Trailing lambda: an item click opens the video screen with its id and
                        // title, leaving avatar at its default.
                        findNavController().navigate(
                            NavMainDirections.actionToVideo(
                                it.videoId,
                                it.videoTitle
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, including a return from the back stack, to the same view
        // model instance.
        vm.handleEvent(AirDateEvent.Initial)
    }

}
