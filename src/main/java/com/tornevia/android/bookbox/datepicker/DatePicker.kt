/*
 * Bottom-sheet dialog that lets the user pick a full date with three number pickers and reports it
 * to its parent fragment. The parent's Listener.targetDate sets the starting values. Changing the
 * year or month resets the day picker's upper bound. Confirming builds a LocalDate from the three
 * values, passes it to onDatePickerSuccess and dismisses the sheet.
 */
package com.tornevia.android.bookbox.datepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.bookbox.databinding.DatePickerBinding
import java.time.LocalDate

class DatePicker : BottomSheetDialogFragment() {

    private var _binding: DatePickerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            DatePickerBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupUi, which reads listener.targetDate; throws if there is no parent
        // fragment or it does not implement Listener.
        listener = parentFragment as Listener
        setupUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi(){
        val targetDate = listener.targetDate
        val date = LocalDate.now()
        binding.monthPicker.apply {
            maxValue = 12
            minValue = 1
            value = targetDate.monthValue
            setOnValueChangedListener { picker, oldVal, newVal ->
                updateDayPicker(binding.yearPicker.value, newVal)
            }
        }
        binding.yearPicker.apply {
            maxValue = date.year
            minValue = 2005
            value = targetDate.year
            setOnValueChangedListener { picker, oldVal, newVal ->
                updateDayPicker(newVal, binding.monthPicker.value)
            }
        }
        binding.dayPicker.apply {
            maxValue = targetDate.lengthOfMonth()
            minValue = 1
            value =  targetDate.dayOfMonth
        }
        binding.button.setOnClickListener {
            val selected = LocalDate.of(
                binding.yearPicker.value,
                binding.monthPicker.value,
                binding.dayPicker.value
            )
            listener.onDatePickerSuccess(selected)
            dismiss()
        }
    }

    /**
     * Only the maximum changes; for example, switching to February 2023 sets it to 28, and
     * NumberPicker clamps a selected 31 down to 28.
     */
    private fun updateDayPicker(year: Int, month: Int){
        val date = LocalDate.of(year, month, 1)
        binding.dayPicker.maxValue = date.lengthOfMonth()
    }

    interface Listener {
        val targetDate: LocalDate
        fun onDatePickerSuccess(date: LocalDate)
    }
}
