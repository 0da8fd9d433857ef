/*
 * Hosts a Compose excerpt editor inside a full-screen dialog fragment. The parent fragment seeds
 * the editor through Listener and receives the finished BookExcerpt. Screen callbacks, and picks
 * from the child chapter and book dialogs, are turned into EditorEvent values for the view model.
 * The view model's state flows back to the screen. The listener must be set in onViewCreated
 * before onSuccess can fire.
 */
package com.tornevia.android.bookbox.bookexcerpteditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookchapters.ChaptersDialog
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.model.book.Book
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.selectbookdialog.SelectBookDialog
import dagger.hilt.android.AndroidEntryPoint
import com.tornevia.android.bookbox.common.presentation.FullScreenDialog

/**
 * Hilt's Gradle plugin generates Hilt_BookExcerptEditor as a subclass of FullScreenDialog, so this
 * class extends the generated base for injection to work.
 */
@AndroidEntryPoint(FullScreenDialog::class)
class BookExcerptEditor : Hilt_BookExcerptEditor(), ChaptersDialog.Listener, SelectBookDialog.Listener {

    /**
     * The parent fragment must implement this interface, because onViewCreated casts
     * parentFragment to it and throws ClassCastException otherwise.
     */
    interface Listener {
        fun getBookExcerptEditorData(): BookExcerptEditorData
        fun onBookExcerptEditorSuccess(data: BookExcerpt)
    }

    /**
     * The viewModels() delegate scopes the view model to this fragment, so its state outlives view
     * recreation.
     */
    private val vm : EditorViewModel by viewModels()
    /**
     * Reading this before onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var listener : Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition together with the fragment's view lifecycle instead of on
        // window detachment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Collection pauses while the lifecycle is below STARTED.
            val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
            val uiState by vm.uiState.collectAsStateWithLifecycle()
            // This can be null, and the ?. call in onSubmit then skips hiding the keyboard.
            val keyboardController = LocalSoftwareKeyboardController.current
            BbTheme(themeBrand) {
                // Both pickers are shown on childFragmentManager, so they are children of this
                // fragment.
                BookExcerptEditorScreen(
                    uiState = uiState,
                    onExcerptChange = { vm.handleEvent(EditorEvent.ExcerptChange(it)) },
                    onReviewChange = { vm.handleEvent(EditorEvent.ReviewChange(it)) },
                    onPageChange = { vm.handleEvent(EditorEvent.PageChange(it))},
                    onChapterChange = { vm.handleEvent(EditorEvent.ChapterChange(it))},
                    onClickChapterButton = {
                        ChaptersDialog().show(childFragmentManager, "ChaptersDialog")
                    },
                    onSubmit = {
                        keyboardController?.hide()
                        vm.handleEvent(EditorEvent.Submit)
                    },
                    onDismiss = ::showDismissPrompt,
                    onDismissSnackbar = { vm.handleEvent(EditorEvent.DismissSnackbar) },
                    onSuccess = {
                        listener.onBookExcerptEditorSuccess(it)
                        dismiss()
                    },
                    onSelectBook = {
                        SelectBookDialog().show(childFragmentManager, "SelectBookDialog")
                    }
                )
            }
        }
    }

    /**
     * The cast and the seeding event come after super, once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If parentFragment is null or doesn't implement Listener, the cast throws.
        listener = parentFragment as Listener
        // The editor is seeded from the host's data once; a view created again keeps the view
        // model's state.
        vm.handleEvent(EditorEvent.Initial((listener.getBookExcerptEditorData())))
    }

    /**
     * Cancel passes a null listener, so it only closes the alert. Discard dismisses the editor
     * without calling onBookExcerptEditorSuccess.
     */
    private fun showDismissPrompt() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(resources.getString(R.string.discard_message))
            .setNegativeButton(resources.getString(R.string.cancel), null)
            .setPositiveButton(resources.getString(R.string.discard)) { _, _ ->
                dismiss()
            }
            .show()
    }
    /**
     * The book id comes from the view model, so a book picked through SelectBookDialog is
     * reflected here.
     */
    override val chapterTarget: Pair<Long, String>
        get() = Pair(vm.bookId, vm.currentChapter)

    /**
     * The percent argument is dropped, and only the chapter name and index reach the view model.
     */
    override fun onSelectedChapter(chapter: String, index: Int, percent: Int) {
        vm.handleEvent(EditorEvent.SelectedChapter(chapter, index))
    }

    /**
     * The picked book replaces the current one (the dialog only reports a book once one is picked).
     */
    override fun onSelectedBook(item: Book) {
        // Only the book's id, avatar, title and caption are forwarded.
        vm.handleEvent(EditorEvent.SelectedBook(item.id, item.avatar, item.title, item.caption))
    }

}
