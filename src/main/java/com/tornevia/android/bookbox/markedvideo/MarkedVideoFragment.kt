/*
 * Shows a paged grid of marked videos for the status and category passed in navigation arguments,
 * and routes every user action to MarkedVideoViewModel as a MarkedVideoEvent. Two flows from the
 * view model are collected while the view is started. The list state redraws the Epoxy controller
 * and the contextual action bar. The action state drives the refresh spinner, the loading dialog,
 * snackbars and the timer. Child dialogs read the current video, filter and checked ids back
 * through the listener getters at the end of the class. The cell action button stores the tapped
 * video in the view model before any of those dialogs opens.
 */
package com.tornevia.android.bookbox.markedvideo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.collectionswitcher.presentation.VideolistSwitcherDialog
import com.tornevia.android.bookbox.common.domain.model.ResourceFilter
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.VideosEpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.databinding.FragmentSwiperefreshPagingBinding
import com.tornevia.android.bookbox.loading.LoadingDialog
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.resourcefilter.ResourceFilterDialog
import com.tornevia.android.bookbox.timer.TimerDialog
import com.tornevia.android.bookbox.updatecategory.UpdateVideoCategoryDialog
import com.tornevia.android.bookbox.videocellactiondialog.VideoCellActionDialog
import com.tornevia.android.bookbox.videoexcerpteditor.VideoExcerptEditor
import com.tornevia.android.bookbox.videomark.VideoMarkDialog
import com.tornevia.android.bookbox.watchingtimeeditor.WatchingTimeEditor
import com.tornevia.android.bookbox.watchingtimeeditor.WatchingTimeEditorData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Implements one listener per child dialog it shows, because every dialog is shown in
 * childFragmentManager and calls back into this fragment.
 */
@AndroidEntryPoint
class MarkedVideoFragment :
    Hilt_MarkedVideoFragment(),
    VideosEpoxyController.Listener,
    VideoCellActionDialog.Listener,
    WatchingTimeEditor.Listener,
    VideoMarkDialog.Listener,
    ResourceFilterDialog.Listener,
    VideolistSwitcherDialog.Listener,
    UpdateVideoCategoryDialog.Listener,
    VideoExcerptEditor.Listener {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws, because of the !! on the next line.
     */
    private var _binding: FragmentSwiperefreshPagingBinding? = null
    private val binding get() = _binding!!

    private val args by navArgs<MarkedVideoFragmentArgs>()
    private val vm by viewModels<MarkedVideoViewModel>()
    /**
     * Non-null while the contextual bar is shown, so handleActionMode starts at most one bar and
     * only retitles it on later states.
     */
    private var actionMode: ActionMode? = null
    /**
     * Created once per fragment instance, so it outlives view recreation; setupUi attaches it to
     * each new list.
     */
    private val controller = VideosEpoxyController()
    private var loading: LoadingDialog? = null
    /**
     * Registered with viewLifecycleOwner and RESUMED, so the filter item appears only while the
     * view is resumed and is removed when the view is destroyed.
     */
    private val menuProvider by lazy {
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.filter_menu, menu)
            }
            override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
                R.id.filter -> {
                    showFilter()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Each menu item opens a prompt or dialog that acts on the checked videos. The bar stays open
     * until a state arrives with no checked ids.
     */
    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            mode?.menuInflater?.inflate(R.menu.book_items_action_menu, menu)
            return true
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            when(item?.itemId) {
                R.id.delete -> {
                    showDeletePrompt()
                    return true
                }
                R.id.booklist -> {
                    showVideolistSwitcher()
                    return true
                }
                R.id.category -> {
                    showUpdateCategoryDialog()
                    return true
                }
                else -> return false
            }
        }

        // Runs both when the user closes the bar and when handleActionMode calls finish(), so the
        // view model hears of it whichever side ended it.
        override fun onDestroyActionMode(mode: ActionMode?) {
            vm.handleEvent(MarkedVideoEvent.DestroyActionMode)
        }

        // Returning false tells the framework the menu was not changed.
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSwiperefreshPagingBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().addMenuProvider(
            menuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
        // Sent on every onViewCreated, including when the view is recreated after returning from
        // the back stack.
        vm.handleEvent(MarkedVideoEvent.Initial(args.status, args.category))
        setupUi()
        observeUiStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view alive.
        _binding = null
    }

    private fun setupUi() {
        binding.swipeRefresh.setOnRefreshListener {
            vm.handleEvent(MarkedVideoEvent.Refresh)
        }
        controller.setListener(this)
        // Twelve columns; the controller's spanSizeLookup decides how many each cell takes. For
        // example, a cell of span 4 puts three cells in a row.
        controller.spanCount = 12
        binding.list.layoutManager = GridLayoutManager(requireContext(), controller.spanCount)
        (binding.list.layoutManager as GridLayoutManager).spanSizeLookup = controller.spanSizeLookup
        // GridLayoutManager extends LinearLayoutManager, so this cast succeeds. The value 15 is
        // passed unchanged to InfiniteScrollListener.
        binding.list.addOnScrollListener(createInfiniteScrollListener(binding.list.layoutManager as LinearLayoutManager))
        binding.list.setController(controller)
    }

    private fun observeUiStateUpdates() {
        // Collection starts when the view reaches STARTED and is cancelled when it stops, then
        // restarts on the next start. Each flow gets its own launch because collect suspends, so
        // one collector would block the other.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    vm.uiState.collect {
                        updateUiState(it)
                    }
                }
                launch {
                    vm.actionState.collect {
                        updateActionUiState(it)
                    }
                }
            }
        }
    }

    /**
     * All controller inputs are set before a single requestModelBuild, so each state gives one
     * rebuild.
     */
    private fun updateUiState(state: MarkedVideoUiState) {
        (activity as? MainActivity)?.setAppBarTitle(state.filter.primaryTitle)
        controller.setCheckedIds(state.checkedIds)
        controller.setListStyle(state.filter.listStyle)
        controller.setItems(state.items)
        controller.setLoadingState(state.loadingState)
        controller.requestModelBuild()
        handleActionMode(state)
    }

    /**
     * The spinner follows listHeadLoading on every state. The snackbar and timer are handled only
     * once actionLoading is false, after the loading dialog is dismissed.
     */
    private fun updateActionUiState(state: MarkedVideoActionUiState) {
        binding.swipeRefresh.isRefreshing = state.listHeadLoading
        if (state.actionLoading) {
            showLoading()
        } else {
            dismissLoading()
            showSnackbar(state.snackbarState)
            if (state.showTimer) {
                TimerDialog.display(childFragmentManager)
                // The event is sent right after display, since any later state with showTimer set
                // would open the timer again.
                vm.handleEvent(MarkedVideoEvent.AfterShowTimer)
            }
        }
    }

    /**
     * Finishes and forgets the bar when nothing is checked. Otherwise it starts the bar once and
     * retitles it with the count, e.g. three checked ids format checked_count with 3. If the
     * activity is not a MainActivity, no bar is started.
     */
    private fun handleActionMode(state: MarkedVideoUiState) {
        if (state.checkedIds.isEmpty()) {
            actionMode?.finish()
            actionMode = null
        } else {
            actionMode = actionMode ?: (activity as? MainActivity)?.startSupportActionMode(actionModeCallback)
            actionMode?.title = getString(R.string.checked_count, state.checkedIds.size)
        }
    }

    /**
     * Does nothing for a null state. The action button is added only when an action exists, and
     * any kind of dismissal sends DismissSnackbar.
     */
    private fun showSnackbar(state: UiSnackbarState?) {
        state ?: return
        val snackBar = Snackbar.make(
            binding.root,
            state.message,
            state.duration.code
        )
        if (state.action != null) {
            snackBar.setAction(state.actionLabel) { state.action.invoke() }
        }

        snackBar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                vm.handleEvent(MarkedVideoEvent.DismissSnackbar)
            }
        })
        snackBar.show()
    }

    private fun showFilter() {
        ResourceFilterDialog().show(childFragmentManager, "ResourceFilterDialog")
    }

    /**
     * Only the positive button sends DeleteVideos; cancel just closes the dialog.
     */
    private fun showDeletePrompt() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.delete_video_title)
            .setMessage(R.string.delete_video_message)
            .setPositiveButton(R.string.delete) { _, _ ->
                vm.handleEvent(MarkedVideoEvent.DeleteVideos)
            }.setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager) =
        object : InfiniteScrollListener(layoutManager, 15) {
            override fun loadMoreItems() {
                vm.handleEvent(MarkedVideoEvent.RequestMoreItems)
            }

            // Reads vm.canLoadMore each time the listener asks, so it reflects the latest paging
            // state.
            override fun canLoadMore(): Boolean {
                return vm.canLoadMore
            }
        }

    override fun onRetry() {
        vm.handleEvent(MarkedVideoEvent.Retry)
    }

    override fun onClickVideoCell(video: UiVideo) {
        findNavController().navigate(NavMainDirections.actionToVideo(video.id))
    }

    override fun onClickVideoCellFollowButton(video: UiVideo) {
        // no op
    }

    /**
     * Returning false keeps the list-style section out of this screen's list.
     */
    override fun showListStyleSection(): Boolean {
        return false
    }

    /**
     * Stores the tapped video first, because the action dialog's callbacks, such as
     * videoCellActionHasDrop, read vm.currentVideo.
     */
    override fun onClickVideoCellActionButton(video: UiVideo) {
        vm.currentVideo = video
        VideoCellActionDialog().show(childFragmentManager, "VideoCellActionDialog")
    }

    /**
     * A long click and a checkbox tap both toggle selection. The first checked id opens the action
     * bar through the next state.
     */
    override fun onLongClickVideoCell(video: UiVideo) {
        vm.handleEvent(MarkedVideoEvent.ToggleSelection(video.id))
    }

    override fun onCheckVideoCell(video: UiVideo) {
        vm.handleEvent(MarkedVideoEvent.ToggleSelection(video.id))
    }

    private fun showLoading() {
        // A dialog is created only when none is showing, so dismissLoading dismisses the one
        // that is on screen.
        if (loading != null) return
        loading = LoadingDialog()
        loading?.show(childFragmentManager, "Loading")
    }

    /**
     * Does nothing when no dialog is showing, and clears the field so the next showLoading creates
     * a fresh one.
     */
    private fun dismissLoading() {
        loading?.dismiss()
        loading = null
    }

    override fun getWatchingTimeEditorData(): WatchingTimeEditorData {
        return WatchingTimeEditorData(videoId = vm.currentVideoId)
    }

    /**
     * The snackbar's action navigates to the watching-time screen for the video that was just
     * edited.
     */
    override fun onWatchingTimeEditorSuccess(videoId: Long, needRefresh: Boolean) {
        vm.handleEvent(MarkedVideoEvent.ShowSnackbar(
            message = "添加成功",
            actionLabel = getString(R.string.view) ,
            action = {
                findNavController().navigate(
                    MarkedVideoFragmentDirections.actionToWatchingTime(videoId)
                )
            }
        ))
    }

    private fun showUpdateCategoryDialog() {
        UpdateVideoCategoryDialog().show(childFragmentManager, "UpdateVideoCategoryDialog")
    }

    private fun showVideolistSwitcher() {
        VideolistSwitcherDialog().show(childFragmentManager, "VideolistSwitcherDialog")
    }

    override fun getTargetVideoId() = vm.currentVideoId

    override fun getCurrentFilter() = vm.filter
    override fun onSelectedFilter(filter: ResourceFilter) {
        vm.handleEvent(MarkedVideoEvent.FilterChange(filter))
    }

    override fun onVideoSwitchVideolistSuccess() {
        vm.handleEvent(MarkedVideoEvent.DestroyActionMode)
    }

    /**
     * Copies the checked ids into a list for the dialogs that act on the selection.
     */
    override fun getCheckedVideoIds() = vm.checkedIds.toList()

    override fun onSelectCategorySuccess(category: String) {
        vm.handleEvent(MarkedVideoEvent.UpdateCategory(category))
    }

    /**
     * The drop action is offered unless the current video is PAUSED. When no current video is
     * stored, null differs from PAUSED, so it is offered too.
     */
    override fun videoCellActionHasDrop(): Boolean {
        return vm.currentVideo?.status != Status.PAUSED
    }
    /**
     * Each action either opens another child dialog, which reports back through its listener, or
     * sends an event. DELETE only toggles the current video's selection, so deletion still goes
     * through the action bar's delete prompt.
     */
    override fun onSelectedVideoCellAction(action: VideoCellActionDialog.Action) {
        when(action) {
            VideoCellActionDialog.Action.UPDATE_MARKER -> {
                VideoMarkDialog().show(childFragmentManager, "VideoMarkDialog")
            }
            VideoCellActionDialog.Action.CREATE_READING_TIME -> {
                WatchingTimeEditor().show(childFragmentManager, "ReadingTimeEditor")
            }
            VideoCellActionDialog.Action.REMOVE_TO_DROP -> {
                vm.handleEvent(MarkedVideoEvent.Drop)
            }
            VideoCellActionDialog.Action.DELETE -> {
                vm.handleEvent(MarkedVideoEvent.ToggleSelection(vm.currentVideoId))
            }
            VideoCellActionDialog.Action.CREATE_EXCERPT -> {
                VideoExcerptEditor().show(childFragmentManager, "VideoExcerptEditor")
            }
            VideoCellActionDialog.Action.START_TIMER -> {
                vm.handleEvent(MarkedVideoEvent.ShowTimer)
            }
            else -> Unit
        }
    }

    /**
     * The null second element gives the editor no existing excerpt, only the target video id.
     */
    override fun getVideoExcerptEditorTarget(): Pair<Long, VideoExcerpt?> {
        return Pair(vm.currentVideoId, null)
    }

    /**
     * The snackbar's action opens the excerpt list for the saved excerpt's video, passing the
     * excerpt's own id as well.
     */
    override fun onVideoExcerptEditorSuccess(data: VideoExcerpt) {
        vm.handleEvent(MarkedVideoEvent.ShowSnackbar(
            message = getString(R.string.action_success),
            actionLabel = getString(R.string.view) ,
            action = {
                findNavController().navigate(
                    MarkedVideoFragmentDirections.actionToVideoExcerptList(data.videoId, data.id)
                )
            }
        ))
    }
}
