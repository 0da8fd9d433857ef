/*
 * Hosts the public video collection screen in Compose inside a fragment that must sit under a
 * parent fragment. Screen callbacks become PublicVideolistViewModel events, and item or ranking
 * clicks navigate through DiscoverFragmentDirections. The fragment also shares DiscoverViewModel
 * with its parent and forwards that model's current page position to its own view model as an
 * Initial event on every state emission.
 */
package com.tornevia.android.bookbox.publiccollection

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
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
class PublicVideolistFragment : Hilt_PublicVideolistFragment() {

    internal val vm by viewModels<PublicVideolistViewModel>()
    /**
     * Scoped to the parent fragment, so this fragment shares the instance with the parent;
     * requireParentFragment throws if the fragment is added without one.
     */
    internal val parentVM by viewModels<DiscoverViewModel>(ownerProducer = { requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view's lifecycle, so the composition follows the
        // fragment view rather than the fragment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Both flows are collected only while the view lifecycle is at least STARTED.
            val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
            val uiState by vm.uiState.collectAsStateWithLifecycle()
            BbTheme(brand = themeBrand) {
                // isBookRank is false here because this screen shows videos; dismissing the
                // snackbar sends ShowSnackbar with null.
                PublicCollectionScreen(
                    uiState = uiState,
                    isBookRank = false,
                    onDismissSnackbar = { vm.handleEvent(PublicCollectionEvent.ShowSnackbar(null)) },
                    onLoadMore = { vm.handleEvent(PublicCollectionEvent.RequestMoreItems) },
                    onRefresh = { vm.handleEvent(PublicCollectionEvent.Refresh) },
                    onRetry = { vm.handleEvent(PublicCollectionEvent.Retry) },
                    onClickItem = ::onCellClick,
                    onClickDouBanRank = {
                        findNavController().navigate(
                            DiscoverFragmentDirections.actionToDoubanRankvideo()
                        )
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection uses viewLifecycleOwner, so it can start only once the view exists.
        observeViewStateUpdates()
    }

    private fun observeViewStateUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {  //监听页面状态更新
            // CREATED keeps this collector running while the view is stopped, unlike the Compose
            // collectors above, and cancels it when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    // collectLatest cancels unfinished work for an older state when a newer one
                    // arrives, and each emission sends Initial again with the parent's
                    // currentPositionPage.
                    parentVM.uiState.collectLatest { vs ->
                        vm.handleEvent(
                            PublicCollectionEvent.Initial(
                                vs.currentPositionPage
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Passes the item's id and title as the navigation arguments for the video list destination.
     */
    internal fun onCellClick(item: UiCommonCollection) {
        findNavController().navigate(
            DiscoverFragmentDirections.actionToVideolist(
                id = item.id,
                title = item.title
            )
        )
    }

}
