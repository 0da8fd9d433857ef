/*
 * Runs the excerpt editor in its own activity for text handed over by another app, with the same
 * EditorViewModel doing the work. onCreate sends the incoming text to the view model as
 * ActivityInitial and then renders the editor screen from the theme and UI state flows. Screen
 * input becomes EditorEvent values. The chapter picker and the book picker are dialogs that call
 * back through the Listener methods at the bottom, which send the chosen chapter or book to the
 * view model.
 */
package com.tornevia.android.bookbox.bookexcerpteditor

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tornevia.android.bookbox.BaseActivity
import com.tornevia.android.bookbox.bookchapters.ChaptersDialog
import com.tornevia.android.bookbox.common.domain.model.book.Book
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.selectbookdialog.SelectBookDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * The excerpt editor on its own, opened with text shared or selected in another app: the text is
 * the quote, the book is the most recent one until another is picked.
 */
@AndroidEntryPoint(BaseActivity::class)
class BookExcerptEditorActivity : Hilt_BookExcerptEditorActivity(), SelectBookDialog.Listener, ChaptersDialog.Listener {
    private val viewModel: EditorViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Text selected in another app comes as PROCESS_TEXT, shared text as EXTRA_TEXT.
        val quote = intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT)
            ?: intent.getCharSequenceExtra(Intent.EXTRA_TEXT)
        // If neither extra is present, the editor starts with an empty quote.
        viewModel.handleEvent(EditorEvent.ActivityInitial(quote?.toString().orEmpty()))
        setContent {
            val themeBrand by viewModel.themeBrand.collectAsStateWithLifecycle()
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            BbTheme(themeBrand) {
                BookExcerptEditorScreen(
                    uiState = uiState,
                    onExcerptChange = { viewModel.handleEvent(EditorEvent.ExcerptChange(it)) },
                    onReviewChange = { viewModel.handleEvent(EditorEvent.ReviewChange(it)) },
                    onPageChange = { viewModel.handleEvent(EditorEvent.PageChange(it)) },
                    onChapterChange = { viewModel.handleEvent(EditorEvent.ChapterChange(it)) },
                    onClickChapterButton = {
                        ChaptersDialog().show(supportFragmentManager, "ChaptersDialog")
                    },
                    onSubmit = { viewModel.handleEvent(EditorEvent.Submit) },
                    onDismiss = ::finish,
                    onDismissSnackbar = { viewModel.handleEvent(EditorEvent.DismissSnackbar) },
                    onSuccess = { finish() },
                    onSelectBook = {
                        SelectBookDialog().show(supportFragmentManager, "SelectBookDialog")
                    }
                )
            }
        }
    }

    override val chapterTarget: Pair<Long, String>
        get() = Pair(viewModel.bookId, viewModel.currentChapter)

    override fun onSelectedChapter(chapter: String, index: Int, percent: Int) {
        // Only the chapter name and its index reach the view model.
        viewModel.handleEvent(EditorEvent.SelectedChapter(chapter, index))
    }

    override fun onSelectedBook(item: Book) {
        // The picked book's id, avatar, title and caption replace the current book in the editor
        // state.
        viewModel.handleEvent(EditorEvent.SelectedBook(item.id, item.avatar, item.title, item.caption))
    }
}
