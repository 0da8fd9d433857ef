/*
 * Shows a paged list of user video reviews inside a parent video-home fragment. setupUi wires
 * swipe-to-refresh, an infinite-scroll listener and the list controller, and
 * observeViewStateUpdates feeds view-model state into them. User actions go back to the view model
 * as UserReviewEvent values, and review clicks navigate away. The parent's page position is
 * re-sent as an Initial event each time the parent state emits. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.tornevia.android.bookbox.userreview.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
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
import com.tornevia.android.bookbox.common.presentation.model.UiReview
import com.tornevia.android.bookbox.databinding.FragmentReviewListBinding
import com.tornevia.android.bookbox.videohome.VideoHomeFragmentDirections
import com.tornevia.android.bookbox.videohome.VideoHomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class UserVideoReviewFragment : Hilt_UserVideoReviewFragment(), UserReviewController.Listener {
    private val vm: UserVideoReviewsViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this reads the same instance the parent uses.
     * requireParentFragment throws if the fragment is not hosted inside another fragment.
     */
    private val parentVM: VideoHomeViewModel by viewModels(
        ownerProducer = { requireParentFragment() })
    private var _binding: FragmentReviewListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Lazy, so one controller outlives view recreation, while setupUi reattaches its listener and
     * the list for each new view.
     */
    private val controller: UserReviewController by lazy {
        UserReviewController()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReviewListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
    }

    private fun setupUi() {
        binding.swipeRefresh.setOnRefreshListener {
            vm.handleEvent(UserReviewEvent.Refresh)
        }
        // The button stays hidden but is still the anchor for error snackbars.
        binding.floatingButton.isGone = true
        controller.listener = this
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.addOnScrollListener(
            createInfiniteScrollListener(
                layoutManager = binding.list.layoutManager as LinearLayoutManager,
            )
        )
        binding.list.setController(controller)
    }

    private fun createInfiniteScrollListener(
        layoutManager: LinearLayoutManager,
    ): RecyclerView.OnScrollListener {
        return object : InfiniteScrollListener(layoutManager, 15) {
            override fun loadMoreItems() {
                requestMoreItems()
            }

            /**
             * Checked on each scroll callback, so the view model's flag alone decides whether
             * another page is requested.
             */
            override fun canLoadMore(): Boolean = vm.canLoadMore
        }
    }

    private fun requestMoreItems() {
        vm.handleEvent(UserReviewEvent.RequestMoreItems)
    }

    private fun observeViewStateUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled below STARTED and relaunched on return, so all three flows
            // resubscribe after the screen comes back.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { vm.listState.collect(::updateScreenListState) }
                launch { vm.actionState.collect(::updateScreenActionState) }
                launch {
                    // collectLatest drops handling of an older parent state when a newer one
                    // arrives. Each emission sends Initial again, so the view model receives
                    // repeated Initial events.
                    parentVM.uiState.collectLatest {
                        vm.handleEvent(
                            UserReviewEvent.Initial(
                                position = it.currentPositionPage
                            )
                        )
                    }
                }
            }
        }
    }

    private fun updateScreenListState(listState: ListUiState) {
        controller.totals = listState.totals
        controller.items = listState.items
        controller.loadingState = listState.loadingState
        // All three fields are set before a single rebuild, so the build sees totals, items and
        // loading state from the same ListUiState.
        controller.requestModelBuild()
    }

    private fun updateScreenActionState(actionState: ActionUiState) {
        binding.swipeRefresh.isRefreshing = actionState.listHeadLoading
        handleFailures(actionState.failure)
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        // A snackbar appears only when getContentIfNotHandled returns a throwable.
        failure?.getContentIfNotHandled()?.let {
            // A null or empty message falls back to the generic string; a message such as
            // "Timeout" is shown as is.
            val message =
                if (it.message.isNullOrEmpty()) getString(R.string.an_error_occurred)
                else it.message!!
            if (message.isNotEmpty()) {
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT)
                    .setAnchorView(binding.floatingButton)
                    .show()
            }
        }
    }

    override fun onRetry() {
        vm.handleEvent(UserReviewEvent.Retry)
    }

    override fun onClickReview(item: UiReview) {
        // Navigates using the review's own id, whereas onClickResource uses its resourceId.
        val action = VideoHomeFragmentDirections.actionToVideoReview(item.id)
        findNavController().navigate(action)
    }

    override fun onClickResource(item: UiReview) {
        val action = NavMainDirections.actionToVideo(item.resourceId)
        findNavController().navigate(action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the destroyed view hierarchy is not held while the fragment
        // lives on.
        _binding = null
    }
}
