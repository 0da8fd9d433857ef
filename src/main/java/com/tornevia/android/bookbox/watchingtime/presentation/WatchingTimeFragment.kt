/*
 * Shows the watching-time records for the id passed in the navigation arguments and turns user
 * actions into view model events. onViewCreated sets up the list controller and the add button,
 * subscribes to the list and action LiveData, then sends an Initial event carrying args.id. The
 * list state decides which of the button, the not-found view and the loading view is visible, and
 * hands items to the controller only on success. The action state opens or closes a loading dialog
 * and shows failures in a snackbar. Delete confirmations, retries and records returned by the
 * editor dialog all become events on the same view model.
 */
package com.tornevia.android.bookbox.watchingtime.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.WatchingTime
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiDetailState
import com.tornevia.android.bookbox.databinding.FragmentReadingTimeBinding
import com.tornevia.android.bookbox.loading.presentation.LoadingDialog
import com.tornevia.android.bookbox.watchingtimeeditor.presentation.WatchingTimeEditor
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WatchingTimeFragment : Fragment(), WatchingTimeController.Listener, WatchingTimeEditor.Listener {

    private var _binding: FragmentReadingTimeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * the view's lifetime.
     */
    private val binding get() = _binding!!
    private val vm: WatchingTimeViewModel by viewModels()
    private val args: WatchingTimeFragmentArgs by navArgs()
    private val controller by lazy { WatchingTimeController() }
    private var loadingDialog: LoadingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentReadingTimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        // This runs on every view creation, so returning to this fragment sends Initial again with
        // the same id.
        vm.handleEvent(WatchingTimeEvent.Initial(args.id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold views after they are destroyed; any later read of
        // binding would throw.
        _binding = null
    }

    private fun setupUi() = binding.run {
        floatingButton.setOnClickListener {
            WatchingTimeEditor().show(childFragmentManager, "WatchingTimeEditor")
        }
        controller.setListener(this@WatchingTimeFragment)
        epoxy.layoutManager = LinearLayoutManager(requireContext())
        epoxy.setController(controller)
    }


    private fun observeViewStateUpdates() {
        vm.listState.observe(viewLifecycleOwner) {
            updateListState(it)
        }
        vm.actionState.observe(viewLifecycleOwner) {
            updateActionState(it)
        }
    }

    private fun updateListState(state: WatchingTimeListState) = binding.run {
        floatingButton.isVisible = state.detail == UiDetailState.SUCCESS
        notFound.root.isVisible = state.detail == UiDetailState.NOT_FOUND
        // The loading view stays visible on FAILURE as well as on LOADING. For example, NOT_FOUND
        // shows only the not-found view and hides both the button and the loading view.
        loading.isVisible = state.detail == UiDetailState.LOADING || state.detail == UiDetailState.FAILURE
        // Items are pushed only on SUCCESS, so every other state leaves the controller's previous
        // models in place.
        if (state.detail == UiDetailState.SUCCESS) {
            controller.items = state.items
            controller.requestModelBuild()
        }
    }

    private fun updateActionState(state: WatchingTimeActionState) {
        if (state.loading) {
            // show loading mask
            showLoading()
            // Returning early skips failure handling while an action is still loading.
            return
        }
        dismissLoading()
        handleFailures(state.failure)
    }

    private fun handleFailures(event: Event<Throwable>?) {
        // Nothing is shown when there is no event or when contentIfNotHandled yields null.
        event?.contentIfNotHandled?.let {
            // A null or empty throwable message falls back to the generic an_error_occurred
            // string.
            val errorMessage = it.message?.takeIf { message -> message.isNotEmpty() }
                ?: getString(R.string.an_error_occurred)
            if (errorMessage.isNotEmpty()) {
                Snackbar.make(requireView(), errorMessage, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun showLoading() {
        // The reference is kept so that dismissLoading can close this dialog.
        loadingDialog = LoadingDialog().apply {
            show(childFragmentManager, "loadingDialog")
        }
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
        // Cleared so that a later dismissLoading call with no dialog open does nothing.
        loadingDialog = null
    }

    override fun onDeleteRecord(id: Long) {
        // The delete event is sent only from the positive button; cancelling sends nothing.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("删除记录")
            .setMessage("确定要删除这条记录吗？此操作无法撤销")
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.delete) { _, _ ->
                vm.handleEvent(WatchingTimeEvent.DeleteRecord(id))
            }.show()
    }

    override fun onRetry() {
        vm.handleEvent(WatchingTimeEvent.Retry)
    }

    override fun getTargetVideoId(): Long {
        return args.id
    }

    override fun onWatchingTimeEditorSuccess(data: WatchingTime) {
        vm.handleEvent(WatchingTimeEvent.NewRecord(data))
    }
}
