/*
 * Edits the status and date of one resource and reports the saved timeline to the parent fragment,
 * which must implement Listener. On view creation it takes the parent as the listener, wires the
 * chips, date button, sync switch and save menu item to EditorEvent calls on the view model,
 * starts observing, then sends Initial with the listener's target. View state fills the date text
 * and checks a status chip. Action state shows a loading dialog, then either passes the result to
 * the listener and dismisses, or shows a snackbar for the failure.
 */
package com.tornevia.android.bookbox.statustimelineeditor.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.StatusTimeline
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.databinding.DialogStatustimelineEditorBinding
import com.tornevia.android.bookbox.loading.presentation.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset

@AndroidEntryPoint
class StatusTimelineEditor : Hilt_StatusTimelineEditor() {
    private var _binding : DialogStatustimelineEditorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val vm : EditorViewModel by viewModels()
    /**
     * Holds the loading dialog currently shown, or null when none is.
     */
    private var loading: LoadingDialog? = null
    /**
     * Assigned in onViewCreated before setupUi, which reads the target type from it.
     */
    private lateinit var listener: Listener

    // Implemented by the parent fragment hosting this editor.
    interface Listener {
        val target: Pair<ResourceType, Long>
        fun onStatusTimelineEditorSuccess(data: StatusTimeline)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogStatustimelineEditorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if there is no parent fragment or the parent does not implement Listener.
        listener = parentFragment as Listener
        setupUi()
        observeViewStateUpdates()
        listener.target.apply {
            // The first value is the resource type and the second is its id.
            vm.handleEvent(EditorEvent.Initial(first, second))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        binding.appBar.setNavigationOnClickListener { dismiss() }
        binding.appBar.setOnMenuItemClickListener { menuItem: MenuItem ->
            if (menuItem.itemId == R.id.save) {
                vm.handleEvent(EditorEvent.Submit)
                return@setOnMenuItemClickListener true
            }
            false
        }
        binding.run {
            // An empty checked list sends nothing, and an id outside the four chips also sends
            // nothing.
            chipGroup.setOnCheckedStateChangeListener { _, checkedIds ->
                checkedIds.firstOrNull()?.let { checkedId ->
                    val status = when(checkedId) {
                       statusPlanToWatch.id -> Status.WANT_TO
                       statusCompleted.id -> Status.COMPLETED
                       statusPaused.id -> Status.PAUSED
                       statusWatching.id -> Status.WATCHING
                       else -> null
                    } ?: return@setOnCheckedStateChangeListener
                    vm.handleEvent(EditorEvent.SelectedStatus(status))
                }
            }
            // Only BOOK and VIDEO relabel the want-to, completed and watching chips; the paused
            // chip, and every chip for other types, keeps its layout text.
            when(listener.target.first) {
                ResourceType.BOOK -> {
                    statusPlanToWatch.setText(getString(R.string.status_want_to_book))
                    statusCompleted.setText(getString(R.string.status_completed_book))
                    statusWatching.setText(getString(R.string.status_watching_book))
                }
                ResourceType.VIDEO -> {
                    statusPlanToWatch.setText(getString(R.string.status_want_to_video))
                    statusCompleted.setText(getString(R.string.status_completed_video))
                    statusWatching.setText(getString(R.string.status_watching_video))
                }
                else -> {}
            }
        }
        binding.buttonDate.setOnClickListener { showDatePicker() }
        // Passes the switch's new checked state on every toggle.
        binding.switcher.setOnCheckedChangeListener { _, isChecked -> vm.handleEvent(EditorEvent.Sync(isChecked)) }
    }

    private fun observeViewStateUpdates() {
        // Both streams are observed with the fragment itself as lifecycle owner.
        vm.getViewState().observe(this) { updateViewState(it) }
        vm.getActionState().observe(this) { updateActionState(it) }
    }

    private fun updateViewState(viewState: EditorViewState) {
        // The date text is rewritten on every view state.
        binding.textDate.setText(viewState.dateAt)
        // A chip is checked only when contentIfNotHandled yields a status; checking it fires the
        // chip group listener, which sends SelectedStatus back to the view model.
        viewState.status?.contentIfNotHandled?.let { status ->
            val checkedId = when(status) {
                Status.WANT_TO -> binding.statusPlanToWatch.id
                Status.COMPLETED -> binding.statusCompleted.id
                Status.PAUSED -> binding.statusPaused.id
                else -> binding.statusWatching.id
            }
            binding.chipGroup.check(checkedId)
        }
    }

    private fun updateActionState(actionState: EditorActionState) {
        // While loading, any result or failure in the state is not looked at.
        if (actionState.loading) {
            showLoading()
        } else {
            dismissLoading()
            // A non-null result goes to the listener before the editor dismisses; with no result,
            // the failure is handled, and a null failure does nothing.
            actionState.result?.let {
                listener.onStatusTimelineEditorSuccess(it)
                dismiss()
            } ?: handleFailures(actionState.failure)
        }
    }

    private fun showLoading() {
        // Each loading state dismisses any earlier dialog before a new one replaces the reference,
        // so only the latest is kept and dismissed later.
        (loading ?: childFragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialog)?.dismiss()
        loading = LoadingDialog()
        loading?.show(childFragmentManager, "LoadingDialog")
    }

    private fun dismissLoading() {
        loading?.dismiss()
        loading = null
    }

    private fun handleFailures(error: Event<Throwable>?) {
        error?.contentIfNotHandled?.let {
            val defaultMessage = getString(R.string.an_error_occurred)
            // A null or empty message falls back to the default text, so an exception whose
            // message is "" shows the generic error.
            val errorMessage = it.message.let { if (!it.isNullOrEmpty()) it else null } ?: defaultMessage
            if (errorMessage.isNotEmpty()) Snackbar.make(requireView(), errorMessage, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun showDatePicker() {
        // The stored date-time is read in the device zone and turned into epoch milliseconds to
        // preselect the picker.
        val unixTime = vm.getDateAt().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        MaterialDatePicker.Builder.datePicker().setSelection(unixTime).build().run {
            addOnPositiveButtonClickListener { timeInMillis: Long ->
                val date = Instant.ofEpochMilli(timeInMillis).atZone(ZoneOffset.UTC).toLocalDate()
                vm.handleEvent(EditorEvent.SelectedDate(date))
            }
            show(childFragmentManager, "MaterialDatePicker")
        }
    }
}
