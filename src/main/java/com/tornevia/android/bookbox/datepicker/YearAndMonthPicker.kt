/*
 * Shows a bottom sheet where the user picks a year and a month, and sends the choice back to the
 * parent fragment as a YearMonth. onViewCreated casts the parent fragment to Listener before
 * setupUi reads its targetDate, so the host must be a fragment that implements Listener. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.tornevia.android.bookbox.datepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.bookbox.databinding.DatePickerBinding
import java.time.LocalDate
import java.time.YearMonth

class YearAndMonthPicker : BottomSheetDialogFragment() {

    interface Listener {
        val targetDate: YearMonth
        fun onDatePickerSuccess(date: YearMonth)
    }

    private lateinit var listener: Listener
    private var _binding: DatePickerBinding? = null
    private val binding: DatePickerBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DatePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The unchecked cast throws if there is no parent fragment or if it does not implement
        // Listener.
        listener = parentFragment as Listener
        setupUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view is not held, and from here on the binding
        // getter throws.
        _binding = null
    }

    private fun setupUi() {
        val targetDate = listener.targetDate
        val date = LocalDate.now()

        binding.monthPicker.apply {
            // Only the current year caps the month, for example at the current month of 4 when
            // today is in April, while every earlier year allows all 12 months.
            this.maxValue = if (targetDate.year == date.year) date.monthValue else 12
            this.minValue = 1
            this.value = targetDate.month.value
        }

        binding.yearPicker.apply {
            this.maxValue = date.year
            // Years run from 2005 up to the current year.
            this.minValue = 2005
            this.value = targetDate.year
            // Applies the month cap again whenever the year changes, so the user cannot move to
            // the current year and pick a month that has not started yet.
            this.setOnValueChangedListener { _, _, newVal ->
                binding.monthPicker.maxValue = if (newVal == date.year) date.monthValue else 12
            }
        }

        binding.dayPicker.visibility = View.GONE

        binding.button.setOnClickListener {
            listener.onDatePickerSuccess(
                YearMonth.of(binding.yearPicker.value, binding.monthPicker.value)
            )
            dismiss()
        }
    }
}
