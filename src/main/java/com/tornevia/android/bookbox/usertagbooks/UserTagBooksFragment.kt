/*
 * Shows the books filed under one tag, sending each screen callback either to the view model as a
 * UserTagBooksEvent or to the navigation controller. The view model holds all state, and the
 * fragment collects its theme, list and action flows. Single-book actions first store the book in
 * viewModel.currentBook. The mark dialog reads it back through targetBookId, and ShowTimer carries
 * no book of its own, so the book must be stored before either step starts.
 */
package com.tornevia.android.bookbox.usertagbooks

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
import androidx.navigation.fragment.navArgs
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookmark.BookMarkDialog
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Books of one of my tags, in Compose; Hilt supplies its view model. The mark dialog it opens
 * asks it which book to mark.
 */
@AndroidEntryPoint(Fragment::class)
class UserTagBooksFragment : Hilt_UserTagBooksFragment(), BookMarkDialog.Listener {

    /**
     * Scoped to the fragment, so the list, the selection and currentBook survive the view being
     * destroyed and rebuilt while the fragment stays alive.
     */
    private val viewModel: UserTagBooksViewModel by viewModels()
    private val args: UserTagBooksFragmentArgs by navArgs()

    // BookMarkDialog.Listener: the book the cell action sheet was opened on.
    override val targetBookId: Long
        get() = viewModel.getCurrentBookId()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onCreateView runs again whenever the view is rebuilt, for example on return from the
        // book page, so Initial is sent on every rebuild and not only the first time.
        viewModel.handleEvent(UserTagBooksEvent.Initial(args.tag))
        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle, so the composition ends with the
            // view rather than living on while the fragment waits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // These flows are collected only while the view lifecycle is at least STARTED. In
                // the background collection pauses, and the newest value is read on return.
                val themeBrand by viewModel.themeBrand.collectAsStateWithLifecycle()
                val uiState by viewModel.listState.collectAsStateWithLifecycle()
                val actionUiState by viewModel.actionState.collectAsStateWithLifecycle()
                // The timer opens once its config is saved; AfterShowTimer resets the flag.
                LaunchedEffect(actionUiState.showTimer) {
                    if (actionUiState.showTimer) {
                        // The reset must come before navigating. A flag left true would make a
                        // later composition, such as one built after the view is recreated, open
                        // the timer again.
                        viewModel.handleEvent(UserTagBooksEvent.AfterShowTimer)
                        findNavController().navigate(R.id.timerDialog)
                    }
                }
                BbTheme(themeBrand) {
                    // Mark and timer actions set currentBook before acting. The mark dialog is
                    // shown on childFragmentManager, which makes this fragment its parent. A
                    // single delete wraps the one book in a list because ShowDeletePrompt takes a
                    // list.
                    UserTagBooksScreen(
                        uiState = uiState,
                        actionUiState = actionUiState,
                        onNavigationClick = { findNavController().navigateUp() },
                        onDismissSnackbar = { viewModel.handleEvent(UserTagBooksEvent.ShowSnackbar(null)) },
                        onLoadMore = { viewModel.handleEvent(UserTagBooksEvent.RequestMoreItems) },
                        onRefresh = { viewModel.handleEvent(UserTagBooksEvent.Refresh) },
                        onRetry = { viewModel.handleEvent(UserTagBooksEvent.Retry) },
                        // While books are selected a tap toggles one; otherwise it opens the book.
                        onClickCell = { book ->
                            if (viewModel.isActionMode()) {
                                viewModel.handleEvent(UserTagBooksEvent.ToggleSelection(book.id))
                            } else {
                                // Outside action mode a tap opens the book page through the global
                                // action, passing only the book id.
                                findNavController().navigate(NavMainDirections.actionToBook(book.id))
                            }
                        },
                        onLongClickCell = { viewModel.handleEvent(UserTagBooksEvent.ToggleSelection(it.id)) },
                        onClickActionMark = { book ->
                            viewModel.currentBook = book
                            BookMarkDialog().show(childFragmentManager, "BookMarkDialog")
                        },
                        onClickActionTimer = { book ->
                            viewModel.currentBook = book
                            viewModel.handleEvent(UserTagBooksEvent.ShowTimer)
                        },
                        onClickActionReadingTime = {
                            findNavController().navigate(UserTagBooksFragmentDirections.actionToReadingTime(it.id))
                        },
                        onClickActionExcerpt = {
                            findNavController().navigate(UserTagBooksFragmentDirections.actionToBookExcerptList(it.id))
                        },
                        onDismissDialog = { viewModel.handleEvent(UserTagBooksEvent.DismissActionDialog) },
                        onShowDeletePrompt = { viewModel.handleEvent(UserTagBooksEvent.ShowDeletePrompt(listOf(it))) },
                        onConfirmDelete = { viewModel.handleEvent(UserTagBooksEvent.ConfirmDeletePrompt(it)) },
                    )
                }
            }
        }
    }
}
