/*
 * Shows the public book list as a Compose screen inside a discover parent fragment. This
 * fragment's own view model supplies the theme and list state, and each user action on the screen
 * is sent back to it as a PublicCollectionEvent. A second view model, shared with the parent, is
 * watched once the view exists; each state it emits is forwarded as an Initial event carrying the
 * parent's current page. Item taps and the rank entry navigate with the parent's directions.
 */
package com.tornevia.android.bookbox.publiccollection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.common.presentation.model.UiCommonCollection
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.discover.DiscoverFragmentDirections
import com.tornevia.android.bookbox.discover.DiscoverViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class PublicBooklistFragment : Hilt_PublicBooklistFragment() {
    private val vm: PublicBooklistViewModel by viewModels()
    /**
     * The owner is the parent fragment, so this instance is shared with it; requireParentFragment
     * throws if this fragment is not nested, but only on first access, which happens in
     * onViewCreated.
     */
    private val parentVM: DiscoverViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the
            // composition is released when the view is destroyed rather than when the view is
            // detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val themeBrand = vm.themeBrand.collectAsStateWithLifecycle().value
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(themeBrand) {
                    PublicCollectionScreen(
                        uiState = uiState,
                        isBookRank = true,
                        onDismissSnackbar = { vm.handleEvent(PublicCollectionEvent.ShowSnackbar(null)) },
                        onLoadMore = { vm.handleEvent(PublicCollectionEvent.RequestMoreItems) },
                        onRefresh = { vm.handleEvent(PublicCollectionEvent.Refresh) },
                        onRetry = { vm.handleEvent(PublicCollectionEvent.Retry) },
                        onClickItem = ::onCellClick,
                        onClickDouBanRank = {
                            findNavController().navigate(
                                DiscoverFragmentDirections.actionToDoubanRankbook()
                            )
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewStateUpdates()
    }

    // Reloads this page whenever the parent discover screen changes its current page.
    private fun observeViewStateUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps collection running while the view is stopped, so page changes reach
            // the view model even when this page is off screen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    // Every parent state emission sends Initial, even when only fields other than
                    // currentPositionPage changed; collectLatest cancels a handler still running
                    // when a newer state arrives.
                    parentVM.uiState.collectLatest {
                        vm.handleEvent(PublicCollectionEvent.Initial(it.currentPositionPage))
                    }
                }
            }
        }
    }

    private fun onCellClick(item: UiCommonCollection) {
        // The id and title become the navigation arguments of the book list destination.
        val directions =
            DiscoverFragmentDirections.actionToBooklist(
                item.id,
                item.title
            )
        findNavController().navigate(directions)

    }
}
