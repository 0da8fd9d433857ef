/*
 * A dialog fragment lets the user search books, check some of them and submit the checked ones to
 * a booklist whose id it reads from its parent fragment. User actions are sent to the view model
 * through handleEvent: keyboard search, scrolling near the end, checking a cell, retry and submit.
 * The view model exposes three state streams, for the list, the action result and the submit
 * button. The dialog collects them and pushes each into the list controller or the views. The
 * binding is valid only from onCreateView until onDestroyView.
 */
package com.tornevia.android.bookbox.booklistaddbooks.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.DialogBooklistAddBooksBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BooklistAddBooksDialog : Hilt_BooklistAddBooksDialog(), BooklistAddBooksController.Listener {

    /**
     * Cleared in onDestroyView so the fragment does not keep the destroyed view tree; the binding
     * getter throws if it is read outside that window.
     */
    private var _binding: DialogBooklistAddBooksBinding? = null
    private lateinit var listener: Listener
    private val binding
        get() = _binding!!

    internal val vm by viewModels<BooklistAddBooksViewModel>()
    private val controller by lazy { BooklistAddBooksController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogBooklistAddBooksBinding.inflate(inflater, container, false)
        // The parent fragment must implement Listener or this cast throws; it is set here because
        // onViewCreated reads listener right after.
        listener = parentFragment as Listener
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        // Sent after the collectors are launched, carrying the booklist id from the parent.
        vm.handleEvent(BooklistAddBookEvent.Initial(listener.booklistId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onSubmit() {
        vm.handleEvent(BooklistAddBookEvent.Submit)
    }

    private fun onSearch() {
        binding.inputText.apply {
            clearFocus()
            this@BooklistAddBooksDialog.hideKeyboard()
        }
        // Trimming keeps surrounding spaces out of the query, so "  dune " is searched as "dune".
        val text = binding.inputText.text.toString()
        vm.handleEvent(BooklistAddBookEvent.Search(text.trim()))
    }

    private fun setupUi() {
        binding.apply {
            appBar.setNavigationOnClickListener {
                dismiss()
            }
            buttonSubmit.setOnClickListener {
                onSubmit()
            }
            // Only the done action runs a search and consumes the event; any other action returns
            // false so the default handling still happens.
            inputText.setOnEditorActionListener { _, actionId, _ ->
                return@setOnEditorActionListener when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        onSearch()
                        true
                    }
                    else -> false
                }
            }
            controller.setListener(this@BooklistAddBooksDialog)
            list.layoutManager = LinearLayoutManager(requireContext())
            // The cast holds because a LinearLayoutManager was assigned on the line above, so
            // these two steps must stay in this order.
            list.addOnScrollListener(
                createInfiniteScrollListener(binding.list.layoutManager as LinearLayoutManager)
            )
            list.setController(controller)
        }
    }

    /**
     * Paging is driven by the view model: the listener asks vm.canLoadMore before loading, and
     * loading only sends a RequestMoreBooks event.
     */
    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager) =
        object : InfiniteScrollListener(
            layoutManager,
            15,
        ) {
            override fun loadMoreItems() {
                vm.handleEvent(BooklistAddBookEvent.RequestMoreBooks)
            }

            override fun canLoadMore(): Boolean {
                return vm.canLoadMore
            }
        }

    private fun observeViewStateUpdates() {
        lifecycleScope.launch {
            // Each stream is collected in its own child coroutine, because collect suspends and
            // would otherwise block the streams after it.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    vm.listState.collect { updateScreenListState(it) }
                }
                launch {
                    vm.actionState.collect { updateScreenActionState(it) }
                }
                launch {
                    vm.bottomState.collect { updateBottomState(it) }
                }
            }
        }
    }

    /**
     * All three parts are set first and one build is requested, so a single state update causes
     * one rebuild.
     */
    private fun updateScreenListState(state: BooklistAddBooksListUiState) {
        controller.setItems(state.items)
        controller.setLoadingState(state.loadingState)
        controller.setCheckedIds(state.checkedIds)
        controller.requestModelBuild()
    }

    private fun updateScreenActionState(state: BooklistAddBooksActionUiState) {
        binding.progress.visibility = if (state.listHeadLoading) View.VISIBLE else View.INVISIBLE
        // On success a toast is shown and the dialog closes, and the early return skips any
        // failure handling.
        if (state.success) {
            Toast.makeText(
                context,
                R.string.action_success,
                Toast.LENGTH_SHORT,
            ).show()
            dismiss()
            return
        }
        handleFailures(state.failure)
    }

    private fun updateBottomState(state: BooklistAddBooksBottomUiState) {
        binding.buttonSubmit.isEnabled = !state.buttonDisable
        // While submitting, the button shows a fixed text; otherwise it shows the checked count,
        // for example 3.
        binding.buttonSubmit.text = if (state.loading) {
            getString(R.string.is_submit)
        } else {
            getString(R.string.selected_item_count, state.checkedCount)
        }
    }

    private fun handleFailures(failure: Event<out Throwable>?) {
        if (failure != null) {
            // A null result here skips the snackbar.
            val errorEvent = failure.contentIfNotHandled
            if (errorEvent != null) {
                // A null or empty error message falls back to the generic error string.
                val message: CharSequence = errorEvent.message?.takeIf {
                    it.isNotEmpty()
                } ?: getString(R.string.an_error_occurred)
                if (message.isNotEmpty()) {
                    Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    override fun onRetry() {
        vm.handleEvent(BooklistAddBookEvent.Retry)
    }

    override fun onCheckBookCell(book: UiBook) {
        vm.handleEvent(BooklistAddBookEvent.CheckBook(book.id))
    }

    /**
     * Implemented by the parent fragment to supply the booklist the books are added to.
     */
    interface Listener {
        val booklistId: Long
    }
}
