/*
 * Shows one bookshelf's books as a paged list and routes user actions to BookshelfViewModel as
 * BookshelfEvent values. Three LiveData streams from the view model drive the screen. List state
 * feeds the Epoxy controller and the swipe-refresh spinner, head state sets the app bar title and
 * the owner-only options menu, and action state toggles a loading dialog and reports outcomes.
 * Child dialogs shown on childFragmentManager call back through the listener interfaces this
 * fragment implements, and they read selections the fragment stored on the view model, such as
 * currentBook and currentBookMark. Values wrapped in Event are read through contentIfNotHandled,
 * so one-off effects fire once even when LiveData re-emits.
 */
package com.tornevia.android.bookbox.bookshelf.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookmark.presentation.BookMarkDialog
import com.tornevia.android.bookbox.bookmark.presentation.BookMarkProgressDialog
import com.tornevia.android.bookbox.bookshelfaddbooks.presentation.BookshelfAddBooksDialog
import com.tornevia.android.bookbox.common.domain.model.ReadingTime
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.databinding.FragmentBookshelfBinding
import com.tornevia.android.bookbox.loading.presentation.LoadingDialog
import com.tornevia.android.bookbox.main.presentation.MainActivity
import com.tornevia.android.bookbox.readingtimeeditor.presentation.ReadingTimeEditor
import com.tornevia.android.bookbox.renamebookshelf.presentation.RenameBookshelfDialog
import com.tornevia.android.bookbox.resourcecellaction.ResourceCellAction

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookshelfFragment : Fragment(),
    BookshelfEpoxyController.Listener,
    BookMarkDialog.Listener,
    BookMarkProgressDialog.Listener,
    BookshelfAddBooksDialog.Listener,
    RenameBookshelfDialog.Listener,
    ResourceCellAction.Listener,
    ReadingTimeEditor.Listener{
    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws
     * on the !! assertion.
     */
    private var _binding: FragmentBookshelfBinding?= null
    /**
     * Keeps the dialog that is showing so dismissLoadingDialog can close that same instance.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Kept so the owner menu added earlier can be removed when ownership turns false.
     */
    private var menuProvider: MenuProvider? = null
    internal val vm : BookshelfViewModel by viewModels()
    private val args : BookshelfFragmentArgs by navArgs()
    /**
     * Lazy, so one controller lives as long as the fragment instance and outlives view recreation;
     * setupUi reattaches it to each new RecyclerView.
     */
    private val controller by lazy { BookshelfEpoxyController() }
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBookshelfBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        // Sent after the observers are registered, so the states produced by initial loading reach
        // this view.
        vm.handleEvent(BookshelfEvent.Initial(args.id, args.title))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy; later view recreation inflates a
        // fresh binding.
        _binding = null
    }

    private fun setupUi() {
        binding.apply {
            swipeRefresh.setOnRefreshListener {
                vm.handleEvent(BookshelfEvent.Refresh)
            }

            // Cell clicks from the controller arrive in the onClick… overrides below.
            controller.listener = this@BookshelfFragment

            list.apply {
                layoutManager = LinearLayoutManager(requireContext())

                addOnScrollListener(
                    createInfiniteScrollListener(layoutManager as LinearLayoutManager)
                )
            }.setController(controller)
        }
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        // Loading more is gated by vm.canLoadMore; when it is true, the listener's loadMoreItems
        // sends RequestMoreBooks.
        return object: InfiniteScrollListener(layoutManager, 15) {
            override fun loadMoreItems() = requestMoreBooks()
            override fun canLoadMore() = vm.canLoadMore
        }
    }

    private fun requestMoreBooks() {
        vm.handleEvent(BookshelfEvent.RequestMoreBooks)
    }

    private fun observeViewStateUpdates()  {
        vm.listState.observe(viewLifecycleOwner) { updateScreenListState(it) }
        vm.headState.observe(viewLifecycleOwner) { updateHeadState(it) }
        vm.actionState.observe(viewLifecycleOwner) { updateActionState(it) }
    }

    private fun updateScreenListState(state: BookshelfListState) {
        controller.apply {
            // The pull-to-refresh spinner follows listHeadLoading, so the view model decides when
            // it stops, not the swipe gesture.
            binding.swipeRefresh.isRefreshing = state.listHeadLoading
            bookshelf = state.bookshelf
            totals = state.totals
            isBookshelfOwner = state.isBookshelfOwner
            footLoading = state.listFootLoading
            items = state.books
            // All controller fields are assigned before this single rebuild, so the list is
            // rebuilt once per state rather than once per field.
            requestModelBuild()
        }
        // Runs after the list is rendered, so an error snackbar appears over the updated content.
        handleFailures(state.failure)
    }

    private fun updateHeadState(state: BookshelfHeadState) {
        (activity as? MainActivity)?.setAppBarTitle(state.title)
        // Acts only on a fresh ownership event; a null or already handled event leaves the menu as
        // it is.
        state.isBookshelfOwner?.contentIfNotHandled?.also {
            if (it)  {
                menuProvider = getMenu()
                // Bound to viewLifecycleOwner at RESUMED, so the items show only while the view is
                // resumed and are dropped with the view.
                requireActivity().addMenuProvider(menuProvider!!, viewLifecycleOwner, Lifecycle.State.RESUMED)
            } else {
                menuProvider?.let { menu -> requireActivity().removeMenuProvider(menu) }
            }
        }
    }

    private fun getMenu() = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.bookshelf, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            // Returns true only for the three bookshelf items, leaving any other id for other menu
            // providers.
            return when (menuItem.itemId) {
                R.id.add_books -> {
                    onAddBooksToBookshelf()
                    true
                }

                R.id.update_bookshelf -> {
                    onUpdateBookshelf()
                    true
                }

                R.id.delete_bookshelf -> {
                    onDeleteBookshelf()
                    true
                }

                else -> false
            }
        }
    }

    private fun updateActionState(state: BookshelfActionState) {
        // While loading, success and failure are not read; they are handled on a later emission
        // where loading is false.
        if (state.loading) { showLoadingDialog(); return }
        dismissLoadingDialog()
        handleActionSuccess(state.success)
        handleFailures(state.failure)
    }

    private fun handleActionSuccess(state: Event<BookshelfActionState.Success>? = null) {
        when(state?.contentIfNotHandled) {
            // After the shelf is deleted there is nothing left to show, so the screen pops back.
            BookshelfActionState.Success.DELETE_BOOKSHELF -> findNavController().navigateUp()
            BookshelfActionState.Success.DELETE_BOOKS -> Toast.makeText(
                requireContext(),
                R.string.action_success,
                Toast.LENGTH_SHORT
            ).show()
            else -> { }
        }
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        failure?.contentIfNotHandled?.let {
            // A Throwable whose message is null or empty falls back to the generic error string.
            // For example, an exception with a null message shows an_error_occurred.
            val message = when {
                (it.message.isNullOrEmpty() != false) -> getString(R.string.an_error_occurred)
                else -> it.message
            }
            if (!message.isNullOrEmpty()) {
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Retry is delegated entirely to the view model, which decides what to reload.
     */
    override fun onRetry() {
        vm.handleEvent(BookshelfEvent.Retry)
    }

    private fun onDeleteBookshelf() {
        // The shelf is deleted only after the positive button is pressed; cancel does nothing.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.delete_bookshelf_title)
            .setMessage(resources.getString(R.string.delete_bookshelf_message))
            .setNegativeButton(resources.getString(R.string.cancel)) { _, _ -> }
            .setPositiveButton(resources.getString(R.string.delete)) { _, _ ->
                vm.handleEvent(BookshelfEvent.DeleteBookshelf)
            }
            .show()
    }

    private fun onUpdateBookshelf() {
        // The dialog gets the shelf id through getBookshelfId and returns the new name through
        // onRenameBookshelfFinished.
        RenameBookshelfDialog().show(childFragmentManager, "RenameBookshelfDialog")
    }

    private fun onAddBooksToBookshelf() {
        BookshelfAddBooksDialog().show(childFragmentManager, "BookshelfAddBooksDialog")
    }

    override fun onClickBookshelfBookCell(book: UiBook) {
        NavMainDirections.actionToBook(book.id).also {
            findNavController().navigate(it)
        }
    }

    override fun onClickBookshelfBookCellActionButton(book: UiBook) {
        // Stored before the action sheet opens, so it and the dialogs it leads to can read the
        // book through getTargetBookId.
        vm.currentBook = book
        ResourceCellAction().show(childFragmentManager, "ResourceCellAction")
    }

    override fun onClickBookCellFollowButton(book: UiBook) {
        vm.handleEvent(BookshelfEvent.FollowBook(book.id))
    }

    override fun onClickBookCellDeleteButton(book: UiBook) {
        // The confirmation names the book by title; success is reported through DELETE_BOOKS in
        // handleActionSuccess.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("删除图书")
            .setMessage("确定将[${book.title}]从书单中删除吗？")
            .setNegativeButton(resources.getString(R.string.cancel)) { _, _ ->}
            .setPositiveButton(resources.getString(R.string.delete)) { _, _ ->
                vm.handleEvent(BookshelfEvent.DeleteBook(book.id))
            }
            .show()
    }

    /**
     * Answers the bookmark dialogs with the bookmark the view model currently holds, which may be
     * null.
     */
    override fun getTargetBookMark(): BookMark? = vm.currentBookMark
    override fun getBookshelfId(): Long = args.id
    override fun onRenameBookshelfFinished(name: String) {
        vm.handleEvent(BookshelfEvent.Rename(name))
    }

    /**
     * Yields 0 when no book has been selected through the action button.
     */
    override fun getTargetBookId(): Long = vm.currentBook?.id ?: 0

    private fun showLoadingDialog() {
        // Each loading emission creates and shows a new dialog instance, stored for dismissal.
        loadingDialog = LoadingDialog().apply { show(childFragmentManager, "LoadingDialog") }
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun onReadingTimeEditorSuccess(data: ReadingTime) {
        // The snackbar's action opens the reading-time screen for the book that was just recorded,
        // using data.bookId.
        Snackbar.make(binding.root, "添加成功", Snackbar.LENGTH_LONG).apply {
            setAction(R.string.view) {
                BookshelfFragmentDirections.actionToReadingTime(data.bookId).also {
                    findNavController().navigate(it)
                }
            }
        }.show()
    }

    override fun onSelectedResourceCellAction(action: ResourceCellAction.Action) {
        // The when covers every Action value, so it needs no else branch; a new Action value would
        // fail to compile here until it is mapped.
        val dialog = when (action) {
            ResourceCellAction.Action.UPDATE_PROGRESS -> BookMarkProgressDialog()
            ResourceCellAction.Action.UPDATE_MARK -> BookMarkDialog()
            ResourceCellAction.Action.READING_TIME_RECORDS -> ReadingTimeEditor()
        }
        // All three dialogs share one tag on childFragmentManager and report back through the
        // listener interfaces this fragment implements.
        dialog.show(childFragmentManager, "actionDialog")
    }
}
