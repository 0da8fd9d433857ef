/*
 * Lets the user pick a book and a reader, submit exported note text, and save the parsed excerpts
 * to that book. The chosen book comes back from SelectBookDialog through onSelectedBook. The
 * Submit event carries a callback that opens BatchBookExcerptDialog. That dialog reads
 * bookExcerptList and reports success through onBatchInsertSucceed. The final navigation uses the
 * book id held in uiState at that moment.
 */
package com.tornevia.android.bookbox.importbookexcerpt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.model.book.Book
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.importbookexcerpt.batchbookexcerpt.BatchBookExcerptDialog
import com.tornevia.android.bookbox.selectbookdialog.SelectBookDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Imports excerpts for one chosen book from the notes a reading app exports: the parsed excerpts
 * are checked and saved in BatchBookExcerptDialog, then the book's excerpt list opens.
 */
@AndroidEntryPoint(Fragment::class)
class ImportBookExcerptFragment : Hilt_ImportBookExcerptFragment(), SelectBookDialog.Listener,
    BatchBookExcerptDialog.Listener {

    private val viewModel by viewModels<ImportBookExcerptViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The theme brand and screen state are collected only while the view is at least
                // STARTED.
                val themeBrand by viewModel.themeBrand.collectAsStateWithLifecycle()
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                BbTheme(themeBrand) {
                    ImportBookExcerptScreen(
                        uiState = uiState,
                        onNavigationClick = {
                            findNavController().navigateUp()
                        },
                        onSelectBook = {
                            SelectBookDialog().show(childFragmentManager, "SelectBookDialog")
                        },
                        onSelectReader = { viewModel.handleEvent(ImportBookExcerptEvent.SelectedReader(it)) },
                        onSubmit = { content ->
                            viewModel.handleEvent(ImportBookExcerptEvent.Submit(content) {
                                // Opened only from the callback, so the view model decides whether
                                // the submitted content moves on to batch saving.
                                BatchBookExcerptDialog().show(childFragmentManager, "BatchBookExcerptDialog")
                            })
                        },
                        onDismissSnackbar = { viewModel.handleEvent(ImportBookExcerptEvent.ShowSnackbar(null)) },
                    )
                }
            }

        }
    }

    override fun onSelectedBook(item: Book) {
        viewModel.handleEvent(ImportBookExcerptEvent.SelectedBook(item))
    }

    /**
     * A getter, so the dialog reads the view model's list at the time of the call rather than a
     * copy taken earlier.
     */
    override val bookExcerptList: List<BookExcerpt>
        get() = viewModel.bookExcerptList

    override fun onBatchInsertSucceed() {
        // Reads uiState.value at the moment of success, so the excerpt list opens for the book
        // that is selected then.
        findNavController().navigate(
            ImportBookExcerptFragmentDirections.actionToBookExcerptList(viewModel.uiState.value.bookId)
        )
    }
}
