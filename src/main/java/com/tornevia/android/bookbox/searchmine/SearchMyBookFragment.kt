/*
 * Shows a search over the user's own books as a Compose screen hosted in a fragment. Each time the
 * view is built, the fragment sends the nav-arg target and query to the view model as an Initial
 * event. It then collects the theme, result and history flows and renders SearchMineScreen with
 * ResourceType.BOOK. User actions go back to the view model as SearchMineEvent values, except back
 * navigation and cell taps, which go through the nav controller.
 */
package com.tornevia.android.bookbox.searchmine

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
import androidx.navigation.fragment.navArgs
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment that hosts its screen in a ComposeView; Hilt supplies its view model.
 */
@AndroidEntryPoint(Fragment::class)
class SearchMyBookFragment : Hilt_SearchMyBookFragment() {

    /**
     * Scoped to the fragment rather than its view, so search state survives view recreation on the
     * back stack and configuration changes.
     */
    private val vm: SearchMyBookViewModel by viewModels()
    private val args: SearchMyBookFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed, not on
        // detach, so each recreated view gets a fresh composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Runs before setContent, so the first collected state already reflects the requested
        // target and query; it is sent again on every view recreation.
        vm.handleEvent(SearchMineEvent.Initial(args.target, args.query))
        setContent {
            // Collection pauses while the view lifecycle is below STARTED, so a hidden fragment
            // stops consuming the flows.
            val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
            val uiState by vm.uiState.collectAsStateWithLifecycle()
            val historyUiState by vm.searchHistoryUiState.collectAsStateWithLifecycle()
            BbTheme(themeBrand) {
                // A dismissed snackbar is reported as ShowSnackbar(null), and a cell tap navigates
                // with an untyped Bundle keyed by "id".
                SearchMineScreen(
                    type = ResourceType.BOOK,
                    uiState = uiState,
                    historyUiState = historyUiState,
                    onNavigationClick = { findNavController().navigateUp() },
                    onDismissSnackbar = { vm.handleEvent(SearchMineEvent.ShowSnackbar(null)) },
                    onLoadMore = { vm.handleEvent(SearchMineEvent.RequestMoreItems) },
                    onRetry = { vm.handleEvent(SearchMineEvent.Retry) },
                    onSearch = { vm.handleEvent(SearchMineEvent.Search(it)) },
                    onClickTarget = { target, query -> vm.handleEvent(SearchMineEvent.ChangeTarget(target, query)) },
                    onClickCell = { cell ->
                        findNavController().navigate(
                            R.id.action_to_book,
                            Bundle().apply {
                                putLong("id", cell.id)
                                putString("title", "")
                                putString("avatar", "")
                            }
                        )
                    },
                    onDeleteHistory = { vm.handleEvent(SearchMineEvent.DeleteRecentSearch(it)) },
                    onClearHistory = { vm.handleEvent(SearchMineEvent.ClearRecentSearch) },
                )
            }
        }
    }
}
