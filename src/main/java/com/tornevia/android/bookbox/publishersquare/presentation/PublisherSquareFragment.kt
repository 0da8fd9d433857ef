/*
 * Shows a searchable list of publishers that supports pull-to-refresh and endless scrolling,
 * driven by PublisherSquareViewModel and rendered through PublisherSquareEpoxyController. Each
 * user action becomes a PublisherSquareEvent passed to vm.handleEvent: a Done key on the search
 * field, a swipe, scrolling near the end, a retry tap, or a publisher click. Each observed view
 * state is copied into the controller and the refresh spinner. The binding is only valid between
 * onCreateView and onDestroyView, and setupUi registers listeners and the state observer before
 * doInitial sends the first event.
 */
package com.tornevia.android.bookbox.publishersquare.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.FragmentPublisherSquareBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PublisherSquareFragment: Fragment(), PublisherSquareEpoxyController.Listener {
    private var _binding: FragmentPublisherSquareBinding? = null
    /**
     * This throws if it is read while _binding is null, which means before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!
    internal val vm by viewModels<PublisherSquareViewModel>()

    private val controller by lazy { PublisherSquareEpoxyController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPublisherSquareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
        doInitial()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here means the fragment holds no views after they are destroyed,
        // even if the fragment instance lives on.
        _binding = null
    }

    private fun doInitial() {
        vm.handleEvent(PublisherSquareEvent.DoInitial)
    }

    private fun setupUi() = with(binding) {
        // Only the Done IME action starts a search. Returning true consumes it, and returning
        // false leaves other actions to their default handling.
        searchText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
                onSearch()
                true
            } else {
                false
            }
        }

        setupRecycleView()
        setupSwipeRefresh()
        observeViewStateUpdates()
    }

    private fun onSearch() = with(binding) {
        // The text is trimmed, so typing "  penguin " sends DoSearch("penguin").
        val text = searchText.text.toString().trim()
        vm.handleEvent(PublisherSquareEvent.DoSearch(text))
    }

    private fun setupRecycleView() = with(binding) {
        controller.listener = this@PublisherSquareFragment
        val layoutManager = LinearLayoutManager(requireContext())
        list.setLayoutManager(layoutManager)
        list.addOnScrollListener(createInfiniteScrollListener(layoutManager))
        list.setController(controller)
    }

    private fun setupSwipeRefresh() = with(binding) {
        swipeRefresh.setOnRefreshListener {
            vm.handleEvent(PublisherSquareEvent.Refresh)
        }
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        // Load-more requests go through requestMoreBooks and are gated by vm.canLoadMore.
        return object : InfiniteScrollListener(layoutManager, 15) {
            override fun loadMoreItems() = requestMoreBooks()
            override fun canLoadMore(): Boolean = vm.canLoadMore
        }
    }

    internal fun requestMoreBooks() {
        vm.handleEvent(PublisherSquareEvent.RequestMoreItems)
    }

    private fun observeViewStateUpdates() {
        // Because the observer is tied to viewLifecycleOwner, it stops when the view is destroyed,
        // so updateScreenState never reads a null binding.
        vm.state.observe(viewLifecycleOwner) { state ->
            updateScreenState(state)
        }
    }

    private fun updateScreenState(state: PublisherSquareViewState) = with(binding) {
        // The headLoading flag drives the swipe spinner, while footLoading is handed to the
        // controller.
        swipeRefresh.isRefreshing = state.headLoading
        controller.totals = state.totals
        controller.items = state.items
        controller.footLoading = state.footLoading
        handleFailures(state.failure)
    }

    private fun handleFailures(failure: Event<out Throwable>?) {
        // Only content returned by getContentIfNotHandled is shown, and a null failure or null
        // content shows nothing.
        failure?.getContentIfNotHandled()?.let {
            // A null or empty message falls back to the generic an_error_occurred string, so the
            // check below only filters out an empty resource.
            val message = if (it.message.isNullOrEmpty()) getString(R.string.an_error_occurred) else it.message!!
            if (message.isNotEmpty()) {
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The controller calls this when its retry item is tapped.
     */
    override fun onRetry() {
        vm.handleEvent(PublisherSquareEvent.Retry)
    }

    /**
     * The publisher name is passed to the global action that opens that publisher's books.
     */
    override fun onClickPublisher(name: String) {
        findNavController().navigate(NavMainDirections.actionToPublisherBooks(name = name))
    }
}
