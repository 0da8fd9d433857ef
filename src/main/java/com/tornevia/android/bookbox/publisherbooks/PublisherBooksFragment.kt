package com.tornevia.android.bookbox.publisherbooks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.bookmark.BookMarkDialog
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The books of one publisher, named by the "title" argument of the actions that open it.
 */
@AndroidEntryPoint(Fragment::class)
class PublisherBooksFragment : Hilt_PublisherBooksFragment(), BookMarkDialog.Listener {
    val viewModel: PublisherBooksViewModel by viewModels()

    override val targetBookId: Long
        get() = viewModel.currentBookId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on the parent manager with this fragment as owner, so results arrive only
        // while this fragment is at least started and the listener is removed when it is
        // destroyed.
        parentFragmentManager.setFragmentResultListener("BooklistSwitcherDialog:SUCCESS_RESULT", this) { _, _ ->
            viewModel.handleEvent(PublisherBooksEvent.DestroyActionMode)
        }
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
                        // Opens the book cell's action sheet once it is in the build.
                        onClickCellActionButton = { viewModel.currentBook = it },
                        onLongClickCell = { viewModel.handleEvent(PublisherBooksEvent.ToggleSelection(it.id)) },
                    )
                }
            }
        }
    }
}
