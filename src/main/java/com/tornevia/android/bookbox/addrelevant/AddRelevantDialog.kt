/*
 * Shows the add-relevant screen as a Hilt-injected dialog fragment whose content is built with
 * Compose. onCreateView takes the parent fragment as the Listener, then builds a ComposeView that
 * collects the view model's theme and three UI state flows. Most screen callbacks become
 * AddRelevantEvent values passed to vm.handleEvent, while the navigation click dismisses the
 * dialog. onViewCreated then sends the Initial event with the listener's id and type, so the
 * listener must already be assigned by then.
 */
package com.tornevia.android.bookbox.addrelevant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class AddRelevantDialog : Hilt_AddRelevantDialog() {

    /**
     * The parent fragment implements this to give the id and ResourceType that the dialog opens
     * for.
     */
    interface Listener {
        val addRelevantDialogData: Pair<Long, ResourceType>
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var listener: Listener
    private val vm: AddRelevantViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws if the dialog has no parent fragment or the parent does not implement Listener,
        // so it must be shown as a child fragment.
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the fragment's view lifecycle
            // rather than to the view being detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val brand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                val bookUiState by vm.bookUiState.collectAsStateWithLifecycle()
                val videoUiState by vm.videoUiState.collectAsStateWithLifecycle()
                // Can be null; onSearch uses a safe call and hides the keyboard before sending the
                // query.
                val focusController = LocalSoftwareKeyboardController.current
                BbTheme(brand = brand) {
                    AddRelevantScreen(
                        uiState = uiState,
                        bookUiState = bookUiState,
                        videoUiState = videoUiState,
                        onNavigationClick = { dismiss() },
                        onDismissSnackbar = { vm.handleEvent(AddRelevantEvent.DismissSnackbar) },
                        onDetailRetry = { vm.handleEvent(AddRelevantEvent.DetailRetry) },
                        onBookRetry = { vm.handleEvent(AddRelevantEvent.RetryRequestBook) },
                        onLoadMoreBook = { vm.handleEvent(AddRelevantEvent.RequestMoreBook) },
                        onClickItem = { vm.handleEvent(AddRelevantEvent.SetTargetItem(it)) },
                        onVideoRetry = { vm.handleEvent(AddRelevantEvent.RetryRequestVideo) },
                        onLoadMoreVideo = { vm.handleEvent(AddRelevantEvent.RequestMoreVideo) },
                        onSearch = {
                            focusController?.hide()
                            vm.handleEvent(AddRelevantEvent.QueryChange(it))
                        },
                        onSubmitRelevant = { vm.handleEvent(AddRelevantEvent.Connect(it)) },
                        onDismissConnectDialog = { vm.handleEvent(AddRelevantEvent.DismissConnectDialog) }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView has already run by this point, so listener is initialised.
        listener.addRelevantDialogData.let {
            vm.handleEvent(
                AddRelevantEvent.Initial(
                    id = it.first,
                    type = it.second
                )
            )
        }
    }
}
