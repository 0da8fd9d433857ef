/*
 * Shows the book timeline as a list driven by TimelineViewModel. Pull-to-refresh, scrolling near
 * the end and retry are sent to the view model as TimelineBooksEvent values. Each
 * TimelineViewState it emits sets the refresh spinner, the list items and the footer loader on the
 * Epoxy controller, and may show a Snackbar for a failure. Tapping a book navigates to it by id.
 * The view binding exists only between onCreateView and onDestroyView, so every binding access
 * must fall inside that window.
 */
package com.tornevia.android.bookbox.timeline.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.databinding.FragmentTimelineBooksBinding
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TimelineBooksFragment : Hilt_TimelineBooksFragment(),
    TimelineEpoxyController.Listener {

    private var _binding: FragmentTimelineBooksBinding? = null
    /**
     * This throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    // ViewModel:
    internal val vm by viewModels<TimelineViewModel>()

    // Epoxy Controller:
    private val controller by lazy { TimelineEpoxyController() }

    // View creation:
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTimelineBooksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the view hierarchy be released while the fragment itself
        // stays alive, for example on the back stack.
        _binding = null
    }


    // Initial setup:
    private fun setupUi() {
        setupRecycleView()
        setupSwipeRefresh()
    }

    private fun setupRecycleView() {
        controller.listener = this
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        // This reads back the manager assigned on the line above, so the cast cannot fail.
        val layoutManager = binding.list.layoutManager as LinearLayoutManager
        binding.list.addOnScrollListener(createInfiniteScrollListener(layoutManager))
        binding.list.setController(controller)
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener { vm.handleEvent(TimelineBooksEvent.Refresh) }
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager)
            : RecyclerView.OnScrollListener {

        return object : InfiniteScrollListener(layoutManager, 15) {
            override fun loadMoreItems() = requestMoreItems()
            /**
             * This is evaluated on every call, so the listener always sees the view model's
             * current paging flag.
             */
            override fun canLoadMore() = vm.canLoadMore
        }
    }


    // Action Helpers:
    internal fun requestMoreItems() = vm.handleEvent(TimelineBooksEvent.RequestMoreItems)


    // View State Observing and Updating:
    private fun observeViewStateUpdates() {
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and stops touching the binding.
        vm.state.observe(viewLifecycleOwner) { state -> updateScreenStates(state) }
    }

    private fun updateScreenStates(state: TimelineViewState) {
        binding.swipeRefresh.isRefreshing = state.headLoading
        // Each state replaces the controller's items and footer flag as a whole.
        controller.items = state.items
        controller.footLoading = state.footLoading
        handleFailures(state.failure)
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        // Nothing is shown when failure is null or contentIfNotHandled yields null.
        failure?.contentIfNotHandled?.let { throwable ->
            // If a loading operation failed, show a Snackbar with the error message:
            val errorDescription = throwable.message.let { msg ->
                if (!msg.isNullOrEmpty()) msg else getString(R.string.an_error_occurred)
            }

            // This skips the Snackbar if even the fallback resource string is empty.
            if (errorDescription.isNotEmpty()) {
                Snackbar.make(requireView(), errorDescription, Snackbar.LENGTH_SHORT).show()
            }
        }
    }


    // User Interaction Observing:
    override fun onRetry() = vm.handleEvent(TimelineBooksEvent.Retry)

    override fun onClickBook(book: UiTimelineBook) {
        // Only the book's id is passed to the actionToBook destination.
        val action = NavMainDirections.actionToBook(book.id)
        findNavController().navigate(action)
    }

}
