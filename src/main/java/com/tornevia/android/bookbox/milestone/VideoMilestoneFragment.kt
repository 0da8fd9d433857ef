/*
 * Shows completed resources as a paged, pull-to-refresh grid with section headers, driven by a
 * view model through events. On view creation it wires the refresh gesture, a 12-span grid with
 * custom spacing, infinite scrolling and the Epoxy controller, starts collecting state, then sends
 * the initial event. List state is copied into the controller before a model rebuild, and action
 * state drives the refresh spinner and snackbars whose dismissal is reported back. Taps and
 * retries from the controller become navigation or view model events.
 */
package com.tornevia.android.bookbox.milestone

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.ActionUiState
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.model.UiCompletedResource
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.widget.CompletedCell
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeadCell
import com.tornevia.android.bookbox.common.utils.dpToPx
import com.tornevia.android.bookbox.databinding.FragmentSwiperefreshPagingBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoMilestoneFragment : Hilt_VideoMilestoneFragment(), MilestoneController.Listener {
    private var _binding: FragmentSwiperefreshPagingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because the backing field is null.
     */
    private val binding get() = _binding!!

    internal val vm: VideoMilestoneViewModel by viewModels()
    private val controller by lazy { MilestoneController() }

    /**
     * Offsets are reset on every call, so only CompletedCell and SectionHeadCell models in a grid
     * backed by an Epoxy adapter get spacing; everything else gets none.
     */
    private val epoxyItemDecoration by lazy {
        object : EpoxyItemSpacingDecorator() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.setEmpty()
                val context = view.context
                val dp8 = dpToPx(context, 8F).toInt()
                val adapter = parent.adapter
                val position = parent.getChildAdapterPosition(view)
                // A view being removed or animated can have no adapter position, in which case it
                // keeps the empty offsets.
                if (position == RecyclerView.NO_POSITION) return
                if (adapter is EpoxyControllerAdapter && parent.layoutManager is GridLayoutManager) {
                    when (adapter.getModelAtPosition(position)) {
                        is CompletedCell -> {
                            val lm = parent.layoutManager as GridLayoutManager
                            val spanLookup = lm.spanSizeLookup
                            val spanSize = spanLookup.getSpanSize(position)
                            val spanIndex = spanLookup.getSpanIndex(position, lm.spanCount)
                            // With 12 spans, a span size of 6 gives two cells per row. For
                            // example, with 8dp = 24px, the left cell gets 24/12 and the right
                            // cell 12/24, so the middle gap is also 24px.
                            if (spanSize == 6) { // half width, two cells per row
                                if (spanIndex == 0) {
                                    outRect.left = dp8
                                    outRect.right = dp8 / 2
                                } else {
                                    outRect.left = dp8 / 2
                                    outRect.right = dp8
                                }
                                return
                            }
                            // Other sizes are placed by span index: 0 is the left column, 8 the
                            // right one, anything else a middle one. For three cells with 8dp =
                            // 24px, this gives 24/8, 16/16 and 8/24. Each cell then totals 32px,
                            // which keeps widths equal and gaps at 24px.
                            when (spanIndex) {
                                0 -> {
                                    outRect.left = dp8
                                    outRect.right = dp8 / 3
                                }
                                8 -> {
                                    outRect.left = dp8 / 3
                                    outRect.right = dp8
                                }
                                else -> {
                                    // Subtracting the integer third keeps both sides of a middle
                                    // cell consistent with the outer cells even when dp8 is not
                                    // divisible by 3.
                                    outRect.left = dp8 - dp8 / 3
                                    outRect.right = outRect.left
                                }
                            }
                        }
                        is SectionHeadCell -> {
                            // Headers are inset on both sides and from the cell above, with no
                            // bottom offset.
                            outRect.left = dp8
                            outRect.top = dp8
                            outRect.right = dp8
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSwiperefreshPagingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeUiStateUpdates()
        // Sent on every view creation, including when the view is rebuilt after returning from the
        // back stack.
        vm.handleEvent(MilestoneEvent.Initial)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        binding.swipeRefresh.setOnRefreshListener {
            vm.handleEvent(MilestoneEvent.Refresh)
        }
        controller.listener = this
        controller.resourceType = ResourceType.VIDEO
        // The layout manager and the controller's span lookup share this count; the 6 and 8 checks
        // in the decorator only make sense for 12.
        controller.spanCount = 12
        binding.list.layoutManager = GridLayoutManager(requireContext(), controller.spanCount).apply {
            spanSizeLookup = controller.spanSizeLookup
        }
        binding.list.addItemDecoration(epoxyItemDecoration)
        // The cast succeeds because GridLayoutManager extends LinearLayoutManager.
        binding.list.addOnScrollListener(createInfiniteScrollListener(binding.list.layoutManager as LinearLayoutManager))
        binding.list.setController(controller)
    }

    private fun observeUiStateUpdates() {
        lifecycleScope.launch {
            // Both collectors are cancelled when the view lifecycle drops below STARTED and
            // relaunched when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    vm.listState.collect { state -> updateUiState(state) }
                }
                launch {
                    vm.actionState.collect { state -> updateActionUiState(state) }
                }
            }
        }
    }

    /**
     * The controller's fields must all be set before requestModelBuild, because the build reads
     * them.
     */
    internal fun updateUiState(state: MilestoneUiState) = with(controller) {
        items = state.items
        loadingState = state.loadingState
        yearCount = state.yearCount
        requestModelBuild()
    }

    internal fun updateActionUiState(state: ActionUiState) {
        binding.swipeRefresh.isRefreshing = state.listHeadLoading
        handleSnackbar(state.snackbarState)
    }

    private fun handleSnackbar(state: UiSnackbarState? = null) {
        // A null state means there is no message to show.
        if (state == null) return
        val snackbar = Snackbar.make(binding.root, state.message, state.duration.code)
        state.action?.let { snackbar.setAction(state.actionLabel) { state.action.invoke() } }
        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar?>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                // Runs on any dismissal, including timeout, swipe or action click, so the view
                // model can clear the snackbar state it holds.
                vm.handleEvent(MilestoneEvent.DismissSnackbar)
            }
        })
        snackbar.show()
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        // loadMoreItems asks the view model for the next page, and canLoadMore reads the view
        // model's flag on each check.
        return object : InfiniteScrollListener(layoutManager, 1) {
            override fun loadMoreItems() {
                vm.handleEvent(MilestoneEvent.RequestMoreItems)
            }
            override fun canLoadMore(): Boolean = vm.canLoadMore
        }
    }

    override fun onRetry() {
        vm.handleEvent(MilestoneEvent.Retry)
    }

    override fun onClickResource(item: UiCompletedResource) {
        // The `when` is used as an expression, so it must cover every ResourceType; adding a type
        // will not compile until it gets a destination here.
        val direction = when(item.type) {
            ResourceType.VIDEO -> NavMainDirections.actionToVideo(item.id)
            ResourceType.BOOK -> NavMainDirections.actionToBook(item.id)
        }
        findNavController().navigate(direction)
    }
}
