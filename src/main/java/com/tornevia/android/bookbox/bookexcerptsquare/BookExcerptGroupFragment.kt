/*
 * Shows the user's book excerpts grouped by book on a Compose screen driven by
 * BookExcerptGroupViewModel. The view model publishes a theme brand and a UI state, and the screen
 * renders them. Paging, refresh, retry and snackbar dismissal go back to the view model as events,
 * while all navigation is done here through the nav controller.
 */
package com.tornevia.android.bookbox.bookexcerptsquare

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
 * My book excerpts grouped by book, reached from the excerpt square: a group opens the book's
 * excerpts, its book opens the book's page. Attach, injection and context handling are Hilt's.
 */
@AndroidEntryPoint(Fragment::class)
class BookExcerptGroupFragment : Hilt_BookExcerptGroupFragment() {
    /**
     * The view model is scoped to this fragment, so its state survives configuration changes but
     * not the fragment's removal from the back stack.
     */
    private val viewModel: BookExcerptGroupViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed rather
            // than when the view leaves the window, so it lives exactly as long as this fragment's
            // view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Both flows are collected only while the view lifecycle is at least STARTED, and
                // the brand picks the theme that wraps the screen.
                val brand by viewModel.themeBrand.collectAsStateWithLifecycle()
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                BbTheme(brand) {
                    // Both click handlers pass the item's parentId: the item opens that book's
                    // excerpt list, and the parent opens the book page itself.
                    BookExcerptGroupScreen(
                        uiState = uiState,
                        onNavigationClick = { findNavController().navigateUp() },
                        onDismissSnackbar = { viewModel.handleEvent(BookExcerptGroupEvent.ShowSnackbar(null)) },
                        onLoadMore = { viewModel.handleEvent(BookExcerptGroupEvent.RequestMoreItems) },
                        onRefresh = { viewModel.handleEvent(BookExcerptGroupEvent.Refresh) },
                        onRetry = { viewModel.handleEvent(BookExcerptGroupEvent.Retry) },
                        onClickItem = { findNavController().navigate(BookExcerptGroupFragmentDirections.actionToBookExcerptList(it.parentId)) },
                        onClickItemParent = { findNavController().navigate(BookExcerptGroupFragmentDirections.actionToBook(it.parentId)) },
                    )
                }
            }
        }
    }
}
