/*
 * Shows a grid of the user's tags inside a parent home screen, sends user actions to its view
 * model as events, and renders the states the view model emits. Once the view exists, the grid is
 * set up with a 12-column layout that uses the controller's span lookup, a spacing decoration and
 * an infinite-scroll listener. It then collects list state, action state and the parent's current
 * page while the view is started. List state rebuilds the Epoxy models and opens or closes a
 * contextual action mode, depending on whether any tags are checked. Checked tags are deleted from
 * that action mode's menu, after a confirmation dialog.
 */
package com.tornevia.android.bookbox.booktagsquare

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.Fragment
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
import com.tornevia.android.bookbox.bookhome.BookHomeFragmentDirections
import com.tornevia.android.bookbox.bookhome.BookHomeHostViewModel
import com.tornevia.android.bookbox.common.presentation.ActionUiState
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.TagSquareEpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeadCell
import com.tornevia.android.bookbox.common.presentation.widget.TagCell
import com.tornevia.android.bookbox.common.utils.dpToPx
import com.tornevia.android.bookbox.databinding.FragmentUserTagSquareBinding
import com.tornevia.android.bookbox.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class UserBookTagSquareFragment : Fragment(), TagSquareEpoxyController.Listener {
    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window fails
     * on the non-null assertion.
     */
    private var _binding: FragmentUserTagSquareBinding? = null
    private val binding: FragmentUserTagSquareBinding get() = _binding!!

    /**
     * Held by the fragment rather than the view, so the same controller is reattached each time
     * setupUi runs on a recreated view.
     */
    private val controller: TagSquareEpoxyController by lazy { TagSquareEpoxyController() }
    private val epoxyItemDecoration by lazy {
        TagSquareItemDecoration()
    }
    /**
     * Non-null while at least one tag is checked and the host activity could start an action mode;
     * handleActionMode keeps it in step with the state.
     */
    private var actionMode: ActionMode? = null

    internal val vm: UserBookTagSquareViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this is the same instance the host screen uses, and its
     * page position is visible here.
     */
    internal val parentVM: BookHomeHostViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })

    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(p0: ActionMode?, menu: Menu?): Boolean {
            p0?.menuInflater?.inflate(R.menu.delete_menu, menu)
            return true
        }

        // Returning false reports that the menu was not changed when the action mode is refreshed.
        override fun onPrepareActionMode(p0: ActionMode?, p1: Menu?): Boolean = false

        override fun onActionItemClicked(p0: ActionMode?, item: MenuItem?): Boolean {
            return when (item?.itemId) {
                R.id.delete -> {
                    showDeleteTagPrompt()
                    true
                }

                else -> false
            }
        }

        // Runs both when the user closes the bar and when handleActionMode finishes it, so the
        // view model hears of every exit.
        override fun onDestroyActionMode(p0: ActionMode?) {
            vm.handleEvent(UserBookTagSquareEvent.DestroyActionMode)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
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
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    private fun setupUi() = with(binding) {
        swipeRefresh.setOnRefreshListener {
            vm.handleEvent(UserBookTagSquareEvent.Refresh)
        }
        controller.listener = this@UserBookTagSquareFragment
        controller.spanCount = TAG_SQUARE_MAX_SPAN_SIZE
        // The span count must match controller.spanCount, and both read the same constant, so the
        // lookup's span sizes add up to full rows.
        epoxy.layoutManager = GridLayoutManager(requireContext(), TAG_SQUARE_MAX_SPAN_SIZE)
        (epoxy.layoutManager as GridLayoutManager).spanSizeLookup = controller.spanSizeLookup
        epoxy.addItemDecoration(epoxyItemDecoration)
        // The cast succeeds because GridLayoutManager is a subclass of LinearLayoutManager.
        epoxy.addOnScrollListener(createInfiniteScrollListener(epoxy.layoutManager as LinearLayoutManager))
        epoxy.setController(controller)
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        return object : InfiniteScrollListener(layoutManager, 15) {
            override fun loadMoreItems() {
                vm.handleEvent(UserBookTagSquareEvent.RequestMoreItems)
            }

            override fun canLoadMore(): Boolean {
                return vm.canLoadMore
            }
        }
    }

    private fun observeViewStateUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return; each
            // collector gets its own launch because collect suspends indefinitely.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { vm.listState.collect(::updateUiState) }
                launch { vm.actionState.collect(::updateActionUiState) }
                launch {
                    // Forwards each page position the parent emits, so the view model knows
                    // whether this page is the one currently shown.
                    parentVM.uiState.collectLatest {
                        vm.handleEvent(
                            UserBookTagSquareEvent.ParentPageChange(it.currentPositionPage)
                        )
                    }
                }
            }
        }
    }

    /**
     * All controller inputs are assigned before a single requestModelBuild, so the build sees one
     * consistent state.
     */
    internal fun updateUiState(state: UserBookTagSquareUiState) {
        with(controller) {
            checkedTags = state.checkedTags
            totals = state.totals
            items = state.items
            loadingState = state.loadingState
            requestModelBuild()
        }
        handleActionMode(state)
    }

    internal fun updateActionUiState(state: ActionUiState) {
        binding.swipeRefresh.isRefreshing = state.listHeadLoading
        showSnackbar(state.snackbarState)
    }

    /**
     * Example: checked tags {a, b} start an action mode if none is open and set its title from
     * checked_count with 2; going back to an empty set finishes the mode and clears the field. If
     * the activity is not a MainActivity, actionMode stays null and the title is skipped.
     */
    private fun handleActionMode(state: UserBookTagSquareUiState) {
        if (state.checkedTags.isEmpty()) {
            actionMode?.finish()
            actionMode = null
        } else {
            if (actionMode == null) {
                actionMode = (activity as? MainActivity)?.startSupportActionMode(
                    actionModeCallback
                )
            }
            actionMode?.title = getString(R.string.checked_count, state.checkedTags.size)
        }
    }

    private fun showSnackbar(
        state: UiSnackbarState? = null
    ) {
        // A null state means there is no message to show.
        if (state == null) return
        val snackbar = Snackbar.make(
            binding.root,
            state.message,
            state.duration.code
        )
        if (state.action != null) {
            snackbar.setAction(state.actionLabel) {
                state.action.invoke()
            }
        }
        // Reports every dismissal, whether by timeout, swipe or action, back to the view model as
        // DismissSnackbar.
        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                vm.handleEvent(UserBookTagSquareEvent.DismissSnackbar)
            }
        })
        snackbar.show()
    }

    private fun showDeleteTagPrompt() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(com.tornevia.android.bookbox.R.string.delete_tag)
            .setMessage(com.tornevia.android.bookbox.R.string.delete_tag_message)
            .setPositiveButton(com.tornevia.android.bookbox.R.string.delete) { _, _ ->
                vm.handleEvent(UserBookTagSquareEvent.DeleteTags)
            }
            .setNegativeButton(com.tornevia.android.bookbox.R.string.cancel, null)
            .show()
    }

    override fun onRetry() {
        vm.handleEvent(UserBookTagSquareEvent.Retry)
    }

    /**
     * A plain tap opens the tag's book list through the parent home screen's navigation graph.
     */
    override fun onClickTagCell(tag: String) {
        val action = BookHomeFragmentDirections.actionToUserTagBooks(tag)
        findNavController().navigate(action)
    }

    /**
     * A long press and a checkbox tap both toggle selection, and the checked set that results
     * drives handleActionMode.
     */
    override fun onLongClickTagCell(tag: String) {
        vm.handleEvent(UserBookTagSquareEvent.ToggleSelection(tag))
    }

    override fun onCheckTagCell(tag: String) {
        vm.handleEvent(UserBookTagSquareEvent.ToggleSelection(tag))
    }

    /**
     * Adds horizontal padding that depends on the column and section-head insets. Example: at 2 px
     * per dp, space is 8; span index 0 gets left 8, span index 8 gets right 8, and any other index
     * gets left and right of 8 - 8/3 = 6.
     */
    private class TagSquareItemDecoration : EpoxyItemSpacingDecorator() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The offsets start from zero because the superclass spacing logic is not called.
            outRect.setEmpty()
            val space = view.context.dpToPx(4f).toInt()
            val adapter = parent.adapter
            val position = parent.getChildAdapterPosition(view)

            // No spacing for removed items
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            // Offsets are applied only for an Epoxy controller adapter with a grid layout; in any
            // other case the rectangle stays empty.
            if (adapter is EpoxyControllerAdapter && parent.layoutManager is GridLayoutManager) {

                val modelAtPosition = adapter.getModelAtPosition(position)

                    if (modelAtPosition is TagCell) {
                        val layoutManager = parent.layoutManager as GridLayoutManager
                        // The span index is the column where the item starts within its row,
                        // worked out by the controller's lookup.
                        val spanIndex = layoutManager.spanSizeLookup.getSpanIndex(
                            position,
                            layoutManager.spanCount
                        )
                        when (spanIndex) {
                            0 -> outRect.left = space
                            8 -> outRect.right = space
                            else -> {
                                outRect.left = space - (space / 3)
                                outRect.right = outRect.left
                            }
                        }
                    } else if (modelAtPosition is SectionHeadCell) {
                        outRect.left = space
                        outRect.top = space
                        outRect.right = view.context.dpToPx(4f).toInt()
                    }
                }
            }
        }

    companion object {
        /**
         * The [TagCell] regular columns unit.
         * [TagSquareItemDecoration]
         */
        private const val TAG_SQUARE_MAX_SPAN_SIZE = 12
    }
}
