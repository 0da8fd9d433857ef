/*
 * Shows the screen for importing a video collection in Compose. It turns each user action into an
 * ImportCollectionEvent for ImportVideoCollectionViewModel. The themeBrand, listState and
 * actionState flows drive ImportCollectionScreen, and the screen's callbacks return as events.
 * Parsing a row sends ParseResource with a callback that opens whichever dialog the view model
 * names. The video mark and conflict dialogs read targetVideoId and conflictData from this
 * fragment, which reads them from the view model, and their results are forwarded back as events.
 * A list created in the video list editor is checked on the screen.
 */
package com.tornevia.android.bookbox.importcollection

import android.content.Intent
import android.net.Uri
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
import com.tornevia.android.bookbox.videolisteditor.VideolistEditorData
import com.tornevia.android.bookbox.videolisteditor.VideolistEditorDialog
import com.tornevia.android.bookbox.videomark.VideoMarkDialog
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiSourceResource
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.resourceconflict.VideoConflictData
import com.tornevia.android.bookbox.resourceconflict.VideoConflictDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implementing the three dialog listener interfaces lets the video list editor, mark and conflict
 * dialogs hand their results to this fragment, which passes them on to the view model.
 */
@AndroidEntryPoint(Fragment::class)
class ImportVideoCollectionFragment : Hilt_ImportVideoCollectionFragment(), VideolistEditorDialog.Listener,
    VideoMarkDialog.Listener, VideoConflictDialog.Listener {

    /**
     * The view model is scoped to this fragment, so import state outlives configuration changes
     * while the dialogs are recreated.
     */
    val viewModel: ImportVideoCollectionViewModel by viewModels()

    // The editor opens with id 0: a new video list.
    override val videolistEditorData: VideolistEditorData
        get() = VideolistEditorData()

    // A positive id of the list just created goes to the view model, which checks its chip.
    override fun onVideolistEditorDialogSuccess(item: Videolist) {
        if (item.id > 0L) {
            viewModel.handleEvent(ImportCollectionEvent.ToggleCollection(item.id))
        }
    }

    // The mark dialog edits the video parsed from the tapped row.
    override val targetVideoId: Long
        get() = viewModel.targetVideoId

    /**
     * A null mark is passed through unchanged, and the view model handles that case.
     */
    override fun onVideoMarkDialogFinished(mark: VideoMark?) {
        viewModel.handleEvent(ImportCollectionEvent.NewVideoMark(mark))
    }

    // The conflict dialog lists the parsed video beside the videos of its title; the pick comes back to the import.
    override val conflictData: VideoConflictData
        get() = viewModel.videoConflictData

    override fun dismissVideoConflictDialog(
        isRoute: Boolean,
        sourceItemId: Long,
        newMark: VideoMark?,
        conflictMark: List<VideoMark>,
    ) {
        // isRoute is not passed on; only the source id, the new mark and the marks from the
        // conflict dialog are.
        viewModel.handleEvent(ImportCollectionEvent.FixVideoConflict(sourceItemId, newMark, conflictMark))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        // The composition is disposed with the fragment's view lifecycle rather than on detach.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            // Collection runs only while the view lifecycle is at least STARTED, so updates that
            // arrive when the screen is not visible are not collected.
            val themeBrand by viewModel.themeBrand.collectAsStateWithLifecycle()
            val uiState by viewModel.listState.collectAsStateWithLifecycle()
            val actionUiState by viewModel.actionState.collectAsStateWithLifecycle()
            BbTheme(themeBrand) {
                ImportCollectionScreen(
                    uiState = uiState,
                    actionUiState = actionUiState,
                    onNavigationClick = { findNavController().navigateUp() },
                    onDismissSnackbar = { viewModel.handleEvent(ImportCollectionEvent.ShowSnackbar(null)) },
                    onSearch = { viewModel.handleEvent(ImportCollectionEvent.Search(it)) },
                    onClickHelper = { ImportCollectionHelper().show(childFragmentManager, "ImportCollectionHelper") },
                    onCheckCollection = { viewModel.handleEvent(ImportCollectionEvent.ToggleCollection(it)) },
                    onClickInsertCollection = {
                        VideolistEditorDialog().show(childFragmentManager, "VideolistEditorDialog")
                    },
                    onLoadMore = { viewModel.handleEvent(ImportCollectionEvent.RequestMoreItems) },
                    onRetry = { viewModel.handleEvent(ImportCollectionEvent.Retry) },
                    onClickCell = ::onClickSource,
                    onClickCellFollowButton = { onParse(it.id) },
                )
            }
        }
        return composeView
    }

    /** Parses the row's video into the checked lists; the view model answers with the dialog to open. */
    fun onParse(id: Long) {
        // The view model calls back with MarkDialog or ConflictDialog to say which dialog should
        // open after parsing.
        viewModel.handleEvent(ImportCollectionEvent.ParseResource(id) { dialog ->
            when (dialog) {
                // The mark dialog edits the video named by targetVideoId and reports through
                // onVideoMarkDialogFinished.
                ImportCollectionActionDialog.MarkDialog -> VideoMarkDialog().show(childFragmentManager, "VideoMarkDialog")
                // The conflict dialog reads conflictData and returns its choice through
                // dismissVideoConflictDialog.
                ImportCollectionActionDialog.ConflictDialog -> VideoConflictDialog().show(childFragmentManager, "VideoConflictDialog")
            }
        })
    }

    // Blank URLs are ignored; a link no activity can open shows the exception's message.
    private fun onClickSource(item: UiSourceResource) {
        // A blank link such as an empty string does nothing.
        if (item.sourceUrl.isNotBlank()) {
            try {
                // With no app to handle the link, startActivity throws ActivityNotFoundException,
                // which the catch turns into a snackbar.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.sourceUrl)))
            } catch (t: Exception) {
                // A fixed fallback text stands in for a null exception message.
                viewModel.handleEvent(ImportCollectionEvent.ShowSnackbar(UiSnackbarState(t.message ?: "出了点问题")))
            }
        }
    }
}
