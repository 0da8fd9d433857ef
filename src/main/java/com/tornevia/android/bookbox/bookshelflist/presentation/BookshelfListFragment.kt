/*
 * Shows bookshelves in a two-column grid and sends user actions to BookshelfListViewModel as
 * BookshelfListEvent values. Swipe-to-refresh, the retry callback and scrolling near the end send
 * Refresh, Retry and RequestMoreItems. The view model's listState drives the refresh spinner, the
 * Epoxy controller's items and footer loader, and failures from either state become snackbars. The
 * view binding exists only between onCreateView and onDestroyView, so every binding access must
 * happen in that window.
 */
package com.tornevia.android.bookbox.bookshelflist.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.book.Bookshelf
import com.tornevia.android.bookbox.common.presentation.BookshelvesEpoxyController
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteGridScrollListener
import com.tornevia.android.bookbox.common.presentation.model.UiBookshelf
import com.tornevia.android.bookbox.createbookshelf.presentation.CreateBookshelfDialog
import com.tornevia.android.bookbox.databinding.FragmentBookshelfListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookshelfListFragment : Hilt_BookshelfListFragment(),
    BookshelvesEpoxyController.Listener,
    CreateBookshelfDialog.Listener {
    private var _binding: FragmentBookshelfListBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDestroyView clears it.
     */
    private val binding: FragmentBookshelfListBinding get() = _binding!!

    internal val vm by viewModels<BookshelfListViewModel>()

    /**
     * Created once per fragment instance and reused when the view is recreated.
     */
    private val controller by lazy { BookshelvesEpoxyController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBookshelfListBinding.inflate(inflater, container, false)
        return binding.root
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
        binding.floatingButton.setOnClickListener {
            CreateBookshelfDialog().show(childFragmentManager, "CreateBookshelfDialog")
        }
        binding.swipeRefresh.setOnRefreshListener {
            vm.handleEvent(BookshelfListEvent.Refresh)
        }
        controller.setListener(this)
        binding.list.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.list.setHasFixedSize(true)
        // The scroll listener is built from the grid manager assigned above, so that assignment
        // must come first or the cast fails.
        binding.list.addOnScrollListener(createInfiniteScrollListener(binding.list.layoutManager as GridLayoutManager))
        binding.list.setController(controller)
    }

    private fun createInfiniteScrollListener(layoutManager: GridLayoutManager): RecyclerView.OnScrollListener {
        // canLoadMore lets the view model block further page requests while the scroll listener
        // decides when to ask.
        return object : InfiniteGridScrollListener(layoutManager, GRID_SIZE) {
            override fun loadMoreItems() {
                requestMoreItems()
            }

            override fun canLoadMore(): Boolean {
                return vm.canLoadMore
            }
        }
    }

    internal fun requestMoreItems() {
        vm.handleEvent(BookshelfListEvent.RequestMoreItems)
    }

    private fun observeViewStateUpdates() {
        // Observing with viewLifecycleOwner ties both subscriptions to the current view rather
        // than the fragment.
        vm.listState.observe(viewLifecycleOwner) { listState ->
            updateScreenListState(listState)
        }
        vm.actionState.observe(viewLifecycleOwner) {
            handleFailures(it.failure)
        }
    }

    private fun updateScreenListState(state: BookshelfListListState) {
        binding.swipeRefresh.isRefreshing = state.listHeadLoading
        controller.setItems(state.items)
        controller.setFootLoading(state.listFootLoading)
        // Items and footer state are set first, and a single model build then applies both.
        controller.requestModelBuild()
        handleFailures(state.failure)
    }

    /**
     * Both observers route failures here; a null failure or null content from
     * getContentIfNotHandled shows nothing.
     */
    private fun handleFailures(failure: Event<Throwable>?) {
        failure?.getContentIfNotHandled()?.let { error ->
            (if (error.message.isNullOrEmpty())
                getString(R.string.an_error_occurred)
            else
                error.message!!).let {
                // A null or empty message falls back to the generic string, e.g. an exception with
                // message "" shows R.string.an_error_occurred.
                if (it.isNotEmpty())
                    Snackbar.make(requireView(), it, Snackbar.LENGTH_SHORT)
                        .apply {
                            // Anchoring to the floating button keeps the snackbar above it.
                            this.anchorView = binding.floatingButton
                        }.show()
            }
        }
    }

    override fun onRetry() {
        vm.handleEvent(BookshelfListEvent.Retry)
    }

    override fun onClickBookshelf(item: UiBookshelf) {
        // Passes the bookshelf id and title as navigation arguments.
        BookshelfListFragmentDirections.actionToBookshelf(
            item.id,
            item.title
        ).also {
            findNavController().navigate(it)
        }
    }

    /**
     * Ignores the created bookshelf; no list event is sent from here.
     */
    override fun onCreateBookshelfSuccess(item: Bookshelf) {
    }

    companion object {
        /**
         * Passed to InfiniteGridScrollListener together with the grid layout manager.
         */
        private const val GRID_SIZE = 15
    }
}
