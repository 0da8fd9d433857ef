/*
 * Hosts a Compose booklist editor inside a dialog fragment and bridges it to the parent fragment,
 * which must implement Listener. onAttach captures the parent, onViewCreated seeds the view model
 * with the parent's data, and every screen action becomes a BooklistEditorEvent. State flows back
 * from the view model into the screen. A success reports the resulting Booklist to the parent.
 */
package com.tornevia.android.bookbox.booklisteditor

import androidx.fragment.app.DialogFragment
import android.content.Context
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
import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation names DialogFragment as the base, so Hilt generates Hilt_BooklistEditorDialog,
 * which this class must extend to get injection.
 */
@AndroidEntryPoint(DialogFragment::class)
class BooklistEditorDialog : Hilt_BooklistEditorDialog() {
    private val vm by viewModels<BooklistEditorViewModel>()

    private lateinit var listener: Listener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the dialog is not shown as a child of a fragment implementing Listener; both
        // onViewCreated and onSuccess rely on this being set.
        listener = (parentFragment as Listener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // Disposes the composition with the fragment's view lifecycle, not when the view detaches
        // from its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Collection pauses while the lifecycle is below STARTED, so a hidden dialog stops
            // consuming updates.
            val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
            val uiState by vm.uiState.collectAsStateWithLifecycle()
            val keyboardController = LocalSoftwareKeyboardController.current
            BbTheme(themeBrand) {
                // Submit hides the keyboard first so it does not cover the result, and onSuccess
                // dismisses the dialog before handing the booklist to the parent.
                BooklistEditorScreen(
                    uiState = uiState,
                    onNavigationClick = ::onDismiss,
                    onSubmit = {
                        keyboardController?.hide()
                        vm.handleEvent(BooklistEditorEvent.Submit)
                    },
                    onDismissSnackbar = {
                        vm.handleEvent(BooklistEditorEvent.DismissSnackbar)
                    },
                    onSuccess = {
                        dismiss()
                        listener.onBooklistEditorDialogSuccess(it)
                    },
                    onTitleChange = {
                        vm.handleEvent(BooklistEditorEvent.TitleChange(it))
                    },
                    onIntroChange = {
                        vm.handleEvent(BooklistEditorEvent.IntroChange(it))
                    },
                    onPublicChange = {
                        vm.handleEvent(BooklistEditorEvent.PublicChange(it))
                    },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A parent without data gets a default BooklistEditorData, so the view model always
        // receives an Initial event.
        vm.handleEvent(BooklistEditorEvent.Initial(listener.booklistEditorData ?: BooklistEditorData()))
    }


    // Asks for confirmation before discarding the edits and closing the dialog.
    private fun onDismiss(){
        // Cancel only closes the alert, and Discard closes the dialog without notifying the
        // listener.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(resources.getString(R.string.discard_message))
            .setNegativeButton(resources.getString(R.string.cancel)) { _, _ -> }
            .setPositiveButton(resources.getString(R.string.discard)) { _, _ ->
                dismiss()
            }
            .show()
    }

    /**
     * Implemented by the parent fragment, which supplies the starting data and receives the saved
     * booklist.
     */
    interface Listener {
        val booklistEditorData: BooklistEditorData?
        fun onBooklistEditorDialogSuccess(booklist: Booklist)
    }
}
