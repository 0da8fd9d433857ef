/*
 * Shows the contributor list in a Compose screen scoped to this fragment. No arguments or initial
 * event are sent from here. The screen only reads the view model's state flow and forwards retry
 * and snackbar dismissal as events, while the navigation action pops the nav stack.
 */
package com.tornevia.android.bookbox.contributor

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
 * Hosts a Compose screen; its view model is scoped to this fragment.
 */
@AndroidEntryPoint(Fragment::class)
class ContributorFragment : Hilt_ContributorFragment() {

    private val viewModel: ContributorViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            BbTheme {
                // Collected with lifecycle awareness, so updates pause while the fragment is below
                // started; each new state recomposes the screen.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                ContributorListScreen(
                    uiState = uiState,
                    onRetry = { viewModel.handleEvent(ContributorEvent.Retry) },
                    onClickNavigation = { findNavController().navigateUp() },
                    onDismissSnackbar = { viewModel.handleEvent(ContributorEvent.DismissSnackbar) }
                )
            }
        }
        return composeView
    }
}
