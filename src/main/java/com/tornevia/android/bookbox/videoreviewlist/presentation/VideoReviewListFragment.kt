/*
 * Shows a video's reviews in a swipe-refreshable list drawn by an Epoxy controller, and turns user
 * actions into VideoReviewListEvent values for the view model. When the view is created, it wires
 * listeners, starts observing list and action state, then sends Initial with the navigation
 * argument id. Each list state sets the refresh spinner, totals, items and footer loading, then
 * asks for one model rebuild. Failures from either state appear as snackbars. The fragment also
 * acts as the review editor's listener: it names the video as the review's parent and offers a
 * link to the saved review.
 */
package com.tornevia.android.bookbox.videoreviewlist.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.ReviewsEpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiReview
import com.tornevia.android.bookbox.databinding.FragmentReviewListBinding
import com.tornevia.android.bookbox.revieweditor.presentation.ReviewEditor

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class VideoReviewListFragment : Hilt_VideoReviewListFragment(),
    ReviewsEpoxyController.Listener,
    ReviewEditor.Listener {
    /**
     * Non-null only between onCreateView and onDestroyView; the getter's checkNotNull throws if
     * the binding is used outside that window.
     */
    private var _binding: FragmentReviewListBinding? = null
    private val binding get() = checkNotNull(_binding)
    private val vm: VideoReviewListViewModel by viewModels()
    private val args by navArgs<VideoReviewListFragmentArgs>()
    /**
     * Built on first use in setupUi and kept across view recreations, since it lives on the
     * fragment rather than the view.
     */
    private val controller by lazy { ReviewsEpoxyController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentReviewListBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        vm.handleEvent(VideoReviewListEvent.Initial(args.id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment, which can outlive its view, does not keep destroyed views
        // alive.
        _binding = null
    }

    private fun setupUi() {
        binding.swipeRefresh.setOnRefreshListener { vm.handleEvent(VideoReviewListEvent.Refresh) }
        binding.floatingButton.setOnClickListener {
            ReviewEditor().show(childFragmentManager, "ReviewEditor")
        }
        controller.setListener(this)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        // The cast holds because the line above assigned a LinearLayoutManager.
        binding.list.addOnScrollListener(
            createInfiniteScrollListener(binding.list.layoutManager as LinearLayoutManager)
        )
        binding.list.setController(controller)
    }

    private fun createInfiniteScrollListener(
        layoutManager: LinearLayoutManager
    ): RecyclerView.OnScrollListener {
        // Paging goes through the view model twice: canLoadMore gates requests and loadMoreItems
        // sends RequestMoreItems.
        return object : InfiniteScrollListener(
            layoutManager,
            15
        ) {
            override fun loadMoreItems() = vm.handleEvent(VideoReviewListEvent.RequestMoreItems)
            override fun canLoadMore() = vm.canLoadMore
        }
    }

    private fun observeViewStateUpdates() {
        vm.listState.observe(viewLifecycleOwner, ::updateScreenListState)
        vm.actionState.observe(viewLifecycleOwner, ::updateScreenActionState)
    }

    private fun updateScreenListState(state: VideoReviewListViewState) {
        // All controller inputs are set first so that requestModelBuild rebuilds once with a
        // consistent snapshot.
        binding.swipeRefresh.isRefreshing = state.listHeadLoading
        controller.setTotals(state.totals)
        controller.setItems(state.items)
        controller.setFootLoading(state.listFootLoading)
        controller.requestModelBuild()
        handleFailures(state.failure)
    }

    private fun updateScreenActionState(state: VideoReviewListActionState) {
        handleFailures(state.failure)
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        // Shows something only when getContentIfNotHandled returns an error; a null or empty
        // message falls back to the generic error string.
        failure?.getContentIfNotHandled()?.let { error ->
            val msg = if (error.message.isNullOrEmpty()) getString(R.string.an_error_occurred) else error.message!!
            if (msg.isNotEmpty()) {
                Snackbar.make(requireView(), msg, Snackbar.LENGTH_SHORT).apply {
                    // Anchored so the snackbar sits above the floating button instead of covering
                    // it.
                    anchorView = binding.floatingButton
                }.show()
            }
        }
    }

    override fun onRetry() = vm.handleEvent(VideoReviewListEvent.Retry)

    override fun onClickReview(item: UiReview) {
        goToReview(item.id)
    }

    private fun goToReview(id: Long) {
        VideoReviewListFragmentDirections.actionToVideoReview(id).apply {
            findNavController().navigate(this)
        }
    }

    /**
     * The editor attaches the review to this video, using the same id that started the list.
     */
    override fun getReviewParent(): Pair<ResourceType, Long> =
        ResourceType.VIDEO to args.id
    /**
     * Always 0L for editors opened from this screen.
     */
    override fun getReviewId(): Long = 0L

    override fun onReviewEditorFinished(reviewId: Long) {
        Snackbar.make(
            requireView(), getString(R.string.create_review_success), Snackbar.LENGTH_SHORT
        ).apply {
            anchorView = binding.floatingButton
            // The action takes the user to the review whose id the editor reported.
            setAction(R.string.view) { goToReview(reviewId) }
        }.show()
    }
}
