/*
 * Bottom sheet that edits a book's chapter list in a Compose screen. Once its view exists it asks
 * the host Listener for the book data and seeds the view model. After that, user actions become
 * ChapterEditorEvent values sent to vm, whose uiState and themeBrand flows redraw the screen. It
 * also acts as listener for a child ChapterInsertEditorDialog, giving it vm.endChapterIndex and
 * receiving the inserted chapters.
 */
package com.tornevia.android.bookbox.bookchaptereditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class BookChapterEditorDialog : Hilt_BookChapterEditorDialog(),
    ChapterInsertEditorDialog.Listener {

    /**
     * Assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: Listener
    val vm by viewModels<ChapterEditorViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree lifecycle is destroyed, so the Compose
            // content is torn down along with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(themeBrand) {
                    // Insert shows the child dialog on childFragmentManager, which makes this
                    // dialog its parent fragment. Submit passes dismiss to the view model as a
                    // callback, and a null ShowSnackbar clears the snackbar.
                    ChapterEditorScreen(
                        uiState = uiState,
                        onNavigationClick = { dismiss() },
                        onClickInsert = {
                            ChapterInsertEditorDialog().show(childFragmentManager, "ChapterInsertEditorDialog")
                        },
                        onClickDelete = { index -> vm.handleEvent(ChapterEditorEvent.DeleteIem(index)) },
                        onUpdateChapter = { index, text -> vm.handleEvent(ChapterEditorEvent.UpdateItem(index, text)) },
                        onDismissSnackbar = { vm.handleEvent(ChapterEditorEvent.ShowSnackbar(null)) },
                        onSubmit = { vm.handleEvent(ChapterEditorEvent.Submit { dismiss() }) }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Prefer the parent fragment as host, otherwise the activity must implement Listener
        listener = (parentFragment as? Listener) ?: (activity as Listener)
        // Needs listener from the line above. If neither the parent fragment nor the activity
        // implements Listener, the cast throws ClassCastException.
        vm.handleEvent(ChapterEditorEvent.Initial(listener.getBookChapterEditorData()))
    }

    override fun getChapterInsertEditorData(): Int = vm.endChapterIndex

    override fun onChapterInsertEditorSuccess(chapters: List<String>) {
        vm.handleEvent(ChapterEditorEvent.NewChapters(chapters))
    }

    interface Listener {
        fun getBookChapterEditorData(): BookChapterEditorData
    }

}
