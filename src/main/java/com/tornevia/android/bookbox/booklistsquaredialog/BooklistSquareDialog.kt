/*
 * Shows a Compose dialog for selecting booklists, backed by BooklistSquareViewModel. The parent
 * fragment must implement Listener, which supplies the ids checked at start and receives the
 * checked booklists on submit. Creating a booklist opens BooklistEditorDialog as a child, and its
 * success toggles the new booklist's id.
 */
package com.tornevia.android.bookbox.booklistsquaredialog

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
import com.tornevia.android.bookbox.booklisteditor.BooklistEditorData
import com.tornevia.android.bookbox.booklisteditor.BooklistEditorDialog
import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class BooklistSquareDialog : Hilt_BooklistSquareDialog(), BooklistEditorDialog.Listener {

    interface Listener {

        val checkedBooklist: List<Long>

        fun onBooklistSquareDialogFinished(items: List<Booklist>)
    }

    lateinit var listener: Listener

    private val vm : BooklistSquareViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // A parent fragment that is not a Listener makes this cast throw ClassCastException; it
        // must run before onViewCreated, which reads listener.
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val state by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(themeBrand) {
                    // Submit passes the view model's checked items to the listener before
                    // dismissing; a plain dismiss reports nothing.
                    BooklistSquareScreen(
                        uiState = state,
                        onToggleSelection = { id -> vm.handleEvent(BooklistSquareEvent.ToggleSelection(id)) },
                        onSubmit = { listener.onBooklistSquareDialogFinished(vm.getCheckedItems()); dismiss() },
                        onCreate = { BooklistEditorDialog().show(childFragmentManager, "BooklistEditorDialog") },
                        onRetry = { vm.handleEvent(BooklistSquareEvent.Retry) },
                        onDismiss = { dismiss() }
                    )
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Seeds the view model with the parent's checked ids; this runs again whenever the
        // fragment's view is recreated.
        vm.handleEvent(BooklistSquareEvent.Initial(listener.checkedBooklist))
    }

    override val booklistEditorData: BooklistEditorData
        get() = BooklistEditorData()

    /**
     * Toggling the new booklist's id selects it, provided that id was not already checked.
     */
    override fun onBooklistEditorDialogSuccess(booklist: Booklist) {
        vm.handleEvent(BooklistSquareEvent.ToggleSelection(booklist.id))
    }
}
