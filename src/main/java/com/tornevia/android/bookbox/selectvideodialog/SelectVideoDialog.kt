/*
 * Shows a dialog for searching and picking a video by rendering a Compose screen and turning its
 * callbacks into view-model events. The view model's theme and UI-state flows drive what is drawn.
 * A search hides the soft keyboard before sending the query. A pick sends the item id with a
 * callback that receives a Video, hands it to the listener and closes the dialog.
 */
package com.tornevia.android.bookbox.selectvideodialog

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
import com.tornevia.android.bookbox.common.domain.model.video.Video
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class SelectVideoDialog : Hilt_SelectVideoDialog() {

    internal val vm by viewModels<SelectVideoViewModel>()
    /**
     * Reassigned on each onCreateView; if neither the parent fragment nor the activity implements
     * Listener, the cast fails and the view is never created.
     */
    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent fragment takes precedence; otherwise the host activity must implement Listener.
        listener = (parentFragment as? Listener) ?: (activity as Listener)
        return ComposeView(requireContext()).apply {
            setContent {
                // Disposes the composition when the fragment's view lifecycle is destroyed, so it
                // does not outlive the view.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                // Collects only while the view lifecycle is at least STARTED.
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                val keyboardController = LocalSoftwareKeyboardController.current
                BbTheme(themeBrand) {
                    SelectVideoScreen(
                        uiState = uiState,
                        onNavigationClick = this@SelectVideoDialog::dismiss,
                        onRetry = { vm.handleEvent(SelectVideoEvent.Retry) },
                        onDismissSnackbar = { vm.handleEvent(SelectVideoEvent.ShowSnackbar(null)) },
                        onSearch = {
                            keyboardController?.hide()
                            vm.handleEvent(SelectVideoEvent.Search(it))
                        },
                        onClick = {
                            vm.handleEvent(
                                SelectVideoEvent.SelectItem(it.id) { video ->
                                    listener.onSelectedVideo(video)
                                    // Runs after the listener call, so the host gets the video
                                    // before the dialog closes.
                                    dismiss()
                                }
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Implemented by the parent fragment or host activity to receive the chosen video.
     */
    interface Listener {
        fun onSelectedVideo(item: Video)
    }
}
