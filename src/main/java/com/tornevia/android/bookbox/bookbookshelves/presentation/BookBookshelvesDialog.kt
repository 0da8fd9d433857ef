/*
 * Dialog where the user picks bookshelves for one book, creates new shelves and saves the choice.
 * The parent fragment, cast to Listener, supplies the book id and is told when saving succeeds.
 * User actions become BookBookshelvesEvent values passed to vm.handleEvent. The view model answers
 * through two LiveData streams: listState feeds the Epoxy controller and list errors, and
 * actionState drives a LoadingDialog, a success toast and dismissal. Scrolling requests more
 * shelves while vm.canLoadMore is true.
 */
package com.tornevia.android.bookbox.bookbookshelves.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.book.Bookshelf
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.model.UiBookshelfWithBook
import com.tornevia.android.bookbox.createbookshelf.presentation.CreateBookshelfDialog
import com.tornevia.android.bookbox.databinding.DialogBookBookshelvesBinding
import com.tornevia.android.bookbox.loading.presentation.LoadingDialog

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookBookshelvesDialog : Hilt_BookBookshelvesDialog(),
    BookBookshelvesEpoxyController.Listener,
    CreateBookshelfDialog.Listener {

    private var _binding: DialogBookBookshelvesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * from the !! on a null _binding.
     */
    private val binding get() = _binding!!
    private lateinit var listener: Listener
    private var loadingDialog: LoadingDialog? = null
    private val controller: BookBookshelvesEpoxyController by lazy {
        BookBookshelvesEpoxyController()
    }

    internal val vm: BookBookshelvesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = DialogBookBookshelvesBinding.inflate(inflater, container, false)
        // Requires this dialog to be shown from a fragment that implements Listener; any other
        // parent makes this cast throw ClassCastException.
        listener = parentFragment as Listener
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        // Starts loading for the parent's book, after setupUi so the controller and scroll
        // listener already exist.
        vm.handleEvent(BookBookshelvesEvent.Initial(listener.bookId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        binding.appBar.setNavigationOnClickListener { dismiss() }
        binding.appBar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.save -> {
                    // With nothing to submit, Save just closes the dialog instead of sending
                    // Submit.
                    if (vm.canSubmit()) {
                        vm.handleEvent(BookBookshelvesEvent.Submit)
                    } else {
                        dismiss()
                    }
                    true
                }
                R.id.insert -> {
                    // This dialog implements CreateBookshelfDialog.Listener;
                    // onCreateBookshelfSuccess below forwards a created shelf to the view model.
                    val createBookshelfDialog = CreateBookshelfDialog()
                    createBookshelfDialog.show(childFragmentManager, "CreateBookshelfDialog")
                    true
                }
                else -> false
            }
        }
        setupRecycleView()
    }

    private fun setupRecycleView() {
        controller.listener = this
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        // The cast holds because the layout manager was set on the previous line; swapping these
        // two steps would break it.
        binding.list.addOnScrollListener(createInfiniteScrollListener(binding.list.layoutManager as LinearLayoutManager))
        binding.list.setController(controller)
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        // loadMoreItems only sends RequestMoreItems through requestMoreBookshelves, and
        // canLoadMore just reads vm.canLoadMore.
        return object : InfiniteScrollListener(layoutManager, 15) {
            override fun loadMoreItems() {
                requestMoreBookshelves()
            }
            override fun canLoadMore(): Boolean {
                return vm.canLoadMore
            }
        }
    }

    internal fun requestMoreBookshelves() {
        vm.handleEvent(BookBookshelvesEvent.RequestMoreItems)
    }

    private fun observeViewStateUpdates() {
        vm.listState.observe(viewLifecycleOwner) { updateScreenListState(it) }
        vm.actionState.observe(viewLifecycleOwner) { updateActionState(it) }
    }

    private fun updateScreenListState(viewState: BookBookshelvesViewState) {
        // Both fields are set before requestModelBuild so one rebuild shows the items and footer
        // spinner together; failures are checked on every update.
        controller.items = viewState.items
        controller.footLoading = viewState.listLoading
        controller.requestModelBuild()
        handleFailures(viewState.failure)
    }

    private fun updateActionState(viewState: BookBookshelvesActionState) {
        // While an action runs only the loading dialog is shown; the early return skips success
        // and failure handling.
        if (viewState.loading) {
            showLoading()
            return
        }
        dismissLoading()
        // The toast, parent callback and dismiss run in that order, so the parent is notified
        // before this dialog closes.
        if (viewState.success) {
            Toast.makeText(requireContext(), R.string.action_success, Toast.LENGTH_SHORT).show()
            listener.onBookBookshelvesDialogFinished()
            dismiss()
        } else handleFailures(viewState.failure)
    }

    private fun handleFailures(event: Event<Throwable>?) {
        if (event != null) {
            // Nothing is shown when getContentIfNotHandled yields null; a throwable with a null or
            // empty message falls back to the generic error string.
            event.getContentIfNotHandled()?.let {
                val message = if (it.message.isNullOrEmpty()) {
                    getString(R.string.an_error_occurred)
                } else {
                    it.message!!
                }
                if (message.isNotEmpty()) Snackbar.make(
                    requireView(),
                    message,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun showLoading() {
        loadingDialog = LoadingDialog()
        loadingDialog?.show(childFragmentManager, "loadingDialog")
    }

    private fun dismissLoading() {
        if (loadingDialog != null) {
            // Clearing the reference makes later calls no-ops, for example when several
            // non-loading states arrive in a row.
            loadingDialog!!.dismiss()
            loadingDialog = null
        }
    }

    override fun onRetry() {
        vm.handleEvent(BookBookshelvesEvent.Retry)
    }

    override fun onSelectBookshelf(item: UiBookshelfWithBook) {
        // Passes the shelf id together with its current contain flag.
        vm.handleEvent(BookBookshelvesEvent.SelectBookshelf(item.id, item.contain))
    }

    override fun onCreateBookshelfSuccess(item: Bookshelf) {
        vm.handleEvent(BookBookshelvesEvent.InsertNewBookshelf(item))
    }

    /**
     * Implemented by the parent fragment: it supplies bookId for the Initial event and is called
     * once saving succeeds.
     */
    interface Listener {
        fun onBookBookshelvesDialogFinished()
        val bookId: Long
    }
}
