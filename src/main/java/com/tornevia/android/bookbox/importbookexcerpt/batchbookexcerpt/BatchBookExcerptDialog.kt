/*
 * Shows a dialog listing the excerpts handed over by the parent fragment and lets the user expand,
 * edit, delete or re-chapter each one before submitting them as a batch. The Compose screen turns
 * user actions into events for the view model, which holds the list state. Chapter picking and
 * single-item editing go to child dialogs, which call back through the listener interfaces
 * implemented here. The view model's currentItemId and currentChapter are set before those dialogs
 * are shown, because their callbacks read them back.
 */
package com.tornevia.android.bookbox.importbookexcerpt.batchbookexcerpt

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tornevia.android.bookbox.bookchapters.ChaptersDialog
import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditor
import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditorData
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.DialogFragment

@AndroidEntryPoint(DialogFragment::class)
class BatchBookExcerptDialog : Hilt_BatchBookExcerptDialog(),
    BookExcerptEditor.Listener,
    ChaptersDialog.Listener {

    /**
     * Implemented by the parent fragment, which supplies the excerpts to show and is told when the
     * batch submit succeeds.
     */
    interface Listener {
        val bookExcerptList: List<BookExcerpt>
        fun onBatchInsertSucceed()
    }
    internal val vm: BatchBookExcerptViewModel by viewModels()
    /**
     * Assigned in onViewCreated by casting parentFragment, so a parent that does not implement
     * Listener makes that cast throw.
     */
    lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context: Context = requireContext()
        return ComposeView(context).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is detached from its window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                BbTheme {
                    val uiState by vm.uiState.collectAsStateWithLifecycle()
                    BatchBookExcerptScreen(
                        uiState,
                        { dismiss() },
                        {
                            // Stored so that chapterTarget can report it to the ChaptersDialog
                            // opened next.
                            vm.currentChapter = it
                            ChaptersDialog().show(childFragmentManager, "ChaptersDialog")
                        },
                        { vm.handleEvent(BatchBookExcerptEvent.ExpandQuote(it.id)) },
                        { vm.handleEvent(BatchBookExcerptEvent.ExpandReview(it.id)) },
                        ::onEditItem,
                        { vm.handleEvent(BatchBookExcerptEvent.DeleteItem(it.id)) },
                        {
                            // The callback notifies the parent and closes the dialog, and it is
                            // handed to the view model with the Submit event.
                            vm.handleEvent(BatchBookExcerptEvent.Submit {
                                listener.onBatchInsertSucceed()
                                dismiss()
                            })
                        },
                        { vm.handleEvent(BatchBookExcerptEvent.DismissSnackbar) }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener = parentFragment as Listener
        // Seeds the view model with the parent's excerpts once the view exists.
        vm.handleEvent(BatchBookExcerptEvent.Initial(listener.bookExcerptList))
    }

    internal fun onEditItem(item: UiBookExcerpt) {
        vm.currentItemId = item.id
        // The editor opens only if the id matches an item, which the non-null assertion in
        // getBookExcerptEditorData relies on.
        if (vm.currentItem != null) {
            BookExcerptEditor().show(childFragmentManager, "BookExcerptEditor")
        }
    }

    override fun getBookExcerptEditorData(): BookExcerptEditorData =
        with(vm.currentItem!!) {
            BookExcerptEditorData(
                bookId = bookId,
                quote = excerpt,
                review = review,
                chapter = chapter,
                chapterIndex = chapterIndex
            )
        }

    override fun onBookExcerptEditorSuccess(data: BookExcerpt) {
        // The saved data is not passed on; only the event goes to the view model.
        vm.handleEvent(BatchBookExcerptEvent.RemoveSucceedItem)
    }

    override val chapterTarget: Pair<Long, String>
        get() = Pair(vm.bookId, vm.currentChapter)

    /**
     * percent is dropped; only the chapter name and index are forwarded.
     */
    override fun onSelectedChapter(chapter: String, index: Int, percent: Int) {
        vm.handleEvent(BatchBookExcerptEvent.ChangeChapter(chapter, index))
    }
}
