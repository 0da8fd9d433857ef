/*
 * Shows a dialog where the user moves the books checked in the parent fragment into booklists. The
 * parent fragment implements Listener: it supplies the checked book ids and is told about success
 * and dismissal. The Compose screen draws from the view model's theme and UI state flows. Its
 * callbacks become CollectionSwitcherEvent values for the view model. onCreateView must run before
 * onViewCreated and onDismiss, because it sets the listener they read.
 */
package com.tornevia.android.bookbox.collectionswitcher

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
import com.tornevia.android.bookbox.booklisteditor.BooklistEditorData
import com.tornevia.android.bookbox.booklisteditor.BooklistEditorDialog
import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class BooklistSwitcherDialog : Hilt_BooklistSwitcherDialog(), BooklistEditorDialog.Listener {
    /**
     * The parent fragment must implement this. dismissBooklistSwitcherDialog has an empty default
     * body, so implementers may ignore dismissal.
     */
    interface Listener {
        fun getCheckedBookIds(): List<Long>
        fun onBookSwitchBooklistSuccess()
        fun dismissBooklistSwitcherDialog() {}
    }

    val vm by viewModels<BooklistSwitcherViewModel>()
    private lateinit var listener: Listener

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.dismissBooklistSwitcherDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, not when the
        // view is detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Throws if there is no parent fragment or if it does not implement Listener.
        listener = parentFragment as Listener
        setContent {
            val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
            val state by vm.uiState.collectAsStateWithLifecycle()

            BbTheme(themeBrand) {
                // The submit callback runs only when the view model invokes it. It notifies the
                // listener first and then dismisses this dialog.
                CollectionSwitcherScreen(state,
                    onNavigationClick = this@BooklistSwitcherDialog::dismiss,
                    onDismissSnackbar = {
                        vm.handleEvent(CollectionSwitcherEvent.ShowSnackbar(null))
                    },
                    onRetry = {
                        vm.handleEvent(CollectionSwitcherEvent.Retry)
                    },
                    onCheckedChange = {
                        vm.handleEvent(CollectionSwitcherEvent.Check(it))
                    },
                    onClickInsert = {
                        BooklistEditorDialog().show(childFragmentManager, "BooklistEditorDialog")
                    },
                    onClickSubmit = {
                        vm.handleEvent(CollectionSwitcherEvent.Submit { listener.onBookSwitchBooklistSuccess(); dismiss() })
                    })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ids are read here because onCreateView, which runs first, has already set the
        // listener.
        val checkedBookIds = listener.getCheckedBookIds()
        vm.handleEvent(CollectionSwitcherEvent.Initial(checkedBookIds))
    }

    /**
     * Returns a new default-constructed BooklistEditorData on each read for the child editor
     * dialog.
     */
    override val booklistEditorData: BooklistEditorData
        get() = BooklistEditorData()

    /**
     * A booklist created in the child BooklistEditorDialog arrives here and is handed to the view
     * model.
     */
    override fun onBooklistEditorDialogSuccess(booklist: Booklist) {
        vm.handleEvent(CollectionSwitcherEvent.NewBooklist(booklist))
    }

}
