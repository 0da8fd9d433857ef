/*
 * Shows one tab's book search results inside a parent search screen, using two view models. The
 * parent SearchViewModel's state (query and current tab) is passed to the child
 * SearchBooksViewModel as a Search event. The child's list state feeds the list controller. Its
 * action state tells the parent when a search starts or stops, and any failure appears in a
 * snackbar. Scrolling near the end asks for more books, and controller callbacks handle retry,
 * opening a book and following it.
 */
package com.tornevia.android.bookbox.search.searchbooks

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
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.databinding.FragmentSearchBookBinding
import com.tornevia.android.bookbox.search.SearchActionUiState
import com.tornevia.android.bookbox.search.SearchBookListUiState
import com.tornevia.android.bookbox.search.SearchEvent
import com.tornevia.android.bookbox.search.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchBooksFragment : Hilt_SearchBooksFragment(), SearchBooksController.Listener {

    private var _binding: FragmentSearchBookBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    internal val vm: SearchBooksViewModel by viewModels()
    /**
     * The owner is the parent fragment, so this is the parent's SearchViewModel instance, not one
     * owned by this fragment.
     */
    internal val parentVM: SearchViewModel by viewModels(
        ownerProducer = {
            requireParentFragment()
        }
    )

    private val controller: SearchBooksController by lazy {
        SearchBooksController()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSearchBookBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view isn't kept alive while the fragment instance
        // lives on.
        _binding = null
    }

    private fun setupUi() {
        // The listener is set before the controller is attached, so the first built cells already
        // route clicks here.
        controller.listener = this
        binding.epoxy.layoutManager = LinearLayoutManager(requireContext())
        binding.epoxy.addOnScrollListener(
            createInfiniteScrollListener(
                binding.epoxy.layoutManager as LinearLayoutManager
            )
        )
        binding.epoxy.setController(controller)
    }

    /**
     * Generate a [InfiniteScrollListener] that is tied to the epoxy RecyclerView and the ViewModel.
     */
    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener =
        object : InfiniteScrollListener(layoutManager, 15) {
            // The 15 is passed straight to InfiniteScrollListener along with the layout manager
            // cast from the same RecyclerView.
            override fun loadMoreItems() = requestMoreBooks()
            // Loading more depends on the view model's flag, so reaching the end won't request
            // pages once it reports false.
            override fun canLoadMore(): Boolean = vm.canLoadMore
        }

    internal fun requestMoreBooks() = vm.handleEvent(SearchBooksEvent.RequestMoreBooks)

    /**
     * Sets up coroutines to observe the [vm] and [parentVM] for data model changes. Coroutines are
     * cancelled when the [viewLifecycleOwner]'s state falls below CREATED.
     */
    private fun observeViewStateUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch { vm.actionState.collect { updateScreenActionState(it) } }
                launch { vm.listState.collect { updateListStates(it) } }
                launch {
                    // Every parent state emission sends a Search event with that state's query and
                    // tab, even when only one of them changed.
                    parentVM.state.collectLatest {
                        vm.handleEvent(SearchBooksEvent.Search(it.query, it.currentTab))
                    }
                }
            }
        }
    }

    /**
     * Tells the parent whether a search is running and shows failures from the given [state].
     */
    internal fun updateScreenActionState(state: SearchActionUiState) {
        parentVM.handleEvent(
            when {
                // A non-loading state sends ChildStopSearch, so the parent gets an event on every
                // action state emission.
                state.listHeadLoading -> SearchEvent.ChildStartSearch
                else -> SearchEvent.ChildStopSearch
            }
        )
        handleFailures(state.failure)
    }

    internal fun updateListStates(state: SearchBookListUiState) {
        controller.loadingState = state.loadingState
        controller.items = state.items
        // The rebuild is requested after both loadingState and items are set, so one build sees
        // both new values together.
        controller.requestModelBuild()

    }

    /** Shows failures in a snack bar */
    private fun handleFailures(failure: Event<Throwable>?) {
        // Nothing is shown when failure is null or contentIfNotHandled yields null.
        failure?.contentIfNotHandled?.let {
            var sequence: CharSequence = getString(R.string.an_error_occurred)
            // A null or empty message falls back to the generic string. For example, an exception
            // whose message is "timeout" shows "timeout", while one with no message shows the
            // generic text.
            if (!it.message.isNullOrEmpty()) {
                sequence = it.message!!
            }
            // This check only matters if the fallback string resource itself is empty.
            if (sequence.isNotEmpty()) {
                Snackbar.make(requireView(), sequence, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    override fun onRetry() {
        vm.handleEvent(SearchBooksEvent.Retry)
    }

    override fun onClickBookCell(book: UiBook) {
        // Only the book id is passed to the destination.
        val directions = NavMainDirections.actionToBook(book.id)
        findNavController().navigate(directions)
    }

    override fun onClickBookCellFollowButton(book: UiBook) {
        // Following is done by book id through the child view model; the list refreshes via
        // listState, not here.
        vm.handleEvent(SearchBooksEvent.FollowBook(book.id))
    }
}
