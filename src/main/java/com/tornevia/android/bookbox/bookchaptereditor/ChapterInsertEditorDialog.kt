/*
 * Shows a full-screen dialog whose Compose screen lets the user insert chapters either by a
 * chapter with begin and end values or by exact text. The parent fragment must implement Listener:
 * it supplies the start chapter index and receives the resulting chapter list. The view model's
 * theme and UI state flows drive the screen, and user actions go back to it as events. Each submit
 * event carries a callback that the view model invokes with the chapters, after which the dialog
 * reports them and closes.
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
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.common.presentation.FullScreenDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FullScreenDialog::class)
class ChapterInsertEditorDialog: Hilt_ChapterInsertEditorDialog() {

    /**
     * Contract the parent fragment must implement; it is the dialog's only way to get input and
     * return results.
     */
    interface Listener {
        fun onChapterInsertEditorSuccess(chapters: List<String>)
        fun getChapterInsertEditorData(): Int
    }

    internal val vm by viewModels<ChapterInsertEditorViewModel>()
    lateinit var listener: Listener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws if the dialog is not hosted by a fragment implementing Listener; it is assigned
        // here so the content callbacks below can use it.
        this.listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            // Disposes the composition together with the fragment's view lifecycle rather than the
            // window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection pauses while the lifecycle is below STARTED.
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(brand = themeBrand) {
                    // The start index is re-read from the listener on every recomposition.
                    ChapterInsertEditorScreen(
                        uiState = uiState,
                        startChapterIndex = listener.getChapterInsertEditorData(),
                        onNavigationClick = { dismiss() },
                        onDismissSnackbar = { vm.handleEvent(ChapterInsertEditorEvent.ShowSnackbar(null)) },
                        onFuzzySubmit = { chapter, begin, end -> vm.handleEvent(
                            ChapterInsertEditorEvent.FuzzySubmit(
                                chapter,
                                begin,
                                end
                            ) {
                                // Runs only if the view model invokes the event's callback; the
                                // parent is notified before the dialog is dismissed.
                                listener.onChapterInsertEditorSuccess(it)
                                dismiss()
                            }
                        )},
                        onExactSubmit = { text -> vm.handleEvent(
                            ChapterInsertEditorEvent.ExactSubmit(text) {
                                listener.onChapterInsertEditorSuccess(it)
                                dismiss()
                            }
                        ) }
                    )
                }
            }
        }
    }
}
