/*
 * Shows a paged list of books filtered by reading status, with sorting, search, refresh and ways
 * to add books. User actions (chip selection, swipe refresh, scrolling near the end, retry, sort
 * choice) become BookListEvent values passed to the view model's handleEvent. Two LiveData streams
 * come back: one for the list and loading state, one for the selected status and sort. The
 * fragment also acts as listener for its child dialogs, which read the current sort and bookmark
 * from the view model through it. The binding exists from onCreateView to onDestroyView, and
 * observers are attached before the initial event is sent.
 */
package com.tornevia.android.bookbox.booklist.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookeditor.presentation.BookEditorDialog
import com.tornevia.android.bookbox.booklistsort.presentation.BookListSortDialog
import com.tornevia.android.bookbox.bookmark.presentation.BookMarkDialog
import com.tornevia.android.bookbox.common.domain.model.book.Sort
import com.tornevia.android.bookbox.common.domain.model.book.detail.Status
import com.tornevia.android.bookbox.common.presentation.BooksEpoxyController
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiBookMark
import com.tornevia.android.bookbox.databinding.FragmentBookListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookListFragment : Fragment(), BooksEpoxyController.Listener, BookListActionSheet.Listener, BookListSortDialog.Listener, BookMarkDialog.Listener, BookEditorDialog.Listener {

    private var _binding: FragmentBookListBinding? = null
    /**
     * Throws IllegalStateException if used before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    private val binding get() = checkNotNull(_binding)
    internal val vm: BookListFragmentViewModel by viewModels()
    /**
     * Created once per fragment instance, so it is reused when the view is recreated; the listener
     * and RecyclerView are attached again in setupRecycleView.
     */
    private val controller: BooksEpoxyController by lazy { BooksEpoxyController() }

    private val args: BookListFragmentArgs by navArgs()
    private val argsStatus: Status
        get() = Status.buildStatus(args.status)

    private val menuProvider: MenuProvider by lazy {
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.search_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.menu_search -> {
                        // Returning true marks the item as handled; other ids return false so
                        // other menu providers can handle them.
                        findNavController().navigate(R.id.navigation_search)
                        true
                    }
                    else -> false
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentBookListBinding.inflate(inflater, container, false)
        // Tied to the view lifecycle at RESUMED, so the search item is present only while the
        // fragment is resumed and is removed with the view.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        // Sent on every view creation, including a return from the back stack, with the status
        // from the nav args rather than the chip selection.
        vm.handleEvent(BookListEvent.DoInitial(argsStatus))
    }

    /**
     * This fragment always supplies 0L for this listener property.
     */
    override val bookId: Long
        get() = 0L

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment instance may stay on the back stack.
        _binding = null
    }

    private fun setupUi() {
        setupListener()
        setupRecycleView()
        setupSwipeRefresh()
        setupChipGroup()
    }

    private fun setupListener() {
        binding.floatingButton.setOnClickListener {
            BookListActionSheet.display(childFragmentManager)
        }
        binding.buttonSort.setOnClickListener {
            BookListSortDialog.display(childFragmentManager)
        }
    }

    private fun setupRecycleView() {
        controller.setListener(this)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        // The cast depends on the LinearLayoutManager assigned on the line above.
        binding.list.addOnScrollListener(createInfiniteScrollListener(binding.list.layoutManager as LinearLayoutManager))
        binding.list.setControllerAndBuildModels(controller)
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            vm.handleEvent(BookListEvent.Refresh)
        }
    }

    private fun setupChipGroup() {
        binding.chipGroup.setOnCheckedStateChangeListener { _, checkedIds ->
            when (checkedIds.first()) {
                R.id.status_all -> Status.NORMAL
                R.id.status_plan_to_watch -> Status.WANT_TO
                R.id.status_watching -> Status.WATCHING
                R.id.status_completed -> Status.COMPLETED
                R.id.status_paused -> Status.PAUSED
                else -> null
            }?.let { vm.handleEvent(BookListEvent.SelectedStatus(it)) }
        }
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager) =
        object : InfiniteScrollListener(layoutManager, 15) {
            override fun loadMoreItems() {
                requestMoreBooks()
            }

            // Asks the view model each time, so paging requests stop once it reports nothing more
            // to load.
            override fun canLoadMore(): Boolean = vm.canLoadMore
        }

    internal fun requestMoreBooks() {
        vm.handleEvent(BookListEvent.RequestMoreBooks)
    }

    private fun observeViewStateUpdates() {
        vm.state.observe(viewLifecycleOwner, ::updateScreenState)
        vm.headState.observe(viewLifecycleOwner, ::updateScreenHead)
    }

    private fun updateScreenState(state: BookListViewState) {
        // Follows headLoading, so the refresh spinner also stops when a refresh started by the
        // view model ends.
        binding.swipeRefresh.isRefreshing = state.headLoading
        controller.items = state.books
        controller.footLoading = state.footLoading
        handleFailures(state.failure)
    }

    private fun updateScreenHead(state: BookListHeadState) {
        updateChipGroup(state.currentStatus)
        updateButtonSortText(state.currentSort)
    }
    private fun updateButtonSortText(sort: Sort) {

    }

    private fun updateChipGroup(status: Status) {
        // An exhaustive when over Status, so adding a Status value requires a new chip mapping
        // here.
        val id = when (status) {
            Status.NORMAL -> R.id.status_all
            Status.WANT_TO -> R.id.status_plan_to_watch
            Status.WATCHING -> R.id.status_watching
            Status.COMPLETED -> R.id.status_completed
            Status.PAUSED -> R.id.status_paused
        }
        // The listener is detached so that the programmatic check does not send SelectedStatus
        // back to the view model and start a loop; setupChipGroup attaches it again.
        binding.chipGroup.setOnCheckedStateChangeListener(null)
        binding.chipGroup.check(id)
        setupChipGroup()
    }

    private fun handleFailures(failure: Event<out Throwable>?) {
        // A snackbar is shown only when getContentIfNotHandled yields a throwable; a null failure
        // shows nothing.
        failure?.getContentIfNotHandled()?.let {
            // A null or empty message falls back to the generic string, so an exception thrown
            // with no message still shows an_error_occurred.
            val message = it.message.takeIf { msg -> msg.isNullOrEmpty().not() }
                ?: getString(R.string.an_error_occurred)

            if (message.isNotEmpty()) {
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).apply {
                    // Anchored to the floating button so the snackbar appears above it instead of
                    // covering it.
                    anchorView = binding.floatingButton
                    show()
                }
            }
        }
    }
    override fun onRetry() {
        vm.handleEvent(BookListEvent.Retry)
    }

    override fun onClickBookCell(book: UiBook) {
        findNavController().navigate(NavMainDirections.actionToBookContainer(book.id))
    }

    override fun onClickBookCellStatusButton(book: UiBook) {
        // Stored before the dialog opens, because BookMarkDialog obtains the mark later through
        // the bookMark property, which reads from the view model.
        vm.currentBookMark = book.mark
        BookMarkDialog.display(childFragmentManager)
    }

    override fun onClickBookCellTag(tag: String, book: UiBook) {
        findNavController().navigate(NavMainDirections.actionToTagBooks(tag))
    }

    override fun onSelectedBookListAction(action: BookListActionSheet.Action) {
        when (action) {
            BookListActionSheet.Action.ImportLink -> findNavController().navigate(NavMainDirections.actionToImportLink())
            // Any other action falls into the empty else branch and does nothing.
            BookListActionSheet.Action.InsertBook -> BookEditorDialog().show(childFragmentManager, "BookEditorDialog")
            else -> {}
        }
    }

    override val currentSort: Sort
        get() = vm.currentSort

    override fun onSelectedSort(sort: Sort) {
        vm.handleEvent(BookListEvent.SelectedSort(sort))
    }

    override val bookMark: UiBookMark
        get() = vm.uiBookMark

    override fun bookEditorFinished(bookId: Long) {
        // The action button opens the new book using the id passed back by the editor.
        Snackbar.make(binding.root, R.string.create_book_success, Snackbar.LENGTH_LONG)
            .setAction(R.string.view) { findNavController().navigate(NavMainDirections.actionToBookContainer(bookId)) }
            .show()
    }

}
