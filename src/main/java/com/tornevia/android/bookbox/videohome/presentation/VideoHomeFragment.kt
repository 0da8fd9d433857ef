/*
 * Shows the user's videos filtered by watch status. It feeds a VideosEpoxyController from
 * VideoHomeViewModel's LiveData and turns taps, swipe-refresh, scrolling, chip changes and dialog
 * results into VideoHomeEvent calls. The fragment is the listener for the dialogs and sheets it
 * opens, answering their queries (current sort, list style, target video and mark) from the view
 * model, which keeps the chosen video between the cell tap and the follow-up dialog. View model
 * states drive the list, the chips and the failure snackbars, while user input returns only
 * through handleEvent. The view binding exists only between onCreateView and onDestroyView.
 */
package com.tornevia.android.bookbox.videohome.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ListStyle
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.WatchingTime
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.presentation.EpoxyHeadState
import com.tornevia.android.bookbox.common.presentation.EpoxyVideoListState
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.FullScreenDialog
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.VideosEpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.databinding.FragmentVideoHomeBinding
import com.tornevia.android.bookbox.liststyledialog.ListStyleDialog
import com.tornevia.android.bookbox.resourcecellaction.ResourceCellAction
import com.tornevia.android.bookbox.sortdialog.presentation.SortDialog
import com.tornevia.android.bookbox.videoeditor.presentation.VideoEditorDialog
import com.tornevia.android.bookbox.videomark.presentation.VideoMarkDialog
import com.tornevia.android.bookbox.videomark.presentation.VideoMarkProgressDialog
import com.tornevia.android.bookbox.watchingtimeeditor.presentation.WatchingTimeEditor
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoHomeFragment :
    Fragment(),
    VideosEpoxyController.Listener,
    SortDialog.Listener,
    VideoHomeActionSheet.Listener,
    VideoEditorDialog.Listener,
    VideoMarkDialog.Listener,
    VideoMarkProgressDialog.Listener,
    ResourceCellAction.Listener,
    WatchingTimeEditor.Listener,
    ListStyleDialog.Listener {

    private val args: VideoHomeFragmentArgs by navArgs()
    /**
     * Computed again on every read from the navigation argument, and used only for the Initial
     * event.
     */
    private val argsStatus get() = Status.build(args.status)
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    private val binding get() = checkNotNull(_binding)
    private var _binding: FragmentVideoHomeBinding? = null
    /**
     * Kept so it can be removed when the list style changes and the layout manager is swapped.
     */
    private var infiniteScrollListener: RecyclerView.OnScrollListener? = null
    private val controller by lazy { VideosEpoxyController() }
    private val vm: VideoHomeViewModel by viewModels()
    /**
     * Lazy, so one provider instance is built and then handed to addMenuProvider each time a view
     * is created.
     */
    private val menuProvider by lazy {
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.resource_home, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.list_style -> {
                        val dialog = ListStyleDialog()
                        dialog.show(childFragmentManager, ListStyleDialog::class.java.simpleName)
                        true
                    }
                    R.id.search -> {
                        findNavController().navigate(R.id.navigation_search)
                        true
                    }
                    else -> false
                }
            }

        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentVideoHomeBinding.inflate(inflater, container, false)
        // Tied to viewLifecycleOwner with RESUMED, so the menu items appear only while the
        // fragment is resumed and are removed when its view is destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        // Initial is sent last, after the list and the observers are set up, and carries the
        // status from the navigation arguments.
        vm.handleEvent(VideoHomeEvent.Initial(argsStatus))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view is not held; observers use viewLifecycleOwner,
        // so they stop before this point.
        _binding = null
    }

    private fun setupUi() {
        binding.swipeRefresh.setOnRefreshListener {
            vm.handleEvent(VideoHomeEvent.Refresh)
        }
        binding.floatingButton.setOnClickListener {
            findNavController().navigate(VideoHomeFragmentDirections.actionToSearchVideoBySource())
        }
        binding.buttonSort.setOnClickListener {
            val dialog = SortDialog()
            dialog.show(childFragmentManager, SortDialog::class.java.simpleName)
        }
        controller.setListener(this)
        // The style comes from the view model, so a recreated view starts in the style that was
        // last chosen.
        val listStyle = getCurrentListStyle()
        setEpoxyStyle(listStyle)
        // Must run after setEpoxyStyle, because the listener captures whichever layout manager the
        // list has at that moment. The cast also holds for GRID, since GridLayoutManager extends
        // LinearLayoutManager.
        infiniteScrollListener = createInfiniteScrollListener(binding.list.layoutManager as LinearLayoutManager)
            .also { binding.list.addOnScrollListener(it) }
        binding.list.setController(controller)
    }

    private fun setEpoxyStyle(style: ListStyle) {
        controller.listStyle = style
        when(style) {
            ListStyle.LINEAR -> {
                binding.list.layoutManager = LinearLayoutManager(requireContext())
            }
            ListStyle.GRID -> {
                // Two columns, and the controller gets the same span count so its models lay out
                // to match.
                binding.list.layoutManager = GridLayoutManager(requireContext(), 2)
                controller.setSpanCount(2)
            }
            else -> {}
        }
    }

    /**
     * Only called from updateChipGroup, so chip taps reach the view model only after the first
     * head state has arrived.
     */
    private fun setupChipGroup() {
        binding.chipGroup.setOnCheckedStateChangeListener { _, checkedIds ->
            val status = when (checkedIds.first()) {
                R.id.status_all -> Status.NORMAL
                R.id.status_plan_to_watch -> Status.WANT_TO
                R.id.status_watching -> Status.WATCHING
                R.id.status_completed -> Status.COMPLETED
                R.id.status_paused -> Status.PAUSED
                else -> null
            }
            status?.let {
                vm.handleEvent(
                    VideoHomeEvent.SelectedStatus(it)
                )
            }
        }
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        // Loading further pages is gated by vm.canLoadMore, so the view model decides when paging
        // stops.
        return object : InfiniteScrollListener(layoutManager, 15) {
            override fun loadMoreItems() {
                requestMoreVideos()
            }

            override fun canLoadMore(): Boolean {
                return vm.canLoadMore
            }
        }
    }

    private fun requestMoreVideos() {
        vm.handleEvent(VideoHomeEvent.RequestMoreVideos)
    }

    private fun observeViewStateUpdates() {
        vm.apply {
            listState.observe(viewLifecycleOwner) { updateListState(it) }
            headState.observe(viewLifecycleOwner) { updateHeadStates(it) }
            actionState.observe(viewLifecycleOwner) { updateActionState(it) }
        }
    }

    private fun updateListState(state: EpoxyVideoListState) {
        // The swipe spinner shows loading at the head of the list, while foot loading is drawn by
        // the controller at the bottom.
        binding.swipeRefresh.isRefreshing = state.listHeadLoading
        controller.setItems(state.videos)
        controller.setFootLoading(state.listFootLoading)
        // Items and foot loading are set first, so one model build covers both changes.
        controller.requestModelBuild()
        handleFailures(state.failure)
    }

    private fun updateActionState(state: VideoHomeActionState) {
        handleFailures(state.failure)
    }

    private fun updateHeadStates(state: EpoxyHeadState) {
        updateChipGroup(state.currentStatus)
    }

    private fun updateChipGroup(status: Status) {
        // Exhaustive over Status with no else branch, so a new Status value needs a chip id here.
        val checkedId = when (status) {
            Status.NORMAL -> R.id.status_all
            Status.WANT_TO -> R.id.status_plan_to_watch
            Status.WATCHING -> R.id.status_watching
            Status.COMPLETED -> R.id.status_completed
            Status.PAUSED -> R.id.status_paused
        }
        with(binding.chipGroup) {
            // The listener is detached before check(), so this programmatic change does not send
            // SelectedStatus back to the view model. That echo would loop state and events. The
            // listener is then attached again.
            setOnCheckedStateChangeListener(null)
            check(checkedId)
            setupChipGroup()
        }
    }

    /**
     * Both list and action states route failures here. A Snackbar appears only when
     * contentIfNotHandled yields a throwable. A null or empty message falls back to the
     * an_error_occurred string.
     */
    private fun handleFailures(failure: Event<Throwable>?) {
        failure?.contentIfNotHandled?.let {
            val message = if (it.message.isNullOrEmpty())
                getString(R.string.an_error_occurred)
            else it.message
            if (message!!.isNotEmpty())
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).apply {
                    // Anchored to the floating button so the Snackbar sits above it instead of
                    // covering it.
                    anchorView = binding.floatingButton
                }.show()
        }
    }


    override fun onRetry() {
        vm.handleEvent(VideoHomeEvent.Retry)
    }

    override fun onClickVideoCell(video: UiVideo) {
        val directions = NavMainDirections.actionToVideo(video.id)
        findNavController().navigate(directions)
    }

    override fun onClickVideoCellActionButton(video: UiVideo) {
        // The video is stored before the sheet opens, so the later getTargetVideoId and
        // getTargetVideoMark queries from the follow-up dialogs refer to this cell.
        vm.setCurrentVideo(video)
        ResourceCellAction().show(childFragmentManager, ResourceCellAction::class.java.simpleName)
    }

    override fun onClickVideoCellFollowButton(video: UiVideo) {
        vm.handleEvent(VideoHomeEvent.FollowVideo(video.id))
    }

    override fun getCurrentSort(): Sort {
        // Read from the view model, so the sort dialog opens with the sort now applied.
        return vm.currentSort
    }

    override fun onSelectedSort(sort: Sort) {
        vm.handleEvent(VideoHomeEvent.SelectedSort(sort))
    }

    override fun onSelectedVideoHomeAction(action: VideoHomeActionSheet.Action) {
        when (action) {
            VideoHomeActionSheet.Action.ImportLink -> goToParsePage()
            VideoHomeActionSheet.Action.InsertVideo -> VideoEditorDialog().show(
                childFragmentManager,
                VideoEditorDialog::class.java.simpleName
            )
            else -> {}
        }
    }

    private fun goToParsePage(uri: String = "") {
        findNavController().navigate(VideoHomeFragmentDirections.actionToSearchVideoBySource())
    }

    override fun getTargetVideoMark(): VideoMark {
        return vm.currentVideoMark
    }

    override fun getVideoId(): Long {
        return 0
    }

    override fun onVideoEditorFinished(videoId: Long) {
        // The Snackbar's View action opens the newly created video by the id the editor returned.
        Snackbar.make(binding.root, R.string.create_video_success, Snackbar.LENGTH_LONG).apply {
            anchorView = binding.floatingButton
            setAction(R.string.view) {
                val directions = NavMainDirections.actionToVideo(videoId)
                findNavController().navigate(directions)
            }
        }.show()
    }

    override fun getResourceType(): ResourceType = ResourceType.VIDEO

    override fun onSelectedResourceCellAction(action: ResourceCellAction.Action) {
        // The when has no else branch, so it must cover every ResourceCellAction.Action value, and
        // each choice must be a FullScreenDialog.
        val dialog: FullScreenDialog = when (action) {
            ResourceCellAction.Action.UPDATE_PROGRESS -> VideoMarkProgressDialog()
            ResourceCellAction.Action.UPDATE_MARK -> VideoMarkDialog()
            ResourceCellAction.Action.READING_TIME_RECORDS -> WatchingTimeEditor()
        }
        dialog.show(childFragmentManager, "actionDialog")
    }

    override fun getTargetVideoId(): Long {
        // Returns 0 when no video has been chosen through a cell's action button.
        return vm.currentVideo?.id ?: 0
    }

    override fun onWatchingTimeEditorSuccess(data: WatchingTime) {
        // Its View action opens the watching-time page for the video in the saved record.
        Snackbar.make(binding.root, "添加成功", Snackbar.LENGTH_LONG).apply {
            anchorView = binding.floatingButton
            setAction(R.string.view) {
                val directions = VideoHomeFragmentDirections.actionToWatchingTime(data.videoId)
                findNavController().navigate(directions)
            }
        }.show()
    }

    override fun getCurrentListStyle(): ListStyle {
        return vm.currentListStyle
    }

    override fun onSelectedListStyle(style: ListStyle) {
        vm.handleEvent(VideoHomeEvent.SetListStyle(style))
        // The view model is always told about the choice, but the layout, scroll listener and
        // models are rebuilt only when the style differs from the one the controller already uses.
        if (style != controller.listStyle){
            setEpoxyStyle(style)
            // The scroll listener keeps the manager it was given, so it is replaced with the list's new one.
            infiniteScrollListener?.let { binding.list.removeOnScrollListener(it) }
            infiniteScrollListener = createInfiniteScrollListener(binding.list.layoutManager as LinearLayoutManager)
                .also { binding.list.addOnScrollListener(it) }
            // Rebuilds the models so the existing items are drawn in the new style without waiting
            // for a new list state.
            controller.requestModelBuild()
        }
    }


}
