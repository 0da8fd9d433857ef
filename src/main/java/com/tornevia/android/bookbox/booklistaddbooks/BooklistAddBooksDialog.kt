/*
 * Shows a Compose screen inside a dialog fragment for adding books to a booklist. The booklist id
 * comes from the parent fragment, UI actions are forwarded as events to the view model, and the
 * view model's theme and UI state flows are rendered. The parent must implement Listener, because
 * onCreateView casts it. onViewCreated then sends the Initial event with that id, which relies on
 * listener having been set first.
 */
package com.tornevia.android.bookbox.booklistaddbooks

import androidx.fragment.app.DialogFragment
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
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class BooklistAddBooksDialog : Hilt_BooklistAddBooksDialog() {
    /**
     * Contract the parent fragment implements to tell the dialog which booklist it is adding books
     * to.
     */
    interface Listener {
        val booklistId: Long
    }

    private val vm: BooklistAddBooksViewModel by viewModels()
    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Fails if the dialog has no parent fragment or the parent does not implement Listener.
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            setContent {
                // Disposes the composition when the view tree's lifecycle owner is destroyed,
                // tying the UI to the fragment view's lifetime.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                val keyboard = LocalSoftwareKeyboardController.current
                BbTheme(brand = themeBrand) {
                    BooklistAddBooksScreen(
                        uiState = uiState,
                        onNavigationClick = ::dismiss,
                        onSubmit = {
                            vm.handleEvent(BooklistAddBookEvent.Submit {
                                // Runs only when the view model invokes the Submit callback, so
                                // the dialog closes after submission rather than on tap.
                                dismiss()
                            })
                        },
                        onRetry = { vm.handleEvent(BooklistAddBookEvent.Retry) },
                        onDismissSnackbar = {
                            vm.handleEvent(BooklistAddBookEvent.ShowSnackbar(null))
                        },
                        onSearch = {
                            keyboard?.hide()
                            vm.handleEvent(BooklistAddBookEvent.Search(it))
                        },
                        onClick = {
                            vm.handleEvent(BooklistAddBookEvent.ToggleSelection(it.id))
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView has already run, so listener is initialized before its booklistId is read
        // here.
        vm.handleEvent(BooklistAddBookEvent.Initial(listener.booklistId))
    }

}
