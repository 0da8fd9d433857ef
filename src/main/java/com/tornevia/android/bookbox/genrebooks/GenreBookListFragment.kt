/*
 * Shows the book list of one genre in Compose and turns each user action into a GenreBookListEvent
 * for the view model. The genre id and name from the arguments are sent once as Initial in
 * onCreate. List state and action state come back through two flows that the composition collects.
 * The fragment also serves as BookCellSheetHost, so the shared action sheet and the bookmark
 * dialog act on the view model's current book. The cell callbacks assign that book just before
 * opening either of them.
 */
package com.tornevia.android.bookbox.genrebooks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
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
 * The books of one genre, opened with the genre's "id" and "name" (from the book detail, the
 * dashboard and the genre square).
 */
@AndroidEntryPoint(Fragment::class)
class GenreBookListFragment : Hilt_GenreBookListFragment(), BookCellSheetHost {
    /**
     * Scoped to this fragment, so the list, the selection and the current book survive a
     * configuration change but are cleared when the fragment is finally destroyed.
     */
    val viewModel: GenreBookListViewModel by viewModels()

    /**
     * Read by the shared action sheet and its prompts; the follow and action button callbacks
     * below assign viewModel.currentBook right before the dialog or sheet opens.
     */
    override val targetBookId: Long
        get() = viewModel.currentBookId

    override fun showSuccess(saved: NavDirections) = viewModel.handleEvent(GenreBookListEvent.ShowSnackbar(successSnackbar(saved)))

    /**
     * The navigation travels inside the event as a lambda, so the view model decides when the
     * timer dialog opens while the NavController stays with the fragment.
     */
    override fun startTimer() = viewModel.handleEvent(GenreBookListEvent.ShowTimer { findNavController().navigate(R.id.timerDialog) })

    /**
     * Deletion from the sheet goes through the confirm prompt, here with a one-element list
     * holding the current book id.
     */
    override fun deleteCurrentBook() = viewModel.handleEvent(GenreBookListEvent.ConfirmDeletePrompt(listOf(viewModel.currentBookId)))

    override fun actionToReadingTime(bookId: Long) = GenreBookListFragmentDirections.actionToReadingTime(bookId)

    override fun actionToBookExcerptList(bookId: Long) = GenreBookListFragmentDirections.actionToBookExcerptList(bookId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so a result is delivered only while it
        // is at least started; a success from the list switcher dialog ends selection mode.
        parentFragmentManager.setFragmentResultListener("BooklistSwitcherDialog:SUCCESS_RESULT", this) { _, _ ->
            viewModel.handleEvent(GenreBookListEvent.DestroyActionMode)
        }
        val args = requireArguments()
        // A missing "id" reads as 0 from getLong and a missing "name" becomes an empty string;
        // requireArguments throws only when no bundle was given at all.
        viewModel.handleEvent(GenreBookListEvent.Initial(args.getLong("id"), args.getString("name") ?: ""))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition with the view's lifecycle, so a fragment kept on the back
            // stack drops its UI and rebuilds it in the next onCreateView.
            setViewCompositionStrategy(DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection pauses while the view lifecycle is below STARTED, so updates made off
                // screen are picked up on return.
                val uiState by viewModel.listState.collectAsStateWithLifecycle()
                val actionUiState by viewModel.actionState.collectAsStateWithLifecycle()
                // Plain remember, so an open sheet is lost when the view is recreated, for example
                // after a configuration change.
                var showCellActionSheet by remember { mutableStateOf(false) }
                BbTheme {
                    GenreBookListScreen(
                        uiState = uiState,
                        actionUiState = actionUiState,
                        onNavigationClick = { findNavController().navigateUp() },
                        onDismissSnackbar = { viewModel.handleEvent(GenreBookListEvent.ShowSnackbar(null)) },
                        onClickToggle = { viewModel.handleEvent(GenreBookListEvent.FilterMe(it)) },
                        onLoadMore = { viewModel.handleEvent(GenreBookListEvent.RequestMoreItems) },
                        onRefresh = { viewModel.handleEvent(GenreBookListEvent.Refresh) },
                        onRetry = { viewModel.handleEvent(GenreBookListEvent.Retry) },
                        // While books are selected a tap toggles the book, otherwise it opens it.
                        onClickCell = {
                            if (viewModel.isActionMode) viewModel.handleEvent(GenreBookListEvent.ToggleSelection(it.id))
                            else findNavController().navigate(GenreBookListFragmentDirections.actionToBook(it.id, it.title, it.avatar))
                        },
                        onClickCellFollowButton = {
                            viewModel.currentBook = it
                            BookMarkDialog().show(childFragmentManager, "BookMarkDialog")
                        },
                        onClickCellActionButton = {
                            viewModel.currentBook = it
                            showCellActionSheet = true
                        },
                        onLongClickCell = { viewModel.handleEvent(GenreBookListEvent.ToggleSelection(it.id)) },
                    )
                    // The cell's action sheet, as the book tab's, on the view model's current book.
                    BookCellActionSheetWithPrompt(showCellActionSheet, this@GenreBookListFragment) { showCellActionSheet = false }
                }
            }
        }
}
