/*
 * Shows a searchable, pull-to-refresh, endlessly scrolling list of authors, and opens an author's
 * books when an author is tapped. Each user action becomes an AuthorSquareEvent passed to
 * AuthorSquareViewModel.handleEvent. The view model's LiveData state flows back through
 * updateScreenState into the Epoxy controller, the refresh spinner and a one-shot Snackbar. The
 * view binding is valid only between onCreateView and onDestroyView.
 */
package com.tornevia.android.bookbox.authorsquare.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.Snackbar.LENGTH_SHORT
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.FragmentAuthorSquareBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthorSquareFragment : Hilt_AuthorSquareFragment(), AuthorSquareEpoxyController.Listener {

    private var _binding: FragmentAuthorSquareBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    private val vm: AuthorSquareViewModel by viewModels()
    /**
     * Created once per fragment instance, so it outlives view recreation. Its listener is set
     * again in setupRecycleView each time a view is built.
     */
    private val controller: AuthorSquareEpoxyController by lazy { AuthorSquareEpoxyController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAuthorSquareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        // Runs on every view creation, including when the fragment comes back from the back stack,
        // so DoInitial can reach the view model more than once.
        doInitial()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding on to a destroyed view hierarchy.
        _binding = null
    }

    private fun doInitial() {
        vm.handleEvent(AuthorSquareEvent.DoInitial)
    }

    private fun setupUi() = with(binding) {
        searchText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Only the Done key is handled. Returning false for other actions leaves them to
                // the default editor handling.
                EditorInfo.IME_ACTION_DONE -> {
                    hideKeyboard()
                    onSearch()
                    true
                }
                else -> false
            }
        }
        setupRecycleView()
        setupSwipeRefresh()
        observeViewStateUpdates()
    }

    private fun onSearch() {
        // Surrounding whitespace is removed, so "  Tolkien " is sent as "Tolkien". An all-blank
        // field is still sent as an empty query.
        val s = binding.searchText.text.toString().trim()
        vm.handleEvent(AuthorSquareEvent.DoSearch(s))
    }

    private fun setupRecycleView() {
        controller.listener = this
        // The layout manager must be assigned before the scroll listener is built, because the
        // listener is created from this same instance cast back to LinearLayoutManager.
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.addOnScrollListener(
            createInfiniteScrollListener(
                binding.list.layoutManager as LinearLayoutManager
            )
        )
        binding.list.setController(controller)
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            vm.handleEvent(AuthorSquareEvent.Refresh)
        }
    }

    private fun createInfiniteScrollListener(
        layoutManager: LinearLayoutManager
    ): RecyclerView.OnScrollListener = object : InfiniteScrollListener(layoutManager, 15) {
        override fun loadMoreItems() {
            requestMoreBooks()
        }

        // Further pages are requested only while the view model reports that more can be loaded.
        override fun canLoadMore(): Boolean = vm.getCanLoadMore()
    }

    private fun requestMoreBooks() {
        vm.handleEvent(AuthorSquareEvent.RequestMoreItems)
    }

    private fun observeViewStateUpdates() {
        // Using viewLifecycleOwner removes the observer along with the view, so updateScreenState
        // never touches a cleared binding.
        vm.state.observe(viewLifecycleOwner) { state ->
            updateScreenState(state)
        }
    }


    private fun updateScreenState(state: AuthorSquareViewState) {
        binding.swipeRefresh.isRefreshing = state.headLoading
        controller.totals = state.totals
        controller.items = state.items
        controller.footLoading = state.footLoading
        // The failure is wrapped in an Event, so getContentIfNotHandled shows each error once,
        // even when the same state is delivered again after rotation.
        handleFailures(state.failure)
    }

    private fun handleFailures(failure: Event<out Throwable>?) {
        failure?.getContentIfNotHandled()?.let { error ->
            val message = error.message.takeIf {
                !it.isNullOrEmpty()
            } ?: getString(R.string.an_error_occurred)
            // Even the fallback is skipped if it resolves to an empty string.
            if (message.isNotEmpty()) Snackbar.make(requireView(), message, LENGTH_SHORT).show()
        }
    }

    // AuthorSquareEpoxyController.Listener

    override fun onRetry() {
        vm.handleEvent(AuthorSquareEvent.Retry)
    }

    override fun onClickAuthor(name: String) {
        findNavController()
            .navigate(NavMainDirections.actionToAuthorBooks(name))
    }
}
