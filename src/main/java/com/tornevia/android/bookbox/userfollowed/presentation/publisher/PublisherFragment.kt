/*
 * Shows a publisher list that can be refreshed by swiping and loads more items as the user
 * scrolls, turning gestures into PublisherEvent values for the view model. Each PublisherListState
 * the view model emits is copied into the Epoxy controller, which then rebuilds its models. A
 * failure in the state is shown as a Snackbar. Tapping a publisher opens that publisher's books,
 * identified by title.
 */
package com.tornevia.android.bookbox.userfollowed.presentation.publisher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.PublisherEpoxyController
import com.tornevia.android.bookbox.databinding.FragmentPublisherSquareBinding
import com.tornevia.android.bookbox.userfollowed.presentation.UserFollowedFragmentDirections

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class PublisherFragment : Hilt_PublisherFragment(), PublisherEpoxyController.Listener {

    /**
     * _binding is set only between onCreateView and onDestroyView, and binding throws if it is
     * read outside that window.
     */
    private var _binding: FragmentPublisherSquareBinding? = null
    private val binding get() = _binding!!
    private val vm: PublisherViewModel by viewModels()
    private val controller by lazy { PublisherEpoxyController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPublisherSquareBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        binding.swipeRefresh.setOnRefreshListener {
            vm.handleEvent(PublisherEvent.Refresh)
        }
        // The controller calls onRetry and onClickPublisher through this listener.
        controller.listener = this
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        // This must come after the layout manager is assigned, because the scroll listener is
        // built from it and the cast relies on it being a LinearLayoutManager.
        binding.list.addOnScrollListener(createInfiniteScrollListener(binding.list.layoutManager as LinearLayoutManager))
        binding.list.setController(controller)
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        return object : InfiniteScrollListener(layoutManager, 15) {
            override fun loadMoreItems() {
                requestMoreBooks()
            }

            override fun canLoadMore(): Boolean = vm.canLoadMore
        }
    }

    private fun requestMoreBooks() {
        vm.handleEvent(PublisherEvent.RequestMoreItems)
    }

    private fun observeViewStateUpdates() {
        // Using viewLifecycleOwner stops updates after onDestroyView, so the observer never
        // touches a null binding.
        vm.listState.observe(viewLifecycleOwner) {
            updateScreenListState(it)
        }
    }

    private fun updateScreenListState(state: PublisherListState) {
        binding.swipeRefresh.isRefreshing = state.listHeadLoading
        controller.totals = state.totals
        controller.items = state.items
        controller.footLoading = state.listFootLoading
        // All four controller fields are set before a single requestModelBuild, so the models are
        // built from one consistent state.
        controller.requestModelBuild()
        handleFailures(state.failure)
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        // A message is shown only when getContentIfNotHandled returns a throwable, and a null
        // result shows nothing.
        failure?.getContentIfNotHandled()?.let { error ->
            var msg = getString(R.string.an_error_occurred)
            // A null or empty error message keeps the generic an_error_occurred text; otherwise
            // the throwable's own message is used.
            if (!error.message.isNullOrEmpty()) {
                msg = error.message ?: msg
            }
            if (msg.isNotEmpty()) {
                val sb = Snackbar.make(requireView(), msg, Snackbar.LENGTH_SHORT)
                sb.show()
            }
        }
    }

    override fun onRetry() {
        vm.handleEvent(PublisherEvent.Retry)
    }

    /**
     * The title is the only value passed to the publisher books destination.
     */
    override fun onClickPublisher(title: String) {
        val action = UserFollowedFragmentDirections.actionToPublisherBooks(title)
        findNavController().navigate(action)
    }
}
