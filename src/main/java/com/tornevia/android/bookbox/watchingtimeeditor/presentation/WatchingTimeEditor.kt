/*
 * A dialog for editing one watching session's date, start time and end time, then saving it. Taps
 * on the pickers and the save menu item are sent to the view model as events. The view model's
 * view state fills the text fields, and its action state drives a loading dialog, a success
 * callback or an error snackbar. The parent fragment must implement Listener: it is cast when the
 * view is created and supplies the video id for the initial event, which is sent only after the
 * observers are registered.
 */
package com.tornevia.android.bookbox.watchingtimeeditor.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.WatchingTime
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.databinding.DialogReadingtimeEditorBinding
import com.tornevia.android.bookbox.loading.presentation.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneOffset

@AndroidEntryPoint
class WatchingTimeEditor : DialogFragment() {

    /**
     * Implemented by the parent fragment. targetVideoId is read once, to start the editor, and the
     * success callback gets the saved session just before this dialog dismisses itself.
     */
    interface Listener {
        fun onWatchingTimeEditorSuccess(data: WatchingTime)
        val targetVideoId: Long
    }

    private var _binding: DialogReadingtimeEditorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var listener: Listener
    private val vm: WatchingTimeEditorViewModel by viewModels()
    private var loading: LoadingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogReadingtimeEditorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the dialog is hosted by a fragment that does not implement
        // Listener, or by no fragment at all.
        listener = parentFragment as Listener
        setupUi()
        observeViewStateUpdates()
        vm.handleEvent(EditorEvent.Initial(listener.targetVideoId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        binding.appBar.title = "观看记录"
        binding.appBar.setNavigationOnClickListener {
            dismiss()
        }
        binding.appBar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.save -> {
                    vm.handleEvent(EditorEvent.Submit)
                    true
                }
                else -> false
            }
        }
        binding.buttonDate.setOnClickListener {
            showDatePicker()
        }
        binding.buttonStartTime.setOnClickListener {
            showTimePicker(isStart = true)
        }
        binding.buttonEndTime.setOnClickListener {
            showTimePicker(isStart = false)
        }
    }

    private fun observeViewStateUpdates() {
        vm.viewState.observe(this@WatchingTimeEditor, ::updateViewState)
        vm.actionState.observe(this@WatchingTimeEditor, ::updateActionState)
    }

    private fun updateViewState(state: EditorViewState) {
        binding.textDate.text = state.dateAt
        binding.textStartTime.text = state.startTime
        binding.textEndTime.text = state.endTime
        binding.textTotal.text = state.total
    }

    /**
     * A non-loading state with a watchingTime counts as success. Any other non-loading state goes
     * to the failure path, which shows nothing when there is no failure event.
     */
    private fun updateActionState(state: EditorActionState) {
        if (state.loading) {
            showLoading()
        } else {
            dismissLoading()
            if (state.watchingTime != null) { // success
                listener.onWatchingTimeEditorSuccess(state.watchingTime)
                dismiss()
            } else { // error
                handleFailures(state.failure)
            }
        }
    }

    private fun showLoading() {
        loading = LoadingDialog()
        loading?.show(childFragmentManager, LOADING_TAG)
    }

    /**
     * Does nothing when no loading dialog is showing; clearing the reference lets the next
     * showLoading start fresh.
     */
    private fun dismissLoading() {
        loading?.dismiss()
        loading = null
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        // A null event or null content shows nothing. A null or empty error message falls back to
        // the generic string resource.
        failure?.contentIfNotHandled?.let { error ->
            val msg = error.message.takeIf { !it.isNullOrEmpty() } ?: getString(R.string.an_error_occurred)
            if (msg.isNotEmpty()) {
                Snackbar.make(requireView(), msg, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun showDatePicker() {
        // The picker selection is epoch millis of a UTC midnight; midnight in UTC is converted here
        // and the chosen value is read back in UTC, so the round trip keeps the same date.
        val initialDate =
            vm.dateAt.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        val picker = MaterialDatePicker.Builder.datePicker()
            .setSelection(initialDate)
            .build()
        picker.addOnPositiveButtonClickListener { utc ->
            val date = Instant.ofEpochMilli(utc).atZone(ZoneOffset.UTC).toLocalDate()
            vm.handleEvent(EditorEvent.SelectedDate(date))
        }
        picker.show(childFragmentManager, PICKER_TAG)
    }

    private fun showTimePicker(isStart: Boolean) {
        // The picker opens at the view model's current value, so an end time of 21:30 opens at
        // hour 21, minute 30 on a 24-hour clock.
        val initialTime = if (isStart) vm.startTime else vm.endTime
        val title = if (isStart) "设置开始时间" else "设置结束时间"
        val picker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(initialTime.hour)
            .setMinute(initialTime.minute)
            .setTitleText(title)
            .build()
        picker.addOnPositiveButtonClickListener {
            // Only hour and minute come back, so seconds are always zero, for example 21:30:00.
            val time = LocalTime.of(picker.hour, picker.minute)
            vm.handleEvent(EditorEvent.SelectedTime(time, isStart))
        }
        picker.show(childFragmentManager, PICKER_TAG2)
    }

    /**
     * Tags that name each dialog within childFragmentManager; the date and time pickers use
     * different tags.
     */
    companion object {
        private const val PICKER_TAG = "MaterialDatePicker"
        private const val PICKER_TAG2 = "MaterialTimePicker"
        private const val LOADING_TAG = "LoadingDialog"
    }
}
