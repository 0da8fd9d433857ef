/*
 * Lets the user search for books, check some in an endlessly scrolling list and submit them to the
 * bookshelf whose id the parent fragment supplies. Every user action is sent to the view model as
 * an event: search, scrolling near the end, checking a book, retry and submit. The dialog renders
 * two observed states. List state drives the progress bar and the list controller, and action
 * state drives the submit button, the success toast and dismissal. Failures from either state are
 * shown as a snackbar.
 */
package com.tornevia.android.bookbox.bookshelfaddbooks.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.DialogBookshelfAddBooksBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * A dialog for users to add books to a bookshelf.
 *
 * The parent fragment must implement [Listener] to provide the bookshelf id.
 */
@AndroidEntryPoint
class BookshelfAddBooksDialog : Hilt_BookshelfAddBooksDialog(),
    BookshelfAddBooksController.Listener {

    /**
     * Contract the parent fragment must fulfil. The cast in onCreateView throws if the parent does
     * not implement it.
     */
    interface Listener {
        val bookshelfId: Long
    }

    private var _binding: DialogBookshelfAddBooksBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding: DialogBookshelfAddBooksBinding
        get() = _binding!!

    private val vm: BookshelfAddBooksViewModel by viewModels()

    /**
     * Created lazily, so one controller lives as long as the dialog instance. Its listener is
     * reassigned in setupUi each time a view is built.
     */
    private val controller: BookshelfAddBooksController by lazy {
        BookshelfAddBooksController()
    }

    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogBookshelfAddBooksBinding.inflate(
            inflater, container, false
        )
        // Resolved here so that bookshelfId can be read when onViewCreated sends the Initial
        // event.
        listener = parentFragment as Listener
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        // Sent after the UI and observers are set up, with the shelf id taken from the parent.
        vm.handleEvent(BookshelfAddBooksEvent.Initial(listener.bookshelfId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; the binding getter must not be used
        // after this.
        _binding = null
    }

    private fun onSubmit() {
        vm.handleEvent(BookshelfAddBooksEvent.Submit)
    }

    private fun onSearch() {
        with(binding) {
            inputText.clearFocus()
            hideKeyboard()
            // Trimmed so that surrounding spaces do not change the query; for example, "  dune "
            // is sent as "dune".
            val inputQuery = inputText.text.toString().trim()
            vm.handleEvent(BookshelfAddBooksEvent.Search(inputQuery))
        }
    }

    private fun setupUi() {
        with(binding) {
            appBar.setNavigationOnClickListener {
                dismiss()
            }
            buttonSubmit.setOnClickListener {
                onSubmit()
            }
            // Only the Done action starts a search, and returning true consumes it. Any other
            // action returns false and keeps its default handling.
            inputText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onSearch()
                    true
                } else false
            }
            // Set before the controller is attached, so cell callbacks reach this dialog from the
            // first build.
            controller.listener = this@BookshelfAddBooksDialog
            list.layoutManager = LinearLayoutManager(
                requireContext()
            )
            // The cast holds because the layout manager was assigned just above.
            list.addOnScrollListener(
                createInfiniteScrollListener(
                    list.layoutManager as LinearLayoutManager
                )
            )
            list.setController(controller)
        }
    }

    private fun createInfiniteScrollListener(
        layoutManager: LinearLayoutManager
    ): RecyclerView.OnScrollListener {
        val threshold = 15
        return object : InfiniteScrollListener(layoutManager, threshold) {
            override fun loadMoreItems() {
                requestMoreBooks()
            }
            /**
             * Read on every check, so further requests stop as soon as the view model reports
             * nothing more to load.
             */
            override fun canLoadMore() = vm.canLoadMore
        }
    }

    internal fun requestMoreBooks() {
        vm.handleEvent(BookshelfAddBooksEvent.RequestMoreBooks)
    }

    private fun observeViewStateUpdates() {
        with(vm) {
            listState.observe(this@BookshelfAddBooksDialog) { listState ->
                updateScreenListState(listState)
            }
            bottomState.observe(this@BookshelfAddBooksDialog) { actionState ->
                updateScreenActionState(actionState)
            }
        }
    }

    private fun updateScreenListState(state: BookshelfAddBooksListState) {
        // 1. refresh list
        binding.progress.visibility = if (state.listHeadLoading) {
            View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the progress bar's space in the layout.
            View.INVISIBLE
        }
        controller.items = state.items
        controller.footLoading = state.listFootLoading
        // Both fields are set first, so a single rebuild reflects the items and the footer loading
        // state together.
        controller.requestModelBuild()
        // 2. handle exceptions
        handleFailures(state.failure)
    }

    private fun updateScreenActionState(state: BookshelfAddBooksActionState) {
        // 1. update submit button status
        with(binding.buttonSubmit) {
            // For example, a count of 3 with no load in progress enables the button and shows the
            // count of 3. Any load in progress, or a count of 0, disables it.
            isEnabled = state.loading.not() && state.checkedBookCount != 0
            text = if (state.loading) {
                getString(R.string.is_submit)
            } else {
                getString(
                    R.string.selected_item_count,
                    state.checkedBookCount
                )
            }
        }
        // 2. notify and close it when complete
        if (state.success) {
            // On success the dialog closes and the failure is not shown. Otherwise the failure is
            // handled.
            Toast.makeText(
                context, R.string.action_success, Toast.LENGTH_SHORT
            ).show()
            dismiss()
        } else {
            handleFailures(state.failure)
        }
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        // Acts only when the event yields content here. A null or empty message falls back to a
        // generic string.
        failure?.contentIfNotHandled?.let {
            val message = if (it.message.isNullOrEmpty()) {
                getString(R.string.an_error_occurred)
            } else {
                it.message!!
            }
            // Guards against an empty resource string, so an empty snackbar is never shown.
            if (message.isNotEmpty()) {
                Snackbar.make(
                    requireView(),
                    message,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onRetry() {
        vm.handleEvent(BookshelfAddBooksEvent.Retry)
    }

    override fun onCheckBookCell(book: UiBook, isChecked: Boolean) {
        vm.handleEvent(BookshelfAddBooksEvent.CheckBook(book.id, isChecked))
    }

    /**
     * Plain cell clicks, action buttons and follow buttons are deliberately ignored; only checking
     * a cell affects this dialog.
     */
    override fun onClickBookCell(book: UiBook) {}

    override fun onClickBookCellActionButton(book: UiBook) {}

    override fun onClickBookCellFollowButton(book: UiBook) {}
}
