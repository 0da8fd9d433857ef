package com.tornevia.android.bookbox.searchbysource

import android.content.Intent
import android.net.Uri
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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookeditor.BookEditorDialog
import com.tornevia.android.bookbox.bookmark.BookMarkDialog
import com.tornevia.android.bookbox.booklistsquaredialog.BooklistSquareDialog
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.resourceconflict.BookConflictData
import com.tornevia.android.bookbox.resourceconflict.BookConflictDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Book search screen: searches the outside sources through the server and adds or marks a result;
 * the mark, conflict and book-list dialogs it opens report back through their listeners.
 */
@AndroidEntryPoint(Fragment::class)
class SearchBookBySourceFragment :
    Hilt_SearchBookBySourceFragment(),
    BookMarkDialog.Listener,
    BookConflictDialog.Listener,
    BooklistSquareDialog.Listener,
    BookEditorDialog.Listener {

    val viewModel: SearchBooksViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered on the parent manager with this fragment as lifecycle owner, so the result is
        // delivered only while it is at least started.
        super.onCreate(savedInstanceState)
        // listen for results of the editor dialog
        parentFragmentManager.setFragmentResultListener("BookEditorDialog:SUCCESS_RESULT", this) { _, bundle ->
            // A missing key reads as id 0.
            val id = bundle.getLong("BookEditorDialog:BOOK_ID")
            viewModel.handleEvent(SearchBookEvent.ShowSnackbar(UiSnackbarState(
                getString(R.string.create_book_success), "查看", { navigateToBook(id) },
                UiSnackbarState.DisplayDuration.LENGTH_LONG)))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val themeBrand by viewModel.themeBrand.collectAsStateWithLifecycle()
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            val actionUiState by viewModel.actionState.collectAsStateWithLifecycle()
            val historyUiState by viewModel.searchHistoryUiState.collectAsStateWithLifecycle()
            BbTheme(themeBrand) {
                SearchBySourceScreen(
                    uiState = uiState,
                    actionUiState = actionUiState,
                    historyUiState = historyUiState,
                    onNavigationClick = { findNavController().navigateUp() },
                    onDismissSnackbar = { viewModel.handleEvent(SearchBookEvent.ShowSnackbar(null)) },
                    onSearch = { viewModel.handleEvent(SearchBookEvent.Search(it)) },
                    onClickHelper = { SearchBySourceHelper().show(childFragmentManager, "SearchBySourceHelper") },
                    onClickParseLink = { findNavController().navigate(SearchBookBySourceFragmentDirections.actionToImportLink()) },
                    onClickManual = ::onClickManual,
                    onClickCollection = { BooklistSquareDialog().show(childFragmentManager, "BooklistSquareDialog") },
                    onClickSource = { viewModel.handleEvent(SearchBookEvent.SelectedSearchSource(it)) },
                    // More pages follow a search's first page: the empty list before a search
                    // asks for none (its "next page" would run first and drop the search typed).
                    onLoadMore = { if (viewModel.uiState.value.items.isNotEmpty()) viewModel.handleEvent(SearchBookEvent.RequestMoreItems) },
                    onRetry = { viewModel.handleEvent(SearchBookEvent.Retry) },
                    onClickCell = { cell ->
                        // A book already in the app opens its page; another opens its source page.
                        if (cell.lejiId > 0L) navigateToBook(cell.lejiId) else openSource(cell.sourceUrl)
                    },
                    onClickCellFollowButton = { cell ->
                        viewModel.handleEvent(SearchBookEvent.ParseResource(cell.id) { dialog ->
                            when (dialog) {
                                SearchActionDialog.MarkDialog -> BookMarkDialog().show(childFragmentManager, "BookMarkDialog")
                                SearchActionDialog.ConflictDialog -> BookConflictDialog().show(childFragmentManager, "BookConflictDialog")
                                SearchActionDialog.TmdbTvDialog -> Unit
                            }
                        })
                    },
                    onDeleteHistory = { viewModel.handleEvent(SearchBookEvent.DeleteRecentSearch(it)) },
                    onClearHistory = { viewModel.handleEvent(SearchBookEvent.ClearRecentSearch) },
                )
            }
        }
    }

    /** Members add a book by hand in BookEditorDialog; others go to payment. */
    fun onClickManual() {
        viewModel.onManualAdd(success = { BookEditorDialog().show(childFragmentManager, "BookEditorDialog") }, error = {
            findNavController().navigate(SearchBookBySourceFragmentDirections.actionToPayment())
        })
    }

    /**
     * The two extra arguments are passed as empty strings.
     */
    fun navigateToBook(bookId: Long) {
        findNavController().navigate(SearchBookBySourceFragmentDirections.actionToBook(bookId, "", ""))
    }

    /** A blank source URL is ignored; no app to open it shows the error as a snackbar. */
    private fun openSource(url: String) {
        if (url.isBlank()) return
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            viewModel.handleEvent(SearchBookEvent.ShowSnackbar(UiSnackbarState(e.message ?: "出了点问题")))
        }
    }

    override val targetBookId: Long
        get() = viewModel.getTargetBookId()

    override fun onBookMarkDialogFinished(mark: BookMark?) {
        viewModel.handleEvent(SearchBookEvent.NewMark(mark))
    }

    override fun getConflictData(): BookConflictData = viewModel.bookConflictData

    override fun dismissBookConflictDialog(
        isRoute: Boolean,
        sourceItemId: Long,
        newMark: BookMark?,
        conflictMark: List<BookMark>,
    ) {
        viewModel.handleEvent(SearchBookEvent.FixConflict(sourceItemId, newMark, conflictMark))
    }

    /** The editor opens in create mode (id 0). */
    override val bookId: Long
        get() = 0L

    /** The created book's id goes to this fragment's editor-result listener (its snackbar opens the book). */
    override fun onBookEditorFinished(bookId: Long) {
        parentFragmentManager.setFragmentResult("BookEditorDialog:SUCCESS_RESULT", bundleOf("BookEditorDialog:BOOK_ID" to bookId))
    }

    override val checkedBooklist: List<Long>
        get() = viewModel.checkedCollectionIds

    override fun onBooklistSquareDialogFinished(items: List<Booklist>) {
        viewModel.handleEvent(SearchBookEvent.CheckedBooklist(items))
    }
}
