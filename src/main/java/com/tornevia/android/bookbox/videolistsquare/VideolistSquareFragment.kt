/*
 * Shows a paged grid of videolist collections with pull-to-refresh, a create button and navigation
 * to a list's detail. User actions reach VideolistSquareViewModel as VideolistSquareEvent values
 * through handleEvent. Its listState flow feeds the Epoxy controller, and its actionState flow
 * drives the refresh spinner and error snackbars. Each uiState emission from the parent's
 * VideoHomeViewModel sends an Initial event carrying the parent's current page position. The view
 * binding is only valid between onCreateView and onDestroyView, and all flow collection is tied to
 * the view lifecycle.
 */
package com.tornevia.android.bookbox.videolistsquare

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
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.presentation.CollectionSpacingItemDecoration
import com.tornevia.android.bookbox.common.presentation.CommonCollectionListEpoxyController
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.model.UiCommonCollection
import com.tornevia.android.bookbox.common.utils.dpToPx
import com.tornevia.android.bookbox.createvideolist.presentation.CreateVideolistDialog
import com.tornevia.android.bookbox.databinding.FragmentCollectionListBinding
import com.tornevia.android.bookbox.videohome.VideoHomeFragmentDirections
import com.tornevia.android.bookbox.videohome.VideoHomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class VideolistSquareFragment : Hilt_VideolistSquareFragment(),
    CommonCollectionListEpoxyController.Listener,
    CreateVideolistDialog.Listener
{
    private var _binding: FragmentCollectionListBinding? = null
    // Throws if read before onCreateView or after onDestroyView, so only view-lifecycle code may
    // use it.
    private val binding get() = _binding!!

    internal val vm: VideolistSquareViewModel by viewModels()
    // Scoped to the parent fragment, so this fragment must be hosted as a child and shares that
    // view model with its siblings.
    internal val parentVM: VideoHomeViewModel by viewModels(ownerProducer = {requireParentFragment()})

    private val controller by lazy { CommonCollectionListEpoxyController() }
    // Lazy so requireContext runs on first use in setupUi, when the fragment is attached; 8dp is
    // converted to pixels for the spacing.
    private val epoxyItemDecoration by lazy { CollectionSpacingItemDecoration(requireContext().dpToPx(8f).toInt()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCollectionListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped to avoid holding
        // destroyed views.
        _binding = null
    }

    private fun setupUi() {
        with(binding) {
            swipeRefresh.setOnRefreshListener {
                vm.handleEvent(VideolistSquareEvent.Refresh)
            }
            floatingButton.setOnClickListener {
                CreateVideolistDialog().show(childFragmentManager, "CreateVideolistDialog")
            }
            controller.setListener(this@VideolistSquareFragment)
            // The grid has 12 columns, and the controller's spanSizeLookup decides how many each
            // item takes, for example 6 for a half-width cell.
            controller.spanCount = 12
            binding.list.layoutManager = GridLayoutManager(requireContext(), controller.spanCount)
            binding.list.layoutManager.let { layoutManager ->
                layoutManager as GridLayoutManager
                layoutManager.spanSizeLookup = controller.spanSizeLookup
            }
            binding.list.addItemDecoration(epoxyItemDecoration)
            // The cast works because GridLayoutManager extends LinearLayoutManager, and it needs
            // the manager set above.
            binding.list.addOnScrollListener(createInfiniteScrollListener(binding.list.layoutManager as LinearLayoutManager))
            binding.list.setController(controller)
        }
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        return object :
            InfiniteScrollListener(layoutManager, visibleThreshold = 15) {
            override fun loadMoreItems() {
                vm.handleEvent(VideolistSquareEvent.RequestMoreItems)
            }

            override fun canLoadMore(): Boolean = vm.canLoadMore
        }
    }

    private fun observeViewStateUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps collecting while the view is stopped, and the block is cancelled when
            // the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    vm.listState.collect(::updateScreenListState)
                }
                launch {
                    vm.actionState.collect(::updateViewActionState)
                }
                // Reload the list whenever the host screen's page state changes
                launch {
                    parentVM.uiState.collectLatest { state->
                        vm.handleEvent(VideolistSquareEvent.Initial(state.currentPositionPage))
                    }
                }
            }
        }
    }

    internal fun updateScreenListState(state: VideolistSquareListUiState) {
        with(state) {
            controller.setItems(items)
            controller.setLoadingState(loadingState)
            // Items and loading state are both set first, so a single model build reflects them
            // together.
            controller.requestModelBuild()
        }
    }

    internal fun updateViewActionState(state: VideolistSquareActionUiState) {
        with(state) {
            binding.swipeRefresh.isRefreshing = listHeadLoading
            handleFailures(failure)
        }
    }

    private fun handleFailures(failure: Event<out Throwable>?) {
        // Returns early when there is no failure or getContentIfNotHandled yields null.
        val throwable = failure?.getContentIfNotHandled() ?: return
        throwable.let {
            // A null or empty exception message falls back to the generic error string.
            val message = if (it.message.isNullOrEmpty()) getString(R.string.an_error_occurred) else it.message!!
            if (message.isNotEmpty()) {
                Snackbar.make(requireView(), message, BaseTransientBottomBar.LENGTH_SHORT).apply {
                    // Anchoring places the snackbar above the floating button instead of over it.
                    anchorView = binding.floatingButton
                    show()
                }
            }
        }
    }

    override fun onRetry() {
        vm.handleEvent(VideolistSquareEvent.Retry)
    }

    override fun onCreateVideolistSuccess(item: Videolist) {
        Snackbar.make(requireView(), getString(R.string.action_success), BaseTransientBottomBar.LENGTH_SHORT).also {
            it.show()
        }
    }

    override fun onCellClick(item: UiCommonCollection) {
        with(item) {
            // The cell's id and title become the navigation arguments.
            VideoHomeFragmentDirections.actionToVideolist(item.id, item.title).also {
                findNavController().navigate(it)
            }
        }
    }

    override fun onCellClickPublicIcon(item: UiCommonCollection) {
        // Private items produce no feedback, and public ones show a fixed message.
        if (item.isPublic) {
            Snackbar.make(requireView(), "这是个公开的影单", BaseTransientBottomBar.LENGTH_SHORT).show()
        }
    }
}
