/*
 * Shows a Compose book picker inside a dialog fragment. It feeds the view model's theme and UI
 * state into the screen and turns user actions into view-model events. The listener is resolved
 * each time the view is created, before any item can be clicked. A selection sends the chosen id
 * plus a callback, and that callback reports the book and closes the dialog.
 */
package com.tornevia.android.bookbox.selectbookdialog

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
import com.tornevia.android.bookbox.common.domain.model.book.Book
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Passing DialogFragment here lets Hilt generate the Hilt_SelectBookDialog base class that this
 * class extends.
 */
@AndroidEntryPoint(DialogFragment::class)
class SelectBookDialog: Hilt_SelectBookDialog() {
    private val vm by viewModels<SelectBookViewModel>()
    /**
     * This is assigned in onCreateView. If neither the parent fragment nor the activity implements
     * Listener, the cast there throws ClassCastException.
     */
    private lateinit var listener: Listener

    interface Listener {
        fun onSelectedBook(item: Book)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent fragment takes precedence; otherwise the host activity must be the listener.
        listener = parentFragment as? Listener
            ?: activity as Listener
        return ComposeView(requireContext()).apply {
            setContent {
                // This disposes the composition when the view tree's lifecycle owner is destroyed.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                // Both flows are collected only while the lifecycle is at least STARTED.
                val theme by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                val keyboardController = LocalSoftwareKeyboardController.current
                BbTheme(theme) {
                    SelectBookScreen(
                        uiState = uiState,
                        onNavigationClick = this@SelectBookDialog::dismiss,
                        onRetry = { vm.handleEvent(SelectBookEvent.Retry) },
                        onDismissSnackbar = { vm.handleEvent(SelectBookEvent.ShowSnackbar(null)) },
                        onSearch = {
                            keyboardController?.hide()
                            vm.handleEvent(SelectBookEvent.Search(it))
                        },
                        onClick = { item ->
                            vm.handleEvent(SelectBookEvent.SelectItem(item.id) { book ->
                                listener.onSelectedBook(book)
                                // The book is delivered first, then the dialog is dismissed.
                                dismiss()
                            })
                        }
                    )
                }
            }
        }
    }
}
