/*
 * Shows a bottom sheet that renders a resource-conflict screen in Compose and reports its outcome
 * to the parent fragment when dismissed. The parent must implement Listener: it supplies the
 * conflict data when the view is created, and that data seeds the view model through an Initial
 * event. Follow actions open a child VideoMarkDialog, which reads the target video id from the
 * view model and returns the chosen mark through onVideoMarkDialogFinished. On dismissal, the view
 * model's latest success data and its isRoute flag go back to the parent.
 */
package com.tornevia.android.bookbox.resourceconflict

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.videomark.VideoMarkDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class VideoConflictDialog: Hilt_VideoConflictDialog(), VideoMarkDialog.Listener {
    /**
     * The parent fragment must implement this; the cast in onViewCreated throws ClassCastException
     * if it does not.
     */
    interface Listener {
        val conflictData: VideoConflictData
        fun dismissVideoConflictDialog(
            isRoute: Boolean,
            sourceItemId: Long,
            newMark: VideoMark?,
            conflictMark: List<VideoMark>
        )
    }

    /**
     * Assigned in onViewCreated and read in onDismiss, so a dismissal before the view exists would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var listener: Listener
    private val vm: VideoConflictViewModel by viewModels()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val latestSuccessData = vm.getLatestSuccessData()
        // The triple's first, second and third values become the source item id, the new mark and
        // the conflicting marks.
        listener.dismissVideoConflictDialog(vm.isRoute, latestSuccessData.first, latestSuccessData.second, latestSuccessData.third)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view tree's lifecycle, so it follows the
        // fragment's view rather than the fragment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
            val state by vm.uiState.collectAsStateWithLifecycle()
            BbTheme(themeBrand) {
                ResourceConflictScreen(
                    uiState = state,
                    onNavigationClick = ::dismiss,
                    onClickFollowButton = {
                        vm.currentVideoId = it.lejiId
                        VideoMarkDialog().show(childFragmentManager, "VideoMarkDialog")
                    },
                    onClickItem = ::onClickItem,
                    onClickNewItemFollow = {
                        vm.handleEvent(VideoConflictEvent.FollowNewItem {
                            VideoMarkDialog().show(childFragmentManager, "VideoMarkDialog")
                        })
                    },
                    onDismissSnackbar = { vm.handleEvent(VideoConflictEvent.ShowSnackbar(null)) }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener = parentFragment as Listener
        // Reset each time the view is created, so only a later item click, which sets it to true,
        // marks the dismissal as a route.
        vm.isRoute = false
        vm.handleEvent(VideoConflictEvent.Initial(listener.conflictData))
    }

    fun onClickItem(item: UiResourceConflictItem) {
        // Items whose id is not positive are ignored; an id of 0 neither navigates nor sets
        // isRoute.
        if (item.lejiId > 0) {
            vm.isRoute = true
            findNavController().navigate(NavMainDirections.actionToVideo(item.lejiId))
        }
    }

    /**
     * Read by the child VideoMarkDialog; returns the id last stored in the view model, such as the
     * one set by a follow-button click.
     */
    override val targetVideoId: Long
        get() = vm.currentVideoId

    /**
     * Passes the child dialog's result, which may be null, to the view model as a NewMark event.
     */
    override fun onVideoMarkDialogFinished(mark: VideoMark?) {
        vm.handleEvent(VideoConflictEvent.NewMark(mark))
    }
}
