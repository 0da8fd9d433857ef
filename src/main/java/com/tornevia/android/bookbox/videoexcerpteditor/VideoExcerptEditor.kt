/*
 * Shows a full-screen dialog with a Compose screen for editing a video excerpt's rating, title and
 * review. Once the view exists, the parent fragment supplies the target through Listener, and the
 * view model gets an Initial event. Later user input is forwarded to the view model as events, and
 * the screen renders its state and theme brand. On success the parent receives the result before
 * the dialog closes.
 */
package com.tornevia.android.bookbox.videoexcerpteditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint
import com.tornevia.android.bookbox.common.presentation.FullScreenDialog

/**
 * Hilt generates Hilt_VideoExcerptEditor as a subclass of FullScreenDialog, so the dialog
 * behaviour comes through that base.
 */
@AndroidEntryPoint(FullScreenDialog::class)
class VideoExcerptEditor : Hilt_VideoExcerptEditor() {

    private val vm: VideoExcerptEditorViewModel by viewModels()

    /**
     * Assigned in onViewCreated, and read by the onSuccess callback.
     */
    private lateinit var listener: Listener

    interface Listener {
        /**
         * Both values go unchanged into the Initial event, so a null excerpt reaches the view
         * model as null.
         */
        val videoExcerptEditorTarget: Pair<Long, VideoExcerpt?>
        fun onVideoExcerptEditorSuccess(data: VideoExcerpt)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Both flows are collected only while the view's lifecycle is at least started.
                val brand by vm.themeBrand.collectAsStateWithLifecycle()
                val state by vm.uiState.collectAsStateWithLifecycle()
                val keyboardController = LocalSoftwareKeyboardController.current
                BbTheme(brand = brand) {
                    // Confirm hides the soft keyboard before submitting, and success calls the
                    // listener before dismissing.
                    VideoExcerptEditorScreen(
                        state = state,
                        onRatingChange = { vm.handleEvent(VideoExcerptEditorEvent.OnRatingChange(it)) },
                        onTitleChange = { vm.handleEvent(VideoExcerptEditorEvent.OnTitleChange(it)) },
                        onReviewChange = { vm.handleEvent(VideoExcerptEditorEvent.OnReviewChange(it)) },
                        onConfirm = {
                            keyboardController?.hide()
                            vm.handleEvent(VideoExcerptEditorEvent.Submit)
                        },
                        onDismiss = ::onDismiss,
                        onDismissSnackbar = { vm.handleEvent(VideoExcerptEditorEvent.DismissSnackbar) },
                        onSuccess = {
                            listener.onVideoExcerptEditorSuccess(it); dismiss()
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws unless the parent fragment implements Listener.
        listener = parentFragment as Listener
        val target = listener.videoExcerptEditorTarget
        vm.handleEvent(VideoExcerptEditorEvent.Initial(target.first, target.second))
    }

    // Asks for confirmation before discarding the edits and closing the editor.
    private fun onDismiss() {
        // The cancel button only closes the alert and keeps the edits.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(resources.getString(R.string.discard_message))
            .setNegativeButton(resources.getString(R.string.cancel), null)
            .setPositiveButton(resources.getString(R.string.discard)) { _, _ ->
                this.dismiss()
            }
            .show()
    }

}
