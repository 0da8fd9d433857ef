/*
 * Hosts a swipe-to-refresh grid of public booklists whose content comes from
 * PublicBooklistSquareViewModel and is drawn by a shared Epoxy controller. User input (pull to
 * refresh, nearing the end of the list, retry, cell taps) becomes events sent to the view model
 * through handleEvent. Two state flows come back: the list state feeds the controller and rebuilds
 * its models, and the action state drives the refresh spinner and error snackbars. setupUi must
 * run before observation starts, because the state handlers write to the controller and the
 * binding that setupUi wires up.
 */
package com.tornevia.android.bookbox.publicbooklistsquare.presentation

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
class PublicBooklistSquareFragment : Hilt_PublicBooklistSquareFragment(),
    CommonCollectionListEpoxyController.Listener {
    /**
     * Non-null only from onCreateView until onDestroyView, so the fragment does not hold the view
     * hierarchy after its view is gone.
     */
    private var _binding: FragmentPublicCollectionListBinding? = null

    /**
     * Throws if read outside the view's lifetime, for example from a collector still running after
     * onDestroyView.
     */
    private val binding: FragmentPublicCollectionListBinding
        get() = _binding!!

    internal val vm: PublicBooklistSquareViewModel by viewModels()

    private val controller: CommonCollectionListEpoxyController by lazy {
        CommonCollectionListEpoxyController()
    }

    /**
     * Lazy because requireContext throws before the fragment is attached; 8 dp is converted to
     * whole pixels for the item spacing.
     */
    private val epoxyItemDecoration: CollectionSpacingItemDecoration by lazy {
        val spacingInPixels = requireContext().dpToPx(8f).toInt()
        CollectionSpacingItemDecoration(spacingInPixels)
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
        _binding = null
    }

    private fun setupUi() {
        binding.swipeRefresh.setOnRefreshListener {
            vm.handleEvent(PublicBooklistSquareEvent.Refresh)
        }
        controller.listener = this
        // The grid has 12 columns, and the controller's spanSizeLookup decides how many of them
        // each model spans.
        controller.spanCount = 6 * 2
        binding.list.layoutManager =
            GridLayoutManager(requireContext(), controller.spanCount).apply {
                spanSizeLookup = controller.spanSizeLookup
            }
        binding.list.addItemDecoration(epoxyItemDecoration)
        // The cast succeeds because GridLayoutManager is a subclass of LinearLayoutManager.
        binding.list.addOnScrollListener(createInfiniteScrollListener(binding.list.layoutManager as LinearLayoutManager))
        binding.list.setController(controller)
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager) =
        object : InfiniteScrollListener(layoutManager, 15) {
            override fun loadMoreItems() {
                vm.handleEvent(PublicBooklistSquareEvent.RequestMoreItems)
            }

            override fun canLoadMore(): Boolean {
                return vm.canLoadMore
            }
        }

    private fun observeViewStateUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and is cancelled with
            // the view's lifecycle scope.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each flow gets its own child coroutine because collect suspends, so one collect
                // would keep the other flow from ever being read.
                launch {
                    vm.listState.collect { updateScreenListState(it) }
                }
                launch {
                    vm.actionState.collect { updateViewActionState(it) }
                }
            }
        }
    }

    internal fun updateScreenListState(state: BooklistListUiState) {
        // Both fields are set before requestModelBuild so that a single rebuild sees the items and
        // the loading state together.
        controller.items = state.items
        controller.loadingState = state.loadingState
        controller.requestModelBuild()
    }

    internal fun updateViewActionState(state: BooklistListActionUiState) {
        binding.swipeRefresh.isRefreshing = state.listHeadLoading
        handleFailures(state.failure)
    }

    /**
     * Acts only when contentIfNotHandled yields a throwable; a null or empty exception message
     * falls back to the generic error string.
     */
    private fun handleFailures(failure: Event<out Throwable>?) {
        failure?.contentIfNotHandled?.let { throwable ->
            val message = if (throwable.message.isNullOrEmpty()) {
                getString(R.string.an_error_occurred)
            } else {
                throwable.message!!
            }

            if (message.isNotEmpty()) {
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    override fun onRetry() {
        vm.handleEvent(PublicBooklistSquareEvent.Retry)
    }

    override fun onCellClick(item: UiCommonCollection) {
        // The cell's id and title are passed as navigation arguments to the booklist destination.
        val navDirection =
            PublicBooklistSquareFragmentDirections.actionToBooklist(item.id, item.title)
        findNavController().navigate(navDirection)
    }

    override fun onCellClickPublicIcon(item: UiCommonCollection) {
        // Taps on the icon of a non-public item are ignored.
        if (item.isPublic)
            Snackbar.make(requireView(), "这是个公开的书单", Snackbar.LENGTH_SHORT).show()
    }

}
