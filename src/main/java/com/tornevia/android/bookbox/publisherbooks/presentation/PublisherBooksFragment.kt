/*
 * Hosts a paged, pull-to-refresh list of a publisher's books, forwarding every user gesture to
 * PublisherBooksViewModel as an event and redrawing from its LiveData states. List state feeds the
 * Epoxy controller, while list and action states both carry one-shot failures shown as a Snackbar.
 * Tapping a cell's action button stores that book in the view model before a ResourceCellAction
 * sheet opens, and the dialog chosen from it reads the book back through getTargetBookMark and
 * getTargetBookId.
 */
package com.tornevia.android.bookbox.publisherbooks.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookmark.presentation.BookMarkDialog
import com.tornevia.android.bookbox.bookmark.presentation.BookMarkProgressDialog
import com.tornevia.android.bookbox.common.domain.model.ReadingTime
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.presentation.EpoxyBookListState
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.databinding.FragmentPublisherBooksBinding
import com.tornevia.android.bookbox.main.presentation.MainActivity
import com.tornevia.android.bookbox.readingtimeeditor.presentation.ReadingTimeEditor
import com.tornevia.android.bookbox.resourcecellaction.ResourceCellAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PublisherBooksFragment : Fragment(),
    PublisherBooksEpoxyController.Listener,
    BookMarkDialog.Listener,
    BookMarkProgressDialog.Listener,
    ResourceCellAction.Listener,
    ReadingTimeEditor.Listener {

    /**
     * Holds the binding only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentPublisherBooksBinding? = null
    /**
     * Throws if read outside that window, for example from a callback that arrives after the view
     * is destroyed.
     */
    private val binding: FragmentPublisherBooksBinding get() = _binding!!

    private val controller: PublisherBooksEpoxyController by lazy { PublisherBooksEpoxyController() }
    internal val vm: PublisherBooksViewModel by viewModels()
    private val args: PublisherBooksFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPublisherBooksBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Builds the list and controller first, then attaches observers, and sends the Initial event
     * last so the states it produces reach a ready screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        vm.handleEvent(PublisherBooksEvent.Initial(args.title))
    }

    /**
     * Runs on every start, so the title is set again after returning to this screen; it is skipped
     * when the host is not a MainActivity.
     */
    override fun onStart() {
        super.onStart()
        (activity as? MainActivity)?.setAppBarTitle(args.title)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references while the fragment instance may outlive its view.
        _binding = null
    }

    private fun setupUi() {
        binding.swipeRefresh.setOnRefreshListener { vm.handleEvent(PublisherBooksEvent.Refresh) }
        controller.setListener(this)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.addOnScrollListener(createInfiniteScrollListener(binding.list.layoutManager as LinearLayoutManager))
        binding.list.setController(controller)
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        // VISIBLE_THRESHOLD is passed on as the listener's threshold, and paging is gated by the
        // view model's canLoadMore flag.
        return object : InfiniteScrollListener(layoutManager, VISIBLE_THRESHOLD) {
            override fun loadMoreItems() = requestMoreBooks()
            override fun canLoadMore(): Boolean {
                return vm.canLoadMore
            }
        }
    }

    private fun requestMoreBooks() = vm.handleEvent(PublisherBooksEvent.RequestMoreBooks)

    private fun observeViewStateUpdates() {
        vm.actionState.observe(viewLifecycleOwner, ::updateActionState)
        vm.listState.observe(viewLifecycleOwner, ::updateListState)
    }

    /**
     * Sets totals, the footer loading flag and items first, then asks for a single model build so
     * one rebuild reflects all three.
     */
    private fun updateListState(state: EpoxyBookListState) {
        binding.swipeRefresh.isRefreshing = state.listHeadLoading
        controller.setTotals(state.totals)
        controller.setFootLoading(state.listFootLoading)
        controller.setItems(state.books)
        controller.requestModelBuild()
        handleFailures(state.failure)
    }

    private fun updateActionState(state: PublisherBooksActionState) {
        handleFailures(state.failure)
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        // Returns early when there is no failure or the event hands back no content.
        val error = failure?.getContentIfNotHandled() ?: return
        // Falls back to a string resource when the exception has a null or empty message.
        val message = if (error.message.isNullOrEmpty()) getString(R.string.an_error_occurred) else error.message
        message?.also { if (it.isNotEmpty()) Snackbar.make(requireView(), it, -1).show() }
    }

    override fun onRetry() = vm.handleEvent(PublisherBooksEvent.Retry)

    override fun onClickBookCell(book: UiBook) = findNavController().navigate(
        NavMainDirections.actionToBook(book.id))

    override fun onClickBookCellActionButton(book: UiBook) {
        // Must run before the sheet opens, because the dialog picked from it reads the book back
        // through getTargetBookMark and getTargetBookId.
        vm.setCurrentBook(book)
        ResourceCellAction().show(childFragmentManager, "ResourceCellAction")
    }

    override fun onClickBookCellFollowButton(book: UiBook) {
        vm.handleEvent(PublisherBooksEvent.FollowBook(book.id))
    }

    override fun getTargetBookMark(): BookMark? = vm.getCurrentBookMark()
    /**
     * Yields 0 when no book has been selected yet.
     */
    override fun getTargetBookId(): Long = vm.currentBook?.id ?: 0L

    override fun onReadingTimeEditorSuccess(data: ReadingTime) {
        // Offers a View action that opens the reading-time screen for the book id carried in the
        // returned ReadingTime.
        Snackbar.make(binding.root,"添加成功", Snackbar.LENGTH_LONG)
            .setAction(R.string.view) {
                findNavController().navigate(PublisherBooksFragmentDirections.actionToReadingTime(id = data.bookId))
            }
            .show()
    }
    override fun onSelectedResourceCellAction(action: ResourceCellAction.Action) {
        // The when is used as a value, so it must cover every Action, and each branch builds a new
        // dialog shown under the same tag.
        when (action) {
            ResourceCellAction.Action.UPDATE_PROGRESS -> BookMarkProgressDialog()
            ResourceCellAction.Action.UPDATE_MARK -> BookMarkDialog()
            ResourceCellAction.Action.READING_TIME_RECORDS -> ReadingTimeEditor()
        }.show(childFragmentManager, "actionDialog")
    }

    companion object {
        private const val VISIBLE_THRESHOLD = 15
    }
}
