/*
 * Shows a Compose picker for video lists inside a dialog fragment and turns each UI callback into
 * a VideolistSquareEvent for VideolistSquareViewModel. The parent fragment must implement
 * Listener. It supplies the ids to pre-check, which are sent once the view exists. It also
 * receives vm.checkedItems on submit. Creating a list opens VideolistEditorDialog as a child
 * dialog, and its success callback selects the new list by id.
 */
package com.tornevia.android.bookbox.videolistsqauredialog

import androidx.fragment.app.DialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.videolisteditor.VideolistEditorData
import com.tornevia.android.bookbox.videolisteditor.VideolistEditorDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class VideolistSquareDialog : Hilt_VideolistSquareDialog(), VideolistEditorDialog.Listener {

    interface Listener {
        fun onVideolistSquareDialogFinished(items: List<Videolist>?)
        val checkedVideolist: List<Long>
    }

    lateinit var listener: Listener
    private val vm: VideolistSquareViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The cast throws if the parent fragment is null or does not implement Listener, so this
        // dialog must be shown from such a fragment's child fragment manager.
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree lifecycle so the UI does not
            // outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(themeBrand) {
                    // Submit reports the checked items before dismissing, and a dismiss alone
                    // reports nothing to the listener.
                    VideolistSquareScreen(
                        uiState = uiState,
                        onToggleSelection = {
                            vm.handleEvent(VideolistSquareEvent.ToggleSelection(it))
                        },
                        onSubmit = {
                            listener.onVideolistSquareDialogFinished(vm.checkedItems)
                            dismiss()
                        },
                        onCreate = { VideolistEditorDialog().show(childFragmentManager, "VideolistEditorDialog") },
                        onRetry = { vm.handleEvent(VideolistSquareEvent.Retry) },
                        onDismiss = { dismiss() }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView, so listener is already assigned when the initial ids are read.
        vm.handleEvent(VideolistSquareEvent.Initial(listener.checkedVideolist))
    }

    override val videolistEditorData: VideolistEditorData
        get() = VideolistEditorData()

    override fun onVideolistEditorDialogSuccess(item: Videolist) {
        // Reuses the toggle event to mark the newly created list by its id.
        vm.handleEvent(VideolistSquareEvent.ToggleSelection(item.id))
    }

}
