/*
 * Shows video search results in a list inside a parent search screen. It passes the parent's query
 * and tab to its own view model and reports loading back to the parent. The view binding exists
 * only between onCreateView and onDestroyView. onViewCreated attaches the list controller and an
 * infinite-scroll listener, then collects three flows while the view lifecycle is at least
 * CREATED. List state is copied onto the controller before a rebuild, and action state toggles the
 * parent's searching flag and surfaces failures as a snackbar. Row clicks, follow taps and retry
 * come back through the controller's listener callbacks.
 */
package com.tornevia.android.bookbox.search.searchvideos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.databinding.FragmentSearchVideoBinding
import com.tornevia.android.bookbox.search.SearchActionUiState
import com.tornevia.android.bookbox.search.SearchEvent
import com.tornevia.android.bookbox.search.SearchVideoListUiState
import com.tornevia.android.bookbox.search.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class SearchVideosFragment : Hilt_SearchVideosFragment(), SearchVideoController.Listener {
    private var _binding: FragmentSearchVideoBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has set _binding to null.
     */
    private val binding get() = _binding!!
    private val controller: SearchVideoController by lazy { SearchVideoController() }

    internal val vm by viewModels<SearchVideosViewModel>()
    /**
     * Owned by the parent fragment, so this instance is the parent's view model rather than one
     * created for this child; requireParentFragment throws when there is no parent fragment.
     */
    internal val parentVM: SearchViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSearchVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy; nothing may read binding after
        // this.
        _binding = null
    }

    private fun setupUi() {
        // Set before the controller is attached so clicks on the first built models already reach
        // this fragment.
        controller.listener = this

        binding.epoxy.layoutManager = LinearLayoutManager(requireContext())
        // The cast holds because a LinearLayoutManager was assigned on the line above.
        binding.epoxy.addOnScrollListener(createInfiniteScrollListener(binding.epoxy.layoutManager as LinearLayoutManager))
        binding.epoxy.setController(controller)
    }


    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        // InfiniteScrollListener decides when to call these; more items are requested only through
        // the view model, and canLoadMore simply defers to vm.canLoadMore.
        return object : InfiniteScrollListener(layoutManager, 15) {
            override fun loadMoreItems() {
                vm.handleEvent(SearchVideosEvent.RequestMoreItems)
            }

            override fun canLoadMore(): Boolean = vm.canLoadMore

        }
    }

    private fun observeViewStateUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled when the view lifecycle falls below CREATED and relaunched
            // when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch { vm.actionState.collect { updateScreenActionState(it) } }
                launch { vm.listState.collect { updateListStates(it) } }
                // Each parent state re-runs the search with its query and tab; collectLatest
                // cancels work on an older state once a newer one arrives.
                launch { parentVM.state.collectLatest { vm.handleEvent(SearchVideosEvent.Search(it.query, it.currentTab)) } }
            }
        }
    }

    internal fun updateScreenActionState(state: SearchActionUiState) {
        // Every action state reports start or stop, so the parent's searching flag follows
        // listHeadLoading.
        parentVM.handleEvent(
            if (state.listHeadLoading) SearchEvent.ChildStartSearch else SearchEvent.ChildStopSearch
        )
        handleFailures(state.failure)
    }

    internal fun updateListStates(state: SearchVideoListUiState) {
        controller.loadingState = state.loadingState
        controller.items = state.items
        // Both properties are set before one rebuild so the models are built from a matching
        // loading state and item list.
        controller.requestModelBuild()
    }

    private fun handleFailures(failure: Event<Throwable?>?) {
        // A null Event, or a null result from getContentIfNotHandled, shows nothing.
        failure?.getContentIfNotHandled()?.let { throwable ->
            val message = throwable.message.takeIf { !it.isNullOrEmpty() }
                ?: getString(R.string.an_error_occurred)
            if (message.isNotEmpty()) {
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    override fun onRetry() {
        vm.handleEvent(SearchVideosEvent.Retry)
    }

    override fun onClickVideoCell(video: UiVideo) {
        // Uses the main graph's action with the tapped video's id as its argument.
        val action = NavMainDirections.actionToVideo(video.id)
        findNavController().navigate(action)
    }

    override fun onClickVideoCellFollowButton(video: UiVideo) {
        vm.handleEvent(SearchVideosEvent.FollowVideo(video.id))
    }
}
