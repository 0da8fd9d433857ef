/*
 * Drives a ranked book list from a fragment-scoped view model. Three of its flows (theme brand,
 * list state and action state) are collected with lifecycle awareness and passed to
 * DouBanRankScreen. Every user action goes back as a DouBanRankEvent through handleEvent. When the
 * action state names a dialog, an effect shows it as a child of this fragment and then reports
 * AfterShowDialog. The dialogs call back through the listener members, which read their inputs
 * from the view model and return results as events.
 */
package com.tornevia.android.bookbox.doubanrank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.bookmark.BookMarkDialog
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.resourceconflict.BookConflictData
import com.tornevia.android.bookbox.resourceconflict.BookConflictDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the ranked books list; a row's follow button parses the book into the library and opens
 * the mark dialog for it, whose result comes back to this fragment's view model.
 */
@AndroidEntryPoint(Fragment::class)
class DouBanRankBooksFragment : Hilt_DouBanRankBooksFragment(), BookMarkDialog.Listener, BookConflictDialog.Listener {
    /**
     * The list and both dialogs' listener callbacks all read and write this one instance, so the
     * dialog state and list state stay together.
     */
    val viewModel: DouBanRankBooksViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                val themeBrand by viewModel.themeBrand.collectAsStateWithLifecycle()
                val uiState by viewModel.listState.collectAsStateWithLifecycle()
                val actionUiState by viewModel.actionState.collectAsStateWithLifecycle()
                // The dialog a follow asks for opens on the screen now shown, even when the parse
                // ended after the screen was recreated.
                LaunchedEffect(actionUiState.dialog) {
                    // Keyed on the dialog value, so the effect restarts only when that value
                    // changes, and a repeat of the same value does not show a second dialog.
                    when (actionUiState.dialog) {
                        DouBanRankActionDialog.MarkDialog ->
                            BookMarkDialog().show(childFragmentManager, "BookMarkDialog")
                        DouBanRankActionDialog.ConflictDialog ->
                            BookConflictDialog().show(childFragmentManager, "BookConflictDialog")
                        // With no dialog requested, nothing is shown and AfterShowDialog is not
                        // sent.
                        null -> return@LaunchedEffect
                    }
                    // Sent only after a dialog has been shown, so the view model hears that the
                    // request was acted on.
                    viewModel.handleEvent(DouBanRankEvent.AfterShowDialog)
                }
                BbTheme(brand = themeBrand) {
                    DouBanRankScreen(
                        uiState = uiState,
                        actionUiState = actionUiState,
                        onNavigationClick = { findNavController().navigateUp() },
                        onDismissSnackbar = { viewModel.handleEvent(DouBanRankEvent.ShowSnackbar(null)) },
                        onLoadMore = { viewModel.handleEvent(DouBanRankEvent.RequestMoreItems) },
                        onRetry = { viewModel.handleEvent(DouBanRankEvent.Retry) },
                        // A book already in the library opens its page.
                        onClickCell = { item ->
                            if (item.lejiId > 0) {
                                // Passes the library id, title and avatar as navigation arguments;
                                // rows whose lejiId is 0 or below ignore the click.
                                findNavController().navigate(
                                    DouBanRankBooksFragmentDirections.actionToBook(item.lejiId, item.title, item.avatar)
                                )
                            }
                        },
                        onClickCellFollowButton = { item ->
                            viewModel.handleEvent(DouBanRankEvent.ParseResource(item.id))
                        },
                    )
                }
            }
        }
    }

    /**
     * A getter, so the mark dialog reads whatever book id the view model holds at the moment it
     * asks.
     */
    override val targetBookId: Long get() = viewModel.targetBookId

    override fun onBookMarkDialogFinished(mark: BookMark?) {
        // A null mark is passed on unchanged for the view model to handle.
        viewModel.handleEvent(DouBanRankEvent.NewBookMark(mark))
    }

    /**
     * Read by the conflict dialog on demand rather than passed at creation.
     */
    override fun getConflictData(): BookConflictData = viewModel.bookConflictData

    override fun dismissBookConflictDialog(
        isRoute: Boolean,
        sourceItemId: Long,
        newMark: BookMark?,
        conflictMark: List<BookMark>,
    ) {
        // Forwards the source item, the chosen mark and the conflicting marks; isRoute is not part
        // of the event.
        viewModel.handleEvent(DouBanRankEvent.FixBookConflict(sourceItemId, newMark, conflictMark))
    }
}
