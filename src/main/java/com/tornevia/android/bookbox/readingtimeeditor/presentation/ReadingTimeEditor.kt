/*
 * Lets the user pick a date, start time and end time for a book's reading time, sends each choice
 * to the view model as an event, and shows what the view model publishes. On view creation it
 * takes its parent fragment as the Listener, wires the toolbar and pickers, starts observing, then
 * sends Initial with the listener's book id. View state fills the text fields. Action state drives
 * a loading dialog, then either hands the saved ReadingTime to the listener and closes, or shows
 * the failure in a snackbar.
 */
package com.tornevia.android.bookbox.readingtimeeditor.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.ReadingTime
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.databinding.DialogReadingtimeEditorBinding
import com.tornevia.android.bookbox.loading.presentation.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneOffset

@AndroidEntryPoint
class ReadingTimeEditor : Hilt_ReadingTimeEditor(){
    /**
     * Must be implemented by the parent fragment; it supplies the book id for the Initial event
     * and receives the result of a successful save.
     */
    interface Listener{
        val targetBookId: Long
        fun onReadingTimeEditorSuccess(data: ReadingTime)
    }

    private var _binding: DialogReadingtimeEditorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding
        get() = _binding!!
    private lateinit var listener: Listener
    private var loading: LoadingDialog? = null
    private val vm: ReadingTimeEditorViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogReadingtimeEditorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if there is no parent fragment or it does not implement Listener; it has
        // to run before the Initial event, which reads targetBookId.
        listener = parentFragment as Listener
        setupUi()
        observeViewStateUpdates()
        vm.handleEvent(
            ReadingTimeEditorEvent.Initial(
                targetBookId = listener.targetBookId
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi(){
        binding.appBar.setNavigationOnClickListener { dismiss() }
        // Only the save item is consumed, by asking the view model to submit; other items return
        // false and are left unhandled.
        binding.appBar.setOnMenuItemClickListener { menuItem ->
            when(menuItem.itemId) {
                R.id.save -> {
                    vm.handleEvent(ReadingTimeEditorEvent.Submit)
                    true
                }
                else -> false
            }
        }
        binding.buttonDate.setOnClickListener { showDatePicker() }
        binding.buttonStartTime.setOnClickListener { showTimePicker(true) }
        binding.buttonEndTime.setOnClickListener { showTimePicker(false) }
    }

    private fun observeViewStateUpdates(){
        vm.viewState.observe(this) { updateViewState(it) }
        vm.actionState.observe(this) { updateActionState(it) }
    }

    private fun updateViewState(state: ReadingTimeEditorViewState){
        binding.textDate.setText(state.dateAt)
        binding.textStartTime.setText(state.startTime)
        binding.textEndTime.setText(state.endTime)
        binding.textTotal.setText(state.total)
    }

    private fun updateActionState(state: ReadingTimeEditorActionState){
        // A non-loading state closes the loading dialog, then counts as a success if it carries a
        // ReadingTime and is otherwise passed on as a possible failure.
        if (state.loading) showLoading() else { dismissLoading()
            if (state.readingTime != null) {
                listener.onReadingTimeEditorSuccess(state.readingTime)
                dismiss()
            } else {
                handleFailures(state.failure)
            }
        }
    }

    private fun showLoading() {
        // Each loading state creates and shows a new dialog in the child fragment manager;
        // dismissLoading closes it and clears the reference.
        loading = LoadingDialog()
        loading?.show(childFragmentManager, "LoadingDialog")
    }

    private fun dismissLoading() {
        loading?.dismiss()
        loading = null
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        // Acts only when getContentIfNotHandled yields a throwable, so a null failure shows
        // nothing.
        failure
            ?.getContentIfNotHandled()
            ?.let { throwable ->
                var msg = getString(R.string.an_error_occurred)
                // The throwable's own message is used when non-empty; otherwise the generic error
                // string is shown.
                if (!throwable.message.isNullOrEmpty()) msg = throwable.message!!
                if (msg.isNotEmpty()) Snackbar.make(requireView(), msg, Snackbar.LENGTH_SHORT).show()
            }
    }

    private fun showDatePicker(){
        // The date picker takes epoch millis, so the current date is turned into the start of that
        // day in UTC.
        val initialTime = vm.dateAt
            .atStartOfDay(ZoneOffset.UTC)
            .toInstant()
            .toEpochMilli()
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setSelection(initialTime)
            .build()
        datePicker.addOnPositiveButtonClickListener {
            // The picker's selection is epoch millis; converting back through UTC, as used for the
            // initial selection, recovers the chosen calendar day.
            val date = Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate()
            vm.handleEvent(ReadingTimeEditorEvent.SelectedDate(date))
        }
        datePicker.show(childFragmentManager, "MaterialDatePicker")
    }

    private fun showTimePicker(isStart: Boolean){
        // The picker opens at the hour and minute of whichever time is being edited, on a 24-hour
        // clock.
        val time = if (isStart) vm.startTime else vm.endTime
        val title = if (isStart) "设置开始时间" else "设置结束时间"
        val timePicker = MaterialTimePicker
            .Builder()
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(time.hour)
            .setMinute(time.minute)
            .setTitleText(title)
            .build()
        timePicker.addOnPositiveButtonClickListener {
            // Seconds cannot be picked, so hour 9 and minute 5 become 09:05:00; isStart tells the
            // view model whether this is the start or the end time.
            val localTime = LocalTime.of(timePicker.hour, timePicker.minute)
            vm.handleEvent(ReadingTimeEditorEvent.SelectedTime(localTime, isStart))
        }
        timePicker.show(childFragmentManager, "MaterialTimePicker")
    }
}
