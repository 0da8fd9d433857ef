/*
 * Shows the feedback form as a Compose-based dialog fragment that redraws whenever the view
 * model's theme or UI state changes. Each user action becomes a FeedbackEvent passed to the view
 * model's handleEvent. Once the view exists, the parent fragment supplies the starting data
 * through Listener. A successful submit shows a toast and closes the dialog.
 */
package com.tornevia.android.bookbox.feedbackdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class FeedbackDialog : Hilt_FeedbackDialog() {

    /**
     * The parent fragment must implement this; onViewCreated casts the parent to it and asks it
     * once for the data that seeds the view model.
     */
    interface Listener {
        fun getFeedbackData(): FeedbackDialogData
    }

    private val vm by viewModels<FeedbackViewModel>()

    private lateinit var listener: Listener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle ends, so a recreated
            // view builds fresh content instead of keeping the old one.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val theme by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(theme) {
                    FeedbackScreen(
                        uiState,
                        onNavigationClick = ::dismiss,
                        onSubmit = { vm.handleEvent(FeedbackEvent.Submit) },
                        onDismissSnackbar = { vm.handleEvent(FeedbackEvent.DismissSnackbar) },
                        onContentChange = { vm.handleEvent(FeedbackEvent.ContentChange(it)) },
                        onSubccess = ::onSuccess
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the parent is null or does not implement Listener, so the dialog must
        // be shown from such a fragment.
        listener = parentFragment as Listener
        // Runs after onCreateView, so the composed screen is already collecting uiState when this
        // first event arrives.
        vm.handleEvent(FeedbackEvent.Initial(listener.getFeedbackData()))
    }

    private fun onSuccess() {
        Toast.makeText(requireContext(), getString(R.string.feedback_success), Toast.LENGTH_SHORT).show()
        dismiss()
    }
}
