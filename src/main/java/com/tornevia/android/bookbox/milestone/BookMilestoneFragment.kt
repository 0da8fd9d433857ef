/*
 * Shows a paged, pull-to-refresh grid of completed resources grouped under section heads, and
 * turns user actions into view model events or navigation. onViewCreated sets up the list, starts
 * collecting the view model's list and action state flows, then sends the initial event. List
 * state is handed to the Epoxy controller, and action state drives the refresh spinner and
 * snackbars. The binding is only valid between onCreateView and onDestroyView.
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
class BookMilestoneFragment : Hilt_BookMilestoneFragment(), MilestoneController.Listener {
    private var _binding: FragmentSwiperefreshPagingBinding? = null
    /**
     * Throws IllegalStateException if used before onCreateView or after onDestroyView, so any
     * callback that can outlive the view must not touch it.
     */
    private val binding get() = checkNotNull(_binding)

    internal val vm: BookMilestoneViewModel by viewModels()

    /**
     * Held by the fragment rather than the view, so one controller instance is reused when the
     * view is recreated.
     */
    private val controller: MilestoneController by lazy { MilestoneController() }

    // Spacing for completed cells depends on their span size and column position in the 12-span grid
    private val epoxyItemDecoration: EpoxyItemSpacingDecorator by lazy {
        object : EpoxyItemSpacingDecorator() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Offsets are reset first, so any model that is neither a completed cell nor a
                // section head gets no spacing.
                outRect.setEmpty()
                val context = view.context
                val dp8 = context.dpToPx(8f).toInt()
                val adapter = parent.adapter
                val position = parent.getChildAdapterPosition(view)
                // A view that is being removed may no longer have an adapter position, and it
                // keeps empty offsets.
                if (position == RecyclerView.NO_POSITION) return
                if (adapter is EpoxyControllerAdapter && parent.layoutManager is GridLayoutManager) {
                    val model = adapter.getModelAtPosition(position)
                    when (model) {
                        is CompletedCell -> {
                            val layoutManager = parent.layoutManager as GridLayoutManager
                            val lookup = layoutManager.spanSizeLookup
                            val spanSize = lookup.getSpanSize(position)
                            val spanIndex =
                                lookup.getSpanIndex(position, layoutManager.spanCount)
                            // A span of 6 means two cells per row. Outer edges get the full 8dp
                            // and the inner edges get 4dp each, so the gap between the cells is
                            // also 8dp.
                            if (spanSize == 6) {
                                if (spanIndex == 0) {
                                    outRect.left = dp8
                                    outRect.right = dp8 / 2
                                } else {
                                    outRect.left = dp8 / 2
                                    outRect.right = dp8
                                }
                            } else {
                                // Any other span size is spaced as three cells per row, starting
                                // at indices 0, 4 and 8. With dp8 = 24px, the first cell gets
                                // 24/8, the middle cell gets 16/16 and the last cell gets 8/24.
                                // That makes every gap 24px and every cell lose 32px in total, so
                                // column widths stay equal.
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
                                        outRect.left = dp8 - dp8 / 3
                                        outRect.right = outRect.left
                                    }
                                }
                            }

                        }
                        is SectionHeadCell -> {
                            // Section heads get no bottom offset, so the cells below sit directly
                            // under the head's content.
                            outRect.left = dp8
                            outRect.top = dp8
                            outRect.right = dp8
                        }
                    }
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSwiperefreshPagingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeUiStateUpdates()
        // Sent on every view creation, including when returning from the back stack, so the view
        // model receives Initial more than once per fragment instance.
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
        controller.setListener(this)
        // This must be set before the layout manager is built, because the manager reads it. The
        // decoration's index 8 and span size 6 checks also assume this 12-span grid.
        controller.spanCount = 12
        binding.list.layoutManager = GridLayoutManager(requireContext(), controller.spanCount)
        (binding.list.layoutManager as GridLayoutManager).spanSizeLookup =
            controller.spanSizeLookup
        binding.list.addItemDecoration(epoxyItemDecoration)
        // GridLayoutManager extends LinearLayoutManager, so the cast succeeds. The listener asks
        // for more items when the last visible position comes within 1 item of the end.
        binding.list.addOnScrollListener(createInfiniteScrollListener(binding.list.layoutManager as LinearLayoutManager))
        binding.list.setController(controller)
    }

    private fun observeUiStateUpdates() {
        lifecycleScope.launch {
            // Both collectors run in parallel only while the view is at least STARTED. They are
            // cancelled on stop and restarted on the next start, which replays each flow's current
            // value.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { vm.listState.collect(::updateUiState) }
                launch { vm.actionState.collect(::updateActionUiState) }
            }
        }
    }


    internal fun updateUiState(state: MilestoneUiState) {
        controller.setItems(state.items)
        controller.setLoadingState(state.loadingState)
        controller.setYearCount(state.yearCount)
        // The three setters are followed by one model build, so the controller rebuilds once with
        // all three values.
        controller.requestModelBuild()
    }

    internal fun updateActionUiState(state: ActionUiState) {
        binding.swipeRefresh.isRefreshing = state.listHeadLoading
        handleSnackbar(state.snackbarState)
    }

    private fun handleSnackbar(state: UiSnackbarState? = null) {
        // A null state means nothing to show. Every non-null emission creates and shows a new
        // Snackbar.
        state ?: return
        val snackbar = Snackbar.make(binding.root, state.message, state.duration.code)
        if (state.action != null) {
            snackbar.setAction(state.actionLabel) {
                state.action?.invoke()
            }
        }
        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                // This fires for every kind of dismissal, including timeout, swipe, action click
                // or replacement by another snackbar.
                vm.handleEvent(MilestoneEvent.DismissSnackbar)
            }
        })
        snackbar.show()
    }


    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager) =
        object : InfiniteScrollListener(layoutManager, 1) {
            override fun loadMoreItems() {
                vm.handleEvent(MilestoneEvent.RequestMoreItems)
            }

            // Checked on each scroll event, so paging stops as soon as the view model reports no
            // more items.
            override fun canLoadMore(): Boolean = vm.canLoadMore
        }

    /**
     * Called by the controller through the listener registered in setupUi.
     */
    override fun onRetry() {
        vm.handleEvent(MilestoneEvent.Retry)
    }

    override fun onClickResource(item: UiCompletedResource) {
        // The when is used as an expression that yields the directions, so Kotlin requires a
        // branch for every ResourceType. A new type will not compile until a destination is added
        // here.
        when(item.type) {
            ResourceType.VIDEO -> NavMainDirections.actionToVideo(item.id)
            ResourceType.BOOK -> NavMainDirections.actionToBook(item.id)
        }.also { directions ->
            findNavController().navigate(directions)
        }
    }
}
