/*
 * Shows a paged grid of books chosen by the status and category in the navigation arguments, and
 * passes every user action to MarkedBookViewModel as a MarkedBookEvent. onViewCreated sends
 * Initial, sets up the list, then collects two flows while the view is started. uiState drives the
 * list controller and the contextual action bar. actionState drives the refresh spinner, the
 * loading dialog, the snackbar and the timer. Child dialogs report back through the listener
 * interfaces, and the fragment answers their questions from view model fields such as currentBook,
 * currentBookId, filter and checkedIds.
 */
package com.tornevia.android.bookbox.markedbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookcellactiondialog.BookCellActionDialog
import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditor
import com.tornevia.android.bookbox.bookmark.BookMarkDialog
import com.tornevia.android.bookbox.collectionswitcher.presentation.BooklistSwitcherDialog
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.model.ResourceFilter
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.presentation.BooksEpoxyController
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.databinding.FragmentSwiperefreshPagingBinding
import com.tornevia.android.bookbox.loading.LoadingDialog
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.readingtimeeditor.ReadingTimeEditor
import com.tornevia.android.bookbox.readingtimeeditor.ReadingTimeEditorData
import com.tornevia.android.bookbox.resourcefilter.ResourceFilterDialog
import com.tornevia.android.bookbox.timer.TimerDialog
import com.tornevia.android.bookbox.updatecategory.UpdateBookCategoryDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Each implemented listener is used by a dialog shown with childFragmentManager, so the dialogs
 * reach this fragment as their parent fragment rather than through the activity.
 */
@AndroidEntryPoint
class MarkedBookFragment :
    Hilt_MarkedBookFragment(),
    BooksEpoxyController.Listener,
    BookCellActionDialog.Listener,
    ReadingTimeEditor.Listener,
    BookMarkDialog.Listener,
    ResourceFilterDialog.Listener,
    BooklistSwitcherDialog.Listener,
    UpdateBookCategoryDialog.Listener,
    BookExcerptEditor.Listener {

    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws from the !! below.
     */
    private var _binding: FragmentSwiperefreshPagingBinding? = null
    private val binding: FragmentSwiperefreshPagingBinding get() = _binding!!
    /**
     * Supplies the status and category sent in the Initial event.
     */
    private val args: MarkedBookFragmentArgs by navArgs()
    /**
     * Holds the loading dialog currently on screen, or null when none is shown.
     */
    private var loading: LoadingDialog? = null
    internal val vm by viewModels<MarkedBookViewModel>()

    /**
     * Created once per fragment instance, so it outlives view recreation; setupUi attaches it to
     * each new list view.
     */
    private val controller: BooksEpoxyController = BooksEpoxyController()
    /**
     * Non-null while the contextual bar is open; handleActionMode keeps it in step with the
     * checked ids.
     */
    private var actionMode: ActionMode? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentSwiperefreshPagingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner at RESUMED, so the filter item is present only while the
        // view is resumed and is removed with the view.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        // Sent on every view creation, so the view model receives the arguments again whenever the
        // view is rebuilt.
        vm.handleEvent(MarkedBookEvent.Initial(args.status, args.category))
        setupUi()
        observeUiStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference after the view is destroyed while the fragment may live on.
        _binding = null
    }

    private fun setupUi() {
        binding.swipeRefresh.setOnRefreshListener { vm.handleEvent(MarkedBookEvent.Refresh) }
        controller.setListener(this)
        // The grid has 12 columns, and the controller's spanSizeLookup tells the layout manager
        // how many of those columns each item takes.
        controller.spanCount = 12
        binding.list.apply {
            layoutManager = GridLayoutManager(requireContext(), controller.spanCount)
            (layoutManager as GridLayoutManager).spanSizeLookup = controller.spanSizeLookup
            // The cast holds because GridLayoutManager extends LinearLayoutManager.
            addOnScrollListener(createInfiniteScrollListener(layoutManager as LinearLayoutManager))
        }
        binding.list.setController(controller)
    }

    private fun observeUiStateUpdates() {
        lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return. The two
            // flows run in separate child coroutines so a slow one cannot hold up the other.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { vm.uiState.collect { updateUiState(it) } }
                launch { vm.actionState.collect { updateActionUiState(it) } }
            }
        }
    }

    /* ********************* rendering ui ********************* */

    internal fun updateUiState(state: MarkedBookUiState) {
        // Safe cast: the title is set only when the host is MainActivity.
        val main = (activity as? MainActivity)
        main?.setAppBarTitle(state.filter.primaryTitle)
        controller.setCheckedIds(state.checkedIds)
        controller.setListStyle(state.filter.listStyle)
        controller.setItems(state.items)
        controller.setLoadingState(state.loadingState)
        // The setters only stage data. This single call rebuilds the models once with all of it.
        controller.requestModelBuild()
        handleActionMode(state)
    }

    internal fun updateActionUiState(state: MarkedBookActionUiState) {
        // The pull-to-refresh spinner follows listHeadLoading on its own, separately from
        // actionLoading.
        binding.swipeRefresh.isRefreshing = state.listHeadLoading
        // While actionLoading is true, the snackbar and timer wait; they are handled on the first
        // emission after loading ends, which also closes the dialog.
        if (state.actionLoading) {
            showLoading()
        } else {
            dismissLoading()
            showSnackbar(state.snackbarState)
            if (state.showTimer) {
                TimerDialog.display(childFragmentManager)
                // Lets the view model clear the timer flag. If it stayed true, any later emission
                // would open another TimerDialog.
                vm.handleEvent(MarkedBookEvent.AfterShowTimer)
            }
        }
    }

    /* ************************** menu ************************** */

    private val menuProvider by lazy { object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.filter_menu, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                R.id.filter -> {
                    showFilter()
                    return true
                }
            }
            // Returning false leaves other items for other menu providers.
            return false
        }
    } }

    /**
     * With no checks the bar is closed. Otherwise it is started once and retitled on each state,
     * e.g. 3 checked ids format checked_count with 3.
     */
    private fun handleActionMode(state: MarkedBookUiState) {
        if (state.checkedIds.isEmpty()) {
            // finish() leads to onDestroyActionMode, which sends DestroyActionMode to the view
            // model.
            actionMode?.finish()
            actionMode = null
        } else {
            if (actionMode == null) {
                // Stays null outside MainActivity, and the next state with checks tries again.
                actionMode = (activity as? MainActivity)?.startSupportActionMode(actionModeCallback)
            }
            actionMode?.title = getString(R.string.checked_count, state.checkedIds.size)
        }
    }

    private fun showSnackbar(state: UiSnackbarState?) {
        if (state == null) return
        Snackbar.make(binding.root, state.message, state.duration.code).apply {
            if (state.action != null) {
                setAction(state.actionLabel) { state.action.invoke() }
            }
            addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    // Runs on every dismissal, whether by timeout, swipe or action click, so the
                    // view model can clear snackbarState; otherwise the snackbar would be shown
                    // again the next time actionState is collected.
                    vm.handleEvent(MarkedBookEvent.DismissSnackbar)
                }
            })
            show()
        }
    }

    internal fun showFilter() {
        ResourceFilterDialog().show(childFragmentManager, "ResourceFilterDialog")
    }

    private fun showDeletePrompt() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.delete_book_title)
            .setMessage(R.string.delete_book_message)
            .setPositiveButton(R.string.delete) { _, _ ->
                vm.handleEvent(MarkedBookEvent.DeleteBooks)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * loadMoreItems asks the view model for the next page, and canLoadMore reads the view model's
     * flag so the listener stops requesting once it is false.
     */
    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager) =
        object : InfiniteScrollListener(layoutManager, visibleThreshold = 15) {
            override fun loadMoreItems() = vm.handleEvent(MarkedBookEvent.RequestMoreItems)
            override fun canLoadMore() = vm.canLoadMore
        }

    override fun onRetry() = vm.handleEvent(MarkedBookEvent.Retry)

    override fun onClickBookCell(book: UiBook) {
        findNavController().navigate(NavMainDirections.actionToBook(book.id))
    }

    /**
     * Stored before the dialog opens because the dialog's callbacks (bookCellActionHasDrop,
     * getTargetBookId, onSelectedBookCellAction) read currentBook.
     */
    override fun onClickBookCellActionButton(book: UiBook) {
        vm.currentBook = book
        BookCellActionDialog().show(childFragmentManager, "BookCellActionDialog")
    }

    /**
     * Long click and the checkbox both toggle the same id, so either one enters or leaves
     * selection.
     */
    override fun onLongClickBookCell(book: UiBook) = vm.handleEvent(MarkedBookEvent.ToggleSelection(book.id))

    override fun onCheckBookCell(book: UiBook) = vm.handleEvent(MarkedBookEvent.ToggleSelection(book.id))

    override fun onClickBookCellFollowButton(book: UiBook) {
    }

    private fun showLoading() {
        // A dialog is shown only if none is held, so repeated loading states reuse the one
        // dismissLoading closes.
        if (loading != null) return
        loading = LoadingDialog()
        loading?.show(childFragmentManager, "Loading")
    }

    /**
     * Safe to call when no dialog is held; it then only resets the field.
     */
    private fun dismissLoading() {
        loading?.dismiss()
        loading = null
    }

    /* ******************* implements ********************* */

    override fun getReadingTimeEditorData() = ReadingTimeEditorData(bookId = vm.currentBookId)

    /**
     * The snackbar's action opens the reading-time screen for the saved book. The message goes
     * through the view model and comes back in actionState.
     */
    override fun onReadingTimeEditorSuccess(bookId: Long, needRefresh: Boolean) {
        val viewLabel = getString(R.string.view)
        val action = {
            findNavController()
                .navigate(MarkedBookFragmentDirections.actionToRedingTime(bookId))
        }
        vm.handleEvent(MarkedBookEvent.ShowSnackbar("添加成功", viewLabel, action))
    }

    override fun showListStyleSection(): Boolean = false

    /**
     * Reads vm at callback time, so each bar started by handleActionMode uses the current view
     * model state.
     */
    private var actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu): Boolean {
            mode?.menuInflater?.inflate(R.menu.book_items_action_menu, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu): Boolean {
            // False reports that the menu was not changed.
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            when (item?.itemId) {
                R.id.delete -> {
                    showDeletePrompt()
                    return true
                }
                R.id.booklist -> {
                    showBooklistSwitcher()
                    return true
                }
                R.id.category -> {
                    showUpdateCategoryDialog()
                    return true
                }
                else -> return false
            }
        }

        // Runs whenever the bar closes, including the user's back press and finish() from
        // handleActionMode.
        override fun onDestroyActionMode(mode: ActionMode?) {
            vm.handleEvent(MarkedBookEvent.DestroyActionMode)
        }
    }

    private fun showUpdateCategoryDialog() {
        UpdateBookCategoryDialog().show(childFragmentManager, "UpdateBookCategoryDialog")
    }

    private fun showBooklistSwitcher() {
        BooklistSwitcherDialog().show(childFragmentManager, "BooklistSwitcherDialog")
    }

    /**
     * Returns 0 when no book has been picked through the action button.
     */
    override fun getTargetBookId(): Long = vm.currentBook?.id ?: 0

    override fun getCurrentFilter(): ResourceFilter = vm.filter

    override fun onSelectedFilter(filter: ResourceFilter) {
        vm.handleEvent(MarkedBookEvent.FilterChange(filter))
    }

    /**
     * Moving the checked books to a booklist ends the selection.
     */
    override fun onBookSwitchBooklistSuccess() {
        vm.handleEvent(MarkedBookEvent.DestroyActionMode)
    }

    /**
     * Returns a new list, so the dialog gets a snapshot of the checked ids.
     */
    override fun getCheckedBookIds(): List<Long> = vm.checkedIds.toList()

    override fun onSelectCategorySuccess(category: List<String>) {
        vm.handleEvent(MarkedBookEvent.UpdateCategory(category))
    }

    /**
     * Drop is offered unless the book is already PAUSED; a null currentBook also gives true.
     */
    override fun bookCellActionHasDrop(): Boolean = vm.currentBook?.status != Status.PAUSED

    override fun onSelectedBookCellAction(action: BookCellActionDialog.Action) {
        when (action) {
            BookCellActionDialog.Action.UPDATE_MARKER ->
                BookMarkDialog().show(childFragmentManager, "BookMarkDialog")
            BookCellActionDialog.Action.CREATE_READING_TIME ->
                ReadingTimeEditor().show(childFragmentManager, "ReadingTimeEditor")
            BookCellActionDialog.Action.REMOVE_TO_DROP ->
                vm.handleEvent(MarkedBookEvent.Drop)
            BookCellActionDialog.Action.DELETE -> {
                // Depends on currentBook having been set in onClickBookCellActionButton.
                val bookId = vm.currentBook!!.id
                // Toggles the book's selection rather than deleting it, so an unchecked book
                // becomes checked and the action bar opens. A book that was already checked is
                // unchecked instead.
                vm.handleEvent(MarkedBookEvent.ToggleSelection(bookId))
            }
            BookCellActionDialog.Action.CREATE_EXCERPT ->
                BookExcerptEditor().show(childFragmentManager, "BookExcerptEditor")
            BookCellActionDialog.Action.START_TIMER ->
                vm.handleEvent(MarkedBookEvent.ShowTimer)
            else -> {}
        }
    }

    /**
     * The second value is null, so no existing excerpt is handed to the editor.
     */
    override fun getBookExcerptEditorTarget(): Pair<Long, BookExcerpt?> = vm.currentBookId to null

    /**
     * The snackbar's action opens the excerpt list for the excerpt's book, passing the new
     * excerpt's id.
     */
    override fun onBookExcerptEditorSuccess(data: BookExcerpt) {
        val message = getString(R.string.action_success)
        val viewLabel = getString(R.string.view)
        val action = {
            findNavController().navigate(
                MarkedBookFragmentDirections.actionToBookExcerptList(data.bookId, data.id))
        }
        vm.handleEvent(MarkedBookEvent.ShowSnackbar(message, viewLabel, action))
    }
}
