/*
 * Shows the screen for importing a book collection in Compose and turns every user action into an
 * ImportCollectionEvent for ImportBookCollectionViewModel. The view model's themeBrand, listState
 * and actionState flows feed ImportCollectionScreen, and the screen's callbacks go back as events.
 * Tapping a row's follow button sends ParseResource, and the view model answers with the dialog to
 * open. The mark or conflict dialog then reads its input through listener members that read
 * straight from the view model, and reports back here, where the result becomes another event.
 * Creating a book list in the editor dialog checks that list on the screen.
 */
package com.tornevia.android.bookbox.importcollection

import android.content.Intent
import android.net.Uri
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
import com.tornevia.android.bookbox.booklisteditor.BooklistEditorData
import com.tornevia.android.bookbox.booklisteditor.BooklistEditorDialog
import com.tornevia.android.bookbox.bookmark.BookMarkDialog
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiSourceResource
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.resourceconflict.BookConflictData
import com.tornevia.android.bookbox.resourceconflict.BookConflictDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * The three listener interfaces are where the editor, mark and conflict dialogs deliver their
 * results, and each result is passed on to the view model.
 */
@AndroidEntryPoint(Fragment::class)
class ImportBookCollectionFragment : Hilt_ImportBookCollectionFragment(), BooklistEditorDialog.Listener,
    BookMarkDialog.Listener, BookConflictDialog.Listener {

    /**
     * viewModels() scopes the view model to this fragment, so it and its state outlive
     * configuration changes while the dialogs are recreated.
     */
    val viewModel: ImportBookCollectionViewModel by viewModels()

    // The editor opens with id 0: a new book list.
    override val booklistEditorData: BooklistEditorData?
        get() = BooklistEditorData()

    // A positive id of the list just created goes to the view model, which checks its chip.
    override fun onBooklistEditorDialogSuccess(booklist: Booklist) {
        if (booklist.id > 0L) {
            viewModel.handleEvent(ImportCollectionEvent.ToggleCollection(booklist.id))
        }
    }

    // The mark dialog edits the book parsed from the tapped row.
    override val targetBookId: Long
        get() = viewModel.targetBookId

    /**
     * The mark is forwarded unchanged, null included; the view model decides what a null mark
     * means.
     */
    override fun onBookMarkDialogFinished(mark: BookMark?) {
        viewModel.handleEvent(ImportCollectionEvent.NewBookMark(mark))
    }

    // The conflict dialog lists the parsed book beside the books of its title; the pick comes back to the import.
    override fun getConflictData(): BookConflictData = viewModel.bookConflictData

    override fun dismissBookConflictDialog(
        isRoute: Boolean,
        sourceItemId: Long,
        newMark: BookMark?,
        conflictMark: List<BookMark>,
    ) {
        // Only the source id and the marks are forwarded to the view model.
        viewModel.handleEvent(ImportCollectionEvent.FixBookConflict(sourceItemId, newMark, conflictMark))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        // The composition is tied to the fragment's view lifecycle, so it is disposed when that
        // view is destroyed, not merely when it is detached.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            // Each flow is collected only while the view lifecycle is at least STARTED, and the
            // screen recomposes with the latest values.
            val themeBrand by viewModel.themeBrand.collectAsStateWithLifecycle()
            val uiState by viewModel.listState.collectAsStateWithLifecycle()
            val actionUiState by viewModel.actionState.collectAsStateWithLifecycle()
            BbTheme(themeBrand) {
                ImportCollectionScreen(
                    uiState = uiState,
                    actionUiState = actionUiState,
                    onNavigationClick = { findNavController().navigateUp() },
                    onDismissSnackbar = { viewModel.handleEvent(ImportCollectionEvent.ShowSnackbar(null)) },
                    onSearch = { viewModel.handleEvent(ImportCollectionEvent.Search(it)) },
                    onClickHelper = { ImportCollectionHelper().show(childFragmentManager, "ImportCollectionHelper") },
                    onCheckCollection = { viewModel.handleEvent(ImportCollectionEvent.ToggleCollection(it)) },
                    onClickInsertCollection = {
                        BooklistEditorDialog().show(childFragmentManager, "BooklistEditorDialog")
                    },
                    onLoadMore = { viewModel.handleEvent(ImportCollectionEvent.RequestMoreItems) },
                    onRetry = { viewModel.handleEvent(ImportCollectionEvent.Retry) },
                    onClickCell = ::onClickSource,
                    onClickCellFollowButton = { onParse(it.id) },
                )
            }
        }
        return composeView
    }

    /** Parses the row's book into the checked lists; the view model answers with the dialog to open. */
    fun onParse(id: Long) {
        // The lambda is handed to the view model, which calls it with the dialog to open once
        // parsing is done.
        viewModel.handleEvent(ImportCollectionEvent.ParseResource(id) { dialog ->
            when (dialog) {
                ImportCollectionActionDialog.MarkDialog -> BookMarkDialog().show(childFragmentManager, "BookMarkDialog")
                // Shows the conflict dialog, which reads getConflictData and answers through
                // dismissBookConflictDialog.
                ImportCollectionActionDialog.ConflictDialog -> BookConflictDialog().show(childFragmentManager, "BookConflictDialog")
            }
        })
    }

    // Blank URLs are ignored; a link no activity can open shows the exception's message.
    private fun onClickSource(item: UiSourceResource) {
        // For example, an empty or all-space URL does nothing.
        if (item.sourceUrl.isNotBlank()) {
            try {
                // startActivity throws ActivityNotFoundException when no app handles the link, and
                // the catch below shows that in a snackbar.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.sourceUrl)))
            } catch (t: Exception) {
                // A fixed fallback text is used when the exception carries no message.
                viewModel.handleEvent(ImportCollectionEvent.ShowSnackbar(UiSnackbarState(t.message ?: "出了点问题")))
            }
        }
    }
}
