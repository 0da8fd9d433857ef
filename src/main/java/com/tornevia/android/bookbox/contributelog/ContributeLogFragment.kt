/*
 * Shows one item's contribution log in a Compose screen. The item id and type from the navigation
 * arguments go to the view model as an Initial event. The screen renders the view model's state
 * flow. Retry and snackbar dismissal return to the view model as events, and back navigation pops
 * the nav stack here.
 */
package com.tornevia.android.bookbox.contributelog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tornevia.android.bookbox.common.domain.model.ContributeTarget
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The contribution log of one item (its id and type come as arguments), in Compose.
 */
@AndroidEntryPoint(Fragment::class)
class ContributeLogFragment : Hilt_ContributeLogFragment() {

    private val args: ContributeLogFragmentArgs by navArgs()
    private val viewModel: ContributeLogViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        // Keeps the composition until the fragment's view lifecycle is destroyed, so it is rebuilt
        // along with each new view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            BbTheme {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                // Keyed on Unit, so Initial is sent once per composition; a recreated view
                // composes again and sends it again.
                LaunchedEffect(Unit) {
                    viewModel.handleEvent(ContributeLogEvent.Initial(args.id, ContributeTarget.from(args.type)))
                }
                ContributeLogScreen(
                    uiState = uiState,
                    onRetry = { viewModel.handleEvent(ContributeLogEvent.Retry) },
                    onClickNavigation = { findNavController().navigateUp() },
                    onDismissSnackbar = { viewModel.handleEvent(ContributeLogEvent.DismissSnackbar) }
                )
            }
        }
        return composeView
    }
}
