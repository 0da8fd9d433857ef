/*
 * Shows one video list as a paged, swipe-refreshable screen and turns every user action into a
 * VideolistEvent passed to the view model's handleEvent. Three view model flows come back in:
 * listState fills the list controller and drives the contextual action bar, actionState drives the
 * title, the refresh spinner, the loading dialog, one-shot results, snackbars and the timer, and
 * isOwner adds or removes the owner menu. Child dialogs get their ids from this fragment through
 * their Listener methods, which read the args, the cached title and visibility, or the view
 * model's current video. The current video must be set with setCurrentVideo before a per-video
 * dialog opens, because those dialogs read vm.currentVideoId later.
 */
package com.tornevia.android.bookbox.videolist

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.collectionswitcher.VideolistSwitcherDialog
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.VideosEpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.databinding.FragmentSwiperefreshPagingBinding
import com.tornevia.android.bookbox.loading.LoadingDialog
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.renamevideolist.presentation.RenameVideolistDialog
import com.tornevia.android.bookbox.timer.TimerDialog
import com.tornevia.android.bookbox.videocellactiondialog.VideoCellActionDialog
import com.tornevia.android.bookbox.videoexcerpteditor.VideoExcerptEditor
import com.tornevia.android.bookbox.videolistaddvideos.presentation.VideolistAddVideosDialog
import com.tornevia.android.bookbox.videomark.VideoMarkDialog
import com.tornevia.android.bookbox.watchingtimeeditor.WatchingTimeEditor
import com.tornevia.android.bookbox.watchingtimeeditor.WatchingTimeEditorData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The fragment is the listener for the list controller and for each child dialog it opens, so
 * results from those dialogs come back through the overrides below.
 */
@AndroidEntryPoint
class VideolistFragment: Hilt_VideolistFragment(),
    VideosEpoxyController.Listener,
    RenameVideolistDialog.Listener,
    VideolistAddVideosDialog.Listener,
    VideoMarkDialog.Listener,
    VideoCellActionDialog.Listener,
    WatchingTimeEditor.Listener,
    VideoExcerptEditor.Listener,
    VideolistSwitcherDialog.Listener
{

    // Non-null only between onCreateView and onDestroyView; the binding getter throws with a
    // NullPointerException outside that window.
    private var _binding: FragmentSwiperefreshPagingBinding? = null
    // Non-null while at least one item is checked; handleActionMode starts it and finishes it.
    private var actionMode: ActionMode? = null
    // Cached from the last list state so getVideolistForUpdate can give the rename dialog the
    // current visibility.
    private var isPublic = false
    // The loading dialog now on screen, kept so the same instance can be dismissed.
    private var loadingDialog: LoadingDialog? = null
    // The last owner menu added, kept so updateMenu can remove it when isOwner turns false.
    private var menuProvider: MenuProvider? = null

    internal val vm: VideolistViewModel by viewModels()
    private val args: VideolistFragmentArgs by navArgs()
    // Lazy, so one controller outlives view re-creation and keeps its data; setupUi attaches it to
    // each new RecyclerView.
    private val controller: VideolistEpoxyController by lazy { VideolistEpoxyController() }
    // Starts as the navigation title and is replaced by each action state's title;
    // getVideolistForUpdate reads it.
    private var videolistTitle = ""
    // Callback for the bar shown while items are checked.
    private val actionModeCallback: ActionMode.Callback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            mode?.menuInflater?.inflate(R.menu.booklist_action_menu, menu)
            return true
        }
        // Returns true for delete and switcher so the tap counts as handled; any other item
        // returns false.
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            val itemId = item?.itemId
            when {
                itemId == R.id.delete -> {
                    onDeleteItemFromList()
                }
                itemId == R.id.switcher -> {
                    onSwitchVideolist()
                }
                else -> {
                    return false
                }
            }
            return true
        }

        // Runs both when the user closes the bar and when handleActionMode finishes it, so the
        // view model hears of every close.
        override fun onDestroyActionMode(mode: ActionMode?) {
            vm.handleEvent(VideolistEvent.DestroyActionMode)
        }

        // False tells the system the menu inflated in onCreateActionMode was not changed.
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }
    }

    private val binding get() = _binding!!

    // Builds a new provider on each call; its items open the owner actions for the whole list.
    private fun getMenu() = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.videolist_owner, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem) = when {
            menuItem.itemId == R.id.update -> {
                onUpdateVideolist()
                true
            }
            menuItem.itemId == R.id.delete -> {
                onDeleteVideolist()
                true
            }
            menuItem.itemId == R.id.add_videos -> {
                onAddVideosToVideolist()
                true
            }
            else -> false
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        _binding = FragmentSwiperefreshPagingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before any state arrives so the rename dialog has a title even if no action state
        // has been collected yet.
        videolistTitle = args.title
        setupUi()
        observeViewStateUpdates()
        // Sent on every view creation, after the collectors are launched, with the id and title
        // from the navigation args.
        vm.handleEvent(VideolistEvent.Initial(videolistId = args.id, title = args.title))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A snackbar action navigates from this fragment, so it is cleared with this view and a
        // view made after a rotation never shows it.
        if (vm.actionState.value.snackbarState?.action != null) vm.handleEvent(VideolistEvent.DismissSnackbar)
        // Drops the binding so the destroyed view hierarchy is not kept by the fragment.
        _binding = null
    }

    private fun setupUi() {
        // A pull sends Refresh; the spinner is stopped only when an action state has
        // listHeadLoading set to false.
        binding.swipeRefresh.setOnRefreshListener {
            vm.handleEvent(VideolistEvent.Refresh)
        }
        controller.setListener(this)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        // The cast holds because the layout manager was set to a LinearLayoutManager on the line
        // above.
        binding.list.addOnScrollListener(createInfiniteScrollListener(binding.list.layoutManager as LinearLayoutManager))
        binding.list.setController(controller)
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        // loadMoreItems sends RequestMoreItems, and canLoadMore reads vm.canLoadMore each time, so
        // paging stops when the view model reports no more items.
        return object : InfiniteScrollListener(layoutManager,15) {
            override fun loadMoreItems() {
                vm.handleEvent(VideolistEvent.RequestMoreItems)
            }

            override fun canLoadMore(): Boolean {
                return vm.canLoadMore
            }
        }
    }

    private fun observeViewStateUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs from STARTED, so no state (and no dialog transaction) reaches the view
            // while the fragment is stopped. All three flows restart together when it starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { vm.listState.collect{ updateScreenListState(it) } }
                launch { vm.actionState.collect{ updateActionState(it) } }
                launch { vm.isOwner.collect{ updateMenu(it) } }
            }
        }
    }

    internal fun updateScreenListState(state: VideolistUiState) {
        // Cached here because getVideolistForUpdate reads it later, after this state has passed.
        isPublic = state.isPublic
        // All parts are set first and requestModelBuild is called once, so each state gives one
        // rebuild rather than one per setter.
        controller.setLoadingState(state.loadingState)
        controller.setTotals(state.totals)
        controller.setOwner(state.isOwner)
        controller.setItems(state.items)
        controller.setPublic(state.isPublic)
        controller.setCheckedIds(state.checkedIds)
        controller.requestModelBuild()
        // Runs after the list update so the bar title matches the checked ids just drawn.
        handleActionMode(state)
    }

    internal fun updateMenu(state: Boolean) {
        if (state) {
            menuProvider = getMenu()
            // Bound to the view lifecycle and RESUMED, so the menu shows only while resumed and
            // goes away with the view.
            requireActivity().addMenuProvider(menuProvider!!, viewLifecycleOwner, Lifecycle.State.RESUMED)
        } else {
            // On false only a provider that was added before is removed; if none was added this
            // does nothing.
            menuProvider?.let {
                requireActivity().removeMenuProvider(it)
            }
        }
    }

    // For example, with checkedIds {3, 7} the bar is started if absent and titled with the count
    // 2; once the set is empty the bar is finished and the field cleared.
    private fun handleActionMode(state: VideolistUiState) {
        val noCheckedItems = state.checkedIds.isEmpty()
        if (noCheckedItems) {
            actionMode?.finish()
            actionMode = null
            return
        }
        if (actionMode == null) {
            // Started only when the host is a MainActivity; otherwise actionMode stays null and
            // the title line below does nothing.
            actionMode = (activity as? MainActivity)?.startSupportActionMode(actionModeCallback)
        }
        actionMode?.title = getString(R.string.checked_count, state.checkedIds.size)
    }

    internal fun updateActionState(state: VideolistActionUiState) {
        videolistTitle = state.title
        (activity as? MainActivity)?.setAppBarTitle(state.title)
        binding.swipeRefresh.isRefreshing = state.listHeadLoading
        // While actionLoading is true the method returns early, so results, snackbars and the
        // timer wait for a state with loading off.
        if (state.actionLoading) { showLoadingDialog(); return } else dismissLoadingDialog()
        // Only the DELETE_VIDEOLIST result acts, navigating up from the list that was deleted; any
        // other value does nothing.
        handleActionSuccess(state.success)
        handleSnackbar(state.snackbarState)
        if (state.showTimer) {
            TimerDialog.display(childFragmentManager)
            // Reported right after showing the timer so the view model knows the request has been
            // handled.
            vm.handleEvent(VideolistEvent.AfterShowTimer)
        }
    }

    private fun handleActionSuccess(state: Event<VideolistActionUiState.Success>? = null) {
        state?.contentIfNotHandled?.let {
            when(it) {
                VideolistActionUiState.Success.DELETE_VIDEOLIST -> findNavController().navigateUp()
                else -> {} // Exhaustive
            }
        }
    }

    private fun handleSnackbar(state: UiSnackbarState? = null) {
        // A null state means no snackbar is asked for.
        if (state == null) return
        Snackbar
            .make(binding.root, state.message, state.duration.code)
            .apply {
                // The action button is added only when the state carries an action, with
                // actionLabel as its text.
                if (state.action != null) setAction(state.actionLabel) {
                    state.action.invoke()
                }
            }
            .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    // Sent on any dismissal, whether by timeout, swipe or an action tap, so the
                    // view model can drop the snackbar state.
                    vm.handleEvent(VideolistEvent.DismissSnackbar)
                }
            })
            .show()
    }

    // VideosEpoxyController listener
    override fun onRetry() {
        vm.handleEvent(VideolistEvent.Retry)
    }

    override fun onClickVideoCell(video: UiVideo) {
        val action = NavMainDirections.actionToVideo(video.id)
        findNavController().navigate(action)
    }

    override fun onClickVideoCellActionButton(video: UiVideo) {
        // Must run before the dialog opens; the mark, watching time, excerpt and delete flows all
        // read vm.currentVideoId later.
        vm.setCurrentVideo(video)
        VideoCellActionDialog().show(childFragmentManager, "VideoCellActionDialog")
    }

    override fun onLongClickVideoCell(video: UiVideo) {
        // A long press and a checkbox tap send the same toggle, so either one adds or removes the
        // video from the checked ids.
        vm.handleEvent(VideolistEvent.ToggleSection(video.id))
    }

    override fun onCheckVideoCell(video: UiVideo) {
        vm.handleEvent(VideolistEvent.ToggleSection(video.id))
    }

    override fun onClickVideoCellFollowButton(video: UiVideo) {
        vm.setCurrentVideo(video)
        // Follows the tapped video; the delete action below sends the same event with follow
        // false.
        vm.handleEvent(VideolistEvent.FollowItem(video.id, true))
    }

    // Listeners
    // RenameVideolistDialog.Listener
    override fun onUpdateVideolistFinished(newTitle: String, isPublic: Boolean) {
        vm.handleEvent(VideolistEvent.Update(newTitle, isPublic))
    }

    // Returns id, title and visibility in that order from the args and the cached fields.
    override fun getVideolistForUpdate() = Triple(args.id, videolistTitle, isPublic)
    // end of RenameVideolistDialog.Listener

    // VideolistAddVideosDialog.Listener
    override fun getVideolistId() = args.id
    // end of VideolistAddVideosDialog.Listener

    // VideoCellActionDialog.Listener
    override fun onSelectedVideoCellAction(action: VideoCellActionDialog.Action) {
        when(action) {
            // Each choice acts on the video stored by onClickVideoCellActionButton; only
            // START_TIMER opens no dialog here.
            VideoCellActionDialog.Action.UPDATE_MARKER -> VideoMarkDialog().show(childFragmentManager, "VideoMarkDialog")
            VideoCellActionDialog.Action.CREATE_READING_TIME -> WatchingTimeEditor().show(childFragmentManager, "WatchingTimeEditor")
            // The id is read when the user confirms, so it is the current video at that moment.
            VideoCellActionDialog.Action.DELETE -> {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.delete_video_title)
                    .setMessage(R.string.delete_video_message)
                    .setPositiveButton(R.string.delete) { _, _ ->
                        vm.handleEvent(VideolistEvent.FollowItem(
                            videoId = vm.currentVideoId,
                            follow = false
                        ))
                    }
                    .setNegativeButton(R.string.cancel,null)
                    .show()
            }
            VideoCellActionDialog.Action.CREATE_EXCERPT -> VideoExcerptEditor().show(childFragmentManager, "VideoExcerptEditor")
            // The timer appears later, when an action state with showTimer set reaches
            // updateActionState.
            VideoCellActionDialog.Action.START_TIMER -> vm.handleEvent(VideolistEvent.ShowTimer)
        }
    }
    // end of VideoCellActionDialog.Listener

    // VideoMarkDialog.Listener
    override fun getTargetVideoId() = vm.currentVideoId
    // end of VideoMarkDialog.Listener

    // WatchingTimeEditor.Listener
    override fun getWatchingTimeEditorData(): WatchingTimeEditorData {
        // Built from the current video set before the action dialog opened.
        return WatchingTimeEditorData(
            videoId = vm.currentVideoId
        )
    }

    override fun onWatchingTimeEditorSuccess(videoId: Long, needRefresh: Boolean) {
        // Shown straight away rather than through the view model, so it is not part of
        // actionState; its action opens the watching time screen for videoId.
        Snackbar
            .make(binding.root, getString(R.string.action_success), Snackbar.LENGTH_LONG)
            .setAction(R.string.view) {
                val action = VideolistFragmentDirections.actionToWatchingTime(videoId)
                findNavController().navigate(action)
            }
            .show()
    }
    // end of WatchingTimeEditor.Listener

    // VideoExcerptEditor.Listener
    override fun getVideoExcerptEditorTarget() = Pair(vm.currentVideoId, null)

    // Unlike the watching time result, this snackbar goes through the view model and is drawn by
    // handleSnackbar from actionState.
    override fun onVideoExcerptEditorSuccess(data: VideoExcerpt) {
        val action = getString(R.string.action_success)
        val view = getString(R.string.view)
        // This lambda is kept in the snackbar state and runs when the user taps the action;
        // onDestroyView clears it, so it only navigates while this fragment is still shown.
        val onClickView = {
            val action = VideolistFragmentDirections.actionToVideoExcerptList(
                videoId = data.videoId,
                videoExcerptId = data.id
            )
            findNavController().navigate(action)
        }
        vm.handleEvent(
            VideolistEvent.ShowSnackbar(
                message = action,
                actionLabel = view,
                action = onClickView
            )
        )
    }
    // end of VideoExcerptEditor.Listener

    // VideolistSwitcherDialog.Listener
    override fun getCheckedVideoIds() = vm.checkedIds.toList()

    override fun onVideoSwitchVideolistSuccess() {
        // Sent after the selected videos were moved by the switcher dialog.
        vm.handleEvent(VideolistEvent.AfterSwitchSuccess)
    }
    // end of VideolistSwitcherDialog.Listener

    private fun onDeleteVideolist() {
        // Only the positive button sends DeleteVideolist; when the view model reports
        // DELETE_VIDEOLIST, handleActionSuccess navigates up.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.delete_videolist_title)
            .setMessage(resources.getString(R.string.delete_videolist_message))
            .setNegativeButton(resources.getString(R.string.cancel)) { _, _ -> }
            .setPositiveButton(resources.getString(R.string.delete)) { _, _ ->
                vm.handleEvent(VideolistEvent.DeleteVideolist)
            }
            .show()
    }

    private fun onUpdateVideolist() {
        RenameVideolistDialog().show(childFragmentManager,"RenameVideolistDialog")
    }

    private fun onAddVideosToVideolist() {
        VideolistAddVideosDialog().show(childFragmentManager, "VideolistAddVideosDialog")
    }

    private fun onSwitchVideolist() {
        VideolistSwitcherDialog().show(childFragmentManager, "VideolistSwitcherDialog")
    }

    private fun onDeleteItemFromList() {
        // The positive button removes the checked videos through DeleteItemFromList; cancel only
        // closes the dialog.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("删除影片")
            .setMessage("确定要从影单中删除这些影片吗？")
            .setNegativeButton(resources.getString(R.string.cancel), null)
            .setPositiveButton(resources.getString(R.string.delete)) { _, _ ->
                vm.handleEvent(VideolistEvent.DeleteItemFromList)
            }
            .show()
    }

    // Shows a dialog only when none is kept, so the one dialog shown is the one dismissed.
    private fun showLoadingDialog() {
        if (loadingDialog != null) return
        // Shown on the child fragment manager, so it belongs to this fragment.
        loadingDialog = LoadingDialog().apply {
            show(childFragmentManager, "LoadingDialog")
        }
    }

    private fun dismissLoadingDialog() {
        // Clearing the field lets the next showLoadingDialog create a new dialog.
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}
