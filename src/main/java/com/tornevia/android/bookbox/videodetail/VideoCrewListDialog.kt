/*
 * Shows the parent fragment's video crew list in a full-screen Compose dialog and hands the tapped
 * crew back to that parent before closing. The parent must implement Listener, and its list is
 * read once when the view is created.
 */
package com.tornevia.android.bookbox.videodetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.presentation.FullScreenDialog
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FullScreenDialog::class)
class VideoCrewListDialog : Hilt_VideoCrewListDialog() {

    interface Listener {
        val videoCrews: List<VideoCrew>
        fun onSelectedVideoCrew(data: VideoCrew)
    }

    lateinit var listener: Listener

    private val vm: BaseViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast throws if there is no parent fragment or it does not implement Listener.
        listener = parentFragment as Listener
        val videoCrews = listener.videoCrews
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, not to window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The theme is collected only while the lifecycle is at least started, and each
                // new value recomposes the screen.
                val theme by vm.themeBrand.collectAsStateWithLifecycle()
                BbTheme(theme) {
                    // Crews with sort values 1, 3, 2 show as 3, 2, 1. A tap notifies the listener
                    // first, then dismisses.
                    VideoCrewListScreen(
                        items = videoCrews.sortedByDescending { it.sort },
                        onClick = {
                            listener.onSelectedVideoCrew(it)
                            dismiss()
                        },
                        onNavigationClick = { dismiss() })
                }
            }
        }
    }
}
