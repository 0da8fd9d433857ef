/*
 * Shows one book list as a paged, pull-to-refresh list and passes most user actions on it to
 * BooklistViewModel as BooklistEvent values. onViewCreated first sets up the list, then starts
 * collecting three view-model flows, then sends Initial with the navigation arguments. List state
 * feeds the Epoxy controller and the selection action mode. Action state drives the app bar title,
 * the refresh spinner, the loading dialog, snackbars, the timer and navigation, and the owner flag
 * adds the owner menu. The fragment also answers the child dialogs it shows, using its arguments
 * or the view model's current book and checked ids, and sends their results back as events.
 */
package com.tornevia.android.bookbox.booklist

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
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookcellactiondialog.BookCellActionDialog
import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditor
import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditorData
import com.tornevia.android.bookbox.booklistaddbooks.presentation.BooklistAddBooksDialog
import com.tornevia.android.bookbox.bookmark.BookMarkDialog
import com.tornevia.android.bookbox.collectionswitcher.BooklistSwitcherDialog
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.presentation.BooksEpoxyController
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.databinding.FragmentSwiperefreshPagingBinding
import com.tornevia.android.bookbox.loading.LoadingDialog
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.readingtimeeditor.ReadingTimeEditor
import com.tornevia.android.bookbox.readingtimeeditor.ReadingTimeEditorData
import com.tornevia.android.bookbox.renamebooklist.presentation.RenameBooklistDialog
import com.tornevia.android.bookbox.timer.TimerDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt injection comes through the generated base class Hilt_BooklistFragment. The listener
 * interfaces let this fragment answer the dialogs it shows on childFragmentManager.
 */
@AndroidEntryPoint
class BooklistFragment :
    Hilt_BooklistFragment(),
    BooksEpoxyController.Listener,
    BookMarkDialog.Listener,
    BooklistAddBooksDialog.Listener,
    RenameBooklistDialog.Listener,
    BookCellActionDialog.Listener,
    ReadingTimeEditor.Listener,
    BookExcerptEditor.Listener,
    BooklistSwitcherDialog.Listener {

    /**
     * _binding is set only between onCreateView and onDestroyView. Reading binding outside that
     * window fails in checkNotNull with an IllegalStateException.
     */
    private var _binding: FragmentSwiperefreshPagingBinding? = null
    private val binding get() = checkNotNull(_binding)
    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation on
     * rotation while the binding does not.
     */
    internal val vm: BooklistViewModel by viewModels()
    private val args: BooklistFragmentArgs by navArgs()
    /**
     * The controller is created once per fragment instance, and setupUi attaches it to each new
     * RecyclerView.
     */
    private val controller by lazy { BooklistEpoxyController() }
    /**
     * Holds the single LoadingDialog currently shown, or null when none is up.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Non-null while the selection action mode is open.
     */
    private var actionMode: ActionMode? = null
    private var menuProvider: MenuProvider? = null
    /**
     * Starts from the navigation title and is replaced by each action-state title. Together with
     * isPublic, it feeds getBooklistForUpdate.
     */
    private var booklistTitle = ""
    private var isPublic = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSwiperefreshPagingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before any state arrives, so getBooklistForUpdate already has a title before the
        // first action state.
        booklistTitle = args.title
        setupUi()
        observeViewStateUpdates()
        // onViewCreated runs on every view creation, so after a rotation the view model receives
        // Initial again with the same id and title.
        vm.handleEvent(BooklistEvent.Initial(args.id, args.title))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A snackbar action navigates from this fragment, so it is cleared with this view and a
        // view made after a rotation never shows it.
        if (vm.actionState.value.snackbarState?.action != null) vm.handleEvent(BooklistEvent.DismissSnackbar)
        // Drops the reference to the destroyed view hierarchy; binding now fails until
        // onCreateView runs again.
        _binding = null
    }

    private fun setupUi() {
        // Pull-to-refresh only sends Refresh. The spinner is turned off by updateActionState
        // through listHeadLoading.
        binding.swipeRefresh.setOnRefreshListener { vm.handleEvent(BooklistEvent.Refresh) }
        controller.listener = this
        // The layout manager must be set before the next call, which casts it back to
        // LinearLayoutManager.
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.addOnScrollListener(
            createInfiniteScrollListener(binding.list.layoutManager as LinearLayoutManager)
        )
        binding.list.setController(controller)
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager) =
        object : InfiniteScrollListener(layoutManager, visibleThreshold = 15) {
            override fun loadMoreItems() {
                vm.handleEvent(BooklistEvent.RequestMoreBooks)
            }

            override fun canLoadMore() = vm.canLoadMore
        }

    private fun observeViewStateUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // STARTED pauses the three collectors while the view is stopped and restarts them when
            // it starts again, so list, action and menu updates arrive only while started; the
            // scope is tied to viewLifecycleOwner, so collection ends with onDestroyView.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    vm.listState.collect(this@BooklistFragment::updateScreenListState)
                }
                launch {
                    vm.actionState.collect(this@BooklistFragment::updateActionState)
                }
                launch {
                    vm.isOwner.collect(this@BooklistFragment::updateMenu)
                }
            }
        }
    }

    /**
     * Copies every field of the state into the controller and then requests a single model build,
     * so one build reflects the whole state. Afterwards it syncs the action mode with checkedIds.
     * isPublic is kept for getBooklistForUpdate.
     */
    internal fun updateScreenListState(
        state: BooklistUiState
    ) {
        this.isPublic = state.isPublic
        controller.loadingState = state.loadingState
        controller.totals = state.totals
        controller.isOwner = state.isOwner
        controller.items = state.items
        controller.public = state.isPublic
        controller.checkedIds = state.checkedIds
        // Called after all fields are assigned, so the build never mixes old and new values.
        controller.requestModelBuild()
        handleActionMode(state)
    }

    internal fun updateMenu(
        isOwner: Boolean
    ) {
        // A true value creates a fresh provider and ties it to viewLifecycleOwner at RESUMED. The
        // activity then shows the menu only while the view is resumed and drops it when the view
        // is destroyed. A false value removes an existing provider, but the field keeps its
        // reference.
        if (isOwner) {
            menuProvider = getMenu()
            requireActivity().addMenuProvider(menuProvider!!, viewLifecycleOwner, Lifecycle.State.RESUMED)
        } else if (menuProvider != null) {
            requireActivity().removeMenuProvider(menuProvider!!)
        }
    }

    private fun getMenu() = object : MenuProvider {

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.booklist_owner, menu)
        }

        // The three owner items return true to mark the click handled. Other ids return false so
        // the activity or other providers can handle them.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
            when (menuItem.itemId) {
                R.id.update_booklist -> {
                    onUpdateBooklist()
                    true
                }
                R.id.delete_booklist -> {
                    onDeleteBooklist()
                    true
                }
                R.id.add_books -> {
                    onAddBooksToBooklist()
                    true
                }
                else -> false
            }
    }

    /**
     * An empty checked set ends the mode and clears the reference. A non-empty set starts a mode
     * only if none is open and the activity is a MainActivity, then retitles it with the count.
     * For example, 3 checked ids format checked_count with 3.
     */
    private fun handleActionMode(state: BooklistUiState) {
        if (state.checkedIds.isEmpty()) {
            // finish() triggers onDestroyActionMode, which sends DestroyActionMode.
            actionMode?.finish()
            actionMode = null
            return
        }
        actionMode = when (actionMode) {
            null -> (activity as? MainActivity)?.startSupportActionMode(actionModeCallback)
            else -> actionMode
        }
        actionMode?.title = getString(R.string.checked_count, state.checkedIds.size)
    }

    /**
     * While actionLoading is true, only the loading dialog is shown. Success, snackbar and timer
     * are handled only in a state where loading is false, so they wait for the running action to
     * end.
     */
    internal fun updateActionState(state: BooklistActionUiState) {
        booklistTitle = state.title
        (activity as? MainActivity)?.setAppBarTitle(state.title)
        binding.swipeRefresh.isRefreshing = state.listHeadLoading

        when (state.actionLoading) {
            true -> showLoadingDialog()
            false -> {
                dismissLoadingDialog()
                handleActionSuccess(state.success)

                handleSnackbar(state.snackbarState)

                if (state.showTimer) {
                    TimerDialog.display(childFragmentManager)
                    // Tells the view model the timer was displayed, right after display.
                    vm.handleEvent(BooklistEvent.AfterShowTimer)
                }
            }
        }
    }

    /**
     * Only DELETE_BOOKLIST acts, by navigating up out of the deleted list. Other success values do
     * nothing here.
     */
    private fun handleActionSuccess(state: Event<BooklistActionUiState.Success>? = null) =
        state?.contentIfNotHandled?.let {
            when (it) {
                BooklistActionUiState.Success.DELETE_BOOKLIST -> findNavController().navigateUp()
                else -> Unit
            }
        }

    /**
     * The action button is added only when the state carries an action. onDismissed runs for every
     * dismiss reason (timeout, swipe, action click, replacement by another snackbar), so
     * DismissSnackbar is sent in each case.
     */
    private fun handleSnackbar(state: UiSnackbarState? = null) = state?.let {
        Snackbar.make(binding.root, it.message, it.duration.code).apply {
            if (state.action != null) {
                setAction(it.actionLabel) { state.action.invoke() }
            }
            addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    vm.handleEvent(BooklistEvent.DismissSnackbar)
                }
            })
        }.show()
    }

    override fun onRetry() {
        vm.handleEvent(BooklistEvent.Retry)
    }

    /**
     * Opening a book navigates directly and does not go through the view model.
     */
    override fun onClickBookCell(book: UiBook) {
        findNavController().navigate(
            NavMainDirections.actionToBook(bookId = book.id)
        )
    }

    override fun onClickBookCellActionButton(book: UiBook) {
        // The book is stored before the dialog opens. The dialog's later callbacks read
        // vm.currentBookId for the delete, bookmark, reading-time and excerpt actions.
        vm.setCurrentBook(book)
        BookCellActionDialog().show(childFragmentManager, "BookCellActionDialog")
    }

    override fun onLongClickBookCell(book: UiBook) {
        // Long press and the checkbox in onCheckBookCell send the same ToggleSection event for the
        // book.
        vm.handleEvent(BooklistEvent.ToggleSection(book.id))
    }

    override fun onCheckBookCell(book: UiBook) {
        vm.handleEvent(BooklistEvent.ToggleSection(book.id))
    }

    private fun onDeleteBooklist() {
        // Cancel does nothing; only the positive button sends DeleteBooklist. A DELETE_BOOKLIST
        // success later makes handleActionSuccess navigate up.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.delete_booklist_title)
            .setMessage(resources.getString(R.string.delete_booklist_message))
            .setNegativeButton(resources.getString(R.string.cancel)) { _, _ -> }
            .setPositiveButton(resources.getString(R.string.delete)) { _, _ ->
                vm.handleEvent(BooklistEvent.DeleteBooklist)
            }
            .show()
    }

    private fun onUpdateBooklist() {
        RenameBooklistDialog().show(childFragmentManager, "RenameBooklistDialog")
    }

    private fun onAddBooksToBooklist() {
        BooklistAddBooksDialog().show(childFragmentManager, "BooklistAddBooksDialog")
    }

    override fun onClickBookCellFollowButton(book: UiBook) {
        vm.setCurrentBook(book)
        // true follows the book. The DELETE cell action sends the same event with false for
        // vm.currentBookId.
        vm.handleEvent(BooklistEvent.FollowBook(book.id, true))
    }

    private fun onSwitchBooklist() {
        // The switcher dialog gets the books to move through getCheckedBookIds.
        val target = BooklistSwitcherDialog()
        target.show(childFragmentManager, "BooklistSwitcherDialog")
    }

    private fun onDeleteBookFromList() {
        // Title and message are literal strings here, not string resources. Confirming sends
        // DeleteBookFromList for the checked books.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("删除图书")
            .setMessage("确定要从书单中删除这些图书吗？")
            .setNegativeButton(resources.getString(R.string.cancel), null)
            .setPositiveButton(resources.getString(R.string.delete)) { _, _ ->
                vm.handleEvent(BooklistEvent.DeleteBookFromList)
            }
            .show()
    }

    override fun getBooklistId() = args.id

    /**
     * Shows a dialog only when none is kept, so a single dialog is held for dismissLoadingDialog.
     */
    private fun showLoadingDialog() {
        if (loadingDialog != null) return
        loadingDialog = LoadingDialog().also {
            it.show(childFragmentManager, "LoadingDialog")
        }
    }

    /**
     * Safe to call with no dialog shown. Clearing the field lets the next showLoadingDialog create
     * a new one.
     */
    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Bundles the navigation id with the latest title and visibility for the rename dialog.
     */
    override fun getBooklistForUpdate() = Triple(args.id, booklistTitle, isPublic)

    override fun getTargetBookId() = vm.currentBookId

    override fun getReadingTimeEditorData() = ReadingTimeEditorData(
        bookId = getTargetBookId()
    )

    override fun onReadingTimeEditorSuccess(bookId: Long, needRefresh: Boolean) {
        // The snackbar is built directly rather than through the view model, so it never passes
        // through actionState or DismissSnackbar. Its View action opens the reading times of
        // bookId.
        Snackbar.make(binding.root, getString(R.string.action_success), Snackbar.LENGTH_LONG)
            .apply {
                setAction(R.string.view) {
                    findNavController().navigate(
                        BooklistFragmentDirections.actionToReadingTime(bookId = bookId)
                    )
                }
            }.show()
    }

    override fun onUpdateBooklistFinished(newTitle: String, isPublic: Boolean) {
        // The new title comes back through actionState, which updates booklistTitle and the app
        // bar title.
        vm.handleEvent(BooklistEvent.Update(newTitle, isPublic))
    }

    override fun onSelectedBookCellAction(action: BookCellActionDialog.Action) {
        // Three actions open dialogs, and DELETE confirms and then unfollows the current book.
        // START_TIMER asks the view model to show the timer, which updateActionState displays when
        // showTimer arrives. Any other action is ignored.
        when (action) {
            BookCellActionDialog.Action.UPDATE_MARKER ->
                BookMarkDialog().show(childFragmentManager, "BookMarkDialog")
            BookCellActionDialog.Action.CREATE_READING_TIME ->
                ReadingTimeEditor().show(childFragmentManager, "ReadingTimeEditor")
            BookCellActionDialog.Action.DELETE -> {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.delete_book_title)
                    .setMessage(R.string.delete_book_message)
                    .setPositiveButton(R.string.delete) { _, _ ->
                        vm.handleEvent(BooklistEvent.FollowBook(vm.currentBookId, false))
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()

            }
            BookCellActionDialog.Action.CREATE_EXCERPT ->
                BookExcerptEditor().show(childFragmentManager, "BookExcerptEditor")
            BookCellActionDialog.Action.START_TIMER ->
                vm.handleEvent(BooklistEvent.ShowTimer)
            else -> {}
        }
    }

    override fun getBookExcerptEditorData() = BookExcerptEditorData(
        bookId = vm.currentBookId,
    )

    override fun onBookExcerptEditorSuccess(data: BookExcerpt) {
        // Routed through the view model, so the snackbar returns through actionState and
        // handleSnackbar. Because it has an action, onDestroyView clears it when the view goes
        // away. The action opens the excerpt list at the new excerpt's id.
        vm.handleEvent(
            BooklistEvent.ShowSnackbar(
                message = getString(R.string.action_success),
                actionLabel = getString(R.string.view)
            ) {
                findNavController().navigate(
                    BooklistFragmentDirections.actionToBookExcerptList(
                        data.bookId,
                        data.id
                    )
                )
            }
        )
    }

    /**
     * toList() hands the caller a snapshot copy of the checked ids.
     */
    override fun getCheckedBookIds(): List<Long> = vm.checkedIds.toList()

    override fun onBookSwitchBooklistSuccess() {
        vm.handleEvent(BooklistEvent.AfterSwitchSuccess)
    }

    /**
     * Created once per fragment and reused for every mode that handleActionMode starts.
     * onPrepareActionMode returns false because the menu never changes after inflation.
     */
    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            mode?.menuInflater?.inflate(R.menu.booklist_action_menu, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false

        // Returns true only for the delete and switcher items, which open the confirmation and
        // switcher dialogs.
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = when (item?.itemId) {
            R.id.delete -> {
                onDeleteBookFromList()
                true
            }
            R.id.switcher -> {
                onSwitchBooklist()
                true
            }
            else -> false
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            // Runs whether the user closes the mode or handleActionMode finishes it on an empty
            // selection.
            vm.handleEvent(BooklistEvent.DestroyActionMode)
        }
    }
}
