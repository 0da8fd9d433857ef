/*
 * Shows a grid of public collections from PublicVideolistSquareViewModel and sends
 * pull-to-refresh, retry and paging requests back to it as events. setupUi wires the Epoxy
 * controller, the 12-span grid, spacing and infinite scroll first; after that,
 * observeViewStateUpdates collects two flows. List state rebuilds the controller's models, and
 * action state drives the refresh spinner and one-off error snackbars. Tapping a cell navigates to
 * the videolist screen with that item's id and title.
 */
package com.tornevia.android.bookbox.publicvideolistsquare.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.CollectionSpacingItemDecoration
import com.tornevia.android.bookbox.common.presentation.CommonCollectionListEpoxyController
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.model.UiCommonCollection
import com.tornevia.android.bookbox.common.utils.dpToPx
import com.tornevia.android.bookbox.databinding.FragmentPublicCollectionListBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PublicVideolistSquareFragment : Fragment(), CommonCollectionListEpoxyController.Listener {
    private var _binding: FragmentPublicCollectionListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding get() = _binding!!
    private val vm: PublicVideolistSquareViewModel by viewModels()

    /**
     * Lazy on the fragment itself, so one controller serves every view this fragment creates.
     */
    private val controller by lazy {
        CommonCollectionListEpoxyController()
    }
    /**
     * Lazy because it needs a context; 8dp is converted to pixels and truncated by toInt.
     */
    private val epoxyItemDecoration by lazy {
        CollectionSpacingItemDecoration(dpToPx(requireContext(), 8f).toInt())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPublicCollectionListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no reference to a destroyed view hierarchy.
        _binding = null
    }

    private fun setupUi() {
        binding.swipeRefresh.setOnRefreshListener { vm.handleEvent(PublicVideolistSquareEvent.Refresh) }
        controller.run {
            setListener(this@PublicVideolistSquareFragment)
            // Must be set before the layout manager below reads controller.spanCount; the span
            // lookup then lets each model take its share of the 12 columns.
            spanCount = 12
        }
        binding.list.run {
            layoutManager = GridLayoutManager(requireContext(), controller.spanCount).apply {
                spanSizeLookup = controller.spanSizeLookup
            }
            addItemDecoration(epoxyItemDecoration)
            // The cast holds because GridLayoutManager is a subclass of LinearLayoutManager.
            addOnScrollListener(createInfiniteScrollListener(layoutManager as LinearLayoutManager))
            setController(controller)
        }
    }

    private fun createInfiniteScrollListener(
        layoutManager: LinearLayoutManager
    ): RecyclerView.OnScrollListener {
        return object : InfiniteScrollListener(
            layoutManager,
            15,
        ) {
            override fun loadMoreItems() {
                vm.handleEvent(PublicVideolistSquareEvent.RequestMoreItems)
            }

            /**
             * Asks the view model each time, so paging stops whenever it reports there is nothing
             * more to fetch.
             */
            override fun canLoadMore(): Boolean {
                return vm.canLoadMore
            }
        }
    }

    private fun observeViewStateUpdates() = viewLifecycleOwner.lifecycleScope.launch {
        // The list and action flows need separate child launches, because collect suspends and the
        // second flow would never start after the first. Collection runs while the view is at
        // least CREATED and is cancelled when it is destroyed.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            launch { vm.listState.collect { updateScreenListState(it) } }
            launch { vm.actionState.collect { updateViewActionState(it) } }
        }
    }

    private fun updateScreenListState(state: VideolistSquareListUiState) {
        controller.run {
            setItems(state.items)
            setLoadingState(state.loadingState)
            // Called after both setters so that one model build reflects the items and the loading
            // state together.
            requestModelBuild()
        }
    }

    private fun updateViewActionState(state: VideolistSquareActionUiState) {
        binding.swipeRefresh.isRefreshing = state.listHeadLoading
        handleFailures(state.failure)
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        // A null here, from a missing failure or from the event itself, skips any snackbar.
        when (val throwable = failure?.contentIfNotHandled) {
            null -> return

            else -> {
                // A null or "" message falls back to the generic error string; any other text is
                // shown as it is.
                val message =
                    if (throwable.message.isNullOrEmpty()) {
                        getString(R.string.an_error_occurred)
                    } else {
                        throwable.message.orEmpty()
                    }
                // Also guards the case where the fallback resource is empty.
                if (message.isNotEmpty()) {
                    Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onRetry() {
        vm.handleEvent(PublicVideolistSquareEvent.Retry)
    }

    override fun onCellClick(item: UiCommonCollection) {
        val action =
            PublicVideolistSquareFragmentDirections.actionToVideolist(item.id, item.title)
        findNavController().navigate(action)
    }

    override fun onCellClickPublicIcon(item: UiCommonCollection) {
        // Only public items show the fixed message; taps on private items do nothing.
        if (item.isPublic) {
            Snackbar.make(requireView(), "这是个公开的影单", Snackbar.LENGTH_SHORT).show()
        }
    }
}
