/*
 * Hosts the relevant-subject list in a DialogFragment whose content is built with Compose, and
 * talks to the parent fragment both ways. onCreateView casts parentFragment to Listener and keeps
 * it. onViewCreated then seeds the view model with the Listener's list, so listener has to be set
 * before that call. Deletes go to the view model, while a tap first dismisses the dialog and then
 * hands the subject to the Listener.
 */
package com.tornevia.android.bookbox.relevantitemsdialog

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
import com.tornevia.android.bookbox.common.domain.model.RelevantSubject
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * All the subjects linked to a book or video as relevant: the parent fragment hands over the list
 * it shows; a tap opens a subject through the parent, the owner of a link can delete it.
 */
@AndroidEntryPoint(DialogFragment::class)
class RelevantSubjectListDialog : Hilt_RelevantSubjectListDialog() {

    interface Listener {
        fun getRelevantSubjectList(): List<RelevantSubject>
        fun onClickRelevant(subject: RelevantSubject)
    }

    lateinit var listener: Listener
    val vm: RelevantSubjectListViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog must be shown from a fragment that implements Listener, since otherwise this
        // cast throws.
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, which
            // ties it to the fragment's view rather than to the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val brand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(brand = brand) {
                    // A tap dismisses the dialog first and then calls the Listener, so the parent
                    // gets the subject while the dialog is already closing.
                    RelevantSubjectListScreen(
                        uiState = uiState,
                        onNavigationClick = { dismiss() },
                        onDismissSnackbar = { vm.handleEvent(RelevantSubjectListEvent.DismissSnackbar) },
                        onClickItem = {
                            dismiss()
                            listener.onClickRelevant(it)
                        },
                        onDeleteItem = { vm.handleEvent(RelevantSubjectListEvent.DeleteItem(it.id)) }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, where listener was set. Each time a view is created, Initial is
        // sent again with the parent's current list.
        vm.handleEvent(RelevantSubjectListEvent.Initial(listener.getRelevantSubjectList()))
    }
}
