/*
 * Lists one book's excerpts and handles inserting, editing, sharing, copying, deleting and
 * exporting them. Each screen action becomes an ExcerptEvent, and some of these carry a callback
 * that the view model invokes when it is ready, for example to show the editor or poster dialog or
 * to supply text to copy. Export runs in two steps: the view model hands over the items, which are
 * kept in exportItems, then the system file picker is launched, and its result writes those items
 * to the chosen file off the main thread. The editor and poster dialogs fetch their data back from
 * the view model through the Listener members.
 */
package com.tornevia.android.bookbox.bookexcerptlist

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditor
import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditorData
import com.tornevia.android.bookbox.bookexcerptposter.BookExcerptPosterData
import com.tornevia.android.bookbox.bookexcerptposter.BookExcerptPosterDialog
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.common.utils.ExcelUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * My excerpts of one book (id, and the excerpt to show first), reached from the book's page.
 * Attach, injection and context handling are Hilt's; the view model lazy is only built when first read.
 */
@AndroidEntryPoint(Fragment::class)
class BookExcerptListFragment : Hilt_BookExcerptListFragment(), BookExcerptEditor.Listener, BookExcerptPosterDialog.Listener {
    private val viewModel: ExcerptViewModel by viewModels()
    /**
     * Supplies the book id and the excerpt to show first.
     */
    private val args: BookExcerptListFragmentArgs by navArgs()

    /** The excerpts handed over by the view model's export, written once the user picks the file. */
    private var exportItems: List<BookExcerpt> = emptyList()

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * activity result API requires; a null uri means the user cancelled, and nothing is written.
     */
    private val chooseFile = registerForActivityResult(ActivityResultContracts.CreateDocument("application/vnd.ms-excel")) { uri ->
        if (uri != null) export(uri)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val brand by viewModel.themeBrand.collectAsStateWithLifecycle()
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                BbTheme(brand) {
                    BookExcerptListScreen(
                        uiState = uiState,
                        onNavigationClick = { findNavController().navigateUp() },
                        onDismissSnackbar = { viewModel.handleEvent(ExcerptEvent.ShowSnackbar(null)) },
                        onClickInsert = {
                            viewModel.handleEvent(ExcerptEvent.ClickInsert {
                                BookExcerptEditor().show(childFragmentManager, "BookExcerptEditor")
                            })
                        },
                        onClickExport = {
                            viewModel.handleEvent(ExcerptEvent.ClickExport { items ->
                                exportItems = items
                                chooseFile.launch("乐记书摘.xls")
                            })
                        },
                        onLoadMore = { viewModel.handleEvent(ExcerptEvent.RequestMoreItems) },
                        onRefresh = { viewModel.handleEvent(ExcerptEvent.Refresh) },
                        onRetry = { viewModel.handleEvent(ExcerptEvent.Retry) },
                        onClickBook = { findNavController().navigate(NavMainDirections.actionToBook(args.id)) },
                        onClickShare = { item ->
                            viewModel.handleEvent(ExcerptEvent.ClickShare(item) {
                                BookExcerptPosterDialog().show(childFragmentManager, "BookExcerptPosterDialog")
                            })
                        },
                        onClickCopy = { item -> viewModel.handleEvent(ExcerptEvent.ClickCopy(item.id, ::copyToClipboard)) },
                        onClickEdit = { item ->
                            viewModel.handleEvent(ExcerptEvent.ClickEdit(item) {
                                BookExcerptEditor().show(childFragmentManager, "BookExcerptEditor")
                            })
                        },
                        onConfirmDelete = { item -> viewModel.handleEvent(ExcerptEvent.DeleteItem(item.id)) },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, so returning to this page reloads from the same arguments.
        viewModel.handleEvent(ExcerptEvent.Initial(args.id))
    }

    /**
     * The editor opens with whatever data the view model prepared before it ran the insert or edit
     * callback.
     */
    override fun getBookExcerptEditorData(): BookExcerptEditorData = viewModel.getBookExcerptEditorData()

    /**
     * After a successful save this only shows a snackbar and sends no reload event.
     */
    override fun onBookExcerptEditorSuccess(data: BookExcerpt) {
        viewModel.handleEvent(ExcerptEvent.ShowSnackbar(UiSnackbarState(getString(R.string.action_success))))
    }

    override val posterData: BookExcerptPosterData
        get() = viewModel.getPosterData()

    private fun export(uri: Uri) {
        // The coroutine runs in the view's lifecycle scope, so it is cancelled if the view is
        // destroyed during the write.
        viewLifecycleOwner.lifecycleScope.launch {
            // The file is written on the IO dispatcher; the first element of the returned pair is
            // ignored, and the message becomes the snackbar text.
            val (_, message) = withContext(Dispatchers.IO) { ExcelUtils.exportBookExcerpt(requireActivity(), uri, exportItems) }
            viewModel.handleEvent(ExcerptEvent.ShowSnackbar(UiSnackbarState(message)))
        }
    }

    private fun copyToClipboard(text: String) {
        // If the context is null or is not a ClipboardManager service, no clip is set, but the
        // confirmation snackbar is still sent.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        clipboard?.setPrimaryClip(ClipData.newPlainText("书摘", text))
        viewModel.handleEvent(ExcerptEvent.ShowSnackbar(UiSnackbarState("书摘已复制")))
    }
}
