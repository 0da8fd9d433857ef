/*
 * Shows a chapter list for one book in a dialog, drawn with Compose and driven by
 * ChaptersViewModel through ChaptersEvent values. Once the view exists, it finds its listener in
 * the parent fragment, or else the host activity, and sends an Initial event with the book id and
 * chapter taken from that listener. Later user actions become sort, search, reset, retry and
 * select events. A chosen chapter goes to the listener before the dialog closes. The dialog also
 * serves the feedback and chapter-editor child dialogs with their data.
 */
package com.tornevia.android.bookbox.bookchapters

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tornevia.android.bookbox.bookchaptereditor.BookChapterEditorData
import com.tornevia.android.bookbox.bookchaptereditor.BookChapterEditorDialog
import com.tornevia.android.bookbox.common.domain.model.FeedbackType
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.feedbackdialog.FeedbackDialog
import com.tornevia.android.bookbox.feedbackdialog.FeedbackDialogData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class ChaptersDialog : Hilt_ChaptersDialog(), FeedbackDialog.Listener,
    BookChapterEditorDialog.Listener {

    /**
     * Assigned in onViewCreated, so any use of it must come after that point.
     */
    lateinit var listener: Listener

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Passes the view model's reset flag, so the host can act on a reset only after the dialog
        // has closed.
        listener.onDismissChaptersDialog(vm.reseted)
    }

    interface Listener{
        /**
         * the chapter target. First is bookId.
         */
        val chapterTarget: Pair<Long, String>

        fun onSelectedChapter(chapter: String, index: Int, percent: Int)

        /**
         * The default body does nothing, so only hosts that care about resets need to override it.
         */
        fun onDismissChaptersDialog(reset: Boolean){}
    }

    val vm: ChaptersViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the lifecycle of the fragment's view, not to the
            // view leaving the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Both flows are collected only while the lifecycle is at least STARTED, so no
                // updates are drawn while the dialog is in the background.
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(themeBrand) {
                    ChaptersScreen(
                        uiState = uiState,
                        onClose = {
                            dismiss()
                        },
                        onSort = {
                            vm.handleEvent(ChaptersEvent.ClickSort)
                        },
                        onReset = {
                            vm.handleEvent(ChaptersEvent.Reset)
                        },
                        onFeedback = {
                            FeedbackDialog().show(childFragmentManager, "FeedbackDialog")
                        },
                        onFeedbackChapterTitle = {
                            BookChapterEditorDialog().show(childFragmentManager, "BookChapterEditorDialog")
                        },
                        gotoChapter = {
                            vm.handleEvent(ChaptersEvent.ClickItem(it) { result ->
                                listener.onSelectedChapter(it.title, result.first, result.second)
                                // The view model calls back with a pair: first is the chapter
                                // index and second is the percent. Both go to the listener before
                                // the dialog closes.
                                dismiss()
                            })
                        },
                        clearSnackbar = {
                            vm.handleEvent(ChaptersEvent.ShowSnackbar(null))
                        },
                        onRetry = {
                            vm.handleEvent(ChaptersEvent.Retry)
                        },
                        onSearchQueryChange = {
                            vm.handleEvent(ChaptersEvent.SearchQueryChange(it))
                        },
                        onSearch = {
                            vm.handleEvent(ChaptersEvent.Search)
                        },
                        onExitSearch = {
                            vm.handleEvent(ChaptersEvent.ExitSearch)
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parent fragment wins when it implements Listener. If neither it nor the activity
        // does, the cast throws a ClassCastException.
        listener = parentFragment as? Listener ?: (activity as Listener)
        val target = listener.chapterTarget
        // Must run after listener is set, because the target is read from it.
        vm.handleEvent(ChaptersEvent.Initial(bookId = target.first, chapter = target.second))
    }

    override fun getFeedbackData(): FeedbackDialogData {
        val type = FeedbackType.BOOK_CHAPTER_ERROR
        val data = listener.chapterTarget
        // Only the book id, the first part of the target, goes into the title. The chapter string
        // is not used.
        return FeedbackDialogData(title= type.getTitle(data.first))
    }

    override fun getBookChapterEditorData(): BookChapterEditorData {
        // The editor data comes straight from the view model's current state.
        return vm.getBookChapterEditorData()
    }
}
