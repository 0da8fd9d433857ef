/*
 * Shows a dialog where the user picks videos to add to a videolist, drawn as a Compose screen. The
 * parent fragment must implement Listener, and onCreateView stores it before onViewCreated reads
 * its videolist id. The screen draws the view model's theme and UI state, and each user action is
 * passed to the view model as a VideolistAddVideosEvent.
 */
package com.tornevia.android.bookbox.videolistaddvideos

import androidx.fragment.app.DialogFragment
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
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Naming DialogFragment as the base lets Hilt inject into this dialog through the
 * Hilt_VideolistAddVideosDialog superclass.
 */
@AndroidEntryPoint(DialogFragment::class)
class VideolistAddVideosDialog: Hilt_VideolistAddVideosDialog() {

    // Implemented by the parent fragment to supply the target videolist.
    interface Listener {
        val videolistId: Long
    }

    /**
     * Assigned in onCreateView; reading it before then throws, so onViewCreated depends on that
     * call order.
     */
    private lateinit var listener: Listener

    private val vm by viewModels<VideolistAddVideosViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View  = (parentFragment as Listener).let {
        listener = it
        return@let ComposeView(requireContext()).apply {
            setContent {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                // Can be null, so onSearch hides the keyboard only when a controller is present.
                val keyboardController = LocalSoftwareKeyboardController.current
                BbTheme(themeBrand) {
                    VideolistAddVideosScreen(
                        uiState,
                        onNavigationClick = ::dismiss,
                        onSubmit = {
                            vm.handleEvent(
                                VideolistAddVideosEvent.Submit {
                                    // The dialog is not closed directly on submit; the view model
                                    // decides when to call this callback.
                                    dismiss()
                                }
                            )
                        },
                        onRetry = {
                            vm.handleEvent(VideolistAddVideosEvent.Retry)
                        },
                        onDismissSnackbar = {
                            vm.handleEvent(VideolistAddVideosEvent.ShowSnackbar(null))
                        },
                        onSearch = {
                            keyboardController?.hide()
                            vm.handleEvent(
                                VideolistAddVideosEvent.Search(it),
                            )
                        },
                        onClick = {
                            vm.handleEvent(
                                VideolistAddVideosEvent.ToggleSelection(it.id)
                            )
                        },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends the stored videolist id so the view model can load data for the list the videos
        // are added to.
        vm.handleEvent(VideolistAddVideosEvent.Initial(listener.videolistId))
    }
}
