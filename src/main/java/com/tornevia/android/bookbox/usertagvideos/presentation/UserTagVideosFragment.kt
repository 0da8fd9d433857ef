/*
 * Shows a paginated list of videos for one tag and forwards every user action to
 * UserTagVideosViewModel as a UserTagVideosEvent, or as a direct vm call. The view model answers
 * through three LiveData streams: action failures, the head title, and list content with loading
 * flags. These are turned into Snackbars, the count text and Epoxy model rebuilds. The fragment
 * also serves as the listener for the sort, mark, progress, cell-action and watching-time dialogs
 * it opens. Those dialogs read shared state (current video, mark, sort) from the vm, which the
 * fragment sets before opening them. On each new view, the UI and observers are set up before the
 * Initial event is sent.
 */
package com.tornevia.android.bookbox.usertagvideos.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.WatchingTime
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.presentation.EpoxyHeadState
import com.tornevia.android.bookbox.common.presentation.EpoxyVideoListState
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.FullScreenDialog
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.databinding.FragmentUserTagResourceBinding
import com.tornevia.android.bookbox.main.presentation.MainActivity
import com.tornevia.android.bookbox.resourcecellaction.ResourceCellAction
import com.tornevia.android.bookbox.sortdialog.presentation.SortDialog
import com.tornevia.android.bookbox.videomark.presentation.VideoMarkDialog
import com.tornevia.android.bookbox.videomark.presentation.VideoMarkProgressDialog
import com.tornevia.android.bookbox.watchingtimeeditor.presentation.WatchingTimeEditor
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserTagVideosFragment : Hilt_UserTagVideosFragment(),
    UserTagVideosEpoxyController.Listener, VideoMarkDialog.Listener,
    SortDialog.Listener, VideoMarkProgressDialog.Listener, ResourceCellAction.Listener,
    WatchingTimeEditor.Listener {

    /**
     * Holds the view binding only between onCreateView and onDestroyView. The binding getter
     * throws outside that window, so view callbacks must not run after onDestroyView.
     */
    private var _binding: FragmentUserTagResourceBinding? = null
    private val binding get() = _binding!!

    private val vm: UserTagVideosViewModel by viewModels()
    private val args: UserTagVideosFragmentArgs by navArgs()

    /**
     * Created once per fragment instance, not per view, so it outlives view recreation. For that
     * reason setupUi assigns its listener again each time.
     */
    private val controller by lazy { UserTagVideosEpoxyController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserTagResourceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        // Sent on every view creation with the tag taken from the navigation arguments, including
        // when the view is rebuilt.
        vm.handleEvent(UserTagVideosEvent.Initial(args.tag))
    }

    override fun onStart() {
        super.onStart()
        (activity as? MainActivity)?.setAppBarTitle("#${args.tag}")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy alive
        // while it sits on the back stack.
        _binding = null

    }

    private fun setupUi() {
        binding.buttonSort.setOnClickListener {
            SortDialog().show(childFragmentManager, "SortDialog")
        }
        controller.listener = this
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        // The cast holds because the layout manager was set to a LinearLayoutManager on the line
        // above.
        binding.list.addOnScrollListener(createInfiniteScrollListener(binding.list.layoutManager as LinearLayoutManager))
        binding.list.setController(controller)
        binding.swipeRefresh.setOnRefreshListener {
            vm.handleEvent(UserTagVideosEvent.Refresh)
        }
    }

    /**
     * Paging is gated by vm.canLoadMore, so scrolling only sends RequestMoreItems while the view
     * model allows another page.
     */
    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        return object : InfiniteScrollListener(
            layoutManager,
            15
        ) {
            override fun loadMoreItems() {
                requestMoreVideos()
            }

            override fun canLoadMore(): Boolean {
                return vm.canLoadMore
            }
        }
    }

    private fun requestMoreVideos() {
        vm.handleEvent(UserTagVideosEvent.RequestMoreItems)
    }

    private fun observeViewStateUpdates() {
        vm.actionState.observe(viewLifecycleOwner) {
            updateActionState(it)
        }
        vm.headState.observe(viewLifecycleOwner) {
            updateHeadState(it)
        }
        vm.listState.observe(viewLifecycleOwner) {
            updateListState(it)
        }
    }

    private fun updateActionState(state: UserTagVideosActionState) {
        handleFailures(state.failure)
    }

    private fun updateListState(state: EpoxyVideoListState) {
        // The head loading flag drives the swipe-refresh spinner, and the foot loading flag drives
        // the controller's footer item.
        binding.swipeRefresh.isRefreshing = state.listHeadLoading
        controller.footLoading = state.listFootLoading
        controller.items = state.videos
        // Setting footLoading and items alone does not change the list; the rebuild applies both
        // at once.
        controller.requestModelBuild()
        handleFailures(state.failure)
    }

    private fun updateHeadState(state: EpoxyHeadState) {
        binding.textCount.text = state.title
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        // Shows something only when contentIfNotHandled returns a Throwable; a null event or null
        // content shows nothing.
        failure?.contentIfNotHandled?.let {
            // A message that is null or empty falls back to the generic error string. For example,
            // a Throwable with message "" shows R.string.an_error_occurred.
            val message = it.message.takeUnless(String?::isNullOrEmpty) ?: getString(R.string.an_error_occurred)
            if (message.isNotEmpty()) Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onRetry() {
        vm.handleEvent(UserTagVideosEvent.Retry)
    }

    override fun onClickVideoCell(video: UiVideo) {
        findNavController().navigate(NavMainDirections.actionToVideo(video.id))
    }

    override fun onClickVideoCellActionButton(video: UiVideo) {
        // The current video must be stored before the dialog opens, because the dialogs later read
        // it back through getTargetVideoId and getTargetVideoMark.
        vm.setCurrentVideo(video)
        ResourceCellAction().show(childFragmentManager, "ResourceCellAction")
    }

    override fun onClickVideoCellFollowButton(video: UiVideo) {
        vm.handleEvent(UserTagVideosEvent.FollowVideo(video.id))
    }

    override fun getTargetVideoMark(): VideoMark {
        return vm.currentVideoMark
    }

    override fun getCurrentSort(): Sort {
        return vm.currentSort
    }

    override fun onSelectedSort(sort: Sort) {
        vm.handleEvent(UserTagVideosEvent.SelectedSort(sort))
    }

    override fun getResourceType(): ResourceType = ResourceType.VIDEO

    override fun onSelectedResourceCellAction(action: ResourceCellAction.Action) {
        // Exhaustive over the three actions. Each dialog is a FullScreenDialog shown under the
        // same tag in childFragmentManager.
        val dialog: FullScreenDialog = when(action) {
            ResourceCellAction.Action.UPDATE_PROGRESS -> VideoMarkProgressDialog()
            ResourceCellAction.Action.UPDATE_MARK -> VideoMarkDialog()
            ResourceCellAction.Action.READING_TIME_RECORDS -> WatchingTimeEditor()
        }
        dialog.show(childFragmentManager, "actionDialog")

    }

    override fun getTargetVideoId(): Long {
        // Returns 0 when no current video has been set, for example if a dialog asks before any
        // cell action was clicked.
        return vm.currentVideo?.id ?: 0
    }

    override fun onWatchingTimeEditorSuccess(data: WatchingTime) {
        // The Snackbar action opens the watching-time screen for the video id carried in the saved
        // record.
        Snackbar.make(binding.root, "添加成功", Snackbar.LENGTH_LONG).setAction(R.string.view) {
            findNavController().navigate(UserTagVideosFragmentDirections.actionToWatchingTime(data.videoId))
        }.show()
    }
}
