/*
 * Shows video search results in a paged list that sits inside a parent search screen. The parent
 * SearchViewModel's state supplies the query, which is passed to this fragment's own view model as
 * a Search event. The list state that comes back feeds the Epoxy controller and tells the parent
 * when head loading starts or stops. Scrolling calls for more items, and cell callbacks navigate,
 * follow, or open a mark dialog that reads the selected video back through the view model.
 * Failures from either state stream show as a short Snackbar.
 */
package com.tornevia.android.bookbox.search.presentation.searchvideos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.presentation.EpoxyVideoListState
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.VideosEpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.databinding.FragmentSearchVideoBinding
import com.tornevia.android.bookbox.search.presentation.SearchEvent
import com.tornevia.android.bookbox.search.presentation.SearchViewModel
import com.tornevia.android.bookbox.videomark.presentation.VideoMarkDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchVideosFragment : Fragment(), VideosEpoxyController.Listener,
    VideoMarkDialog.Listener {
    private var _binding: FragmentSearchVideoBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView; outside that window _binding is null and
     * the !! throws.
     */
    private val binding get() = _binding!!
    private val vm: SearchVideosViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this fragment shares the parent's instance instead of
     * creating its own.
     */
    private val parentVM: SearchViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * The lazy controller lives as long as the fragment instance, and setupUi attaches it to each
     * newly created RecyclerView.
     */
    private val controller by lazy { VideosEpoxyController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference here keeps the fragment from holding a destroyed view hierarchy.
        _binding = null
    }

    private fun setupUi() {
        controller.listener = this

        binding.epoxy.layoutManager = LinearLayoutManager(requireContext())
        // The cast holds because the line above installs a LinearLayoutManager.
        binding.epoxy.addOnScrollListener(
            createInfiniteScrollListener(binding.epoxy.layoutManager as LinearLayoutManager)
        )
        binding.epoxy.setController(controller)
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        return object : InfiniteScrollListener(layoutManager, 15) {
            override fun loadMoreItems() {
                vm.handleEvent(SearchVideosEvent.RequestMoreItems)
            }

            /**
             * Reads the view model on every call, so the listener sees the current paging state
             * rather than a captured value.
             */
            override fun canLoadMore(): Boolean = vm.canLoadMore
        }
    }

    /**
     * Observers are bound to the view lifecycle, so they are registered again each time the view
     * is recreated.
     */
    private fun observeViewStateUpdates() = viewLifecycleOwner.also { owner ->
        vm.actionState.observe(owner) { state -> updateScreenActionState(state) }
        vm.listState.observe(owner) { state -> updateListStates(state) }
        // Every emission of the parent's state forwards its query, so the child search follows
        // whatever the parent holds.
        parentVM.state.observe(owner) { vm.handleEvent(SearchVideosEvent.Search(it.query)) }
    }

    private fun updateScreenActionState(state: SearchVideosActionState) {
        handleFailures(state.failure)
    }

    private fun updateListStates(state: EpoxyVideoListState) {
        // Sent on every list update, for example listHeadLoading true sends ChildStartSearch and
        // false sends ChildStopSearch.
        val parentEvent = if (state.listHeadLoading) SearchEvent.ChildStartSearch else SearchEvent.ChildStopSearch
        parentVM.handleEvent(parentEvent)
        controller.setFootLoading(state.listFootLoading)
        controller.setItems(state.videos)
        // Follows the two setters so the controller rebuilds its models from the new values.
        controller.requestModelBuild()
        handleFailures(state.failure)
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        // Returns early when there is no failure or contentIfNotHandled yields null, so nothing is
        // shown then.
        val throwable = failure?.contentIfNotHandled ?: return
        val errorMsg = throwable.message.let {
            // A null or empty message falls back to the generic string resource.
            if (it.isNullOrEmpty()) getString(R.string.an_error_occurred)
            else throwable.message!!
        }
        if (errorMsg.isNotEmpty())
            Snackbar.make(requireView(), errorMsg, Snackbar.LENGTH_SHORT).show()
    }

    override fun onRetry() {
        vm.handleEvent(SearchVideosEvent.Retry)
    }

    override fun onClickVideoCell(video: UiVideo) {
        val navDirections = NavMainDirections.actionToVideo(videoId = video.id)
        findNavController().navigate(navDirections)
    }

    override fun onClickVideoCellActionButton(video: UiVideo) {
        // The view model keeps the selected video so the dialog can read its mark back through
        // targetVideoMark.
        vm.currentVideo = video
        VideoMarkDialog().show(childFragmentManager, "VideoMarkDialog")
    }

    override fun onClickVideoCellFollowButton(video: UiVideo) {
        vm.handleEvent(SearchVideosEvent.FollowVideo(video.id))
    }

    /**
     * Read on each access, so the dialog gets the mark of whichever video was last stored in
     * currentVideo.
     */
    override val targetVideoMark: VideoMark
        get() = vm.getCurrentVideoMark()
}
