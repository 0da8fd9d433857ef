/*
 * Shows one videolist as a scrolling list of videos, with swipe-to-refresh, paging as the user
 * scrolls, an owner-only menu and dialogs that act on a single video. On view creation it wires
 * the list, subscribes to the view model's list, head and action states, and only then sends the
 * Initial event with the navigation arguments. User input goes out as VideolistEvent values to the
 * view model, and state updates come back to drive the Epoxy controller, the app bar title, the
 * menu and the loading dialog. Child dialogs shown through childFragmentManager report back
 * through the listener interfaces this fragment implements.
 */
package com.tornevia.android.bookbox.videolist.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.WatchingTime
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.databinding.FragmentVideolistBinding
import com.tornevia.android.bookbox.loading.presentation.LoadingDialog
import com.tornevia.android.bookbox.main.presentation.MainActivity
import com.tornevia.android.bookbox.renamevideolist.presentation.RenameVideolistDialog
import com.tornevia.android.bookbox.resourcecellaction.ResourceCellAction
import com.tornevia.android.bookbox.videolistaddvideos.presentation.VideolistAddVideosDialog
import com.tornevia.android.bookbox.videomark.presentation.VideoMarkDialog
import com.tornevia.android.bookbox.videomark.presentation.VideoMarkProgressDialog
import com.tornevia.android.bookbox.watchingtimeeditor.presentation.WatchingTimeEditor
import dagger.hilt.android.AndroidEntryPoint

/**
 * Acts as the listener for the Epoxy controller and for every child dialog it shows, so those
 * dialogs reach the view model only through the callbacks below.
 */
@AndroidEntryPoint
class VideolistFragment :
    Hilt_VideolistFragment(),
    VideolistEpoxyController.Listener,
    RenameVideolistDialog.Listener,
    VideolistAddVideosDialog.Listener,
    VideoMarkDialog.Listener,
    VideoMarkProgressDialog.Listener,
    ResourceCellAction.Listener,
    WatchingTimeEditor.Listener {
    /**
     * Holds the view binding only between onCreateView and onDestroyView, so the view is not kept
     * alive after it is destroyed.
     */
    private var _binding: FragmentVideolistBinding? = null
    /**
     * Throws IllegalStateException if accessed outside the view's lifetime, for example from a
     * callback that arrives after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)
    private var loadingDialog: LoadingDialog? = null
    /**
     * Non-null only while the owner menu is installed; onSaveInstanceState stores this as a flag
     * so the menu can be restored after recreation.
     */
    private var menuProvider: MenuProvider? = null

    internal val vm by viewModels<VideolistViewModel>()
    private val args by navArgs<VideolistFragmentArgs>()

    private val controller by lazy {
        VideolistEpoxyController()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVideolistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        // Restores the owner menu from the saved flag, because the head state's ownership event
        // may already have been handled before recreation and would not rebuild the menu again.
        if (menuProvider == null && savedInstanceState?.getBoolean("videolist_menu_shown") == true) {
            menuProvider = getMenu()
        }
        menuProvider?.let {
            // Tying the provider to viewLifecycleOwner at RESUMED removes the menu automatically
            // when the view is destroyed or paused.
            requireActivity().addMenuProvider(it, viewLifecycleOwner, Lifecycle.State.RESUMED)
        }
        observeViewStateUpdates()
        // Sent after the observers are registered, so the first states the view model posts in
        // response are received.
        vm.handleEvent(
            VideolistEvent.Initial(
                videolistId = args.id,
                videolistTitle = args.title
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("videolist_menu_shown", menuProvider != null)
    }

    private fun setupUi() {
        binding.swipeRefresh.setOnRefreshListener {
            vm.handleEvent(VideolistEvent.Refresh)
        }
        controller.setListener(this)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        // The cast is safe because the layout manager was set to a LinearLayoutManager on the line
        // above.
        binding.list.addOnScrollListener(createInfiniteScrollListener(binding.list.layoutManager as LinearLayoutManager))
        binding.list.setController(controller)
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        return object : InfiniteScrollListener(layoutManager, 15) {
            override fun loadMoreItems() {
                vm.handleEvent(VideolistEvent.RequestMoreItems)
            }

            override fun canLoadMore(): Boolean {
                // Paging asks the view model each time, so no further RequestMoreItems events are
                // sent once it reports that nothing more can load.
                return vm.getCanLoadMore()
            }
        }
    }

    private fun observeViewStateUpdates() {
        with(vm) {
            listState.observe(viewLifecycleOwner) { updateScreenListState(it) }
            headState.observe(viewLifecycleOwner) { bindScreenHeadState(it) }
            actionState.observe(viewLifecycleOwner) { updateActionState(it) }
        }
    }

    private fun updateScreenListState(state: VideolistListState) {
        binding.apply {
            swipeRefresh.isRefreshing = state.listHeadLoading
        }
        // Every field is pushed to the controller first and requestModelBuild follows, so one
        // model build reflects the whole new state.
        controller.setTotals(state.totals)
        controller.setVideolist(state.videolist)
        controller.setVideolistOwner(state.isVideolistOwner)
        controller.setFootLoading(state.listFootLoading)
        controller.setItems(state.videos)
        controller.requestModelBuild()
        handleFailures(state.failure)
    }

    private fun bindScreenHeadState(state: VideolistHeadState) {
        (activity as? MainActivity)?.setAppBarTitle(state.title)
        // Acts only on a not-yet-handled ownership event; a null isVideolistOwner or an already
        // handled event leaves the menu as it is.
        state.isVideolistOwner?.getContentIfNotHandled()?.let { isVideolistOwner ->
            if (isVideolistOwner) {
                menuProvider?.let {
                    // Any existing provider is removed before a new one is added, so the menu
                    // items are not inflated twice.
                    requireActivity().removeMenuProvider(it)
                }
                menuProvider = getMenu()
                requireActivity().addMenuProvider(
                    checkNotNull(menuProvider),
                    viewLifecycleOwner,
                    Lifecycle.State.RESUMED
                )
            } else {
                menuProvider?.let {
                    requireActivity().removeMenuProvider(it)
                }
                // Clearing the field also makes onSaveInstanceState record that no menu should be
                // restored.
                menuProvider = null
            }
        }
    }

    private fun getMenu() = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.videolist, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                R.id.add_videos -> {
                    onAddVideosToVideolist()
                    true
                }

                R.id.delete -> {
                    onDeleteVideolist()
                    true
                }

                R.id.update -> {
                    onUpdateVideolist()
                    true
                }

                else -> false
            }
        }
    }

    private fun updateActionState(state: VideolistActionState) {
        // Success and failure are read only once loading ends, so a result that arrives together
        // with loading=true waits for a later state.
        if (state.loading) {
            showLoadingDialog()
        } else {
            dismissLoadingDialog()
            handleActionSuccess(state.success)
            handleFailures(state.failure)
        }
    }

    private fun handleActionSuccess(state: Event<VideolistActionState.Success>? = null) {
        state?.getContentIfNotHandled()?.run {
            when (this) {
                VideolistActionState.Success.DELETE_VIDEOLIST -> {
                    // The videolist no longer exists, so the screen leaves instead of showing it.
                    findNavController().navigateUp()
                }

                VideolistActionState.Success.DELETE_VIDEOS -> {
                    Toast.makeText(requireContext(), R.string.action_success, Toast.LENGTH_SHORT)
                        .show()
                }

                else -> {
                    //ignore
                }
            }
        }
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        failure?.getContentIfNotHandled()?.let {
            // Starts from the generic error string and is replaced by the throwable's message only
            // when that message is non-null and non-empty; a message of "" keeps the generic text.
            var errorMessage = getString(R.string.an_error_occurred)
            it.message?.let { message ->
                if (message.isNotEmpty()) errorMessage = message
            }
            // Skips the snackbar only if both the throwable message and the generic string turn
            // out to be empty.
            if (errorMessage.isNotEmpty()) Snackbar.make(
                requireView(),
                errorMessage,
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    override fun onRetry() {
        vm.handleEvent(VideolistEvent.Retry)
    }

    private fun onDeleteVideolist() {
        // Deletion runs only from the positive button; cancelling sends no event.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.delete_videolist_title)
            .setMessage(resources.getString(R.string.delete_videolist_message))
            .setNegativeButton(resources.getString(R.string.cancel)) { _, _ -> }
            .setPositiveButton(resources.getString(R.string.delete)) { _, _ ->
                vm.handleEvent(VideolistEvent.DeleteVideolist)
            }.show()
    }

    private fun onUpdateVideolist() {
        RenameVideolistDialog().show(childFragmentManager, "RenameVideolistDialog")
    }

    private fun onAddVideosToVideolist() {
        VideolistAddVideosDialog().show(childFragmentManager, "VideolistAddVideosDialog")
    }

    override fun onClickVideoCellFollowButton(video: UiVideo) {
        vm.handleEvent(VideolistEvent.FollowVideo(video.id))
    }

    override fun onClickVideoCellDeleteButton(video: UiVideo) {
        // The video is removed only after the user confirms, and the dialog text names the video
        // by its title.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("删除图书")
            .setMessage("确定将[" + video.title + "]从片单中删除吗？")
            .setNegativeButton(resources.getString(R.string.cancel)) { dialogInterface, i -> }
            .setPositiveButton(resources.getString(R.string.delete)) { dialogInterface, i ->
                vm.handleEvent(VideolistEvent.DeleteVideo(video.id))
            }.show()
    }

    /**
     * Reuses a dialog already shown or restored under the same tag, so dismissLoadingDialog
     * dismisses the one on screen.
     */
    private fun showLoadingDialog() {
        loadingDialog = loadingDialog
            ?: (childFragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialog)
            ?: LoadingDialog().apply {
                // show is called inside apply so the new dialog is displayed and stored in
                // loadingDialog in the same assignment.
                show(this@VideolistFragment.childFragmentManager, "LoadingDialog")
            }
    }

    private fun dismissLoadingDialog() {
        (loadingDialog ?: childFragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialog)?.dismiss()
        // Cleared so the next showLoadingDialog looks the dialog up again or creates a new one
        // instead of reusing a dismissed instance.
        loadingDialog = null
    }

    override fun onClickVideoCell(video: UiVideo) {
        val toVideo = NavMainDirections.actionToVideo(video.id)
        findNavController().navigate(toVideo)
    }

    override fun onClickVideoCellActionButton(video: UiVideo) {
        // The current video must be stored before the action sheet opens, because the later
        // dialogs read it back through getTargetVideoId and getTargetVideoMark.
        vm.setCurrentVideo(video)
        ResourceCellAction().show(
            childFragmentManager,
            "ResourceCellAction"
        )
    }

    override fun onVideoMarkDialogFinished() {
        super.onVideoMarkDialogFinished()
    }

    override fun getTargetVideoMark(): VideoMark {
        // Returns whatever mark the view model holds for the video chosen through the action
        // button.
        return vm.currentVideoMark
    }

    override fun getVideolistId(): Long {
        return args.id
    }

    override fun onVideoMarkProgressSuccess() {
        super.onVideoMarkProgressSuccess()
    }

    override fun onRenameVideolistFinished(name: String) {
        vm.handleEvent(VideolistEvent.Rename(name))
    }

    override fun getResourceType(): ResourceType {
        return ResourceType.VIDEO
    }

    override fun onSelectedResourceCellAction(action: ResourceCellAction.Action) {
        when (action) {
            ResourceCellAction.Action.UPDATE_PROGRESS -> {
                // All three action dialogs share the tag "actionDialog", so each is added under
                // that same tag.
                VideoMarkProgressDialog().show(childFragmentManager, "actionDialog")
            }

            ResourceCellAction.Action.UPDATE_MARK -> {
                VideoMarkDialog().show(childFragmentManager, "actionDialog")
            }

            ResourceCellAction.Action.READING_TIME_RECORDS -> {
                WatchingTimeEditor().show(
                    childFragmentManager,
                    "actionDialog"
                )
            }
        }
    }

    override fun getTargetVideoId(): Long {
        // Returns 0 when no video has been selected, for example if a dialog asks before the
        // action button set the current video.
        return vm.getCurrentVideo()?.id ?: 0
    }

    override fun onWatchingTimeEditorSuccess(data: WatchingTime) {
        val snackbar =
            Snackbar.make(binding.root, "添加成功", Snackbar.LENGTH_LONG)
        // The snackbar action opens the watching-time screen for the video in the returned record,
        // using data.videoId rather than the current selection.
        snackbar.setAction(R.string.view) {
            val action =
                VideolistFragmentDirections.actionToWatchingTime(data.videoId)
            findNavController().navigate(action)
        }
        snackbar.show()
    }
}
