/*
 * Shows a book's status timeline as a list built by a StatusTimelineController and lets the user
 * add or delete records. The fragment observes two view-model states: the list state decides which
 * of the list button, not-found view and loading view is visible, and the action state drives a
 * blocking loading dialog and error snackbars. Retry, confirmed deletes and records saved in the
 * editor are all turned into StatusTimelineEvent values passed to vm.handleEvent.
 */
package com.tornevia.android.bookbox.statustimeline.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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
class BookStatusTimelineFragment : Fragment(),
    StatusTimelineController.Listener,
    StatusTimelineEditor.Listener {

    private var _binding: FragmentStatusTimelineBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView, because outside that window _binding is
     * null and this throws.
     */
    private val binding get() = _binding!!
    private var loadingDialog: LoadingDialog? = null
    private val vm: BookStatusTimelineViewModel by viewModels()
    private val args: BookStatusTimelineFragmentArgs by navArgs()

    /**
     * Created once per fragment instance, so it outlives view recreation, while setupUi sets its
     * listener and resource type again each time.
     */
    private val controller: StatusTimelineController by lazy {
        StatusTimelineController()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentStatusTimelineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller and click handlers are set up before the observers are attached and
        // before the Initial event is sent.
        setupUi()
        observeViewStateUpdates()
        // This runs on every view creation, so returning to this fragment reloads the timeline for
        // args.id.
        vm.handleEvent(StatusTimelineEvent.Initial(args.id))
    }

    private fun setupUi() {
        binding.floatingButton.setOnClickListener {
            // A record saved in the editor is handled in onStatusTimelineEditorSuccess below.
            StatusTimelineEditor().show(this@BookStatusTimelineFragment.childFragmentManager, "StatusTimelineEditor")
        }
        binding.loading.setRetry { vm.handleEvent(StatusTimelineEvent.Retry) }
        controller.setListener(this)
        controller.setResourceType(ResourceType.BOOK)
        binding.epoxy.layoutManager = LinearLayoutManager(this.requireContext())
        binding.epoxy.setController(controller)
    }

    private fun observeViewStateUpdates() {
        // Tying the observers to viewLifecycleOwner stops updates when the view is destroyed,
        // before _binding is cleared.
        vm.listState.observe(viewLifecycleOwner) { updateListState(it) }
        vm.actionState.observe(viewLifecycleOwner) { updateActionState(it) }
    }

    private fun updateListState(s: StatusTimelineListState) {
        s.let {
            // Example: with SUCCESS only the floating button shows, with NOT_FOUND only the
            // not-found view shows, and with LOADING or FAILURE only the loading view shows, as a
            // spinner or a retry prompt.
            binding.floatingButton.visibility =
                if (it.detail == UiDetailState.SUCCESS) View.VISIBLE else View.GONE
            binding.notFound.root.visibility =
                if (it.detail == UiDetailState.NOT_FOUND) View.VISIBLE else View.GONE
            binding.loading.visibility =
                if (it.detail == UiDetailState.LOADING || it.detail == UiDetailState.FAILURE) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            if (it.detail == UiDetailState.LOADING) binding.loading.showLoading()
            else if (it.detail == UiDetailState.FAILURE) binding.loading.showFailure()

            // Items are pushed only on SUCCESS, so in other states the controller keeps its
            // previous items.
            if (it.detail == UiDetailState.SUCCESS) {
                controller.setItems(it.items)
                controller.requestModelBuild()
            }
        }
    }

    private fun updateActionState(s: StatusTimelineActionState) {
        s.let {
            // While an action is running, failures are not looked at; they are handled on the next
            // state with loading false.
            if (it.loading) {
                showLoading()
                return
            }
            dismissLoading()
            handleFailures(it.failure)
        }
    }

    private fun handleFailures(failure: Event<Throwable?>?) {
        failure?.let { event ->
            event.contentIfNotHandled?.let {
                // A throwable with a null or empty message falls back to the generic
                // an_error_occurred text.
                val message =
                    if (it.message.isNullOrEmpty()) getString(R.string.an_error_occurred) else
                        it.message.toString()
                if (message.isNotEmpty()) Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun showLoading() {
        // Each call dismisses any earlier dialog before replacing the stored reference, so
        // dismissLoading closes the only dialog shown.
        (loadingDialog ?: childFragmentManager.findFragmentByTag("loadingDialog") as? LoadingDialog)?.dismiss()
        // The tag matches the lookup above, so a dialog the fragment manager restored after
        // recreation can still be found and dismissed.
        loadingDialog = LoadingDialog().apply { show(this@BookStatusTimelineFragment.childFragmentManager, "loadingDialog") }
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
        // Clearing the reference makes the next showLoading fall back to the tag lookup.
        loadingDialog = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDeleteRecord(id: Long) {
        // Only the positive button sends DeleteRecord, and the negative button has no listener, so
        // it just closes the dialog.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("删除记录")
            .setMessage("确定要删除这条记录吗？此操作无法撤销")
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.delete) { _, _ ->
                vm.handleEvent(StatusTimelineEvent.DeleteRecord(id))
            }
            .show()
    }

    /**
     * This sends the same Retry event as the loading view's retry action.
     */
    override fun onRetry() = vm.handleEvent(StatusTimelineEvent.Retry)

    /**
     * The type matches the ResourceType.BOOK given to the controller, and the id is the book's
     * navigation argument.
     */
    override fun getTarget(): Pair<ResourceType, Long> = Pair(ResourceType.BOOK, args.id)

    /**
     * The new record is passed to the view model as a NewRecord event.
     */
    override fun onStatusTimelineEditorSuccess(data: StatusTimeline) = vm.handleEvent(StatusTimelineEvent.NewRecord(data))
}
