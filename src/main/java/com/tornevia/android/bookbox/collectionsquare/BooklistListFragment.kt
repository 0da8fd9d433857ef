/*
 * Shows the booklist collection screen as Compose content and turns its callbacks into view-model
 * events or navigation. Theme brand and UI state are collected from the view model, so each new
 * value redraws the screen. Item taps and a successful editor dialog both reach
 * navigateToBooklist, which hands the id and title to the destination.
 */
package com.tornevia.android.bookbox.collectionsquare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.booklisteditor.BooklistEditorData
import com.tornevia.android.bookbox.booklisteditor.BooklistEditorDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class BooklistListFragment : Hilt_BooklistListFragment(), BooklistEditorDialog.Listener {

    /**
     * Scoped to this fragment, so its state outlives configuration changes and is cleared only
     * when the fragment is finally destroyed.
     */
    private val viewModel: BooklistListViewModel by viewModels()

    // The editor opens empty: a new booklist.
    override val booklistEditorData: BooklistEditorData?
        get() = BooklistEditorData()

    // A created booklist is opened at once.
    override fun onBooklistEditorDialogSuccess(booklist: Booklist) {
        navigateToBooklist(booklist.title, booklist.id)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle rather than to
        // detaching, so it is released when the view is destroyed, for example when the fragment
        // goes onto the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val themeBrand by viewModel.themeBrand.collectAsStateWithLifecycle()
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            BbTheme(themeBrand) {
                // isBooklist = true selects the booklist variant of the screen shared with
                // VideolistListFragment; the insert button shows the editor through
                // childFragmentManager.
                CollectionListScreen(
                    uiState = uiState,
                    isBooklist = true,
                    onNavigationClick = { findNavController(this@BooklistListFragment).navigateUp() },
                    onDismissSnackbar = { viewModel.handleEvent(CollectionListEvent.ShowSnackbar()) },
                    onLoadMore = { viewModel.handleEvent(CollectionListEvent.RequestMoreItems) },
                    onRefresh = { viewModel.handleEvent(CollectionListEvent.Refresh) },
                    onRetry = { viewModel.handleEvent(CollectionListEvent.Retry) },
                    onClickItem = { navigateToBooklist(it.title, it.id) },
                    onClickInsert = { BooklistEditorDialog().show(childFragmentManager, "BooklistEditorDialog") },
                    onClickDouBanRank = {
                        findNavController(this@BooklistListFragment).navigate(BooklistListFragmentDirections.actionToDoubanRankbook())
                    },
                )
            }
        }
    }

    /**
     * The destination of action_to_booklist must read its arguments under exactly the keys "id"
     * and "title"; null NavOptions keeps the action's own options.
     */
    fun navigateToBooklist(title: String, id: Long) {
        val navController = findNavController(this)
        navController.navigate(
            R.id.action_to_booklist,
            bundleOf("id" to id, "title" to title),
            null
        )
    }
}
