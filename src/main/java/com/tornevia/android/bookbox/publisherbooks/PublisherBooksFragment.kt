/*
 * Shows one publisher's books in Compose and turns each user action into a PublisherBooksEvent for
 * the view model, which holds the list, the action-mode selection and the current book. onCreate
 * wires a result listener and sends Initial with the title argument before any view exists, and
 * onCreateView then collects listState and actionState. A cell's follow or action button first
 * stores the book in viewModel.currentBook. The BookCellSheetHost members then act on
 * viewModel.currentBookId, so the sheet and the dialog never receive the book directly.
 */
package com.tornevia.android.bookbox.publisherbooks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookmark.BookMarkDialog
import com.tornevia.android.bookbox.common.presentation.BookCellSheetHost
import com.tornevia.android.bookbox.common.presentation.successSnackbar
import com.tornevia.android.bookbox.common.ui.BookCellActionSheetWithPrompt
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The books of one publisher, named by the "title" argument of the actions that open it.
 */
@AndroidEntryPoint(Fragment::class)
class PublisherBooksFragment : Hilt_PublisherBooksFragment(), BookCellSheetHost {
    val viewModel: PublisherBooksViewModel by viewModels()

    /**
     * Read by the shared action sheet each time it is needed, so it follows whichever book a cell
     * button stored last.
     */
    override val targetBookId: Long
        get() = viewModel.currentBookId

    override fun showSuccess(saved: NavDirections) = viewModel.handleEvent(PublisherBooksEvent.ShowSnackbar(successSnackbar(saved)))

    /**
     * The navigation to timerDialog is wrapped in a lambda and handed to the view model, which
     * decides whether and when to run it.
     */
    override fun startTimer() = viewModel.handleEvent(PublisherBooksEvent.ShowTimer { findNavController().navigate(R.id.timerDialog) })

    /**
     * Deletion is not immediate: the current book's id goes, as a one-element list, into a
     * confirmation prompt event.
     */
    override fun deleteCurrentBook() = viewModel.handleEvent(PublisherBooksEvent.ConfirmDeletePrompt(listOf(viewModel.currentBookId)))

    /**
     * These two give the shared sheet the directions of this fragment's own navigation actions, so
     * the sheet can navigate without knowing this graph.
     */
    override fun actionToReadingTime(bookId: Long) = PublisherBooksFragmentDirections.actionToReadingTime(bookId)

    override fun actionToBookExcerptList(bookId: Long) = PublisherBooksFragmentDirections.actionToBookExcerptList(bookId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ends action mode when a result is posted under this key on the parent fragment manager.
        // The key must match the one used to post it, and the listener is tied to this fragment's
        // lifecycle.
        parentFragmentManager.setFragmentResultListener("BooklistSwitcherDialog:SUCCESS_RESULT", this) { _, _ ->
            viewModel.handleEvent(PublisherBooksEvent.DestroyActionMode)
        }
        // Runs on every onCreate, including recreation, so Initial is sent again then; a missing
        // title argument is passed on as an empty string instead of failing.
        viewModel.handleEvent(PublisherBooksEvent.Initial(requireArguments().getString("title") ?: ""))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState by viewModel.listState.collectAsStateWithLifecycle()
                val actionUiState by viewModel.actionState.collectAsStateWithLifecycle()
                // Only this remembered flag decides whether the action sheet shows. The sheet's
                // dismiss callback resets it, and the view model does not keep it.
                var showCellActionSheet by remember { mutableStateOf(false) }
                BbTheme {
                    PublisherBooksScreen(
                        uiState = uiState,
                        actionUiState = actionUiState,
                        onNavigationClick = { findNavController().navigateUp() },
                        onDismissSnackbar = { viewModel.handleEvent(PublisherBooksEvent.ShowSnackbar(null)) },
                        onClickToggle = { viewModel.handleEvent(PublisherBooksEvent.FilterMe(it)) },
                        onLoadMore = { viewModel.handleEvent(PublisherBooksEvent.RequestMoreItems) },
                        onRefresh = { viewModel.handleEvent(PublisherBooksEvent.Refresh) },
                        onRetry = { viewModel.handleEvent(PublisherBooksEvent.Retry) },
                        // While books are selected a tap toggles the book, otherwise it opens it.
                        onClickCell = {
                            if (viewModel.isActionMode) viewModel.handleEvent(PublisherBooksEvent.ToggleSelection(it.id))
                            else findNavController().navigate(PublisherBooksFragmentDirections.actionToBook(it.id, it.title, it.avatar))
                        },
                        onClickCellFollowButton = {
                            viewModel.currentBook = it
                            BookMarkDialog().show(childFragmentManager, "BookMarkDialog")
                        },
                        onClickCellActionButton = {
                            viewModel.currentBook = it
                            showCellActionSheet = true
                        },
                        onLongClickCell = { viewModel.handleEvent(PublisherBooksEvent.ToggleSelection(it.id)) },
                    )
                    // The cell's action sheet, as the book tab's, on the view model's current book.
                    BookCellActionSheetWithPrompt(showCellActionSheet, this@PublisherBooksFragment) { showCellActionSheet = false }
                }
            }
        }
    }
}
