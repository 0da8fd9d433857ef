/*
 * Lets the user switch the parent fragment's checked books to a booklist chosen here, by sending
 * user actions as events to a view model and drawing the two state streams it exposes. When the
 * view is created, the dialog asks the parent for the checked book ids and sends an Initial event.
 * List state feeds an Epoxy controller. Action state drives a loading dialog, toasts and a success
 * callback to the parent. Checks and retries from the controller, and booklists made in the child
 * create dialog, all go to the view model as events.
 */
package com.tornevia.android.bookbox.collectionswitcher.presentation

import android.content.DialogInterface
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
import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.createbooklist.presentation.CreateBooklistDialog
import com.tornevia.android.bookbox.databinding.DialogBooklistSwitcherBinding
import com.tornevia.android.bookbox.loading.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BooklistSwitcherDialog : Hilt_BooklistSwitcherDialog(),
    CollectionSwitcherEpoxyController.Listener,
    CreateBooklistDialog.Listener
{
    // Contract the parent fragment fulfils. The dismiss hook has an empty default, so a parent
    // only overrides it if it must react to every dismissal, whether discard or success.
    interface Listener {
        fun onBookSwitchBooklistSuccess()
        fun getCheckedBookIds(): List<Long>
        fun dismissBooklistSwitcherDialog() {}
    }
    private var _binding: DialogBooklistSwitcherBinding? = null
    // Valid only between onCreateView and onDestroyView; outside that window checkNotNull throws
    // IllegalStateException.
    private val binding get() = checkNotNull(_binding)
    private lateinit var listener: Listener
    private val controller: CollectionSwitcherEpoxyController by lazy {
        CollectionSwitcherEpoxyController()
    }
    private val vm: BooklistSwitcherViewModel by viewModels()
    private var loadingDialog: LoadingDialog? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.dismissBooklistSwitcherDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogBooklistSwitcherBinding.inflate(inflater, container, false)
        // The hosting fragment must implement Listener
        listener = parentFragment as Listener
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        // The ids are read from the parent each time the view is created, so a recreated view
        // sends a fresh Initial event.
        val checkedBookIds = listener.getCheckedBookIds()
        vm.handleEvent(CollectionSwitcherEvent.Initial(checkedBookIds))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        // Closing asks for confirmation first: cancel keeps the dialog, discard dismisses it
        // without sending Submit.
        binding.appBar.setNavigationOnClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(getString(R.string.discard_message))
                .setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(getString(R.string.discard)) { _, _ ->
                    dismiss()
                }
                .show()
        }
        binding.appBar.setOnMenuItemClickListener {
            when (it.itemId) {
                // Returning true marks the menu item as consumed.
                R.id.save -> { onSubmit(); true }
                R.id.insert -> { onCreate(); true }
                else -> false
            }
        }
        controller.listener = this
        binding.epoxy.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.epoxy.setController(controller)
    }

    private fun onSubmit() {
        vm.handleEvent(CollectionSwitcherEvent.Submit)
    }

    private fun onCreate() {
        // Until the view model reports it is ready, tapping insert does nothing.
        if(!vm.isReady) return
        // Shown on the child fragment manager, so this dialog is its parent fragment; a created
        // booklist comes back through onCreateBooklistSuccess.
        CreateBooklistDialog().show(childFragmentManager, "CreateBooklistDialog")
    }

    private fun observeViewStateUpdates() {
        lifecycleScope.launch {
            // Both collectors are cancelled when the lifecycle drops below STARTED and restarted
            // on return, so the UI is never touched while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    vm.listState.collect {
                        updateScreenListState(it)
                    }
                }
                launch {
                    vm.actionState.collect {
                        updateScreenActionState(it)
                    }
                }
            }
        }
    }

    private fun updateScreenListState(state: CollectionSwitcherListUiState) {
        controller.loadingState = state.loadingState
        controller.items = state.items
        // Both fields are set before the rebuild, so the models are built from a matching loading
        // state and item list.
        controller.requestModelBuild()
    }

    private fun updateScreenActionState(state: CollectionSwitcherActionUiState) {
        // While loading, the success and failure fields are ignored; a loading state reuses any
        // LoadingDialog already shown instead of creating another.
        if(state.loading) {
            showLoading()
            return
        }
        dismissLoading()
        if(state.success) {
            showToast(getString(R.string.action_success))
            listener.onBookSwitchBooklistSuccess()
            // This dismissal also runs onDismiss, so the parent gets both the success and the
            // dismiss callbacks.
            dismiss()
            return
        }
        handleFailure(state.failure)
    }

    private fun showLoading() {
        if (loadingDialog != null) return
        // After recreation the field is null, but a LoadingDialog may still exist under this tag;
        // reusing it avoids stacking a second one.
        loadingDialog = childFragmentManager.findFragmentByTag("loadingDialog") as? LoadingDialog
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog()
            loadingDialog?.show(childFragmentManager, "loadingDialog")
        }
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    private fun handleFailure(failure: Event<Throwable?>?) {
        // contentIfNotHandled hands out the throwable only once. A state that is emitted again, or
        // a null failure, returns here without a toast.
        val thr = failure?.contentIfNotHandled ?: return
        // A throwable whose message is null or empty, for example, shows the generic error string
        // instead.
        val message = if(!thr.message.isNullOrEmpty()) thr.message!! else getString(R.string.an_error_occurred)
        showToast(message)
    }

    override fun onCreateBooklistSuccess(item: Booklist) {
        vm.handleEvent(CollectionSwitcherEvent.NewBooklist(item))
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    // Called by the controller, for example from a retry control after a failed load.
    override fun onRetry() {
        vm.handleEvent(CollectionSwitcherEvent.Retry)
    }

    // Each checkbox change goes to the view model, which owns the check states.
    override fun onCheck(id: Long, check: CheckState) {
        vm.handleEvent(CollectionSwitcherEvent.Check(id, check))
    }
}
