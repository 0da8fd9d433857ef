/*
 * Hosts a Compose editor for a videolist inside a dialog fragment and passes its result back to
 * the parent fragment. The parent must implement Listener: onAttach casts it, and onViewCreated
 * sends the listener's starting data to the view model. Each title, intro, visibility and submit
 * action becomes a VideolistEditorEvent for the view model. The view model's UI state and theme
 * brand flow back into the screen.
 */
package com.tornevia.android.bookbox.videolisteditor

import android.content.Context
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
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Naming DialogFragment here goes with extending the Hilt_VideolistEditorDialog base class, which
 * Hilt uses to inject into this dialog.
 */
@AndroidEntryPoint(DialogFragment::class)
class VideolistEditorDialog : Hilt_VideolistEditorDialog() {

    private val vm: VideolistEditorViewModel by viewModels()
    private lateinit var listener: Listener


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails with an exception if the dialog has no parent fragment or the parent does not
        // implement Listener.
        listener = parentFragment as Listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle rather than to the
        // view leaving its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Both flows are collected only while the lifecycle is at least STARTED.
            val brand by vm.themeBrand.collectAsStateWithLifecycle()
            val uiState by vm.uiState.collectAsStateWithLifecycle()
            val keyboardController = LocalSoftwareKeyboardController.current
            BbTheme(brand) {
                // Submit hides the soft keyboard before sending its event. On success the dialog
                // dismisses itself before handing the saved Videolist to the parent.
                VideolistEditorScreen(
                    uiState = uiState,
                    onNavigationClick = ::onDismiss,
                    onSubmit = {
                        keyboardController?.hide()
                        vm.handleEvent(VideolistEditorEvent.Submit)
                    },
                    onDismissSnackbar = {
                        vm.handleEvent(VideolistEditorEvent.DismissSnackbar)
                    },
                    onSuccess = {
                        dismiss()
                        listener.onVideolistEditorDialogSuccess(it)
                    },
                    onTitleChange = {
                        vm.handleEvent(VideolistEditorEvent.TitleChange(it))
                    },
                    onIntroChange = {
                        vm.handleEvent(VideolistEditorEvent.IntroChange(it))
                    },
                    onPublicChange = {
                        vm.handleEvent(VideolistEditorEvent.PublicChange(it))
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs every time the view is created, so a recreated view sends Initial to the view model
        // again.
        vm.handleEvent(VideolistEditorEvent.Initial(listener.videolistEditorData))
    }

    // Asks for confirmation before closing and discarding the edits.
    private fun onDismiss() {
        // The cancel button's empty handler only closes the alert and keeps the edits. Discard
        // dismisses the whole editor.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(resources.getString(R.string.discard_message))
            .setNegativeButton(resources.getString(R.string.cancel)) { _, _ -> }
            .setPositiveButton(resources.getString(R.string.discard)) { _, _ ->
                dismiss()
            }.show()
    }

    /**
     * Supplies the editor's starting data and receives the Videolist after a successful submit.
     */
    interface Listener {
        val videolistEditorData: VideolistEditorData
        fun onVideolistEditorDialogSuccess(item: Videolist)
    }

}
