/*
 * Renders MilestoneStatsScreen from the view model's collected uiState. Each chart or list tap
 * becomes a MilestoneStatsEvent carrying the tapped resource type and name. Item taps leave the
 * page by navigation, with the book or video destination chosen from the item's type. The first
 * load is requested from onViewCreated, once the view exists. Closing the item dialog is also sent
 * as an event instead of being handled in the fragment.
 */
package com.tornevia.android.bookbox.milestonestats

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
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The milestone statistics page, opened from the milestone tab: counts by type, publisher and
 * country charts, tags and genres of the completed books and videos; a tap lists the items behind
 * a figure.
 */
@AndroidEntryPoint(Fragment::class)
class MilestoneStatsFragment : Hilt_MilestoneStatsFragment() {
    /**
     * The view model is scoped to this fragment, so the loaded statistics survive configuration
     * changes.
     */
    private val viewModel: MilestoneStatsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, so it
            // does not outlive the view while the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                BbTheme {
                    // Each category callback forwards the pair unchanged; for example, tapping a
                    // tag sends ClickTag(type, name). An item whose type is ResourceType.BOOK
                    // opens actionToBook, and any other type opens actionToVideo.
                    MilestoneStatsScreen(
                        uiState = uiState,
                        onRetry = { viewModel.handleEvent(MilestoneStatsEvent.Refresh(it)) },
                        onClickNavigation = { findNavController().navigateUp() },
                        onDismissSnackbar = { viewModel.handleEvent(MilestoneStatsEvent.ShowSnackbar(null)) },
                        onClickItem = {
                            findNavController().navigate(
                                if (it.type == ResourceType.BOOK) MilestoneStatsFragmentDirections.actionToBook(it.id, it.title, it.cover)
                                else MilestoneStatsFragmentDirections.actionToVideo(it.id, it.title, it.cover)
                            )
                        },
                        onClickType = { type, name -> viewModel.handleEvent(MilestoneStatsEvent.ClickType(type, name)) },
                        onClickTag = { type, name -> viewModel.handleEvent(MilestoneStatsEvent.ClickTag(type, name)) },
                        onClickGenre = { type, name -> viewModel.handleEvent(MilestoneStatsEvent.ClickGenre(type, name)) },
                        onClickCountry = { type, name -> viewModel.handleEvent(MilestoneStatsEvent.ClickCountry(type, name)) },
                        onClickPlatform = { type, name -> viewModel.handleEvent(MilestoneStatsEvent.ClickPlatform(type, name)) },
                        onDismissDialog = { viewModel.handleEvent(MilestoneStatsEvent.DismissDialog) },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initial takes no arguments here. Because this runs on each view creation, returning from
        // the back stack sends it again.
        viewModel.handleEvent(MilestoneStatsEvent.Initial)
    }
}
