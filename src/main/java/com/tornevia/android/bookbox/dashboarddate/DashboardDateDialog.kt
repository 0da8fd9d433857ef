/*
 * Shows dashboard date details in a Compose dialog fragment whose parent fragment must implement
 * Listener. The parent's DashboardDateData reaches the Hilt-provided view model as an Initial
 * event once the view exists. The composition collects the theme brand and UI state with lifecycle
 * awareness and renders DashboardDateScreen. Tapping a cell opens the matching book or video
 * destination, and the close action dismisses the dialog.
 */
package com.tornevia.android.bookbox.dashboarddate

import androidx.fragment.app.DialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class DashboardDateDialog : Hilt_DashboardDateDialog() {

    /**
     * Implemented by the parent fragment, which supplies the data this dialog shows.
     */
    interface Listener {
        val dashboardDateDialogData: DashboardDateData
    }
    private lateinit var listener: Listener
    private val vm: DashboardDateViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This cast throws if there is no parent fragment or it does not implement Listener.
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view's lifecycle, so it does not outlive the
            // fragment view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(themeBrand) {
                    DashboardDateScreen(
                        uiState,
                        ::dismiss,
                        ::onClickItem
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener = parentFragment as Listener
        val data = listener.dashboardDateDialogData
        // Runs on every view creation; the view model survives recreation, so it can receive
        // Initial again.
        vm.handleEvent(DashboardDateEvent.Initial(data))
    }

    fun onClickItem(item: UiCell) {
        // There is no else branch, so a new ResourceType value needs a branch here.
        val direction: NavDirections = when(item.type) {
            ResourceType.BOOK -> {
                NavMainDirections.actionToBook(
                    item.id
                )
            }
            ResourceType.VIDEO -> {
                NavMainDirections.actionToVideo(
                    item.id
                )
            }
        }
        findNavController().navigate(direction)
    }
}
