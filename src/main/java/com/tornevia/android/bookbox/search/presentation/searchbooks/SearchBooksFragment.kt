/*
 * Shows search results in a paged list and links them to the search screen's view model, which is
 * scoped to the parent fragment. Each query the parent emits goes to this fragment's own view
 * model as a Search event. That view model's list state is fed into the Epoxy controller, and its
 * head-loading flag is sent back to the parent as start or stop search events. Failures from the
 * action and list states appear as snackbars. Item clicks navigate, open the bookmark dialog, or
 * send a follow event.
 */
package com.tornevia.android.bookbox.search.presentation.searchbooks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookmark.presentation.BookMarkDialog
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.presentation.BooksEpoxyController
import com.tornevia.android.bookbox.common.presentation.EpoxyBookListState
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.databinding.FragmentSearchBookBinding
import com.tornevia.android.bookbox.search.presentation.SearchEvent
import com.tornevia.android.bookbox.search.presentation.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchBooksFragment : Hilt_SearchBooksFragment(), BooksEpoxyController.Listener,
    BookMarkDialog.Listener {

    private var _binding: FragmentSearchBookBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window makes
     * checkNotNull throw IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)

    private val vm: SearchBooksViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so it is the same instance the parent uses;
     * requireParentFragment throws if this fragment has no parent.
     */
    private val parentVM: SearchViewModel by viewModels({ requireParentFragment() })
    /**
     * The lazy controller outlives each view, so setupUi sets its listener again whenever a view
     * is created.
     */
    private val controller by lazy { BooksEpoxyController() }

    // LifeCycle
    // ------------------------------------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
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
        // Dropping the binding keeps this fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    // Setup UI
    // ------------------------------------------------------------------------

    private fun setupUi() {
        controller.listener = this
        binding.epoxy.layoutManager = LinearLayoutManager(requireContext())
        // The cast relies on the LinearLayoutManager assigned just above.
        binding.epoxy.addOnScrollListener(
            createInfiniteScrollListener(binding.epoxy.layoutManager as LinearLayoutManager)
        )
        binding.epoxy.setController(controller)
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener =
        object : InfiniteScrollListener(
            layoutManager = layoutManager,
            visibleThreshold = 15
        ) {
            override fun loadMoreItems() = requestMoreBooks()
            // Paging is gated by the view model, so the listener asks it before calling
            // loadMoreItems.
            override fun canLoadMore(): Boolean = vm.canLoadMore
        }

    private fun requestMoreBooks() {
        vm.handleEvent(SearchBooksEvent.RequestMoreBooks)
    }

    // Observe view state updates
    // ------------------------------------------------------------------------

    private fun observeViewStateUpdates() {
        // Bound to viewLifecycleOwner, so these observers are removed with the view and added
        // again on the next onViewCreated.
        vm.actionState.observe(viewLifecycleOwner) { updateScreenActionState(it) }
        vm.listState.observe(viewLifecycleOwner) { updateListStates(it) }
        parentVM.state.observe(viewLifecycleOwner) {
            // Every parent state emission sends a Search event, even when the query has not
            // changed.
            vm.handleEvent(SearchBooksEvent.Search(it.query))
        }
    }

    private fun updateScreenActionState(state: SearchBooksActionState) {
        handleFailures(state.failure)
    }

    private fun updateListStates(state: EpoxyBookListState) {
        // Each list update sends exactly one of the two events, so the parent's loading state
        // follows listHeadLoading.
        when {
            state.listHeadLoading -> parentVM.handleEvent(SearchEvent.ChildStartSearch)
            else -> parentVM.handleEvent(SearchEvent.ChildStopSearch)
        }
        controller.run {
            setFootLoading(state.listFootLoading)
            setItems(state.books)
            // The footer flag and items are set first so the rebuild draws both.
            requestModelBuild()
        }
        handleFailures(state.failure)
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        failure?.contentIfNotHandled?.let { err ->
            val message =
                err.message?.takeIf { !it.isNullOrEmpty() }
                    ?: getString(R.string.an_error_occurred)
            // This only skips the snackbar when the fallback resource itself is empty.
            if (message.isNotEmpty()) {
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    // Model epoxy listeners
    // ------------------------------------------------------------------------
    override fun onRetry() {
        vm.handleEvent(SearchBooksEvent.Retry)
    }

    // Book item cell listeners
    // ------------------------------------------------------------------------
    override fun onClickBookCell(book: UiBook) {
        findNavController().navigate(NavMainDirections.actionToBook(book.id))
    }

    override val targetBookMark: BookMark
        get() = vm.getCurrentBookMark()

    override fun onClickBookCellActionButton(book: UiBook) {
        // The book is stored before the dialog opens, so it is already set when the dialog reads
        // targetBookMark through vm.getCurrentBookMark().
        vm.currentBook = book
        BookMarkDialog.display(childFragmentManager)
    }

    override fun onClickBookCellFollowButton(book: UiBook) {
        vm.handleEvent(SearchBooksEvent.FollowBook(book.id))
    }
}
