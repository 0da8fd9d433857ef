/*
 * Shows all of the user's book excerpts on a Compose screen backed by BookExcerptSquareViewModel,
 * and lets each excerpt be shared as a poster, copied, edited or deleted. Share, copy and edit
 * send the view model an event that carries a callback, and the view model decides when to run it.
 * The callbacks show the poster dialog or the excerpt editor as child dialogs, or copy the given
 * text. This fragment implements both dialogs' Listener interfaces and answers their data requests
 * from the view model. Copy and edit successes come back to the user as snackbars sent through
 * ShowSnackbar events.
 */
package com.tornevia.android.bookbox.bookexcerptsquare

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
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
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditor
import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditorData
import com.tornevia.android.bookbox.bookexcerptposter.BookExcerptPosterData
import com.tornevia.android.bookbox.bookexcerptposter.BookExcerptPosterDialog
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * All my book excerpts, reached from the book home tab; renders through a Compose host view.
 * Attach, injection and context handling are Hilt's.
 */
@AndroidEntryPoint(Fragment::class)
class BookExcerptSquareFragment : Hilt_BookExcerptSquareFragment(), BookExcerptEditor.Listener, BookExcerptPosterDialog.Listener {
    private val viewModel: BookExcerptSquareViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val brand by viewModel.themeBrand.collectAsStateWithLifecycle()
                // Collected only while the view lifecycle is at least STARTED; the brand picks the
                // theme around the screen.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                BbTheme(brand) {
                    BookExcerptSquareScreen(
                        uiState = uiState,
                        onNavigationClick = { findNavController().navigateUp() },
                        onDismissSnackbar = { viewModel.handleEvent(BookExcerptSquareEvent.ShowSnackbar(null)) },
                        onLoadMore = { viewModel.handleEvent(BookExcerptSquareEvent.RequestMoreItems) },
                        onRefresh = { viewModel.handleEvent(BookExcerptSquareEvent.Refresh) },
                        onRetry = { viewModel.handleEvent(BookExcerptSquareEvent.Retry) },
                        onClickGroup = { findNavController().navigate(BookExcerptSquareFragmentDirections.actionToBookexcerptGroupSquare()) },
                        onClickBook = { findNavController().navigate(BookExcerptSquareFragmentDirections.actionToBook(it.resourceId)) },
                        onClickShare = { item ->
                            viewModel.handleEvent(BookExcerptSquareEvent.ClickShare(item) {
                                // The poster dialog appears only if the view model invokes this
                                // callback. It is added to this fragment's child fragment manager
                                // under a fixed tag, and this fragment implements its Listener.
                                BookExcerptPosterDialog().show(childFragmentManager, "BookExcerptPosterDialog")
                            })
                        },
                        onClickCopy = { item -> viewModel.handleEvent(BookExcerptSquareEvent.ClickCopy(item.id, ::copyToClipboard)) },
                        onClickEdit = { item ->
                            viewModel.handleEvent(BookExcerptSquareEvent.ClickEdit(item) {
                                // This works like sharing: the editor opens only through the view
                                // model's callback and then asks getBookExcerptEditorData what to
                                // edit.
                                BookExcerptEditor().show(childFragmentManager, "BookExcerptEditor")
                            })
                        },
                        onConfirmDelete = { item -> viewModel.handleEvent(BookExcerptSquareEvent.DeleteItem(item.id)) },
                    )
                }
            }
        }
    }

    /**
     * The data is read from the view model each time the editor asks, so it reflects the view
     * model's value at the moment of the request.
     */
    override fun getBookExcerptEditorData(): BookExcerptEditorData = viewModel.bookExcerptEditorData

    override fun onBookExcerptEditorSuccess(data: BookExcerpt) {
        // A save from the editor is only acknowledged with a plain snackbar; this fragment sends
        // no reload event.
        viewModel.handleEvent(BookExcerptSquareEvent.ShowSnackbar(UiSnackbarState(getString(R.string.action_success))))
    }

    /**
     * This is a getter rather than a stored copy, so every read returns the view model's current
     * posterData.
     */
    override val posterData: BookExcerptPosterData
        get() = viewModel.posterData

    private fun copyToClipboard(text: String) {
        // The clipboard is null when the fragment has no context or the service is not a
        // ClipboardManager, and then no clip is set.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        // The clip label is a fixed string, and the text is whatever the view model passed back
        // for the copied excerpt id.
        clipboard?.setPrimaryClip(ClipData.newPlainText("书摘", text))
        // The confirmation snackbar is sent whether or not a clip was set.
        viewModel.handleEvent(BookExcerptSquareEvent.ShowSnackbar(UiSnackbarState("书摘已复制")))
    }
}
