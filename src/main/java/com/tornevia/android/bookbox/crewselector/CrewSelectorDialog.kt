/*
 * Shows a full-screen Compose dialog for picking crews: each UI action becomes an event for
 * CrewSelectorViewModel, and the screen renders that view model's theme brand and UI state. The
 * parent fragment must implement Listener. It is read in onCreateView, supplies the Int sent in
 * the Initial event once the view exists, and receives the chosen list on submit. Inserting a crew
 * opens CrewEditorDialog as a child dialog, whose result returns through
 * onCrewEditorDialogFinished.
 */
package com.tornevia.android.bookbox.crewselector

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
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.presentation.FullScreenDialog
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.creweditor.CrewEditorDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FullScreenDialog::class)
class CrewSelectorDialog: Hilt_CrewSelectorDialog(), CrewEditorDialog.Listener {

    lateinit var listener: Listener

    private val vm: CrewSelectorViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The cast throws if there is no parent fragment or the parent does not implement
        // Listener, so the dialog must be shown from such a fragment's child manager.
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            setContent {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                val keyboardController = LocalSoftwareKeyboardController.current

                BbTheme(brand = themeBrand) {
                    CrewSelectorScreen(
                        uiState = uiState,
                        onSubmit = {
                            vm.handleEvent(CrewSelectorEvent.Submit{
                                // Runs only when the view model invokes the Submit callback; the
                                // listener gets those items before the dialog closes.
                                listener.onCrewSelectorDialogSuccess(it)
                                dismiss()
                            })
                        },
                        onNavigationClick = { this@CrewSelectorDialog.dismiss()},
                        onSearch = {
                            keyboardController?.hide()
                            vm.handleEvent(CrewSelectorEvent.Search(it))
                        },
                        onDismissSnackbar = {
                            vm.handleEvent(CrewSelectorEvent.ShowSnackbar(null))
                        },
                        onCheckedItem = {
                            vm.handleEvent(CrewSelectorEvent.CheckedItem(it))
                        },
                        onClickInsert = {
                            CrewEditorDialog().show(childFragmentManager, "CrewEditorDialog")
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent here rather than earlier because listener is assigned in onCreateView, which runs
        // first; reading the lateinit before then would throw.
        vm.handleEvent(CrewSelectorEvent.Initial(listener.getCrewSelectorDialogData()))
    }

    override fun onCrewEditorDialogFinished(crew: VideoCrew) {
        // The edited crew is handed to the view model, which decides how it joins the list.
        vm.handleEvent(CrewSelectorEvent.NewCrew(crew))
    }

    override val crewId: Long = 0 // for add new crew, id = 0

    interface Listener {
        fun onCrewSelectorDialogSuccess(items: List<VideoCrew>)
        fun getCrewSelectorDialogData() : Int
    }
}
