/*
 * Shows the user's video tags in a 12-span Epoxy grid with swipe refresh, infinite scrolling and a
 * multi-select action mode for deleting tags. User input goes one way, as
 * `UserVideoTagSquareEvent`s passed to `vm.handleEvent`. State comes back the other way from
 * `vm.listState` and `vm.actionState` into the controller, the refresh spinner and snackbars. The
 * parent's `VideoHomeViewModel` page position is passed on to `vm` as a `ParentPageChange` event.
 * The view binding exists only between `onCreateView` and `onDestroyView`.
 */
package com.tornevia.android.bookbox.videotagsquare

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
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
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ActionUiState
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.TagSquareEpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeadCell
import com.tornevia.android.bookbox.common.presentation.widget.TagCell
import com.tornevia.android.bookbox.common.utils.dpToPx
import com.tornevia.android.bookbox.databinding.FragmentUserTagSquareBinding
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.videohome.VideoHomeFragmentDirections
import com.tornevia.android.bookbox.videohome.VideoHomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class UserVideoTagSquareFragment : Hilt_UserVideoTagSquareFragment(),
    TagSquareEpoxyController.Listener {
    private var _binding: FragmentUserTagSquareBinding? = null
    /**
     * Throws if read before `onCreateView` or after `onDestroyView`, so callers must run only
     * while the view exists.
     */
    private val binding get() = _binding!!

    private val controller: TagSquareEpoxyController by lazy { TagSquareEpoxyController() }
    private var actionMode: ActionMode? = null
    /**
     * Computes per-cell spacing from each cell's span index in the 12-span grid, so the spacing
     * relies on the span sizes that the controller's lookup gives.
     */
    private val epoxyItemDecoration by lazy {
        object : EpoxyItemSpacingDecorator() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Starts from zero, so any model that matches no branch below gets no offset.
                outRect.setEmpty()
                val gridSpace = view.context.dpToPx(4f).toInt()

                val adapter = parent.adapter
                val position = parent.getChildAdapterPosition(view)
                // A child that is being removed or is not yet bound has no adapter position and
                // keeps zero offsets.
                if (position == RecyclerView.NO_POSITION) return
                // With any other adapter or layout manager the decoration adds nothing.
                if (adapter is EpoxyControllerAdapter && parent.layoutManager is GridLayoutManager
                ) {
                    val model = adapter.getModelAtPosition(position)
                    when (model) {
                        is TagCell -> {
                            val gridLayoutManager = parent.layoutManager as GridLayoutManager
                            val spanIndex = gridLayoutManager.spanSizeLookup
                                .getSpanIndex(position, gridLayoutManager.spanCount)
                            // outer edge spacing for cells starting at span 0 or span 8
                            if (spanIndex == 8) {
                                outRect.right = gridSpace
                                return
                            }
                            when (spanIndex) {
                                0 -> {
                                    outRect.left = gridSpace
                                }
                                else -> {
                                    // Inner cells share the gap on both sides; if `gridSpace` is 8
                                    // px, 8 - 8/3 = 8 - 2 = 6 px goes on each side.
                                    outRect.right = gridSpace - gridSpace / 3
                                    outRect.left = outRect.right
                                }
                            }
                        }
                        is SectionHeadCell -> {
                            outRect.left = gridSpace
                            outRect.top = gridSpace
                            // Recomputes the same 4 dp as `gridSpace`, so the header is inset
                            // equally on left and right.
                            outRect.right = view.context.dpToPx(4f).toInt()
                        }
                    }
                }
            }
        }
    }
    internal val vm: UserVideoTagSquareViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this shares that fragment's `VideoHomeViewModel` instance;
     * `requireParentFragment()` throws if this fragment is not nested.
     */
    internal val parentVM: VideoHomeViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        _binding = FragmentUserTagSquareBinding.inflate(inflater, container, false)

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
        // swipe refresh layout
        binding.swipeRefresh.setOnRefreshListener { vm.handleEvent(UserVideoTagSquareEvent.Refresh) }

        // controller
        controller.setListener(this)
        // Must match the 12 spans given to the `GridLayoutManager` below, or the controller's span
        // sizes won't fit the grid.
        controller.setSpanCount(12)

        // layout manager
        binding.epoxy.layoutManager = GridLayoutManager(requireContext(), 12)
        val gridLayoutManager = (binding.epoxy.layoutManager as GridLayoutManager)
        // Without this lookup every model takes one span, and the span indexes read by the
        // decoration would not line up with the layout.
        gridLayoutManager.spanSizeLookup = controller.getSpanSizeLookup()
        binding.epoxy.addItemDecoration(epoxyItemDecoration)

        // infinite scroll
        binding.epoxy.addOnScrollListener(createInfiniteScrollListener(binding.epoxy.layoutManager as LinearLayoutManager))

        // epoxy controller model builder
        binding.epoxy.setController(controller)
    }

    /**
     * The caller casts the grid manager to `LinearLayoutManager`, which works because
     * `GridLayoutManager` extends it. `loadMoreItems` only requests a page; whether one is due is
     * left to `InfiniteScrollListener` together with `vm.canLoadMore`.
     */
    private fun createInfiniteScrollListener(linearLayoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        return object: InfiniteScrollListener(linearLayoutManager, 15) {
            override fun loadMoreItems() {
                vm.handleEvent(UserVideoTagSquareEvent.RequestMoreItems)
            }

            override fun canLoadMore(): Boolean {
                return vm.canLoadMore
            }

        }
    }

    /**
     * All three collectors start each time the view reaches STARTED and are cancelled when it
     * drops below, so updates never touch a stopped view.
     */
    private fun observeViewStateUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    vm.listState.collect { listState -> updateUiState(listState) }
                }

                launch {
                    vm.actionState.collect { actionState -> updateActionUiState(actionState) }
                }

                launch {
                    // Each parent state emission sends the current page position, even if it
                    // hasn't changed; `collectLatest` cancels a handler still running when a newer
                    // state arrives.
                    parentVM.uiState.collectLatest {
                        vm.handleEvent(UserVideoTagSquareEvent.ParentPageChange(it.currentPositionPage))
                    }
                }
            }
        }

    }

    /**
     * All four values are set before one `requestModelBuild`, so the grid is rebuilt once per
     * state and not once per setter; action mode is then synced to the same checked set.
     */
    internal fun updateUiState(listState: UserVideoTagSquareUiState) {
        controller.apply {
            setCheckedTags(listState.checkedTags)
            setTotals(listState.totals)
            setItems(listState.items)
            setLoadingState(listState.loadingState)
        }.requestModelBuild()
        handleActionMode(listState)
    }

    internal fun updateActionUiState(actionState: ActionUiState) {
        binding.swipeRefresh.isRefreshing = actionState.listHeadLoading

        showSnackbar(actionState.snackbarState)
    }

    /**
     * Keeps one action mode alive while any tag is checked and ends it when the set is empty.
     */
    private fun handleActionMode(listState: UserVideoTagSquareUiState) {
        if (listState.checkedTags.isEmpty()) {
            actionMode?.finish()
            actionMode = null
            return
        }

        if (actionMode == null) {
            // If the activity isn't a `MainActivity`, `actionMode` stays null, the title update is
            // skipped, and a later state tries again.
            actionMode = (activity as? MainActivity)?.startSupportActionMode(actionModeCallback)
        }

        actionMode?.title = getString(R.string.checked_count, listState.checkedTags.size)
    }

    private val actionModeCallback = object : ActionMode.Callback{
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            mode?.menuInflater?.inflate(R.menu.delete_menu, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // Returning false tells the framework the menu was not changed.
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return when (item?.itemId) {
                R.id.delete -> {
                    showDeleteTagPrompt()
                    true
                }
                else -> false
            }
        }

        // Runs both when the user closes the mode and after `finish()` in `handleActionMode`, so
        // `vm` gets `DestroyActionMode` in either case.
        override fun onDestroyActionMode(mode: ActionMode?) {
            vm.handleEvent(UserVideoTagSquareEvent.DestroyActionMode)
        }

    }

    private fun showSnackbar(snackbarState: UiSnackbarState? = null) {
        // A null state means no message is pending, so nothing is shown.
        snackbarState ?: return
        val snackbar = Snackbar.make(binding.root, snackbarState.message, snackbarState.duration.code)
        if (snackbarState.action != null) {
            snackbar.setAction(snackbarState.actionLabel) { snackbarState.action.invoke() }
        }
        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>(){
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                // Fires for every kind of dismissal, including timeout, swipe and an action click,
                // so `vm` hears of each one.
                vm.handleEvent(UserVideoTagSquareEvent.DismissSnackbar)
            }
        })
        snackbar.show()
    }

    override fun onRetry() {
        vm.handleEvent(UserVideoTagSquareEvent.Retry)
    }

    override fun onClickTagCell(tag: String) {
        // Navigation goes through the parent home graph's directions, passing the tapped tag.
        val action = VideoHomeFragmentDirections.actionToUserTagVideos(tag)
        findNavController().navigate(action)
    }

    /**
     * A long click and a check box tap both toggle the same selection, so either one can start or
     * end the action mode.
     */
    override fun onLongClickTagCell(tag: String) {
        vm.handleEvent(UserVideoTagSquareEvent.ToggleSelection(tag))
    }

    override fun onCheckTagCell(tag: String) {
        vm.handleEvent(UserVideoTagSquareEvent.ToggleSelection(tag))
    }

    /**
     * Deletion is only sent on the positive button; Cancel just closes the dialog and leaves the
     * checked tags and action mode as they are.
     */
    private fun showDeleteTagPrompt() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.delete_tag)
            .setMessage(R.string.delete_tag_message)
            .setPositiveButton(R.string.delete) { dialog, which ->
                vm.handleEvent(UserVideoTagSquareEvent.DeleteTags)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
