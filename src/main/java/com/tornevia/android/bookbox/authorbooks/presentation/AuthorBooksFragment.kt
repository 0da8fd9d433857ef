/*
 * Shows a paged list of one author's books. It turns UI input into AuthorBooksViewModel events and
 * draws the view model's LiveData states through an Epoxy controller. When the view is created, it
 * wires swipe-to-refresh and infinite scrolling, subscribes to the action, head and list states,
 * and then sends an Initial event with the navigation id and name. The book cell's action and
 * follow callbacks store the book in the view model's currentBook, so later dialog callbacks
 * resolve the same target. Failures arrive wrapped in Event objects and are shown as short
 * snackbars.
 */
package com.tornevia.android.bookbox.authorbooks.presentation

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
import com.tornevia.android.bookbox.bookmark.presentation.BookMarkDialog
import com.tornevia.android.bookbox.bookmark.presentation.BookMarkProgressDialog
import com.tornevia.android.bookbox.common.domain.model.ReadingTime
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.databinding.FragmentAuthorBooksBinding
import com.tornevia.android.bookbox.descdialog.DescDialog
import com.tornevia.android.bookbox.main.presentation.MainActivity
import com.tornevia.android.bookbox.readingtimeeditor.presentation.ReadingTimeEditor
import com.tornevia.android.bookbox.resourcecellaction.ResourceCellAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthorBooksFragment : Hilt_AuthorBooksFragment(),
    AuthorBooksEpoxyController.Listener,
    BookMarkDialog.Listener,
    BookMarkProgressDialog.Listener,
    DescDialog.Listener,
    ResourceCellAction.Listener,
    ReadingTimeEditor.Listener
{
    // Holds the binding only between onCreateView and onDestroyView; reading binding outside that
    // window throws a NullPointerException.
    private var _binding: FragmentAuthorBooksBinding? = null
    private val binding get() = _binding!!

    // Created lazily once per fragment instance, so it outlives view recreation; setupUi
    // reattaches it to each new RecyclerView.
    private val controller by lazy { AuthorBooksEpoxyController() }

    internal val vm: AuthorBooksViewModel by viewModels()
    private val args: AuthorBooksFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAuthorBooksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        // Runs on every onViewCreated, including after the view is recreated, so the view model
        // receives Initial more than once in that case.
        vm.handleEvent(AuthorBooksEvent.Initial(args.id, args.name))
    }

    override fun onStart() {
        super.onStart()
        (activity as? MainActivity)?.setAppBarTitle(args.name)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        binding.apply {
            swipeRefresh.setOnRefreshListener {
                vm.handleEvent(AuthorBooksEvent.Refresh)
            }
            controller.listener = this@AuthorBooksFragment
            list.layoutManager = LinearLayoutManager(requireContext())
            // The layout manager is assigned first because the cast here reads it back from the
            // list.
            list.addOnScrollListener(createInfiniteScrollListener(list.layoutManager as LinearLayoutManager))
            list.setController(controller)
        }
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        return object : InfiniteScrollListener(layoutManager, 15) {
            /**
             * Defers to the view model, so paging stops whenever the view model reports that no
             * further page can be loaded.
             */
            override fun canLoadMore(): Boolean = vm.canLoadMore

            override fun loadMoreItems() {
                requestMoreBooks()
            }
        }
    }

    internal fun requestMoreBooks() {
        vm.handleEvent(AuthorBooksEvent.RequestMoreBooks)
    }

    private fun observeViewStateUpdates() {
        vm.actionState.observe(viewLifecycleOwner) { updateScreenActionState(it) }
        vm.headState.observe(viewLifecycleOwner) { updateHeadState(it) }
        vm.listState.observe(viewLifecycleOwner) { updateListState(it) }
    }

    private fun updateScreenActionState(screenViewState: AuthorBooksActionState) {
        handleFailures(screenViewState.failure)
    }

    private fun updateHeadState(headViewState: AuthorBooksHeadState) {
        // update title
        (activity as? MainActivity)?.setAppBarTitle(headViewState.title)
    }

    private fun updateListState(listViewState: AuthorBooksListState) {
        // Ties the pull-to-refresh spinner to the head-loading flag, so the spinner stops only
        // when the view model clears that flag.
        binding.swipeRefresh.isRefreshing = listViewState.listHeadLoading
        controller.author = listViewState.author
        controller.footLoading = listViewState.listFootLoading
        controller.items = listViewState.books
        // All three controller fields are set before this single call, so one model rebuild
        // reflects the author, footer and books together.
        controller.requestModelBuild()
        handleFailures(listViewState.failure)
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        // A throwable is returned only when the Event wrapper yields content; it decides whether
        // an already consumed failure comes back again.
        val throwable = failure?.contentIfNotHandled
        throwable?.let {
            // A null or empty message falls back to the generic resource text; for example, an
            // exception built without a message shows an_error_occurred.
            val errorMsg = it.message.takeIf { m -> !m.isNullOrEmpty() }
                ?: getString(R.string.an_error_occurred)
            // Guards against an empty resource string, so a blank snackbar is never shown.
            if (errorMsg.isNotEmpty()) {
                Snackbar.make(
                    requireView(),
                    errorMsg,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onRetry() {
        vm.handleEvent(AuthorBooksEvent.Retry)
    }

    override fun onFollowAuthor() {
        vm.handleEvent(AuthorBooksEvent.FollowAuthor)
    }

    override fun onShowMoreIntro() {
        DescDialog.display(childFragmentManager)
    }

    override fun onClickBookCell(book: UiBook) {
        val action = NavMainDirections.actionToBook(bookId = book.id)
        findNavController().navigate(action)
    }

    override fun onClickBookCellActionButton(book: UiBook) {
        // Stores the book before opening the action sheet, because the dialogs it leads to read
        // the target through getTargetBookId and getTargetBookMark.
        vm.currentBook = book
        ResourceCellAction()
            .show(childFragmentManager, "ResourceCellAction")
    }

    override fun onClickBookCellFollowButton(book: UiBook) {
        vm.currentBook = book
        vm.handleEvent(AuthorBooksEvent.FollowBook(book.id))
    }

    // The bookmark dialogs get their target from the view model rather than from arguments, so it
    // reflects the book stored as currentBook.
    override fun getTargetBookMark(): BookMark {
        return vm.currentBookMark
    }

    override fun getDesc(): String = vm.authorIntro

    // Returns 0L when no book has been selected yet.
    override fun getTargetBookId(): Long =
        vm.currentBook?.id ?: 0L

    override fun onReadingTimeEditorSuccess(data: ReadingTime) {
        // Shows a long snackbar with a fixed message and a view action that opens the reading-time
        // screen for the saved book's id.
        Snackbar.make(binding.root, "添加成功", Snackbar.LENGTH_LONG).apply {
            setAction(R.string.view) {
                val action =
                    AuthorBooksFragmentDirections.actionToReadingTime(bookId = data.bookId)
                findNavController().navigate(action)
            }
        }.show()
    }

    override fun onSelectedResourceCellAction(action: ResourceCellAction.Action) {
        // The when is an expression covering all three actions; each dialog is shown under the
        // same tag and reports back through one of this fragment's listener interfaces.
        when (action) {
            ResourceCellAction.Action.UPDATE_PROGRESS -> BookMarkProgressDialog()
            ResourceCellAction.Action.UPDATE_MARK -> BookMarkDialog()
            ResourceCellAction.Action.READING_TIME_RECORDS -> ReadingTimeEditor()
        }.show(childFragmentManager, "actionDialog")
    }

}
