/*
 * Hosts the book square Compose screen in a fragment. The view model's theme and UI state flows
 * drive the screen, and each user callback becomes a BookSquareEvent passed to handleEvent, except
 * book clicks, which navigate straight to the book destination.
 */
package com.tornevia.android.bookbox.booksquare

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
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class BookSquareFragment : Hilt_BookSquareFragment() {

    /**
     * Scoped to this fragment, so it survives configuration changes but not the fragment's
     * removal.
     */
    internal val vm: BookSquareViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
            setContent {
                // Ties disposal of the composition to the fragment's view lifecycle instead of
                // window detach.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                // Collection pauses while the lifecycle is below STARTED.
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val state by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(brand = themeBrand) {
                    // Book clicks pass the book's resource id and title as navigation arguments.
                    BookSquareScreen(
                        uiState = state,
                        onRefresh = { vm.handleEvent(BookSquareEvent.Refresh) },
                        onRetry = { vm.handleEvent(BookSquareEvent.Retry) },
                        onLoadMore = { vm.handleEvent(BookSquareEvent.RequestMoreItems) },
                        onDismissSnackbar = {
                            vm.handleEvent(BookSquareEvent.ShowSnackbar(null))
                        },
                        onClickResource = { book ->
                            findNavController().navigate(
                                NavMainDirections.actionToBook(book.resourceId, book.title)
                            )
                        },
                        onClickType = { vm.handleEvent(BookSquareEvent.NewType(it)) }
                    )
                }
            }
        }
}
