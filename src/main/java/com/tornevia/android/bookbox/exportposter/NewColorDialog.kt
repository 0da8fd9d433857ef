/*
 * Bottom sheet that collects a background color and a title color as hex text without a leading
 * '#', filled by typing or by a color picker. On submit it prefixes '#', parses both values and
 * passes the two color ints to the parent fragment's Listener, then dismisses. If either value
 * fails to parse, it shows a toast and stays open. The parent fragment must implement Listener,
 * since onCreateView casts it.
 */
package com.tornevia.android.bookbox.exportposter

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.DialogNewColorBinding
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.flag.BubbleFlag
import com.skydoves.colorpickerview.flag.FlagMode
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener

class NewColorDialog: BottomSheetDialogFragment() {

    interface Listener {
        fun onNewColorSuccess(backgroundColor: Int, titleColor: Int)
    }

    private var _binding: DialogNewColorBinding? = null
    /**
     * Throws IllegalStateException if read while _binding is null, such as before onCreateView has
     * run.
     */
    internal val binding get() = checkNotNull(_binding)
    private lateinit var listener: Listener

    /**
     * Trimmed, so surrounding spaces are ignored, and "FF0000" later becomes "#FF0000".
     */
    private val backgroundColorText: String
        get() = binding.textBackgroundColor.text.toString().trim()
    private val titleColorText: String
        get() = binding.textTitleColor.text.toString().trim()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = DialogNewColorBinding.inflate(inflater, container, false)
        // The cast throws if there is no parent fragment or it does not implement Listener.
        listener = parentFragment as Listener
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonSubmit.setOnClickListener {
            onSubmit()
        }
        binding.buttonBackground.setOnClickListener {
            onShowColorPicker(true)
        }
        binding.buttonTitle.setOnClickListener {
            onShowColorPicker(false)
        }
    }

    private fun onSubmit() {
        hideKeyboard()
        try {
            // Color.parseColor accepts #RRGGBB or #AARRGGBB, so "80FF0000" is half-transparent
            // red, while empty text ("#") or bad digits throw IllegalArgumentException.
            val backgroundColor = Color.parseColor("#${backgroundColorText}")
            val titleColor = Color.parseColor("#${titleColorText}")
            // Runs only after both values have parsed, so the dialog is never dismissed with
            // partial input.
            listener.onNewColorSuccess(backgroundColor, titleColor)
            this.dismiss()
        } catch (ex: IllegalArgumentException) {
            Toast.makeText(requireContext(), "请输入有效的背景色和标题色", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * isBackground picks which text field receives the chosen color.
     */
    private fun onShowColorPicker(isBackground:Boolean) {
        val builder = ColorPickerDialog.Builder(requireContext())
            .setTitle("选择颜色")
            .setPositiveButton(getString(R.string.done), object : ColorEnvelopeListener {
                override fun onColorSelected(envelope: ColorEnvelope?, fromUser: Boolean) {
                    // hexCode carries no '#', matching the typed format, and with the alpha bar
                    // attached it includes alpha; a null envelope writes "null", which then fails
                    // on submit.
                    val colorCode = "${envelope?.hexCode}"
                    if (isBackground) {
                        binding.textBackgroundColor.setText(colorCode)
                    }
                    else {
                        binding.textTitleColor.setText(colorCode)
                    }
                }
            })
            .setNegativeButton(getString(R.string.cancel), null)
            .attachAlphaSlideBar(true)
            .attachBrightnessSlideBar(true)
            .setBottomSpace(12)

        val flag = BubbleFlag(requireContext())
        flag.flagMode = FlagMode.FADE
        // The flag must be set before show so the picker displays the fading bubble.
        builder.colorPickerView.flagView = flag
        builder.show()
    }
}
