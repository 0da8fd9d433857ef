/*
 * Displays a pageable list of publishers with pull-to-refresh and load-more scrolling, driven by
 * PublisherSquareViewModel. onViewCreated wires the RecyclerView to a PublisherEpoxyController,
 * starts collecting the view model's list and action flows, then sends the Initial event. List
 * state is pushed into the controller and rebuilt, while action state drives the refresh spinner
 * and one-shot error snackbars. User actions (refresh, scrolling near the end, retry, publisher
 * click) go back to the view model as events or become navigation.
 */
package com.tornevia.android.bookbox.publishersquare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ActionUiState
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.PublisherEpoxyController
import com.tornevia.android.bookbox.databinding.FragmentSwiperefreshPagingBinding
import com.tornevia.android.bookbox.myfollow.MyFollowFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * With the annotation's explicit base-class form, the class must extend
 * Hilt_PublisherSquareFragment itself to receive injection.
 */
@AndroidEntryPoint(Fragment::class)
class PublisherSquareFragment : Hilt_PublisherSquareFragment(), PublisherEpoxyController.Listener {

    internal val vm: PublisherSquareViewModel by viewModels()

    private var _binding: FragmentSwiperefreshPagingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding get() = _binding!!
    private val controller: PublisherEpoxyController by lazy { PublisherEpoxyController() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSwiperefreshPagingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        // Sent on every view creation, so returning from the back stack fires Initial again.
        vm.handleEvent(PublisherSquareEvent.Initial)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not retained by the
        // fragment.
        _binding = null
    }

    private fun setupUi() {
        binding.swipeRefresh.setOnRefreshListener { vm.handleEvent(PublisherSquareEvent.Refresh) }
        controller.listener = this
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.addOnScrollListener(createInfiniteScrollListener(binding.list.layoutManager as LinearLayoutManager))
        binding.list.setController(controller)
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        return object : InfiniteScrollListener(layoutManager, 15) {
            override fun loadMoreItems() {
                vm.handleEvent(PublisherSquareEvent.RequestMoreItems)
            }

            /**
             * Lets the view model decide, so scrolling does not request pages once it reports no
             * more.
             */
            override fun canLoadMore(): Boolean {
                return vm.canLoadMore
            }
        }
    }

    private fun observeViewStateUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps both collectors running while the fragment is stopped; they are
            // cancelled when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    vm.listState.collect { updateScreenListState(it) }
                }
                launch {
                    vm.actionState.collect { updateScreenActionState(it) }
                }
            }
        }
    }

    internal fun updateScreenListState(state: PublisherSquareUiState) {
        controller.totals = state.totals
        controller.items = state.items
        controller.loadingState = state.loadingState
        // All three fields are assigned before one rebuild, so the models reflect a single
        // consistent state.
        controller.requestModelBuild()
    }

    internal fun updateScreenActionState(state: ActionUiState) {
        binding.swipeRefresh.isRefreshing = state.listHeadLoading

        handleFailures(state.failure)
    }

    private fun handleFailures(failure: Event<out Throwable>?) {
        failure?.getContentIfNotHandled()?.let {
            // A null or empty exception message falls back to the an_error_occurred string, e.g.
            // an exception with message "" still shows that text.
            val message =
                if (it.message.isNullOrEmpty()) getString(R.string.an_error_occurred) else it.message!!
            // Guards against the fallback resource itself being empty.
            if (message.isNotEmpty()) {
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    override fun onRetry() {
        vm.handleEvent(PublisherSquareEvent.Retry)
    }

    override fun onClickPublisher(title: String) {
        // The publisher title is the only navigation argument passed to the books screen.
        val action = MyFollowFragmentDirections.actionToPublisherBooks(title)
        findNavController().navigate(action)
    }
}
