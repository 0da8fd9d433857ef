/*
 * Shows the video home screen in a Compose view and turns its callbacks into navigation, child
 * dialogs or VideoHomeEvent messages for the view model. Card actions send SetCurrentItem before
 * they open an editor, and the editors then read their target through this fragment's Listener
 * members, which return viewModel.currentVideoId. When an editor succeeds, the fragment posts a
 * fragment result on parentFragmentManager. The listeners registered in onCreate turn that result
 * into a Refresh or into a success snackbar whose action navigates to the new item. While the view
 * is started, a showTimer flag in uiState opens the timer destination, and the fragment then
 * acknowledges it with AfterShowTimer.
 */
package com.tornevia.android.bookbox.videohomenew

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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.batchupdatetag.BatchUpdateTagDialog
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.domain.model.VideoFilter
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.resourcefilter.VideoHomeFilterDialog
import com.tornevia.android.bookbox.videoexcerpteditor.VideoExcerptEditor
import com.tornevia.android.bookbox.videolisteditor.VideolistEditorData
import com.tornevia.android.bookbox.videolisteditor.VideolistEditorDialog
import com.tornevia.android.bookbox.videomark.VideoMarkDialog
import com.tornevia.android.bookbox.watchingtimeeditor.WatchingTimeEditor
import com.tornevia.android.bookbox.watchingtimeeditor.WatchingTimeEditorData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Hosts the video home screen in a Compose view.
 */
@AndroidEntryPoint(Fragment::class)
class VideoHomeFragment : Hilt_VideoHomeFragment(), VideoMarkDialog.Listener, VideoHomeFilterDialog.Listener,
    VideolistEditorDialog.Listener, VideoExcerptEditor.Listener, WatchingTimeEditor.Listener {

    /**
     * viewModels() scopes this instance to the fragment; the dialogs never touch it directly and
     * only see it through the Listener getters below.
     */
    val viewModel: VideoHomeViewModel by viewModels()

    /**
     * onClickActionMark sends SetCurrentItem before it shows VideoMarkDialog, so by the time the
     * dialog reads this getter the view model has already been given that card's item.
     */
    override val targetVideoId: Long
        get() = viewModel.currentVideoId

    /**
     * The listeners are tied to this fragment's lifecycle rather than its view, so a result that
     * arrives while the view is gone is still delivered once the fragment is started again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each dialog result key gets its own listener, so results from the editor, switcher
        // and tag dialogs are handled separately.
        parentFragmentManager.setFragmentResultListener("VIDEOEXCERPTEDITOR_SUCCESS_RESULT", this) { _, bundle ->
            val videoId = bundle.getLong("VIDEOEXCERPTEDITOR_VIDEO_ID")
            val excerptId = bundle.getLong("VIDEOEXCERPTEDITOR_VIDEO_EXCERPT_ID")
            // Bundle.getLong returns 0 for a missing key, so a result without both ids shows no
            // snackbar at all.
            if (videoId > 0L && excerptId > 0L) {
                // showSuccess only queues the snackbar; the navigation runs later and only if the
                // user taps its action.
                showSuccess { navigate(VideoHomeFragmentDirections.actionToVideoExcerptList(videoId, excerptId)) }
            }
        }
        // This result carries no data; a Refresh reloads the screen with whatever list the
        // switcher chose.
        parentFragmentManager.setFragmentResultListener("VideolistSwitcherDialog:SUCCESS_RESULT", this) { _, _ ->
            viewModel.handleEvent(VideoHomeEvent.Refresh)
        }
        parentFragmentManager.setFragmentResultListener("VideolistEditorDialog:SUCCESS_RESULT", this) { _, bundle ->
            val listId = bundle.getLong("VideolistEditorDialog:VIDEOLIST_ID")
            // A missing title falls back to an empty string, and that string is passed on as the
            // navigation argument.
            val title = bundle.getString("VideolistEditorDialog:VIDEOLIST_TITLE") ?: ""
            // As with excerpts, a non-positive list id suppresses the snackbar.
            if (listId > 0L) {
                showSuccess { navigate(VideoHomeFragmentDirections.actionToVideolist(listId, title)) }
            }
        }
        parentFragmentManager.setFragmentResultListener("BatchUpdateTagDialog:SUCCESS_RESULT", this) { _, _ ->
            viewModel.handleEvent(VideoHomeEvent.Refresh)
        }
        // The video id is not range-checked here; a missing key yields 0, and that value still
        // goes to actionToWatchingTime.
        parentFragmentManager.setFragmentResultListener("WatchingTimeEditor:SUCCESS_RESULT", this) { _, bundle ->
            val videoId = bundle.getLong("WatchingTimeEditor:VIDEO_ID")
            showSuccess { navigate(VideoHomeFragmentDirections.actionToWatchingTime(videoId)) }
        }
        // Initial is sent after the listeners are in place and again on every fragment creation;
        // on recreation it reaches the view model that was retained.
        viewModel.handleEvent(VideoHomeEvent.Initial)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposal follows the fragment's view lifecycle, so the composition is torn down in
            // onDestroyView and not only when the window detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsStateWithLifecycle stops collecting below STARTED, so these three
                // states are frozen while the screen is in the background.
                val themeBrand by viewModel.themeBrand.collectAsStateWithLifecycle()
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                val actionUiState by viewModel.actionState.collectAsStateWithLifecycle()
                BbTheme(brand = themeBrand) {
                    // onDismissSnackbar clears the snackbar with ShowSnackbar(null), and
                    // onClickStatus ignores a null status. onClickCell hands openVideo to
                    // ClickItem as a callback, which leaves the view model to decide whether a tap
                    // opens the video. Editor actions send SetCurrentItem before the dialog is
                    // shown, and those dialogs use childFragmentManager.
                    VideoHomeScreen(
                        uiState = uiState,
                        actionUiState = actionUiState,
                        onNavigationClick = { navigate(NavMainDirections.actionToGenreSquare()) },
                        onDismissSnackbar = { viewModel.handleEvent(VideoHomeEvent.ShowSnackbar(null)) },
                        onClickSearch = { navigate(VideoHomeFragmentDirections.actionToSearchMyVideo()) },
                        onChangeListStyle = { viewModel.handleEvent(VideoHomeEvent.ChangeListStyle(it)) },
                        onLoadMore = { viewModel.handleEvent(VideoHomeEvent.RequestMoreItems) },
                        onRefresh = { viewModel.handleEvent(VideoHomeEvent.Refresh) },
                        onRetry = { viewModel.handleEvent(VideoHomeEvent.Retry) },
                        onNavigateExcerpt = { navigate(VideoHomeFragmentDirections.actionToVideoExcerptSquare()) },
                        onNavigateReview = { navigate(VideoHomeFragmentDirections.actionToVideoReviewSquare()) },
                        onNavigateCollection = { navigate(VideoHomeFragmentDirections.actionToVideolistSquare()) },
                        onNavigateTag = { navigate(VideoHomeFragmentDirections.actionToUserVideoTagSquare()) },
                        onClickAddVideo = { navigate(VideoHomeFragmentDirections.actionToSearchVideoBySource()) },
                        onClickInsertCollection = { VideolistEditorDialog().show(childFragmentManager, "VideolistEditorDialog") },
                        onClickImportCollection = { navigate(VideoHomeFragmentDirections.actionToImportVideoCollection()) },
                        onClickStatus = { status -> status?.let { viewModel.handleEvent(VideoHomeEvent.ChangeStatus(it)) } },
                        onClickFilter = { VideoHomeFilterDialog().show(childFragmentManager, "VideoHomeFilterDialog") },
                        onClickCell = { item ->
                            viewModel.handleEvent(VideoHomeEvent.ClickItem(item.id) { openVideo(item) })
                        },
                        onLongClickCell = { viewModel.handleEvent(VideoHomeEvent.ToggleSelection(it.id)) },
                        onClickActionMark = { item ->
                            viewModel.handleEvent(VideoHomeEvent.SetCurrentItem(item))
                            VideoMarkDialog().show(childFragmentManager, VideoMarkDialog::class.java.simpleName)
                        },
                        onClickActionTimer = { viewModel.handleEvent(VideoHomeEvent.ShowTimer(it.id, it.title, it.avatar)) },
                        onClickActionWatchingTime = {
                            viewModel.handleEvent(VideoHomeEvent.SetCurrentItem(it))
                            WatchingTimeEditor().show(childFragmentManager, "WatchingTimeEditor")
                        },
                        onClickActionExcerpt = {
                            viewModel.handleEvent(VideoHomeEvent.SetCurrentItem(it))
                            VideoExcerptEditor().show(childFragmentManager, "VideoExcerptEditor")
                        },
                        onDismissDialog = { viewModel.handleEvent(VideoHomeEvent.DismissActionDialog) },
                        onShowDeletePrompt = { viewModel.handleEvent(VideoHomeEvent.ShowDeletePrompt(listOf(it))) },
                        onConfirmDelete = { viewModel.handleEvent(VideoHomeEvent.ConfirmDeletePrompt(it)) },
                        onClickRecent = { openVideo(it) },
                        onDeleteRecent = { viewModel.handleEvent(VideoHomeEvent.DeleteRecent(it.id)) },
                        onClearRecent = { viewModel.handleEvent(VideoHomeEvent.ClearRecent) },
                        onClickBatchUpdateTag = { viewModel.getBatchUpdateTagData().let { showBatchUpdateTag(it.first, it.second) } },
                    )
                }
            }
        }
    }

    /**
     * The batch tag editor for the checked videos, as the book tab opens it: the type's code and
     * the ids go over as arguments, and the dialog answers with "BatchUpdateTagDialog:SUCCESS_RESULT".
     */
    private fun showBatchUpdateTag(type: ResourceType, ids: List<Long>) {
        // The arguments are set before show so the dialog finds them when it is created; bundleOf
        // needs a LongArray, so the list is converted.
        BatchUpdateTagDialog().apply {
            arguments = bundleOf(BatchUpdateTagDialog.RESOURCE_TYPE to type.code, BatchUpdateTagDialog.BV_IDS to ids.toLongArray())
        }.show(parentFragmentManager, "BatchUpdateTagDialog")
    }

    // The list editor reports through its Listener; the result listener in onCreate shows the snackbar.
    override val videolistEditorData: VideolistEditorData
        get() = VideolistEditorData()

    /**
     * The id and title go under the same keys that the listener in onCreate reads, so the strings
     * on both sides must stay identical.
     */
    override fun onVideolistEditorDialogSuccess(item: Videolist) = parentFragmentManager.setFragmentResult(
        "VideolistEditorDialog:SUCCESS_RESULT",
        bundleOf("VideolistEditorDialog:VIDEOLIST_ID" to item.id, "VideolistEditorDialog:VIDEOLIST_TITLE" to item.title)
    )

    /** The editors opened from a card's action sheet add to that card's video; their results reach the listeners in onCreate. */
    override val videoExcerptEditorTarget: Pair<Long, VideoExcerpt?>
        get() = viewModel.currentVideoId to null

    /**
     * If the saved excerpt's id is 0, the listener in onCreate drops this result and no snackbar
     * appears.
     */
    override fun onVideoExcerptEditorSuccess(data: VideoExcerpt) = parentFragmentManager.setFragmentResult(
        "VIDEOEXCERPTEDITOR_SUCCESS_RESULT",
        bundleOf("VIDEOEXCERPTEDITOR_VIDEO_ID" to data.videoId, "VIDEOEXCERPTEDITOR_VIDEO_EXCERPT_ID" to data.id)
    )

    /**
     * Only the video id is given, so the editor starts a new record for the current card.
     */
    override val watchingTimeEditorData: WatchingTimeEditorData
        get() = WatchingTimeEditorData(videoId = viewModel.currentVideoId)

    /**
     * Only videoId is forwarded; whether or not needRefresh is set, the listener reacts by
     * offering navigation to the watching-time screen.
     */
    override fun onWatchingTimeEditorSuccess(videoId: Long, needRefresh: Boolean) =
        parentFragmentManager.setFragmentResult("WatchingTimeEditor:SUCCESS_RESULT", bundleOf("WatchingTimeEditor:VIDEO_ID" to videoId))

    /**
     * VideoHomeFilterDialog reads the view model's current filter through this getter.
     */
    override fun getCurrentFilter(): VideoFilter = viewModel.filter

    /**
     * The chosen filter is passed to the view model as an event rather than being stored here.
     */
    override fun onChangeFilter(filter: VideoFilter) {
        viewModel.handleEvent(VideoHomeEvent.ChangeFilter(filter))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The timer dialog is a destination of the main graph, as MainActivity opens it for the
        // widget; it is opened once per request and the view model is told it was shown.
        viewLifecycleOwner.lifecycleScope.launch {
            // Every restart begins a new collection whose first value is emitted again, so a flag
            // that is still true at that point reopens the dialog. Sending AfterShowTimer right
            // after navigating is what gives the view model the chance to clear it, and
            // distinctUntilChanged stops repeats within one collection.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.map { it.showTimer }.distinctUntilChanged().collect { show ->
                    if (show) {
                        // Navigation goes by destination id because the timer dialog belongs to
                        // the main graph and has no directions from this fragment.
                        findNavController().navigate(R.id.timerDialog)
                        viewModel.handleEvent(VideoHomeEvent.AfterShowTimer)
                    }
                }
            }
        }
    }

    /**
     * Both a cell tap (through ClickItem) and a tap on a recent entry lead here, passing id, title
     * and avatar as arguments.
     */
    private fun openVideo(item: UiVideo) {
        navigate(VideoHomeFragmentDirections.actionToVideo(item.id, item.title, item.avatar))
    }

    /**
     * The message and action label come from string resources, and the action runs only when the
     * snackbar's button is tapped.
     */
    private fun showSuccess(action: () -> Unit) {
        viewModel.handleEvent(
            VideoHomeEvent.ShowSnackbar(
                UiSnackbarState(getString(R.string.action_success), getString(R.string.view), action)
            )
        )
    }

    /**
     * Every navigation path in this fragment goes through this fragment's NavController.
     */
    private fun navigate(directions: NavDirections) {
        findNavController().navigate(directions)
    }
}
