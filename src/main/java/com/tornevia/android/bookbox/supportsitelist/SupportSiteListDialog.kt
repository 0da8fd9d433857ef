/*
 * Shows the support-site list as a Compose dialog fragment with a view model supplied through
 * Hilt. The screen draws the theme and UI state collected from the view model's flows. Retry and
 * snackbar dismissal become SupportSiteListEvent values passed to handleEvent. The navigation
 * action closes the dialog, and tapping a site launches a view intent for its URL.
 */
package com.tornevia.android.bookbox.supportsitelist

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiSupportSite
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class SupportSiteListDialog : Hilt_SupportSiteListDialog() {

    /**
     * Because the fragment owns this view model, its state outlives configuration changes for as
     * long as the dialog exists.
     */
    private val vm by viewModels<SupportSiteListViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Collection pauses while the lifecycle is below STARTED, so a hidden dialog stops
            // consuming the flows.
            val uiTheme by vm.themeBrand.collectAsStateWithLifecycle()
            val uiState by vm.uiState.collectAsStateWithLifecycle()
            BbTheme(uiTheme) {
                // Dismissing the snackbar sends ShowSnackbar with a null state instead of using a
                // separate event.
                SupportSiteListScreen(
                    uiState = uiState,
                    onNavigationClick = ::dismiss,
                    onRetry = {
                        vm.handleEvent(SupportSiteListEvent.Refresh)
                    },
                    onDismissSnackbar = {
                        vm.handleEvent(SupportSiteListEvent.ShowSnackbar(null))
                    },
                    onClick = ::onClickSite
                )
            }
        }
    }

    // Opens the site in an external app; failures are shown in a snackbar.
    private fun onClickSite(site: UiSupportSite) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(site.url)
                )
            )
        } catch (e: Exception) {
            // If the exception has no message, the elvis fallback passes an empty string, so the
            // snackbar state always gets a string.
            vm.handleEvent(
                SupportSiteListEvent.ShowSnackbar(
                    UiSnackbarState(message = e.message ?: "")
                )
            )
        }
    }
}
