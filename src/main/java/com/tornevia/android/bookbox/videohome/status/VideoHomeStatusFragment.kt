/*
 * Shows one status tab of the video home screen as a twelve-column Epoxy grid, and sends every
 * user action either to its own VideoHomeStatusViewModel or to the VideoHomeViewModel shared with
 * the parent fragment. State flows in through three collectors that push list fields into the
 * controller and drive the refresh spinner, loading dialog and snackbars. Selection lives in the
 * parent's model: its checked ids are forwarded into this fragment's model, which then returns
 * them in listState for the controller to draw. Cell action dialogs read the target video back
 * through listener getters, so the current video must be set on vm before such a dialog is shown.
 */
package com.tornevia.android.bookbox.videohome.status

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.domain.model.VideoFilter
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.presentation.ActionUiState
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeadCell
import com.tornevia.android.bookbox.common.presentation.widget.VideoGridCell
import com.tornevia.android.bookbox.common.utils.dpToPx
import com.tornevia.android.bookbox.createvideolist.presentation.CreateVideolistDialog
import com.tornevia.android.bookbox.databinding.FragmentBookHomeStatusBinding
import com.tornevia.android.bookbox.loading.LoadingDialog
import com.tornevia.android.bookbox.resourcefilter.VideoHomeFilterDialog
import com.tornevia.android.bookbox.videocellactiondialog.RecentVideoCellActionDialog
import com.tornevia.android.bookbox.videocellactiondialog.VideoCellActionDialog
import com.tornevia.android.bookbox.videoexcerpteditor.VideoExcerptEditor
import com.tornevia.android.bookbox.videohome.VideoHomeActionDialog
import com.tornevia.android.bookbox.videohome.VideoHomeEvent
import com.tornevia.android.bookbox.videohome.VideoHomeFragmentDirections
import com.tornevia.android.bookbox.videohome.VideoHomeHostUiState
import com.tornevia.android.bookbox.videohome.VideoHomeViewModel
import com.tornevia.android.bookbox.videomark.VideoMarkDialog
import com.tornevia.android.bookbox.watchingtimeeditor.WatchingTimeEditor
import com.tornevia.android.bookbox.watchingtimeeditor.WatchingTimeEditorData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Acts as the listener for the Epoxy controller and for every dialog it opens as a child, so each
 * dialog calls back into this fragment to get its target or to report a result.
 */
@AndroidEntryPoint
class VideoHomeStatusFragment : Hilt_VideoHomeStatusFragment(),
    VideoHomeStatusEpoxyController.StatusListener,
    VideoCellActionDialog.Listener,
    WatchingTimeEditor.Listener,
    VideoMarkDialog.Listener,
    VideoExcerptEditor.Listener,
    VideoHomeFilterDialog.Listener,
    VideoHomeActionDialog.Listener,
    CreateVideolistDialog.Listener,
    RecentVideoCellActionDialog.Listener {

    private var _binding: FragmentBookHomeStatusBinding? = null
    /**
     * Throws once onDestroyView has cleared the backing field, so it may only be used between
     * onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    private var loading: LoadingDialog? = null
    /**
     * Scoped to the parent fragment, so every tab under the same parent shares this instance and
     * its selection and timer state.
     */
    internal val parentVM by viewModels<VideoHomeViewModel>(ownerProducer = { requireParentFragment() })
    internal val vm by viewModels<VideoHomeStatusViewModel>()
    private val controller = VideoHomeStatusEpoxyController()
    private val epoxyItemDecoration by lazy { object : EpoxyItemSpacingDecorator() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Offsets start at zero, so positions without a bound model and any model type other
            // than the two below get no spacing.
            outRect.setEmpty()
            val context = view.context
            val spacing = dpToPx(context, 8f).toInt()

            val adapter = parent.adapter
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            // Spacing is applied only when the adapter comes from an Epoxy controller and the list
            // is laid out as a grid; under any other pairing every item keeps the empty rect.
            if (adapter is EpoxyControllerAdapter &&
                parent.layoutManager is GridLayoutManager
            ) {
                val model = adapter.getModelAtPosition(position)

                when(model) {
                    is SectionHeadCell -> {
                        outRect.left = spacing
                        outRect.top = spacing
                        // Section heads get a full gap on the left and top but only a narrower gap
                        // on the right.
                        outRect.right = dpToPx(context, 4f).toInt()
                    }
                    is VideoGridCell -> {
                        val gridManager = parent.layoutManager as GridLayoutManager
                        val lookup = gridManager.spanSizeLookup
                        // Span size and index come from the controller's lookup, which setupUi
                        // installs on this grid, so the spacing follows the same column layout the
                        // controller builds.
                        val spanSize = lookup.getSpanSize(position)
                        val spanIndex = lookup.getSpanIndex(position, gridManager.spanCount)
                        // A span size of 6 on the twelve-column grid puts two cells in a row: with
                        // spacing 16 px the left cell gets 16/8 and the right cell 8/16, so the
                        // middle gap adds up to 16, the same as the outer edges.
                        if (spanSize == 6) {
                            if (spanIndex == 0) {
                                outRect.left = spacing
                                outRect.right = spacing/2
                            } else {
                                outRect.left = spacing/2
                                outRect.right = spacing
                            }
                            return
                        }
                        // For cells four spans wide, three fit a row at indices 0, 4 and 8. With
                        // spacing 16 px, spacing/3 is 5 and the middle value is 11, so the rects
                        // are 16/5, 11/11 and 5/16 and each inner gap is 5+11 = 16.
                        when(spanIndex) {
                            0 -> {
                                outRect.left = spacing
                                outRect.right = spacing/3
                            }
                            8 -> {
                                outRect.left = spacing/3
                                outRect.right = spacing
                            }
                            else -> {
                                val span = spacing-spacing/3
                                outRect.left = span
                                outRect.right = span
                            }
                        }

                    }
                }
            }
        }
    } }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBookHomeStatusBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter lets the RecyclerView release the controller's adapter, since the
        // controller outlives the view as a field of the fragment.
        binding.list.adapter = null
        // Cleared after super so nothing left uses a view that has been destroyed.
        _binding = null
    }

    private fun setupUi() {
        binding.swipeRefresh.setOnRefreshListener { vm.handleEvent(VideoHomStatusEvent.Refresh) }
        binding.floatingButton.setOnClickListener { VideoHomeActionDialog().show(childFragmentManager, "VideoHomeActionDialog") }
        controller.setListener(this)
        // Must be set before the GridLayoutManager is built and before the lookup is read, so the
        // grid and the controller agree on twelve columns.
        controller.spanCount = 12
        binding.list.layoutManager = GridLayoutManager(requireContext(), controller.spanCount)
        (binding.list.layoutManager as GridLayoutManager).spanSizeLookup = controller.spanSizeLookup
        binding.list.addItemDecoration(epoxyItemDecoration)
        // The cast holds because GridLayoutManager is a subclass of LinearLayoutManager. The
        // listener asks vm for more items only while vm.canLoadMore is true.
        binding.list.addOnScrollListener(createInfiniteScrollListener(binding.list.layoutManager as LinearLayoutManager))
        // Attaching the controller last means the layout manager, span lookup, decoration and
        // scroll listener are all in place before the first model build.
        binding.list.setController(controller)
    }

    private fun observeViewStateUpdates() {
        lifecycleScope.launch {
            // Tied to the view lifecycle: all three collectors are cancelled when the view drops
            // below STARTED and start again on return, so no updates reach a stopped or destroyed
            // view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                launch { vm.listState.collect(::updateUiState) }
                launch { vm.actionState.collect(::updateActionUiState) }
                // Each parent state update is sent into vm, which is how the parent's selection
                // reaches the checked ids drawn by this list.
                launch { parentVM.uiState.collect(::updateParentUiState) }
            }

        }
    }

    /**
     * All fields are written first and only one model build is then requested, so the controller
     * rebuilds once per state rather than once per field.
     */
    internal fun updateUiState(state: VideoHomeStatusUiState) {
        controller.checkedIds = state.checkedIds
        controller.listStyle = state.listStyle
        controller.items = state.items
        controller.loadingState = state.loadingState
        controller.recent = state.recentItems
        controller.status = state.filter.status
        controller.countDesc = state.countDesc
        controller.isFilter = state.isFilter
        controller.requestModelBuild()
    }

    internal fun updateActionUiState(state: ActionUiState) {
        binding.swipeRefresh.isRefreshing = state.listHeadLoading
        // A snackbar in the state is shown only once the action has stopped loading, and the
        // loading dialog is dismissed first.
        if (state.actionLoading) {
            showLoading()
        } else {
            dismissLoading()
            showSnackbar(state.snackbarState)
        }
    }

    internal fun updateParentUiState(state: VideoHomeHostUiState) {
        vm.handleEvent(VideoHomStatusEvent.ParentStateChange(state.checkedIds))
    }

    /**
     * A null state means there is nothing to show. The bar is anchored to the floating button so
     * it appears above it rather than covering it.
     */
    private fun showSnackbar(state: UiSnackbarState?=null) {
        if (state == null) return
        val bar = Snackbar.make(binding.root, state.message, state.duration.code)
        bar.anchorView = binding.floatingButton
        // The action button is added only when the state carries an action, and that action is the
        // lambda passed in one of the ShowSnackbar events below.
        if (null != state.action) {
            bar.setAction(state.actionLabel) { state.action?.invoke() }
        }
        bar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                // Reports every dismissal to vm, whether by timeout, swipe or action tap, so vm
                // can react to the snackbar having gone.
                vm.handleEvent(VideoHomStatusEvent.DismissSnackbar)
            }
        })
        bar.show()
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager)
            = object: InfiniteScrollListener(layoutManager, 15) {
        override fun loadMoreItems() { vm.handleEvent(VideoHomStatusEvent.RequestMoreItems)}
        override fun canLoadMore() = vm.canLoadMore
    }

    override fun onClickStatus(status: Status) {
        vm.handleEvent(VideoHomStatusEvent.NewStatus(status))
    }

    override fun onClickFilter() {
        VideoHomeFilterDialog().show(childFragmentManager, "VideoHomeFilterDialog")
    }

    override fun onClearRecent() {
        vm.handleEvent(VideoHomStatusEvent.ClearRecent)
    }
    /**
     * Ends any selection action mode in the parent before leaving, and remembers this video as the
     * current one so later dialogs can target it.
     */
    override fun onClickRecent(item: UiVideo) {
        parentVM.handleEvent(VideoHomeEvent.DestroyActionMode)
        vm.setCurrentVideo(item)
        navigateTo(NavMainDirections.actionToVideo(item.id, item.title))
    }

    /**
     * The current video must be set before the dialog is shown, because the dialog's choice is
     * handled in onSelectedRecentVideoCellAction, which reads vm.currentVideo.
     */
    override fun onClickRecentAction(item: UiVideo) {
        vm.setCurrentVideo(item)
        RecentVideoCellActionDialog().show(childFragmentManager, "RecentVideoCellActionDialog")
    }

    override fun onRetry() {
        vm.handleEvent(VideoHomStatusEvent.Retry)
    }

    /**
     * Unlike onClickRecent, this passes only the id and leaves action mode as it is.
     */
    override fun onClickVideoCell(video: UiVideo) {
        navigateTo(NavMainDirections.actionToVideo(video.id))
    }
    /**
     * Sets the current item through an event before the dialog opens, because the dialog and its
     * follow-up editors get their target through getTargetVideoId and the editor getters.
     */
    override fun onClickVideoCellActionButton(video: UiVideo) {
        vm.handleEvent(VideoHomStatusEvent.SetCurrentItem(video))
        VideoCellActionDialog().show(childFragmentManager, "VideoCellActionDialog")
    }

    /**
     * A long press and a checkbox tap both toggle the same selection in the parent's model.
     */
    override fun onLongClickVideoCell(video: UiVideo) {
        parentVM.handleEvent(VideoHomeEvent.ToggleSelection(video.id))
    }

    override fun onClickVideoCellFollowButton(video: UiVideo) {
    }

    override fun onCheckVideoCell(video: UiVideo) {
        parentVM.handleEvent(VideoHomeEvent.ToggleSelection(video.id))
    }

    private fun showLoading() {
        // A dialog still showing is dismissed first, so the reference always holds the only one.
        dismissLoading()
        loading = LoadingDialog()
        loading?.show(childFragmentManager, "Loading")
    }

    /**
     * Safe to call when no dialog is showing, because the reference is null-checked and then
     * always cleared.
     */
    private fun dismissLoading() {
        loading?.dismiss()
        loading = null
    }

    override fun onSelectedVideoCellAction(action: VideoCellActionDialog.Action) {
        when (action) {
            VideoCellActionDialog.Action.UPDATE_MARKER -> {
                VideoMarkDialog().show(childFragmentManager, "VideoMarkDialog")
            }
            VideoCellActionDialog.Action.CREATE_READING_TIME -> {
                WatchingTimeEditor().show(childFragmentManager, "WatchingTimeEditor")
            }
            VideoCellActionDialog.Action.CREATE_EXCERPT -> {
                VideoExcerptEditor().show(childFragmentManager, "VideoExcerptEditor")
            }
            VideoCellActionDialog.Action.DELETE -> {
                // Delete does not remove anything here; it toggles the current video into the
                // parent's selection, leaving any removal to the parent's selection handling.
                parentVM.handleEvent(VideoHomeEvent.ToggleSelection(vm.currentVideoId))
            }
            VideoCellActionDialog.Action.START_TIMER -> {
                parentVM.handleEvent(
                    VideoHomeEvent.ShowTimer(vm.currentVideoId, vm.currentVideo?.title ?: "", vm.currentVideo?.avatar?: "")
                )
            }
            else -> return
        }
    }

    override fun getTargetVideoId() = vm.currentVideoId

    /**
     * The snackbar action captures the new excerpt's video id and excerpt id, so tapping View
     * opens the excerpt list for that excerpt.
     */
    override fun onVideoExcerptEditorSuccess(data: VideoExcerpt) {
        vm.handleEvent(
            VideoHomStatusEvent.ShowSnackbar(
                actionTitle = getString(R.string.action_success),
                actionLabel = getString(R.string.view),
                action = { navigateTo(VideoHomeFragmentDirections.actionToVideoExcerptList(data.videoId, data.id)) }
            )
        )
    }

    /**
     * Hands the editor the current video id with no existing excerpt.
     */
    override fun getVideoExcerptEditorTarget(): Pair<Long, VideoExcerpt?> {
        return vm.currentVideoId to null
    }

    override fun getWatchingTimeEditorData(): WatchingTimeEditorData {
        return WatchingTimeEditorData(videoId = vm.currentVideoId)
    }

    override fun onWatchingTimeEditorSuccess(videoId: Long, needRefresh: Boolean) {
        vm.handleEvent(
            VideoHomStatusEvent.ShowSnackbar(
                actionTitle = getString(R.string.action_success),
                actionLabel = getString(R.string.view),
                action = {findNavController().navigate(VideoHomeFragmentDirections.actionToWatchingTime(videoId))}
            )
        )
    }

    /**
     * AddVideo and ImportCollection leave this screen, while CreateVideolist opens a child dialog
     * that reports back through onCreateVideolistSuccess.
     */
    override fun onSelectedHomeAction(action: VideoHomeActionDialog.Action) {
        when (action) {
            VideoHomeActionDialog.Action.AddVideo -> navigateTo(VideoHomeFragmentDirections.actionToSearchVideoBySource())
            VideoHomeActionDialog.Action.CreateVideolist -> CreateVideolistDialog().show(childFragmentManager, "CreateVideolistDialog")
            VideoHomeActionDialog.Action.ImportCollection -> navigateTo(VideoHomeFragmentDirections.actionToImportVideoCollection())
        }
    }

    override fun onCreateVideolistSuccess(item: Videolist) {
        vm.handleEvent(
            VideoHomStatusEvent.ShowSnackbar(
                actionTitle = getString(R.string.action_success),
                actionLabel = getString(R.string.view),
                action = { navigateTo(VideoHomeFragmentDirections.actionToVideolist(item.id, item.title))}
            )
        )
    }

    private fun navigateTo(directions: NavDirections) {
        findNavController().navigate(directions)
    }

    override fun onSelectedRecentVideoCellAction(action: RecentVideoCellActionDialog.Action) {
        when (action) {
            RecentVideoCellActionDialog.Action.UPDATE_MARKER -> VideoMarkDialog().show(childFragmentManager, "VideoMarkDialog")
            RecentVideoCellActionDialog.Action.CREATE_READING_TIME -> WatchingTimeEditor().show(childFragmentManager, "WatchingTimeEditor")
            RecentVideoCellActionDialog.Action.CREATE_EXCERPT -> VideoExcerptEditor().show(childFragmentManager, "VideoExcerptEditor")
            // Unlike the grid cell path, the timer starts only when a current video is set;
            // otherwise the choice is ignored.
            RecentVideoCellActionDialog.Action.START_TIMER -> vm.currentVideo?.let { showTimer(it.id, it.title, it.avatar)}
            // Removal here goes through vm to the recent list, whereas the grid's delete action
            // goes to the parent's selection.
            RecentVideoCellActionDialog.Action.DELETE -> vm.handleEvent(VideoHomStatusEvent.DeleteFromRecent)
            else -> return
        }
    }

    private fun showTimer(id: Long, title: String, avatar: String) {
        parentVM.handleEvent(
            VideoHomeEvent.ShowTimer(id, title, avatar)
        )
    }

    /**
     * Gives the filter dialog vm's current filter as its starting value, and the dialog sends its
     * result back through onChangeFilter.
     */
    override fun getCurrentFilter(): VideoFilter {
        return vm.filter
    }

    override fun onChangeFilter(filter: VideoFilter) {
        vm.handleEvent(VideoHomStatusEvent.NewFilter(filter))
    }
}
