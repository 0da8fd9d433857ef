/*
 * Shows a user's book reviews as a paged, pull-to-refresh list inside a parent fragment. User
 * actions (refresh, scrolling near the end, retry) become UserReviewEvent values sent to the view
 * model. The view model's list and action states flow back into the controller and the refresh
 * spinner. The parent's state also sends an Initial event carrying its current page position.
 * Tapping a review opens that review, and tapping its resource opens the book.
 */
package com.tornevia.android.bookbox.userreview.presentation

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
import com.tornevia.android.bookbox.bookhome.BookHomeFragmentDirections
import com.tornevia.android.bookbox.bookhome.BookHomeHostViewModel
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.model.UiReview
import com.tornevia.android.bookbox.databinding.FragmentSwiperefreshPagingBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(Fragment::class)
class UserBookReviewFragment : Hilt_UserBookReviewFragment(), UserReviewController.Listener {

    private var _binding: FragmentSwiperefreshPagingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding get() = _binding!!
    internal val vm: UserBookReviewsViewModel by viewModels()
    // Shared with the parent fragment
    internal val parentVM: BookHomeHostViewModel by viewModels { requireParentFragment() }
    private val controller: UserReviewController by lazy { UserReviewController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSwiperefreshPagingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not kept alive while the fragment
        // instance lives on.
        _binding = null
    }

    private fun setupUi() {
        binding.swipeRefresh.setOnRefreshListener {
            vm.handleEvent(UserReviewEvent.Refresh)
        }

        controller.listener = this
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        // The cast holds only because the previous line installed a LinearLayoutManager.
        binding.list.addOnScrollListener(createInfiniteScrollListener(binding.list.layoutManager as LinearLayoutManager))
        binding.list.setController(controller)
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        // visibleThreshold of 15 means more items are requested while about 15 rows still remain
        // below the visible ones, as long as the view model reports canLoadMore.
        return object : InfiniteScrollListener(layoutManager, visibleThreshold = 15) {
            override fun loadMoreItems() {
                requestMoreItems()
            }

            override fun canLoadMore(): Boolean {
                return vm.canLoadMore
            }
        }
    }

    internal fun requestMoreItems() {
        vm.handleEvent(UserReviewEvent.RequestMoreItems)
    }

    private fun observeViewStateUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so each
            // flow's current state is collected again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { vm.listState.collect { updateScreenListState(it) } }
                launch { vm.actionState.collect { updateScreenActionState(it) } }
                launch {
                    // Each parent state emission sends a fresh Initial event with the parent's
                    // current page position, so switching pages re-initialises this list.
                    parentVM.uiState.collectLatest {
                        vm.handleEvent(UserReviewEvent.Initial(it.currentPositionPage))
                    }
                }
            }
        }
    }

    internal fun updateScreenListState(state: ListUiState) {
        controller.totals = state.totals
        controller.items = state.items
        controller.loadingState = state.loadingState
        // All three controller fields are set before a single build, so the rebuilt models see one
        // consistent state.
        controller.requestModelBuild()
    }

    internal fun updateScreenActionState(state: ActionUiState) {
        binding.swipeRefresh.isRefreshing = state.listHeadLoading
        handleFailures(state.failure)
    }

    private fun handleFailures(failure: Event<Throwable?>?) {
        failure?.getContentIfNotHandled()?.let {
            // A throwable with a null or empty message falls back to the generic error string.
            val errorMessage = if (!it.message.isNullOrEmpty()) it.message!! else getString(R.string.an_error_occurred)
            // Guards against the fallback string itself being empty, so a blank snackbar is never
            // shown.
            if (errorMessage.isNotEmpty()) {
                Snackbar.make(requireView(), errorMessage, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    override fun onRetry() {
        vm.handleEvent(UserReviewEvent.Retry)
    }

    override fun onClickReview(item: UiReview) {
        // Uses the review's id for the review screen, while onClickResource uses resourceId for
        // the book screen.
        val directions = BookHomeFragmentDirections.actionToBookReview(item.id)
        findNavController().navigate(directions)
    }

    override fun onClickResource(item: UiReview) {
        val directions = NavMainDirections.actionToBook(item.resourceId)
        findNavController().navigate(directions)
    }
}
