/*
 * Shows a grid of booklists inside a host home screen and turns user input into events for
 * BooklistListViewModel. Pull-to-refresh, scrolling near the end, retry, and changes to the host's
 * page position all go through vm.handleEvent. The view model's list state feeds the Epoxy
 * controller, and its action state drives the refresh spinner and error snackbars.
 * Binding-dependent work must run between onCreateView and onDestroyView, because the binding
 * exists only in that window.
 */
package com.tornevia.android.bookbox.booklistsquare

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
import com.tornevia.android.bookbox.bookhome.BookHomeFragmentDirections
import com.tornevia.android.bookbox.bookhome.BookHomeHostViewModel
import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.presentation.ActionUiState
import com.tornevia.android.bookbox.common.presentation.CollectionSpacingItemDecoration
import com.tornevia.android.bookbox.common.presentation.CommonCollectionListEpoxyController
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.model.UiCommonCollection
import com.tornevia.android.bookbox.common.utils.dpToPx
import com.tornevia.android.bookbox.createbooklist.presentation.CreateBooklistDialog
import com.tornevia.android.bookbox.databinding.FragmentCollectionListBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class BooklistListFragment :
    Fragment(), CommonCollectionListEpoxyController.Listener, CreateBooklistDialog.Listener {

    private var _binding: FragmentCollectionListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding get() = _binding!!
    internal val vm by viewModels<BooklistListViewModel>()
    /**
     * Scoped to the parent fragment, so this shares the host's instance; requireParentFragment
     * throws if there is no parent.
     */
    private val parentVM by viewModels<BookHomeHostViewModel>({ requireParentFragment() })

    private val controller: CommonCollectionListEpoxyController by lazy {
        CommonCollectionListEpoxyController()
    }

    private val epoxyItemDecoration: CollectionSpacingItemDecoration by lazy {
        // Lazy, so the context is first read here, when the fragment is attached; 8dp becomes
        // whole pixels of spacing.
        CollectionSpacingItemDecoration(requireContext().dpToPx(8f).toInt())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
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
        // The fragment can outlive its view, so the binding is dropped here and not kept across
        // view recreation.
        _binding = null
    }

    private fun setupUi() {
        binding.swipeRefresh.setOnRefreshListener { vm.handleEvent(BooklistListEvent.Refresh) }
        binding.floatingButton.setOnClickListener {
            CreateBooklistDialog().show(childFragmentManager, "CreateBooklistDialog")
        }

        with(controller) {
            setListener(this@BooklistListFragment)
            // Must be set before the layout manager is built, because that reads
            // controller.spanCount for its 12-span grid.
            this.spanCount = 12
        }

        binding.list.layoutManager = GridLayoutManager(requireContext(), controller.spanCount)
        (binding.list.layoutManager as GridLayoutManager).spanSizeLookup =
            controller.spanSizeLookup
        binding.list.addItemDecoration(epoxyItemDecoration)
        binding.list.addOnScrollListener(
            createInfiniteScrollListener(binding.list.layoutManager as LinearLayoutManager)
        )
        binding.list.setController(controller)
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener =
        object : InfiniteScrollListener(layoutManager, 15) {
            override fun loadMoreItems() {
                vm.handleEvent(BooklistListEvent.RequestMoreItems)
            }

            override fun canLoadMore(): Boolean {
                return vm.canLoadMore
            }
        }

    private fun observeViewStateUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and is cancelled when
            // the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch { vm.listState.collect { updateScreenListState(it) } }
                launch { vm.actionState.collect { updateViewActionState(it) } }
                // Reload the list whenever the host screen's page position changes
                launch {
                    // collectLatest cancels the previous block if a new host state arrives, and
                    // each emission sends Initial with that page position, even when the position
                    // is unchanged.
                    parentVM.uiState.collectLatest {
                        vm.handleEvent(BooklistListEvent.Initial(it.currentPositionPage))
                    }
                }
            }
        }
    }

    internal fun updateScreenListState(state: BooklistListUiState) {
        // Items and loading state are both set before a single model build, so one rebuild
        // reflects both.
        controller.setItems(state.items)
        controller.setLoadingState(state.loadingState)
        controller.requestModelBuild()
    }

    internal fun updateViewActionState(state: ActionUiState) {
        binding.swipeRefresh.isRefreshing = state.listHeadLoading
        handleFailures(state.failure)
    }

    private fun handleFailures(failure: Event<out Throwable>?) {
        // Nothing happens when failure is null or contentIfNotHandled returns null.
        failure?.contentIfNotHandled?.let { throwable ->
            var message: CharSequence = getString(R.string.an_error_occurred)
            // A throwable whose message is null or "" keeps the fallback string; one with message
            // "Timeout" shows "Timeout".
            if (!throwable.message.isNullOrEmpty()) message = throwable.message!!
            if (message.isNotEmpty()) {
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).apply {
                    // Anchoring places the snackbar above the floating button instead of over it.
                    anchorView = binding.floatingButton
                }.show()
            }
        }
    }

    override fun onRetry() {
        vm.handleEvent(BooklistListEvent.Retry)
    }

    override fun onCellClick(item: UiCommonCollection) {
        val action =
            BookHomeFragmentDirections.actionToBooklist(item.id, item.title)
        findNavController().navigate(action)
    }

    override fun onCellClickPublicIcon(item: UiCommonCollection) {
        // Only public items show the fixed message; taps on private items do nothing.
        if (item.isPublic) {
            Snackbar.make(requireView(), "这是个公开的书单", Snackbar.LENGTH_SHORT).apply {
                anchorView = binding.floatingButton
            }.show()
        }
    }

    /**
     * Called by CreateBooklistDialog's listener; it only confirms success, anchored above the
     * floating button like the other snackbars.
     */
    override fun onCreateBooklistSuccess(item: Booklist) {
        Snackbar.make(requireView(), getString(R.string.action_success), Snackbar.LENGTH_SHORT)
            .apply { anchorView = binding.floatingButton }
            .show()
    }
}
