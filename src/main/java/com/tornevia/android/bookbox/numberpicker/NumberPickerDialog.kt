/*
 * Bottom sheet that lets the user pick an integer, with range and starting value supplied by the
 * parent fragment, which must implement Listener. onCreateView inflates the binding, then
 * onViewCreated takes the parent as listener and fills the picker. The confirm button sends the
 * chosen value back and closes the sheet.
 */
package com.tornevia.android.bookbox.numberpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.bookbox.databinding.DialogTextPickerBinding

class NumberPickerDialog : BottomSheetDialogFragment() {
    interface Listener {
        val numberPickerItems: List<Int>
        val currentNumber: Int
        fun onSelectedNumberFromPicker(number: Int)
    }

    private var _binding: DialogTextPickerBinding? = null
    private val binding get() = _binding!!
    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogTextPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if there is no parent fragment or it does not implement Listener.
        listener = parentFragment as Listener
        setupUi()
    }

    private fun setupUi() {
        // Only the extremes of the list are used, so items [1, 5, 10] give a picker spanning every
        // value 1..10; max() and min() throw on an empty list.
        listener.numberPickerItems.let {
            binding.picker.maxValue = it.max()
            binding.picker.minValue = it.min()
        }
        binding.picker.value = listener.currentNumber
        binding.button.setOnClickListener {
            val value = binding.picker.value
            listener.onSelectedNumberFromPicker(value)
            dismiss()
        }
    }
}
