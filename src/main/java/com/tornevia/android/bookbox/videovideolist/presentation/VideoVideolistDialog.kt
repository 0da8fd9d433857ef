/*
 * Dialog where the user chooses video lists for the parent's video, creates new lists and saves
 * the selection. The parent fragment must implement Listener, which supplies the video id that
 * starts loading and is told when a save succeeds. Input from the toolbar, the Epoxy controller,
 * the infinite scroll listener and the create dialog is forwarded to the view model as
 * VideoVideolistEvent values. Two LiveData streams come back: list state feeds the controller, and
 * action state drives a loading dialog, a success toast with dismissal, or an error snackbar.
 */
package com.tornevia.android.bookbox.videovideolist.presentation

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
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.model.UiVideolistWithVideo
import com.tornevia.android.bookbox.createvideolist.presentation.CreateVideolistDialog
import com.tornevia.android.bookbox.databinding.DialogVideoVideolistBinding
import com.tornevia.android.bookbox.loading.presentation.LoadingDialog

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoVideolistDialog : Hilt_VideoVideolistDialog(), VideoVideolistEpoxyController.Listener, CreateVideolistDialog.Listener {

    /** interface */
    interface Listener {
        /**
         * Id of the video whose lists are loaded, read in onViewCreated for the Initial event.
         */
        val videoId: Long
        /**
         * Called after a successful submit, just before this dialog dismisses itself.
         */
        fun onVideoVideolistDialogFinished()
    }

    private lateinit var listener: Listener

    /** view binding */
    private var _binding: DialogVideoVideolistBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because any other access throws on the
     * null backing field.
     */
    private val binding get() = _binding!!

    /** ui */
    private val controller: VideoVideolistEpoxyController by lazy {
        VideoVideolistEpoxyController()
    }
    private var loadingDialog: LoadingDialog? = null

    /** view model */
    private val vm: VideoVideolistViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogVideoVideolistBinding.inflate(inflater, container, false)
        // The cast throws if there is no parent fragment or if it does not implement Listener.
        listener = (parentFragment as Listener)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        // Starts the first load only after the UI and observers are set up.
        vm.handleEvent(VideoVideolistEvent.Initial(videoId = listener.videoId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        with(binding) {
            // toolbar
            appBar.setNavigationOnClickListener {
                dismiss()
            }
            appBar.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.insert -> {
                        // A created list comes back to this dialog through
                        // onCreateVideolistSuccess.
                        CreateVideolistDialog().show(childFragmentManager, "CreateVideolistDialog")
                        return@setOnMenuItemClickListener true
                    }
                    R.id.save -> {
                        // With nothing to submit, save just closes the dialog; otherwise the
                        // result arrives through actionState.
                        if (vm.canSubmit()) {
                            vm.handleEvent(VideoVideolistEvent.Submit)
                        } else {
                            dismiss()
                        }
                        return@setOnMenuItemClickListener true
                    }
                }
                // Reports other menu items as not consumed.
                return@setOnMenuItemClickListener false
            }
            // list
            setupRecycleView()
        }
    }

    private fun setupRecycleView() {
        controller.listener = this
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.addOnScrollListener(
            createInfiniteScrollListener(layoutManager = binding.list.layoutManager as LinearLayoutManager)
        )
        binding.list.setController(controller)
    }

    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        // Further pages are requested only while vm.canLoadMore is true.
        return object : InfiniteScrollListener(layoutManager, 15) {
            override fun loadMoreItems() {
                vm.handleEvent(VideoVideolistEvent.RequestMoreItems)
            }

            override fun canLoadMore(): Boolean {
                return vm.canLoadMore
            }
        }
    }

    /** observer */
    private fun observeViewStateUpdates() {
        vm.listState.observe(this) { newState ->
            updateScreenListState(newState)
        }

        vm.actionState.observe(this) { newState ->
            updateActionState(newState)
        }
    }

    /** handle screen actions */
    private fun updateScreenListState(viewState: VideoVideolistViewState) {
        controller.items = viewState.items
        controller.footLoading = viewState.listLoading
        // Rebuilds after both items and the footer flag are set, so a single build reflects both.
        controller.requestModelBuild()
        handleFailures(viewState.failure)
    }

    private fun updateActionState(state: VideoVideolistActionState) {
        // The early return makes loading win over the other fields; for example, loading=true with
        // success=true shows only the loading dialog.
        if (state.loading) {
            showLoading()
            return
        }
        // Any non-loading state first closes a pending loading dialog.
        dismissLoading()
        if (state.success) {
            Toast.makeText(requireContext(), R.string.action_success, Toast.LENGTH_SHORT).show()
            // The parent is notified before dismissal.
            listener.onVideoVideolistDialogFinished()
            dismiss()
            return
        }
        handleFailures(state.failure)
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        // getContentIfNotHandled yields the throwable only the first time, so a redelivered state
        // shows no second snackbar.
        failure?.getContentIfNotHandled()?.let {
             val message =
                 if (it.message.isNullOrEmpty()) getString(R.string.an_error_occurred)
                 else it.message!!
             if (message.isNotEmpty()) Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun showLoading() {
        // The reference is kept so that dismissLoading can close this dialog later.
        loadingDialog = LoadingDialog()
        loadingDialog?.show(childFragmentManager, "loadingDialog")
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
        // Clearing the reference turns repeated dismiss calls into no-ops.
        loadingDialog = null
    }

    /**
     * Controller action
     */
    override fun onRetry() {
        vm.handleEvent(VideoVideolistEvent.Retry)
    }

    override fun onSelectVideolist(item: UiVideolistWithVideo) {
        // Sends the item's id together with its isChecked value as held in the UI model.
        vm.handleEvent(VideoVideolistEvent.SelectVideolist(item.id, item.isChecked))
    }

    override fun onCreateVideolistSuccess(item: Videolist) {
        vm.handleEvent(VideoVideolistEvent.InsertNewVideolist(item))
    }
}
