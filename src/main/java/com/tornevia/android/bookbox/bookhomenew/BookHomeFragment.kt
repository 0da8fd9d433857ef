/*
 * Hosts the book home tab, a Compose screen driven by BookHomeViewModel's uiState and actionState.
 * It links to the excerpt, review, booklist and tag squares, search, import and book pages.
 * Per-book actions first record the cell with SetCurrentItem and then open a child dialog, which
 * gets the book id through this fragment's Listener methods from currentBookId. Booklist and
 * excerpt editor successes are turned into fragment results on the parent fragment manager. The
 * listeners registered in onCreate answer those results with a success snackbar whose action opens
 * the saved item. Filter changes, batch tagging and the timer dialog are also coordinated here,
 * and reloads are requested with Refresh events.
 */
package com.tornevia.android.bookbox.bookhomenew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.batchupdatetag.BatchUpdateTagDialog
import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditor
import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditorData
import com.tornevia.android.bookbox.booklisteditor.BooklistEditorData
import com.tornevia.android.bookbox.booklisteditor.BooklistEditorDialog
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.bookmark.BookMarkDialog
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.model.BookFilter
import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.readingtimeeditor.ReadingTimeEditor
import com.tornevia.android.bookbox.readingtimeeditor.ReadingTimeEditorData
import com.tornevia.android.bookbox.resourcefilter.BookHomeFilterDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class BookHomeFragment : Hilt_BookHomeFragment(), BookMarkDialog.Listener, BookHomeFilterDialog.Listener, ReadingTimeEditor.Listener,
    BooklistEditorDialog.Listener, BookExcerptEditor.Listener {

    /**
     * The view model is scoped to this fragment; it also holds currentBookId, filter and
     * batchUpdateTagData, which the dialog Listener calls read.
     */
    val viewModel: BookHomeViewModel by viewModels()

    /** The mark dialog opened from a cell's action sheet edits the book the sheet was opened on. */
    override val targetBookId: Long
        get() = viewModel.currentBookId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered with this fragment as lifecycle owner, so results are
        // delivered only while the fragment is at least STARTED, and the listener is removed when
        // it is destroyed. The key must match the one set in onBooklistEditorDialogSuccess.
        getParentFragmentManager().setFragmentResultListener("BooklistEditorDialog:SUCCESS_RESULT", this) { _, result ->
            val booklistId = result.getLong("BooklistEditorDialog:BOOKLIST_ID")
            val title = result.getString("BooklistEditorDialog:BOOKLIST_TITLE") ?: ""
            // Bundle.getLong gives 0 for a missing key, so a result without an id, or with id 0,
            // shows nothing. For example, id 12 with no title stores a snackbar whose action opens
            // booklist 12 with an empty title.
            if (booklistId > 0L) {
                showSuccess { findNavController().navigate(BookHomeFragmentDirections.actionToBooklist(booklistId, title)) }
            }
        }
        // These two only ask the view model to reload data.
        getParentFragmentManager().setFragmentResultListener("BooklistSwitcherDialog:SUCCESS_RESULT", this) { _, _ ->
            viewModel.handleEvent(BookHomeEvent.Refresh)
        }
        // Answers the batch tag dialog that showBatchUpdateTag places on the parent fragment
        // manager, the same manager these listeners are registered with.
        getParentFragmentManager().setFragmentResultListener("BatchUpdateTagDialog:SUCCESS_RESULT", this) { _, _ ->
            viewModel.handleEvent(BookHomeEvent.Refresh)
        }
        getParentFragmentManager().setFragmentResultListener("ReadingTimeEditor:SUCCESS_RESULT", this) { _, result ->
            // No positive-id check is made here, so a missing id still shows a message with book id 0.
            val bookId = result.getLong("ReadingTimeEditor:BOOK_ID")
            showSuccess { findNavController().navigate(BookHomeFragmentDirections.actionToReadingTime(bookId)) }
        }
        // This result is set by onBookExcerptEditorSuccess with the excerpt's bookId; as with
        // booklists, a non-positive id suppresses the snackbar.
        getParentFragmentManager().setFragmentResultListener("BookExcerptEditor:SUCCESS_RESULT", this) { _, result ->
            val bookId = result.getLong("BookExcerptEditor:BOOK_ID")
            if (bookId > 0L) {
                showSuccess { findNavController().navigate(BookHomeFragmentDirections.actionToBookExcerptList(bookId)) }
            }
        }
    }

    /** A success snackbar whose action opens what was just saved. */
    private fun showSuccess(open: () -> Unit) {
        // The snackbar state carries the success text, a view label and the navigation lambda as
        // its action; the lambda is only stored here, not run.
        viewModel.handleEvent(BookHomeEvent.ShowSnackbar(UiSnackbarState(getString(R.string.action_success), getString(R.string.view), open)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            val actionUiState by viewModel.actionState.collectAsStateWithLifecycle()
            // Unlike the excerpt screens, no brand is passed to the theme here.
            BbTheme {
                BookHomeScreen(
                    uiState = uiState,
                    actionUiState = actionUiState,
                    onNavigationClick = { findNavController().navigate(NavMainDirections.actionToGenreSquare()) },
                    onDismissSnackbar = { viewModel.handleEvent(BookHomeEvent.ShowSnackbar(null)) },
                    onClickSearch = { findNavController().navigate(BookHomeFragmentDirections.actionToSearchMyBook()) },
                    onChangeListStyle = { viewModel.handleEvent(BookHomeEvent.ChangeListStyle(it)) },
                    onLoadMore = { viewModel.handleEvent(BookHomeEvent.RequestMoreItems) },
                    onRefresh = { viewModel.handleEvent(BookHomeEvent.Refresh) },
                    onRetry = { viewModel.handleEvent(BookHomeEvent.Retry) },
                    onNavigateExcerpt = { findNavController().navigate(BookHomeFragmentDirections.actionToBookExcerptSquare()) },
                    onNavigateReview = { findNavController().navigate(BookHomeFragmentDirections.actionToBookReviewSquare()) },
                    onNavigateCollection = { findNavController().navigate(BookHomeFragmentDirections.actionToBooklistSquare()) },
                    onNavigateTag = { findNavController().navigate(BookHomeFragmentDirections.actionToUserBookTagSquare()) },
                    onClickAddBook = { findNavController().navigate(BookHomeFragmentDirections.actionToSearchBookBySource()) },
                    onClickInsertCollection = { BooklistEditorDialog().show(childFragmentManager, "BooklistEditorDialog") },
                    onClickImportCollection = { findNavController().navigate(BookHomeFragmentDirections.actionToImportBookCollection()) },
                    onClickImportExcerpt = { findNavController().navigate(R.id.action_to_import_book_excerpt) },
                    onClickStatus = { viewModel.handleEvent(BookHomeEvent.ChangeStatus(it)) },
                    onClickFilter = { BookHomeFilterDialog().show(childFragmentManager, "BookHomeFilterDialog") },
                    onClickCell = { book ->
                        viewModel.handleEvent(BookHomeEvent.ClickItem(book.id) {
                            // Opening the book is wrapped in the ClickItem callback, so it happens
                            // only when the view model runs it.
                            findNavController().navigate(BookHomeFragmentDirections.actionToBook(book.id, book.title, book.avatar))
                        })
                    },
                    onLongClickCell = { viewModel.handleEvent(BookHomeEvent.ToggleSelection(it.id)) },
                    onClickActionMark = {
                        viewModel.handleEvent(BookHomeEvent.SetCurrentItem(it))
                        BookMarkDialog().show(childFragmentManager, "BookMarkDialog")
                    },
                    onClickActionTimer = { viewModel.handleEvent(BookHomeEvent.ShowTimer(it.id, it.title, it.avatar)) },
                    onClickActionReadingTime = {
                        viewModel.handleEvent(BookHomeEvent.SetCurrentItem(it))
                        ReadingTimeEditor().show(childFragmentManager, "ReadingTimeEditor")
                    },
                    onClickActionExcerpt = {
                        viewModel.handleEvent(BookHomeEvent.SetCurrentItem(it))
                        BookExcerptEditor().show(childFragmentManager, "BookExcerptEditor")
                    },
                    onClickBatchUpdateTag = { viewModel.batchUpdateTagData.let { showBatchUpdateTag(it.first, it.second) } },
                    onDismissDialog = { viewModel.handleEvent(BookHomeEvent.DismissActionDialog) },
                    onShowDeletePrompt = { viewModel.handleEvent(BookHomeEvent.ShowDeletePrompt(listOf(it))) },
                    onConfirmDelete = { viewModel.handleEvent(BookHomeEvent.ConfirmDeletePrompt(it)) },
                    onClickRecent = { findNavController().navigate(BookHomeFragmentDirections.actionToBook(it.id, it.title, it.avatar)) },
                    onDeleteRecent = { viewModel.handleEvent(BookHomeEvent.DeleteRecent(it.id)) },
                    onClearRecent = { viewModel.handleEvent(BookHomeEvent.ClearRecent) },
                )
            }
        }
        return view
    }

    /**
     * The batch tag editor for the checked books: the type's code and the ids go over as
     * arguments, and the dialog, shown beside this screen, answers with
     * "BatchUpdateTagDialog:SUCCESS_RESULT" (listened for in onCreate).
     */
    fun showBatchUpdateTag(type: ResourceType, ids: List<Long>) {
        // Arguments are set before show so the dialog can read them once created. The resource
        // type travels as its int code and the ids as a long array.
        BatchUpdateTagDialog().apply {
            arguments = Bundle().apply {
                putInt(BatchUpdateTagDialog.RESOURCE_TYPE, type.code)
                putLongArray(BatchUpdateTagDialog.BV_IDS, ids.toLongArray())
            }
        }.show(parentFragmentManager, "BatchUpdateTagDialog")
    }

    // The editors report through their Listeners; the result listeners in onCreate show the snackbar.
    override val booklistEditorData: BooklistEditorData?
        get() = BooklistEditorData()

    /**
     * The result is published on the parent fragment manager under the key the onCreate listener
     * waits for, so the snackbar comes from that listener rather than from here.
     */
    override fun onBooklistEditorDialogSuccess(booklist: Booklist) = parentFragmentManager.setFragmentResult(
        "BooklistEditorDialog:SUCCESS_RESULT",
        bundleOf("BooklistEditorDialog:BOOKLIST_ID" to booklist.id, "BooklistEditorDialog:BOOKLIST_TITLE" to booklist.title)
    )

    /** The excerpt editor opened from a cell's action sheet adds an excerpt to that cell's book. */
    override fun getBookExcerptEditorData(): BookExcerptEditorData = BookExcerptEditorData(bookId = viewModel.currentBookId)

    /**
     * This is the same round trip as for booklists, keyed by the excerpt's bookId so the snackbar
     * action can open that book's excerpt list.
     */
    override fun onBookExcerptEditorSuccess(data: BookExcerpt) = parentFragmentManager.setFragmentResult(
        "BookExcerptEditor:SUCCESS_RESULT",
        bundleOf("BookExcerptEditor:BOOK_ID" to data.bookId)
    )

    /**
     * The filter dialog starts from the view model's current filter and returns its choice through
     * onChangeFilter.
     */
    override fun getCurrentFilter(): BookFilter = viewModel.filter

    override fun onChangeFilter(filter: BookFilter) {
        viewModel.handleEvent(BookHomeEvent.ChangeFilter(filter))
    }

    /** The reading-time editor opened from a cell's action sheet records time for that cell's book. */
    override fun getReadingTimeEditorData(): ReadingTimeEditorData = ReadingTimeEditorData(bookId = viewModel.currentBookId)

    override fun onReadingTimeEditorSuccess(bookId: Long, needRefresh: Boolean) {
        // This success shows the snackbar directly instead of publishing a fragment result; its
        // action opens the reading time screen for the given bookId.
        showSuccess { findNavController().navigate(BookHomeFragmentDirections.actionToReadingTime(bookId)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initial is sent each time a view is created, including when the fragment comes back from
        // the back stack with a new view.
        viewModel.handleEvent(BookHomeEvent.Initial)
        // A saved timer (or one just started from a cell) opens the timer dialog of the main
        // graph, once per request; the view model is told it was shown.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns, so navigation never runs while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Because of distinctUntilChanged, other state updates do not navigate again while
                // showTimer stays true; a new request needs the flag to turn false first.
                viewModel.uiState.map { it.showTimer }.distinctUntilChanged().collect { show ->
                    if (show) {
                        findNavController().navigate(R.id.timerDialog)
                        // Sending AfterShowTimer right after navigating lets the view model clear
                        // the flag, so the next true counts as a new change.
                        viewModel.handleEvent(BookHomeEvent.AfterShowTimer)
                    }
                }
            }
        }
    }
}
