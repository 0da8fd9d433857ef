/*
 * Shows the excerpt list in Compose and routes insert and item taps through the view model before
 * any dialog opens. Each of these events carries a callback, and VideoExcerptEditor or
 * UpdateDeleteActionSheet opens only when the view model runs it. The sheet's choice then acts on
 * currentItemId, and the editor reads its target from getVideoExcerptEditorData, so both depend on
 * what the view model recorded for the last click.
 */
package com.tornevia.android.bookbox.videoexcerptlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.actionsheet.UpdateDeleteActionSheet
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.videoexcerpteditor.VideoExcerptEditor
import dagger.hilt.android.AndroidEntryPoint

/**
 * My excerpts of one video (id), reached from the video's page and the video lists. A tap on an
 * excerpt offers edit and delete (UpdateDeleteActionSheet). Attach, injection and context
 * handling are Hilt's; the view model lazy is only built when first read.
 */
@AndroidEntryPoint(Fragment::class)
class VideoExcerptListFragment : Hilt_VideoExcerptListFragment(), UpdateDeleteActionSheet.Listener, VideoExcerptEditor.Listener {
    private val viewModel: VideoExcerptListViewModel by viewModels()
    private val args: VideoExcerptListFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val brand by viewModel.themeBrand.collectAsStateWithLifecycle()
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                BbTheme(brand) {
                    // Dismissing the snackbar is sent as ShowSnackbar(null), which clears the
                    // state instead of using a separate event.
                    VideoExcerptListScreen(
                        uiState = uiState,
                        onNavigationClick = { findNavController().navigateUp() },
                        onDismissSnackbar = { viewModel.handleEvent(VideoExcerptListEvent.ShowSnackbar(null)) },
                        onClickInsert = {
                            viewModel.handleEvent(VideoExcerptListEvent.ClickInsert {
                                // Runs only when the view model invokes the ClickInsert callback.
                                VideoExcerptEditor().show(childFragmentManager, "VideoExcerptEditor")
                            })
                        },
                        onLoadMore = { viewModel.handleEvent(VideoExcerptListEvent.RequestMoreItems) },
                        onRefresh = { viewModel.handleEvent(VideoExcerptListEvent.Refresh) },
                        onRetry = { viewModel.handleEvent(VideoExcerptListEvent.Retry) },
                        onClickItem = { item ->
                            viewModel.handleEvent(VideoExcerptListEvent.ClickEdit(item) {
                                // The sheet's answer arrives in onSelectedUpdateDeleteAction,
                                // which uses viewModel.currentItemId rather than this item.
                                UpdateDeleteActionSheet().show(childFragmentManager, "UpdateDeleteActionSheet")
                            })
                        },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent from onViewCreated, so every new view, for example after a return from the back
        // stack, sends Initial again with the same id.
        viewModel.handleEvent(VideoExcerptListEvent.Initial(args.id))
    }

    override fun onSelectedUpdateDeleteAction(action: UpdateDeleteActionSheet.Action) {
        // Both actions need an id above 0. With 0 or less, neither the editor nor the confirmation
        // opens. Delete only asks first, and DeleteItem is sent from the positive button.
        val id = viewModel.currentItemId
        if (action == UpdateDeleteActionSheet.Action.Update && id > 0) {
            VideoExcerptEditor().show(childFragmentManager, "VideoExcerptEditor")
        }
        if (action == UpdateDeleteActionSheet.Action.Delete && id > 0) {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage("确定要删除此影摘吗？")
                .setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton("删除") { _, _ -> viewModel.handleEvent(VideoExcerptListEvent.DeleteItem(id)) }
                .show()
        }
    }

    /**
     * Read by VideoExcerptEditor whenever it opens from this page, for insert and update alike.
     */
    override val videoExcerptEditorTarget: Pair<Long, VideoExcerpt?>
        get() = viewModel.getVideoExcerptEditorData()

    /**
     * Only a snackbar is shown here. The list is not reloaded.
     */
    override fun onVideoExcerptEditorSuccess(data: VideoExcerpt) {
        viewModel.handleEvent(VideoExcerptListEvent.ShowSnackbar(UiSnackbarState(getString(R.string.action_success))))
    }
}
