/*
 * Shows a Compose screen for choosing video lists inside a dialog fragment and sends each user
 * action to the view model as a CollectionSwitcherEvent. The parent fragment must implement
 * Listener. It supplies the checked video ids that seed the view model once the view exists, and
 * it is told after a submit succeeds. A child VideolistEditorDialog can create a new list, which
 * returns through onVideolistEditorDialogSuccess into the same event stream.
 */
package com.tornevia.android.bookbox.collectionswitcher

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

/**
 * 视频列表切换对话框
 * - 显示视频列表，支持勾选
 * - 支持 retry 操作
 */
@AndroidEntryPoint(DialogFragment::class)
class VideolistSwitcherDialog : Hilt_VideolistSwitcherDialog(), VideolistEditorDialog.Listener {

    val vm: VideolistSwitcherViewModel by viewModels()

    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast fails at runtime if the dialog has no parent fragment or the parent does not
        // implement Listener. It must run here, before onViewCreated reads the listener.
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than the
            // fragment's own lifecycle.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()

                BbTheme(brand = themeBrand) {
                    CollectionSwitcherScreen(
                        uiState = uiState,
                        onNavigationClick = ::dismiss,
                        onDismissSnackbar = { vm.handleEvent(CollectionSwitcherEvent.ShowSnackbar(null)) },
                        onRetry = { vm.handleEvent(CollectionSwitcherEvent.Retry) },
                        onCheckedChange = { id ->
                            vm.handleEvent(CollectionSwitcherEvent.Check(id))
                        },
                        onClickInsert = {
                            VideolistEditorDialog().show(childFragmentManager, "VideolistEditorDialog")
                        },
                        onClickSubmit = {
                            vm.handleEvent(CollectionSwitcherEvent.Submit { listener.onVideoSwitchVideolistSuccess(); dismiss() })
                        },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a recreated view sends Initial again.
        vm.handleEvent(CollectionSwitcherEvent.Initial(listener.getCheckedVideoIds()))
    }

    /**
     * Each read returns a new default VideolistEditorData.
     */
    override val videolistEditorData get() = VideolistEditorData()

    override fun onVideolistEditorDialogSuccess(item: Videolist) {
        vm.handleEvent(CollectionSwitcherEvent.NewVideolist(item))
    }

    interface Listener {
        fun getCheckedVideoIds(): MutableList<Long>

        fun onVideoSwitchVideolistSuccess()
    }
}
