/*
 * Shows the status timeline of one video, chosen by the navigation argument id, as a list rendered
 * by StatusTimelineController in a RecyclerView. User actions (the floating button opening the
 * editor, retry, a confirmed delete, a saved editor result) all become StatusTimelineEvent values
 * passed to vm.handleEvent. Two LiveData streams come back: listState picks which of the list,
 * loading view or not-found view is shown, and actionState drives a blocking loading dialog and
 * one-shot error snackbars. The binding exists only between onCreateView and onDestroyView.
 */
package com.tornevia.android.bookbox.statustimeline.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.StatusTimeline
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiDetailState
import com.tornevia.android.bookbox.databinding.FragmentStatusTimelineBinding
import com.tornevia.android.bookbox.loading.presentation.LoadingDialog
import com.tornevia.android.bookbox.statustimelineeditor.presentation.StatusTimelineEditor
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoStatusTimelineFragment : Hilt_VideoStatusTimelineFragment(),
    StatusTimelineController.Listener,
    StatusTimelineEditor.Listener {

    /**
     * Set only while the view exists; the binding getter throws if read before onCreateView or
     * after onDestroyView, for example from a late callback.
     */
    private var _binding: FragmentStatusTimelineBinding? = null
    private val binding: FragmentStatusTimelineBinding
        get() = _binding!!

    private val vm: VideoStatusTimelineViewModel by viewModels()
    private val args: VideoStatusTimelineFragmentArgs by navArgs()

    /**
     * Created once per fragment instance and kept across view recreations, so setupUi reattaches
     * it to each new RecyclerView.
     */
    private val controller: StatusTimelineController by lazy { StatusTimelineController() }
    private var loadingDialog: LoadingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStatusTimelineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
        observeViewStateUpdates()

        // Sent on every onViewCreated, including after the view is recreated, so the view model
        // receives Initial more than once for the same id.
        vm.handleEvent(StatusTimelineEvent.Initial(args.id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view tree alive.
        _binding = null
    }

    // region ui
    private fun setupUi() {
        binding.floatingButton.setOnClickListener {
            // The editor is a child dialog; this fragment implements
            // StatusTimelineEditor.Listener, supplying getTarget and receiving
            // onStatusTimelineEditorSuccess.
            StatusTimelineEditor()
                .show(childFragmentManager, "StatusTimelineEditor")
        }
        binding.loading.setRetry {
            vm.handleEvent(StatusTimelineEvent.Retry)
        }
        controller.listener = this
        controller.resourceType = ResourceType.VIDEO
        binding.epoxy.layoutManager = LinearLayoutManager(requireContext())
        binding.epoxy.setController(controller)
    }
    // endregion ui

    private fun observeViewStateUpdates() {
        vm.listState.observe(viewLifecycleOwner) { updateListState(it) }
        vm.actionState.observe(viewLifecycleOwner) { updateActionState(it) }
    }

    private fun updateListState(state: StatusTimelineListState) {
        // Items reach the controller only on SUCCESS; in LOADING or FAILURE the controller keeps
        // whatever it last showed, and NOT_FOUND falls through to the empty branch.
        when (state.detail) {
            UiDetailState.LOADING -> {
                binding.loading.showLoading()
            }
            UiDetailState.SUCCESS -> {
                controller.setItems(state.items)
                controller.requestModelBuild()
            }
            UiDetailState.FAILURE -> {
                binding.loading.showFailure()
            }
            else -> {}
        }
        // With FAILURE, the loading view is shown in its failure mode while the button and
        // not-found view are hidden; with NOT_FOUND, only the not-found view is shown. The list's
        // own visibility is never changed here.
        val success = state.detail == UiDetailState.SUCCESS
        binding.floatingButton.visibility = if (success) View.VISIBLE else View.GONE
        binding.loading.visibility =
            if (state.detail == UiDetailState.LOADING || state.detail == UiDetailState.FAILURE) View.VISIBLE else View.GONE
        binding.notFound.root.visibility =
            if (state.detail == UiDetailState.NOT_FOUND) View.VISIBLE else View.GONE
    }


    private fun updateActionState(state: StatusTimelineActionState) {
        // While loading is true, the failure is not read, so an error event is consumed only by a
        // later non-loading state.
        if (state.loading) {
            showLoading()
            return
        }
        dismissLoading()
        handleFailures(state.failure)
    }

    private fun handleFailures(failure: Event<out Throwable>?) {
        failure?.getContentIfNotHandled()?.let {
            // The throwable's own message wins; the generic string is used only when that message
            // is null or empty, and no snackbar appears if the result is still empty.
            var message = getString(R.string.an_error_occurred)
            if (!it.message.isNullOrEmpty()) {
                message = it.message.toString()
            }
            if (message.isNotEmpty()) {
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun showLoading() {
        // A previous dialog still referenced here, or restored under the tag, is dismissed before
        // a new one is shown, so two loading states in a row leave one dialog.
        (loadingDialog ?: childFragmentManager.findFragmentByTag("loadingDialog") as? LoadingDialog)?.dismiss()
        loadingDialog = LoadingDialog().also { it.show(childFragmentManager, "loadingDialog") }
    }

    private fun dismissLoading() {
        // Clearing the field lets the next showLoading start without a stale reference.
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun onDeleteRecord(id: Long) {
        // Deletion needs confirmation: only the positive button sends DeleteRecord, and cancel
        // does nothing.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("删除记录")
            .setMessage("确定要删除这条记录吗？此操作无法撤销")
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.delete) { _, _ ->
                vm.handleEvent(StatusTimelineEvent.DeleteRecord(id))
            }
            .show()
    }

    override fun onRetry() {
        vm.handleEvent(StatusTimelineEvent.Retry)
    }

    /**
     * Always targets a video, using the id this screen was opened with.
     */
    override fun getTarget(): Pair<ResourceType, Long> =
        Pair(ResourceType.VIDEO, args.id)

    override fun onStatusTimelineEditorSuccess(data: StatusTimeline) {
        vm.handleEvent(StatusTimelineEvent.NewRecord(data))
    }
}
