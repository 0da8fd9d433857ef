/*
 * Shows one book-status tab of the home screen as an Epoxy grid inside a parent host fragment.
 * Three flows are collected while the view is started: `vm.listState` feeds the controller,
 * `vm.actionState` drives the refresh spinner, loading dialog and snackbars, and the parent's
 * selection is forwarded into `vm`. Clicks from the controller and from the child dialogs arrive
 * through the listener overrides and become events on either `vm` or the shared `parentVM`.
 * Per-book dialogs depend on an order: the tapped book is stored on `vm` first, and the dialog's
 * later callbacks (`getTargetBookId`, `getReadingTimeEditorData`, the action handlers) read it
 * back from there.
 */
package com.tornevia.android.bookbox.bookhome.status

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookcellactiondialog.BookCellActionDialog
import com.tornevia.android.bookbox.bookcellactiondialog.RecentBookCellActionDialog
import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditor
import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditorData
import com.tornevia.android.bookbox.bookhome.BookHomeActionDialog
import com.tornevia.android.bookbox.bookhome.BookHomeEvent
import com.tornevia.android.bookbox.bookhome.BookHomeFragmentDirections
import com.tornevia.android.bookbox.bookhome.BookHomeHostUiState
import com.tornevia.android.bookbox.bookhome.BookHomeHostViewModel
import com.tornevia.android.bookbox.bookmark.BookMarkDialog
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.model.BookFilter
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.presentation.ActionUiState
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.widget.BookGridCell
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeadCell
import com.tornevia.android.bookbox.common.utils.dpToPx
import com.tornevia.android.bookbox.createbooklist.presentation.CreateBooklistDialog
import com.tornevia.android.bookbox.databinding.FragmentBookHomeStatusBinding
import com.tornevia.android.bookbox.loading.LoadingDialog
import com.tornevia.android.bookbox.readingtimeeditor.ReadingTimeEditor
import com.tornevia.android.bookbox.readingtimeeditor.ReadingTimeEditorData
import com.tornevia.android.bookbox.resourcefilter.BookHomeFilterDialog

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

/**
 * Each listener interface here is implemented by overrides further down, which turn the callbacks
 * into view-model events, dialogs or navigation.
 */
@AndroidEntryPoint
class BookHomeStatusFragment: Hilt_BookHomeStatusFragment(),
    BookHomeStatusEpoxyController.HomeStatusListener,
    BookCellActionDialog.Listener,
        ReadingTimeEditor.Listener,
        BookMarkDialog.Listener,
        BookExcerptEditor.Listener,
        BookHomeActionDialog.Listener,
        CreateBooklistDialog.Listener,
        RecentBookCellActionDialog.Listener,
BookHomeFilterDialog.Listener{
    private var _binding: FragmentBookHomeStatusBinding? = null
    /**
     * Throws IllegalStateException if used before `onCreateView` or after `onDestroyView`, because
     * `_binding` is null outside that window.
     */
    private val binding get() = checkNotNull(_binding)
    private var loading: LoadingDialog? = null
    /**
     * Scoped to the parent fragment, so this is the same instance the host uses; selection, action
     * mode and the timer are changed through it.
     */
    private val parentVM: BookHomeHostViewModel by viewModels {
        requireParentFragment()
    }
    private val vm: BookHomeStatusViewModel by viewModels()
    /**
     * Created once per fragment instance, so it outlives each view; `setupUi` re-applies its
     * listener and span count for every new view.
     */
    private val controller = BookHomeStatusEpoxyController()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBookHomeStatusBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the binding is dropped so the destroyed RecyclerView no
        // longer references the controller, which lives on with the fragment.
        binding.list.adapter = null
        _binding = null
    }

    private fun setupUi(){
        binding.swipeRefresh.setOnRefreshListener {
            vm.handleEvent(BookHomStatusEvent.Refresh)
        }
        binding.floatingButton.setOnClickListener {
            BookHomeActionDialog().show(childFragmentManager, "BookHomeActionDialog")
        }
        controller.apply {
            setListener(this@BookHomeStatusFragment)
            // With 12 spans, a row can hold two cells of 6 or three cells of 4, which puts them at
            // span indices 0 and 6, or 0, 4 and 8. The spacing decorator below depends on exactly
            // these values.
            setSpanCount(12)
        }
        binding.list.layoutManager = GridLayoutManager(requireContext(), controller.spanCount).also {
            it.spanSizeLookup = controller.spanSizeLookup
        }
        binding.list.addItemDecoration(epoxyItemDecoration)
        // The cast holds because GridLayoutManager extends LinearLayoutManager.
        binding.list.addOnScrollListener(
            createInfiniteScrollListener(
                binding.list.layoutManager as LinearLayoutManager
            )
        )
        binding.list.setController(controller)
    }

    private fun observeViewStateUpdates(){
        // `repeatOnLifecycle` on the view lifecycle cancels all three collectors when the view
        // drops below STARTED and restarts them when it returns. Each flow runs in its own child
        // coroutine, so a slow collector does not hold up the others.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    vm.listState.collect {
                        updateUiState(it)
                    }
                }
                launch {
                    vm.actionState.collect {
                        updateActionUiState(it)
                    }
                }
                launch {
                    // The parent's checked ids are pushed into `vm` as an event, not handed to the
                    // controller directly; the controller receives checked ids only from
                    // `vm.listState`.
                    parentVM.uiState.collect {
                        updateParentUiState(it)
                    }
                }
            }
        }
    }

    private fun updateUiState(state: BookHomeStatusUiState){
        controller.apply {
            setCheckedIds(state.checkedIds)
            setListStyle(state.listStyle)
            setItems(state.items)
            setLoadingState(state.loadingState)
            setRecent(state.recentBook)
            setStatus(state.filter.status)
            setCountDesc(state.countDesc)
            setFilter(state.isFilter)
            // A single rebuild is requested after every field has been set, so the models are
            // built from one consistent state.
            requestModelBuild()
        }
    }

    private fun updateActionUiState(state: ActionUiState){
        binding.swipeRefresh.isRefreshing = state.listHeadLoading
        // While an action is loading, the loading dialog takes precedence and any pending snackbar
        // waits. Once loading ends, the dialog is dismissed and the snackbar state, if any, is
        // shown.
        if (state.actionLoading){
            showLoading()
            return
        }
        dismissLoading()
        showSnackbar(state.snackbarState)
    }

    private fun updateParentUiState(state: BookHomeHostUiState){
        vm.handleEvent(BookHomStatusEvent.ParentStateChange(state.checkedIds))
    }

    private fun showSnackbar(
        snackbarState: UiSnackbarState? = null
    ){
        // A null state means there is nothing to show.
        snackbarState ?: return
        Snackbar.make(
            binding.root, snackbarState.message, snackbarState.duration.code
        ).apply {
            // Anchoring to the floating button keeps the snackbar from covering it.
            setAnchorView(binding.floatingButton)
            if (snackbarState.action != null){
                setAction(snackbarState.actionLabel) {
                    snackbarState.action!!.invoke()
                }
            }
            addCallback(
                object : BaseTransientBottomBar.BaseCallback<Snackbar>(){
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        super.onDismissed(transientBottomBar, event)
                        // Whatever the reason for dismissal (timeout, swipe or the action), `vm`
                        // is told the snackbar is gone.
                        vm.handleEvent(BookHomStatusEvent.DismissSnackbar)
                    }
                }
            )
            show()
        }
    }

    private fun createInfiniteScrollListener(
        layoutManager: LinearLayoutManager
    ): RecyclerView.OnScrollListener {
        val load = 15
        // `load` (15) is passed to the shared scroll listener. Whether more items may be requested
        // is read from `vm.canLoadMore` each time it is checked.
        return object : InfiniteScrollListener(layoutManager, load){
            override fun loadMoreItems() {
                vm.handleEvent(
                    BookHomStatusEvent.RequestMoreItems
                )
            }

            override fun canLoadMore()=vm.canLoadMore
        }
    }


    override fun onClearRecent() {
        vm.handleEvent(BookHomStatusEvent.ClearRecent)
    }

    override fun onClickRecent(item: UiBook) {
        // The book is stored directly on `vm`, and the parent's action mode is ended before
        // leaving the screen.
        vm.currentBook = item
        parentVM.handleEvent(BookHomeEvent.DestroyActionMode)
        navigateTo(
            NavMainDirections.actionToBook(item.id, item.title)
        )
    }

    override fun onClickRecentAction(item: UiBook) {
        // This must be set before the dialog opens, because `onSelectedRecentBookCellAction` and
        // the editors' data getters read `vm.currentBook` afterwards.
        vm.currentBook = item
        RecentBookCellActionDialog().show(
            childFragmentManager,
            "RecentBookCellActionDialog"
        )
    }

    override fun onClickStatus(status: Status) {
        vm.handleEvent(BookHomStatusEvent.NewStatus(status))
    }

    override fun onClickFilter() {
        BookHomeFilterDialog().show(
            childFragmentManager,
            "BookHomeFilterDialog",
        )
    }

    override fun onRetry() {
        vm.handleEvent(BookHomStatusEvent.Retry)
    }

    override fun onClickBookCell(book: UiBook) {
        navigateTo(NavMainDirections.actionToBook(book.id))
    }

    override fun onClickBookCellActionButton(book: UiBook) {
        // Grid cells set the current book through an event, unlike the recent-book paths, which
        // assign `vm.currentBook` directly.
        vm.handleEvent(BookHomStatusEvent.SetCurrentItem(book))
        BookCellActionDialog().show(childFragmentManager, "BookCellActionDialog")
    }

    override fun onLongClickBookCell(book: UiBook) {
        // A long click and a checkbox tap both toggle the same selection in the parent view model.
        parentVM.handleEvent(BookHomeEvent.ToggleSelection(book.id))
    }

    override fun onClickBookCellFollowButton(book: UiBook) {
    }

    override fun onCheckBookCell(book: UiBook) {
        parentVM.handleEvent(BookHomeEvent.ToggleSelection(book.id))
    }

    private fun showLoading() {
        // Any earlier dialog is dismissed first, so at most one loading dialog is tracked in
        // `loading`.
        dismissLoading()
        loading = LoadingDialog().apply {
            show(
                childFragmentManager,
                "Loading"
            )
        }
    }

    private fun dismissLoading(){
        loading?.dismiss()
        loading = null
    }

    override fun getReadingTimeEditorData(): ReadingTimeEditorData {
        return ReadingTimeEditorData(
            bookId = vm.currentBook?.id ?: 0
        )
    }

    override fun onReadingTimeEditorSuccess(bookId: Long, needRefresh: Boolean) {
        // The snackbar action is a lambda held by the event; when tapped, it opens the
        // reading-time screen for `bookId`.
        vm.handleEvent(
            BookHomStatusEvent.ShowSnackbar(
                getString(R.string.action_success),
                getString(R.string.view)
            ) {
                navigateTo(
                    BookHomeFragmentDirections.actionToReadingTime(bookId)
                )
            }
        )
    }

    override fun getTargetBookId(): Long {
        return vm.currentBook?.id ?: 0
    }

    override fun onSelectedBookCellAction(action: BookCellActionDialog.Action) {
        when (action){
            BookCellActionDialog.Action.UPDATE_MARKER -> {
                BookMarkDialog().show(childFragmentManager, "BookMarkDialog")
            }
            BookCellActionDialog.Action.CREATE_READING_TIME -> {
                ReadingTimeEditor().show(childFragmentManager, "ReadingTimeEditor")
            }
            BookCellActionDialog.Action.DELETE -> {
                // Deleting from a grid cell only toggles that book's selection in the parent.
                // `checkNotNull` throws if no current book was set before this dialog.
                parentVM.handleEvent(BookHomeEvent.ToggleSelection(checkNotNull(vm.currentBook).id))
            }
            BookCellActionDialog.Action.CREATE_EXCERPT -> {
                BookExcerptEditor().show(childFragmentManager, "BookExcerptEditor")
            }
            BookCellActionDialog.Action.START_TIMER -> {
                // The id comes from `vm.currentBookId`, while the title and avatar fall back to
                // empty strings when `currentBook` is null.
                showTimer(
                    vm.currentBookId,
                    vm.currentBook?.title ?: "",
                    vm.currentBook?.avatar ?: ""
                )
            }
        }
    }

    override fun getBookExcerptEditorData(): BookExcerptEditorData {
        return BookExcerptEditorData(bookId = vm.currentBookId)
    }

    override fun onBookExcerptEditorSuccess(data: BookExcerpt) {
        vm.handleEvent(
            BookHomStatusEvent.ShowSnackbar(
                getString(R.string.action_success),
                getString(R.string.view)
            ){
                navigateTo(
                    BookHomeFragmentDirections.actionToBookExcerptList(data.bookId, data.id)
                )
            }
        )
    }

    override fun onSelectedHomeAction(action: BookHomeActionDialog.Action) {
        when (action){
            BookHomeActionDialog.Action.AddBook -> {
                navigateTo(BookHomeFragmentDirections.actionToSearchBookBySource())
            }
            BookHomeActionDialog.Action.ImportCollection -> {
                navigateTo(BookHomeFragmentDirections.actionToImportBookCollection())
            }
            BookHomeActionDialog.Action.CreateBooklist -> {
                CreateBooklistDialog().show(childFragmentManager, "CreateBooklistDialog")
            }
        }
    }

    override fun onCreateBooklistSuccess(item: Booklist) {
        vm.handleEvent(
            BookHomStatusEvent.ShowSnackbar(
                getString(R.string.action_success),
                getString(R.string.view)
            ){
                navigateTo(
                    BookHomeFragmentDirections.actionToBooklist(item.id, item.title)
                )
            }
        )
    }

    private fun navigateTo(direction: NavDirections) {
        findNavController().navigate(direction)
    }

    override fun onSelectedRecentBookCellAction(action: RecentBookCellActionDialog.Action) {
        when(action){
            RecentBookCellActionDialog.Action.UPDATE_MARKER -> {
                BookMarkDialog().show(childFragmentManager, "BookMarkDialog")
            }
            RecentBookCellActionDialog.Action.DELETE -> {
                // Removing a recent book is handled by `vm` alone; the parent selection is not
                // involved.
                vm.handleEvent(BookHomStatusEvent.DeleteFromRecent)
            }
            RecentBookCellActionDialog.Action.CREATE_READING_TIME -> {
                ReadingTimeEditor().show(childFragmentManager, "ReadingTimeEditor")
            }
            RecentBookCellActionDialog.Action.CREATE_EXCERPT -> {
                BookExcerptEditor().show(childFragmentManager, "BookExcerptEditor")
            }
            RecentBookCellActionDialog.Action.START_TIMER -> {
                // Unlike the grid-cell path, the timer is started only when a current book exists.
                vm.currentBook?.also {
                    showTimer(
                        it.id,
                        it.title,
                        it.avatar
                    )
                }
            }
        }
    }

    private fun showTimer(
        id: Long,
        title: String,
        avatar: String
    ) {
        // The timer itself is owned by the parent view model; this fragment only forwards the
        // book's id, title and avatar.
        parentVM.handleEvent(
            BookHomeEvent.ShowTimer(
                id,
                title,
                avatar
            )
        )
    }

    /**
     * Lazy, so a single decorator instance is shared by every RecyclerView this fragment creates.
     */
    private val epoxyItemDecoration: EpoxyItemSpacingDecorator by lazy {
        object : EpoxyItemSpacingDecorator(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Offsets are reset first, so views that are neither book cells nor section heads,
                // or have no position, get no spacing.
                outRect.setEmpty()
                // This is 8dp in pixels, for example 16px at density 2.0.
                val maxHorizontalSpace = view.context.dpToPx(8f).toInt()
                val adapter = parent.adapter
                val position = parent.getChildAdapterPosition(view)
                // NO_POSITION occurs for views not bound to an adapter position, such as views
                // being removed.
                if (position == RecyclerView.NO_POSITION) return
                if (adapter is EpoxyControllerAdapter && parent.layoutManager is GridLayoutManager){
                    val model = adapter.getModelAtPosition(position)
                    if(model is BookGridCell){
                        val layoutManager = parent.layoutManager as GridLayoutManager
                        val spanSizeLookup = layoutManager.spanSizeLookup
                        val mainSpanSize = spanSizeLookup.getSpanSize(position)
                        val spanIndex = spanSizeLookup.getSpanIndex(position, layoutManager.spanCount)
                        // Two-column rows get the full gap on the outer edge and half on the inner
                        // edge. At 16px, the left cell gets 16 and 8, the right cell 8 and 16, so
                        // the middle gap is also 16.
                        if (mainSpanSize == 6){
                            if (spanIndex == 0) {
                                outRect.left = maxHorizontalSpace
                                outRect.right = maxHorizontalSpace / 2
                            } else {
                                outRect.left = maxHorizontalSpace / 2
                                outRect.right = maxHorizontalSpace
                            }
                        } else {
                            // Three-column rows sit at span indices 0, 4 and 8. At 16px, 16/3 is 5
                            // in integer math, so the left cell gets 16 and 5, the middle cell 11
                            // and 11, and the right cell 5 and 16. Each inner gap is 5 + 11 = 16,
                            // matching the outer edges.
                            when(spanIndex){
                                8 -> {
                                    outRect.left = maxHorizontalSpace / 3
                                    outRect.right = maxHorizontalSpace
                                }
                                0 -> {
                                    outRect.left = maxHorizontalSpace
                                    outRect.right = maxHorizontalSpace / 3
                                }
                                else -> {
                                    outRect.left = maxHorizontalSpace - maxHorizontalSpace / 3
                                    outRect.right = outRect.left
                                }
                            }
                        }
                    } else if (model is SectionHeadCell){
                        // Section heads get 8dp on the left and top and 4dp on the right, with no
                        // bottom offset.
                        outRect.left = maxHorizontalSpace
                        outRect.top = maxHorizontalSpace
                        outRect.right = view.context.dpToPx(4f).toInt()
                    }
                }
            }
        }
    }

    /**
     * The filter dialog reads its starting filter from `vm`, and its result comes back through
     * `onChangeFilter` as a `NewFilter` event.
     */
    override fun getCurrentFilter() = vm.filter

    override fun onChangeFilter(filter: BookFilter) {
        vm.handleEvent(
            BookHomStatusEvent.NewFilter(filter)
        )
    }
}
