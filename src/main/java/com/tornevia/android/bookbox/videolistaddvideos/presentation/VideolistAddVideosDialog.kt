/*
 * Shows a dialog where the user searches videos, checks some of them and submits the selection for
 * the videolist whose id the parent fragment supplies. Each user action becomes a
 * VideolistAddVideosEvent passed to the view model's handleEvent: the keyboard's done key,
 * scrolling toward the end, checking a cell, retry and submit. Three view-model flows drive the
 * screen. List state feeds the controller that builds the rows, action state drives the progress
 * bar, success and errors, and bottom state drives the submit button. The binding exists only from
 * onCreateView to onDestroyView, so every view update must fall in that window.
 */
package com.tornevia.android.bookbox.videolistaddvideos.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.DialogVideolistAddVideosBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideolistAddVideosDialog :
    DialogFragment(),
    VideolistAddVideosController.Listener {

    /**
     * Set in onCreateView and cleared in onDestroyView so the dialog holds no views after they are
     * destroyed; the non-null getter below throws outside that window.
     */
    private var _binding: DialogVideolistAddVideosBinding? = null
    private val binding: DialogVideolistAddVideosBinding
        get() = _binding!!

    private lateinit var listener: Listener
    val vm: VideolistAddVideosViewModel by viewModels()
    private val controller: VideolistAddVideosController by lazy {
        VideolistAddVideosController()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogVideolistAddVideosBinding.inflate(inflater, container, false)
        // The parent fragment must implement Listener, otherwise this cast throws as the view is
        // created, including when there is no parent fragment.
        listener = parentFragment as Listener
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
        observeViewStateUpdates()
        // Sent after the collectors are launched and on every view creation, so a recreated view
        // asks for the initial data again.
        vm.handleEvent(VideolistAddVideosEvent.Initial(listener.getVideolistId()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        binding.appBar.setNavigationOnClickListener {
            dismiss()
        }
        binding.buttonSubmit.setOnClickListener {
            onSubmit()
        }
        // Only the done action starts a search; returning false for other actions leaves them to
        // the default handling.
        binding.inputText.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    onSearch()
                    true
                }
                else -> false
            }
        }

        controller.listener = this
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.addOnScrollListener(createInfiniteScrollListener(binding.list.layoutManager as LinearLayoutManager))
        binding.list.setController(controller)
    }

    private fun onSearch() {
        // Focus is cleared and the keyboard hidden before reading the text, and the query is
        // trimmed, so "  cats " is sent as "cats".
        binding.inputText.clearFocus()
        hideKeyboard()
        val query = binding.inputText.text.toString()
        vm.handleEvent(VideolistAddVideosEvent.Search(query.trim()))
    }

    private fun onSubmit() {
        vm.handleEvent(VideolistAddVideosEvent.Submit)
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener =
        object : InfiniteScrollListener(layoutManager, 15) {
            override fun loadMoreItems() {
                requestMoreBooks()
            }

            // Asked by the scroll listener before loadMoreItems, so paging stops once the view
            // model reports no more items.
            override fun canLoadMore() = vm.canLoadMore
        }

    fun requestMoreBooks() {
        vm.handleEvent(VideolistAddVideosEvent.RequestMoreItems)
    }

    private fun observeViewStateUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors follow the view lifecycle from CREATED and stop at onDestroyView, since
            // the binding getter is valid only between onCreateView and onDestroyView.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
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

    fun updateScreenListState(state: VideolistAddVideosListUiState) {
        // All three fields are set before a single requestModelBuild, so one rebuild sees the
        // checked ids, items and loading state together.
        controller.checkedIds = state.checkedIds
        controller.items = state.items
        controller.loadingState = state.loadingState
        controller.requestModelBuild()
    }

    fun updateScreenActionState(state: VideolistAddVideosActionUiState) {
        binding.progress.visibility = when (state.listHeadLoading) {
            true -> View.VISIBLE
            // INVISIBLE rather than GONE keeps the bar's space, so the layout doesn't shift when
            // loading toggles.
            false -> View.INVISIBLE
        }

        // On success a toast is shown and the dialog closes; otherwise any pending failure is
        // reported.
        if (state.success) {
            Toast.makeText(context, R.string.action_success, Toast.LENGTH_SHORT).show()
            dismiss()
        } else {
            handleFailures(state.failure)
        }
    }

    fun updateBottomState(state: VideolistAddVideosBottomUiState) {
        binding.buttonSubmit.isEnabled = !state.buttonDisable
        // While submitting, the button shows the submitting text; otherwise it shows the checked
        // count, e.g. 3 checked formats selected_item_count with 3.
        binding.buttonSubmit.text = if (state.loading) getString(R.string.is_submit)
        else getString(R.string.selected_item_count, state.checkedCount)
    }

    private fun handleFailures(failure: Event<out Throwable>?) {
        // Nothing is shown when there is no failure or getContentIfNotHandled yields null.
        val throwable: Throwable = failure?.getContentIfNotHandled() ?: return
        // A null or empty message falls back to the generic error string.
        val message = if (throwable.message.isNullOrEmpty()) {
            getString(R.string.an_error_occurred)
        } else throwable.message!!
        if (message.isNotEmpty()) {
            Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Called by the controller, which has this dialog as its listener since setupUi.
     */
    override fun onRetry() {
        vm.handleEvent(VideolistAddVideosEvent.Retry)
    }

    override fun onCheckVideoCell(video: UiVideo) {
        vm.handleEvent(VideolistAddVideosEvent.CheckVideo(video.id))
    }

    interface Listener {
        fun getVideolistId(): Long
    }
}
