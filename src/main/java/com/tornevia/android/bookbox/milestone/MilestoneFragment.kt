/*
 * Shows the user's milestone list in Compose and turns each screen callback into either a
 * MilestoneEvent for MilestoneViewModel or a navigation step. State flows one way: the view
 * model's uiState is collected into MilestoneScreen, and user actions return through handleEvent.
 * The fragment also acts as listener for the poster and filter dialogs it opens as children. It
 * answers their data requests from the view model and routes a confirmed filter back as a
 * ChangeFilter event.
 */
package com.tornevia.android.bookbox.milestone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.milestoneposter.MilestonePosterData
import com.tornevia.android.bookbox.milestoneposter.MilestonePosterDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class MilestoneFragment : Hilt_MilestoneFragment(), MilestonePosterDialog.Listener, MilestoneFilterDialog.Listener {
    private val viewModel by viewModels<MilestoneViewModel>()
    /**
     * These are the arguments of this navigation destination; only videofirst is used, in the
     * initial event.
     */
    private val args: MilestoneFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The flow is collected only while the view lifecycle is at least started, so no
                // state is gathered in the background.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                BbTheme {
                    MilestoneScreen(
                        uiState = uiState,
                        onClickNavigationIcon = { },
                        onDismissSnackbar = { viewModel.handleEvent(MilestoneEvent.ShowSnackbar(null)) },
                        onRetry = { viewModel.handleEvent(MilestoneEvent.Refresh(it)) },
                        onClickShare = { MilestonePosterDialog().show(childFragmentManager, "MilestonePosterDialog") },
                        onClickStats = { findNavController().navigate(MilestoneFragmentDirections.actionToMilestoneStats()) },
                        onClickFilter = {
                            viewModel.handleEvent(MilestoneEvent.ClickFilter(it) {
                                // The dialog is opened from a callback carried by the ClickFilter
                                // event, so the view model decides whether and when it appears.
                                // childFragmentManager makes it a child of this fragment.
                                MilestoneFilterDialog().show(childFragmentManager, "MilestoneFilterDialog")
                            })
                        },
                        onClickItem = {
                            findNavController().navigate(
                                if (it.type == ResourceType.BOOK) MilestoneFragmentDirections.actionToBook(it.id, it.title, it.cover)
                                else MilestoneFragmentDirections.actionToVideo(it.id, it.title, it.cover)
                            )
                        },
                        onClickListStyle = { viewModel.handleEvent(MilestoneEvent.SwitchListStyle(it)) },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs every time the view is created, including on return from the back stack, so
        // the view model can receive Initial more than once while it lives.
        viewModel.handleEvent(MilestoneEvent.Initial(args.videofirst))
    }

    /**
     * The getter asks the view model anew on each access instead of storing a value in the
     * fragment.
     */
    override val milestonePosterData: MilestonePosterData
        get() = viewModel.getMilestonePosterData()

    override val filterData: MilestoneFilter
        get() = viewModel.getFilterData()

    override fun onMilestoneFilterSuccess(filter: MilestoneFilter) {
        // Called when the filter dialog confirms; the chosen filter reaches the view model as an
        // event, like every other change to the list.
        viewModel.handleEvent(MilestoneEvent.ChangeFilter(filter))
    }
}
