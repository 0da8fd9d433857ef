package com.tornevia.android.bookbox.searchbysource

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.resourceconflict.VideoConflictData
import com.tornevia.android.bookbox.resourceconflict.VideoConflictDialog
import com.tornevia.android.bookbox.tmdbtv.TmdbTvDetailDialog
import com.tornevia.android.bookbox.videoedtior.VideoEditorDialog
import com.tornevia.android.bookbox.videolistsqauredialog.VideolistSquareDialog
import com.tornevia.android.bookbox.videomark.VideoMarkDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Video search screen: searches the outside sources (and TMDB) through the server and adds or
 * marks a result; the mark and conflict dialogs it opens report back through their listeners.
 */
@AndroidEntryPoint(Fragment::class)
class SearchVideoBySourceFragment :
    Hilt_SearchVideoBySourceFragment(),
    VideoMarkDialog.Listener,
    VideoConflictDialog.Listener,
    TmdbTvDetailDialog.Listener,
    VideolistSquareDialog.Listener,
    VideoEditorDialog.Listener {

    val viewModel: SearchVideosViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered on the parent manager and tied to this fragment's lifecycle, so the result
        // arrives only while it is at least started.
        super.onCreate(savedInstanceState)
        // listen for results of the editor dialog
        parentFragmentManager.setFragmentResultListener("VideoEditorDialog:SUCCESS_RESULT", this) { _, bundle ->
            val id = bundle.getLong("VideoEditorDialog:VIDEO_ID")
            viewModel.handleEvent(SearchVideoEvent.ShowSnackbar(UiSnackbarState(
                getString(R.string.create_video_success), "查看", { navigateToVideo(id) },
                UiSnackbarState.DisplayDuration.LENGTH_LONG)))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val themeBrand by viewModel.themeBrand.collectAsStateWithLifecycle()
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            val actionUiState by viewModel.actionState.collectAsStateWithLifecycle()
            val historyUiState by viewModel.searchHistoryUiState.collectAsStateWithLifecycle()
            BbTheme(themeBrand) {
                SearchBySourceScreen(
                    uiState = uiState,
                    actionUiState = actionUiState,
                    historyUiState = historyUiState,
                    onNavigationClick = { findNavController().navigateUp() },
                    onDismissSnackbar = { viewModel.handleEvent(SearchVideoEvent.ShowSnackbar(null)) },
                    onSearch = { viewModel.handleEvent(SearchVideoEvent.Search(it)) },
                    onClickHelper = { SearchBySourceHelper().show(childFragmentManager, "SearchBySourceHelper") },
                    onClickParseLink = { findNavController().navigate(SearchVideoBySourceFragmentDirections.actionToImportLink()) },
                    onClickManual = ::onClickManual,
                    onClickCollection = { VideolistSquareDialog().show(childFragmentManager, "VideolistSquareDialog") },
                    onClickSource = { viewModel.handleEvent(SearchVideoEvent.SelectedSearchSource(it)) },
                    // More pages follow a search's first page: the empty list before a search
                    // asks for none (its "next page" would run first and drop the search typed).
                    onLoadMore = { if (viewModel.uiState.value.items.isNotEmpty()) viewModel.handleEvent(SearchVideoEvent.RequestMoreItems) },
                    onRetry = { viewModel.handleEvent(SearchVideoEvent.Retry) },
                    onClickCell = { cell ->
                        // A video already in the app opens its page; another opens its source page.
                        if (cell.lejiId > 0L) navigateToVideo(cell.lejiId) else openSource(cell.sourceUrl)
                    },
                    onClickCellFollowButton = { cell ->
                        viewModel.handleEvent(SearchVideoEvent.ParseResource(cell.id) { dialog ->
                            when (dialog) {
                                SearchActionDialog.MarkDialog -> VideoMarkDialog().show(childFragmentManager, "VideoMarkDialog")
                                SearchActionDialog.ConflictDialog -> VideoConflictDialog().show(childFragmentManager, "VideoConflictDialog")
                                SearchActionDialog.TmdbTvDialog -> TmdbTvDetailDialog().show(childFragmentManager, "TmdbTvDetailDialog")
                            }
                        })
                    },
                    onDeleteHistory = { viewModel.handleEvent(SearchVideoEvent.DeleteRecentSearch(it)) },
                    onClearHistory = { viewModel.handleEvent(SearchVideoEvent.ClearRecentSearch) },
                )
            }
        }
    }

    /** Members add a video by hand in VideoEditorDialog; others go to payment. */
    fun onClickManual() {
        viewModel.onManualAdd(success = { VideoEditorDialog().show(childFragmentManager, "VideoEditorDialog") }, error = {
            findNavController().navigate(SearchVideoBySourceFragmentDirections.actionToPayment())
        })
    }

    /**
     * The two extra arguments are passed as empty strings.
     */
    fun navigateToVideo(videoId: Long) {
        findNavController().navigate(SearchVideoBySourceFragmentDirections.actionToVideo(videoId, "", ""))
    }

    /** A blank source URL is ignored; no app to open it shows the error as a snackbar. */
    private fun openSource(url: String) {
        if (url.isBlank()) return
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            viewModel.handleEvent(SearchVideoEvent.ShowSnackbar(UiSnackbarState(e.message ?: "出了点问题")))
        }
    }

    override val targetVideoId: Long
        get() = viewModel.getTargetVideoId()

    override fun onVideoMarkDialogFinished(mark: VideoMark?) {
        viewModel.handleEvent(SearchVideoEvent.NewMark(mark))
    }

    /** The TMDB show the TV dialog opens and the video lists checked here (its seasons are added to them). */
    override val tmdbTvDetail: Pair<String, List<Long>>
        get() = viewModel.getTvDetailData()

    override val conflictData: VideoConflictData
        get() = viewModel.videoConflictData

    override fun dismissVideoConflictDialog(
        isRoute: Boolean,
        sourceItemId: Long,
        newMark: VideoMark?,
        conflictMark: List<VideoMark>,
    ) {
        viewModel.handleEvent(SearchVideoEvent.FixConflict(sourceItemId, newMark, conflictMark))
    }

    /** The editor opens in create mode (id 0). */
    override val videoId: Long
        get() = 0L

    /** The created video's id goes to this fragment's editor-result listener (its snackbar opens the video). */
    override fun onVideoEditorFinished(videoId: Long) {
        parentFragmentManager.setFragmentResult("VideoEditorDialog:SUCCESS_RESULT", bundleOf("VideoEditorDialog:VIDEO_ID" to videoId))
    }

    override val checkedVideolist: List<Long>
        get() = viewModel.checkedCollectionIds

    /** A null selection is ignored. */
    override fun onVideolistSquareDialogFinished(items: List<Videolist>?) {
        if (items == null) return
        viewModel.handleEvent(SearchVideoEvent.CheckedVideolist(items))
    }
}
