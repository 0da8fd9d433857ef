/*
 * Shows a Compose author picker inside a dialog fragment and turns each screen action into an
 * event for the view model. The parent fragment must implement Listener. It supplies an Int when
 * the view is created and receives the chosen authors on submit. The insert action opens an
 * AuthorEditorDialog as a child, and its result returns through onAuthorEditorDialogFinished as a
 * NewAuthor event.
 */
package com.tornevia.android.bookbox.authorselector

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
import com.tornevia.android.bookbox.authoreditor.AuthorEditorDialog
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class AuthorSelectorDialog : Hilt_AuthorSelectorDialog(), AuthorEditorDialog.Listener {

    interface Listener {
        fun getAuthorSelectorDialogData(): Int
        fun onAuthorSelectorDialogSuccess(items: List<Author>)
    }

    /**
     * Set in onCreateView, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var listener: Listener
    private val vm by viewModels<AuthorSelectorViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws if there is no parent fragment or the parent does not implement Listener, so this
        // dialog must be shown from a fragment's child fragment manager.
        listener = parentFragment as Listener
        val ctx = requireContext()
        return ComposeView(ctx).apply {
            setContent {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val state by vm.uiState.collectAsStateWithLifecycle()
                // Can be null, so onSearch hides the keyboard only when a controller is available.
                val keyboard = LocalSoftwareKeyboardController.current
                BbTheme(themeBrand) {
                    // Submit carries a callback that passes the authors to the listener and then
                    // dismisses the dialog. When that callback runs is up to the view model.
                    AuthorSelectorScreen(
                        uiState = state,
                        onSubmit = { vm.handleEvent(AuthorSelectorEvent.Submit { listener.onAuthorSelectorDialogSuccess(it); dismiss() }) },
                        onNavigationClick = ::dismiss,
                        onSearch = { keyboard?.hide(); vm.handleEvent(AuthorSelectorEvent.Search(it)) },
                        onDismissSnackbar = { vm.handleEvent(AuthorSelectorEvent.ShowSnackbar(null)) },
                        onCheckedItem = { vm.handleEvent(AuthorSelectorEvent.CheckedItem(it)) },
                        onClickInsert = {
                            AuthorEditorDialog().show(
                                childFragmentManager, "AuthorEditorDialog"
                            )
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so listener is already assigned when its Int is read for the
        // Initial event.
        vm.handleEvent(AuthorSelectorEvent.Initial(listener.getAuthorSelectorDialogData()))
    }

    /**
     * Called by the child AuthorEditorDialog opened from onClickInsert.
     */
    override fun onAuthorEditorDialogFinished(author: Author) {
        vm.handleEvent(AuthorSelectorEvent.NewAuthor(author))
    }

    // The editor is always opened here to create a new author, never to edit one.
    override fun getAuthorId(): Long = 0L
}
