/*
 * Shows the books for the one tag passed in as a navigation argument. It turns every user action
 * into a TagBooksEvent for TagBooksViewModel and draws the screen from the model's two LiveData
 * streams. Once the view exists, setupUi wires the listeners and observers, then doInitial sends
 * the tag. List state feeds the Epoxy controller and the refresh spinner, while head state keeps
 * the chip selection in step. The fragment also acts as listener for the controller and both
 * dialogs, which read the current bookmark and sort back from the view model.
 */
package com.tornevia.android.bookbox.tagbooks.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.booklistsort.presentation.BookListSortDialog
import com.tornevia.android.bookbox.bookmark.presentation.BookMarkDialog
import com.tornevia.android.bookbox.common.domain.model.book.Sort
import com.tornevia.android.bookbox.common.domain.model.book.detail.Status
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiBookMark
import com.tornevia.android.bookbox.databinding.FragmentTagBooksBinding
import com.tornevia.android.bookbox.main.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TagBooksFragment: Hilt_TagBooksFragment(), TagBooksEpoxyController.Listener,
    BookMarkDialog.Listener,
    BookListSortDialog.Listener {
    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws, because of the !! below.
     */
    private var _binding: FragmentTagBooksBinding? = null
    private val binding get() = _binding!!

    private val vm: TagBooksViewModel by viewModels()

    private val args: TagBooksFragmentArgs by navArgs()

    /**
     * Lazy, so one controller belongs to the fragment instance and outlives view recreation;
     * setupRecycleView hands it the new view each time.
     */
    private val controller by lazy {
        TagBooksEpoxyController()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTagBooksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        // Runs on every view creation, after the observers are attached, so the first state the
        // model sends is rendered.
        doInitial()
    }

    override fun onStart() {
        // Runs on each start, so the tag title comes back whenever this fragment returns to the
        // foreground.
        super.onStart()
        (activity as? MainActivity)?.setAppBarTitle("#"+args.tag)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun doInitial() {
        vm.handleEvent(TagBooksEvent.DoInitial(args.tag))
    }

    private fun setupUi() {
        binding.buttonSort.setOnClickListener {
            BookListSortDialog.display(childFragmentManager)
        }
        setupChipGroup()
        setupRecycleView()
        setupSwipeRefresh()
        observeViewStateUpdates()
    }

    private fun setupRecycleView() {
        controller.listener = this
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        // The cast holds because the line above has just installed a LinearLayoutManager.
        binding.list.addOnScrollListener(
            createInfiniteScrollListener(binding.list.layoutManager as LinearLayoutManager)
        )
        binding.list.setController(controller)
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            vm.handleEvent(TagBooksEvent.Refresh)
        }
    }

    private fun setupChipGroup() {
        // Only the first checked id is read; an empty selection gives null, so no event is sent.
        binding.chipGroup.setOnCheckedStateChangeListener { _, checkedIds ->
            val status = when(checkedIds.firstOrNull()) {
                R.id.status_all -> Status.NORMAL
                R.id.status_plan_to_watch -> Status.WANT_TO
                R.id.status_watching -> Status.WATCHING
                R.id.status_completed -> Status.COMPLETED
                R.id.status_paused -> Status.PAUSED
                else -> null
            }
            status?.let {
                vm.handleEvent(TagBooksEvent.SelectedStatus(it))
            }
        }
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        // Further pages are asked for only while vm.canLoadMore is true.
        return object : InfiniteScrollListener(
            layoutManager,
            15
        ) {
            override fun loadMoreItems() {
                requestMoreBooks()
            }

            override fun canLoadMore(): Boolean {
                return vm.canLoadMore
            }
        }
    }

    private fun requestMoreBooks() {
        vm.handleEvent(TagBooksEvent.RequestMoreBooks)
    }

    private fun observeViewStateUpdates() {
        vm.state.observe(viewLifecycleOwner) { state ->
            updateScreenListState(state)
        }
        vm.headState.observe(viewLifecycleOwner) { state ->
            updateScreenHead(state)
        }
    }

    private fun updateScreenListState(state: TagBooksViewState) {
        // The spinner follows the model's headLoading flag, so it shows for pull-to-refresh and
        // for other reloads alike.
        binding.swipeRefresh.isRefreshing = state.headLoading

        controller.totals = state.totals
        controller.items = state.items
        controller.footLoading = state.footLoading

        handleFailures(state.failure)
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        // contentIfNotHandled yields the throwable once, so a failure that stays in a re-sent
        // state does not show its Snackbar again; a null or empty message falls back to the
        // generic string.
        failure?.contentIfNotHandled?.let { e->
            (e.message.takeIf { !it.isNullOrEmpty() } ?: getString(R.string.an_error_occurred)).takeIf { it.isNotEmpty() }?.let { message ->
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun updateScreenHead(state: TagBooksHeadState) {
        updateChipGroup(state.currentStatus)
        updateButtonSortText(state.currentSort)
    }

    private fun updateChipGroup(status: Status) {
        // Exhaustive over Status, so a new status value will not compile until it is mapped here
        // and in setupChipGroup.
        val checkedId = when(status) {
            Status.NORMAL -> R.id.status_all
            Status.WANT_TO -> R.id.status_plan_to_watch
            Status.WATCHING -> R.id.status_watching
            Status.COMPLETED -> R.id.status_completed
            Status.PAUSED -> R.id.status_paused
        }
        // Detach the listener so checking programmatically doesn't emit a selection event
        with(binding.chipGroup) {
            // setupChipGroup below installs a fresh listener once the check is done, so only user
            // taps reach the view model.
            setOnCheckedStateChangeListener(null)
            check(checkedId)
            setupChipGroup()
        }
    }

    private fun updateButtonSortText(sort: Sort) {

    }

    override fun onClickBookCell(book: UiBook) {
        val action = NavMainDirections.actionToBookContainer(
            bookId = book.id
        )
        findNavController().navigate(action)
    }

    override fun onClickBookCellStatusButton(book: UiBook) {
        // Must come before display, because the dialog fetches the mark through getBookMark.
        vm.setCurrentBookMark(book.mark)
        BookMarkDialog.display(childFragmentManager)
    }

    override fun onClickBookCellTag(tag: String, book: UiBook) {
        // Tapping the tag already shown does nothing, which keeps a duplicate screen off the back
        // stack.
        if(tag != args.tag) {
            val action = NavMainDirections.actionToTagBooks(tag = tag)
            findNavController().navigate(action)
        }
    }

    override fun onRetry() {
        vm.handleEvent(TagBooksEvent.Retry)
    }

    /**
     * The dialogs pull their starting values from the view model through these methods instead of
     * taking arguments.
     */
    override fun getBookMark(): UiBookMark = vm.uiBookMark
    override fun getCurrentSort(): Sort = vm.currentSort
    /**
     * The chosen sort goes to the view model, which then re-emits head and list state.
     */
    override fun onSelectedSort(sort: Sort) {
        vm.handleEvent(TagBooksEvent.SelectedSort(sort))
    }
}
