/*
 * A dialog for moving the videos checked in its parent fragment into videolists, where the parent
 * must implement Listener. It reads the checked ids from the parent and sends them to the view
 * model as the first event. After that, each user action (check, retry, create, submit) becomes an
 * event for the view model. Two state flows come back. List state feeds the Epoxy controller.
 * Action state drives a loading dialog and toasts, and on success it calls back the parent and
 * then dismisses.
 */
package com.tornevia.android.bookbox.collectionswitcher.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.CheckState
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.createvideolist.presentation.CreateVideolistDialog
import com.tornevia.android.bookbox.databinding.DialogBooklistSwitcherBinding
import com.tornevia.android.bookbox.loading.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideolistSwitcherDialog : BaseDialogFragment(), CollectionSwitcherEpoxyController.Listener,
    CreateVideolistDialog.Listener {

    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView, since
     * _binding is null outside that window.
     */
    private val binding: DialogBooklistSwitcherBinding
        get() = checkNotNull(_binding)
    private var _binding: DialogBooklistSwitcherBinding? = null

    private val controller by lazy { CollectionSwitcherEpoxyController() }

    private lateinit var listener: Listener

    private val vm by viewModels<VideolistSwitcherViewModel>()

    interface Listener {
        fun getCheckedVideoIds(): List<Long>
        fun onVideoSwitchVideolistSuccess()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogBooklistSwitcherBinding.inflate(inflater, container, false)
        // A missing parent fragment, or one that does not implement Listener, makes this cast
        // throw, so the dialog must be shown from a Listener fragment's child fragment manager.
        listener = parentFragment as Listener
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
        observeViewStateUpdates()
        // Set the editing video ids
        vm.handleEvent(CollectionSwitcherEvent.Initial(listener.getCheckedVideoIds()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held by the fragment.
        _binding = null
    }

    private fun setupUi() {
        binding.appBar.title = getString(R.string.add_to_videolist)

        binding.appBar.setNavigationOnClickListener {
            // Closing asks for confirmation first: cancel only closes the alert, while discard
            // dismisses the dialog without sending Submit.
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(resources.getString(R.string.discard_message))
                .setNegativeButton(resources.getString(R.string.cancel), null)
                .setPositiveButton(resources.getString(R.string.discard)) { _, _ ->
                    dismiss()
                }
                .show()
        }

        // Returning true marks the save and insert items as handled; any other item returns false.
        binding.appBar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.save -> {
                    onSubmit()
                    true
                }
                R.id.insert -> {
                    onCreate()
                    true
                }
                else -> false
            }
        }

        controller.listener = this
        binding.epoxy.layoutManager = LinearLayoutManager(requireContext())
        binding.epoxy.setController(controller)
    }

    /**
     * Submit editing.
     */
    private fun onSubmit() {
        vm.handleEvent(CollectionSwitcherEvent.Submit)
    }

    /**
     * Open the dialog to create a new videolist.
     */
    private fun onCreate() {
        // While vm.isReady is false the insert action does nothing.
        if (!vm.isReady) return
        CreateVideolistDialog().show(childFragmentManager, "CreateVideolistDialog")
    }

    private fun observeViewStateUpdates() {
        lifecycleScope.launch {
            // Both collectors are cancelled when the lifecycle falls below STARTED and relaunched
            // on return; separate launches let the two flows collect concurrently.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    vm.listState.collect { updateScreenListState(it) }
                }
                launch {
                    vm.actionState.collect { updateScreenActionState(it) }
                }
            }
        }
    }

    private fun updateScreenListState(state: CollectionSwitcherListUiState) {
        controller.loadingState = state.loadingState
        controller.items = state.items
        // Both fields are set before one rebuild request, so the controller builds models from a
        // consistent pair.
        controller.requestModelBuild()
    }

    /**
     * Non-null only while a LoadingDialog shown by this fragment is open; dismissLoading resets it
     * so the next loading emission can show a fresh one.
     */
    private var loadingDialog: LoadingDialog? = null

    private fun updateScreenActionState(state: CollectionSwitcherActionUiState) {
        // A loading emission shows a LoadingDialog only when none is already held here.
        if (state.loading) showLoading()
        else {
            dismissLoading()
            // When not loading, success shows a toast, notifies the parent and closes the dialog;
            // anything else goes to handleFailure.
            if (state.success) {
                showToast(getString(R.string.action_success))
                listener.onVideoSwitchVideolistSuccess()
                dismiss()
            } else {
                handleFailure(state.failure)
            }
        }
    }

    private fun showLoading() {
        if (loadingDialog != null) return
        loadingDialog = LoadingDialog().apply {
            show(childFragmentManager, "loadingDialog")
        }
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    private fun handleFailure(failure: Event<Throwable>?) {
        // A null failure, or an Event whose getContentIfNotHandled returns null, shows no toast.
        failure?.getContentIfNotHandled()?.let {
            // A null or empty message falls back to the generic error string; a message like
            // "timeout" is shown as is.
            showToast(if (it.message.isNullOrEmpty()) getString(R.string.an_error_occurred) else it.message!!)
        }
    }

    override fun onCreateVideolistSuccess(item: Videolist) {
        // A videolist created in CreateVideolistDialog is passed on to the view model as a
        // NewVideolist event.
        vm.handleEvent(CollectionSwitcherEvent.NewVideolist(item))
    }

    private fun showToast(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    override fun onRetry() {
        // Called by the Epoxy controller's retry action; the view model handles the reload.
        vm.handleEvent(CollectionSwitcherEvent.Retry)
    }

    override fun onCheck(id: Long, check: CheckState) {
        // Each checkbox change forwards the videolist id and its new CheckState, and the view
        // model keeps the checked state.
        vm.handleEvent(CollectionSwitcherEvent.Check(id, check))
    }
}
