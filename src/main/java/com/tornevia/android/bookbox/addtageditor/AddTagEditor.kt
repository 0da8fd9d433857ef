/*
 * Shows a Material alert dialog with one text field for naming a new tag, and passes the typed
 * text to the parent fragment's Listener when the user taps the done button or presses the
 * keyboard's done action. The binding is created in onCreateDialog and cleared in onDestroyView.
 * The listener comes from parentFragment, so the dialog must be shown as a child of a fragment
 * that implements Listener. Cancel closes the dialog without reporting anything.
 */
package com.tornevia.android.bookbox.addtageditor

import android.app.Dialog
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.databinding.DialogCreateCategoryBinding

class AddTagEditor : DialogFragment() {

    interface Listener {
        fun onCreateTagSuccess(tag: String)
    }

    private var _binding: DialogCreateCategoryBinding? = null
    /**
     * Throws if read before onCreateDialog runs or after onDestroyView clears it.
     */
    private val binding get() = _binding!!
    private val categoryTitle get() = binding.textTitle.text.toString()
    private lateinit var listener: Listener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = MaterialAlertDialogBuilder(it)
            // Get the layout inflater
            val inflater = requireActivity().layoutInflater
            _binding = DialogCreateCategoryBinding.inflate(inflater)
            // Throws if there is no parent fragment or if the parent does not implement Listener.
            listener = parentFragment as Listener
            binding.layoutTitle.hint = "标签名称"
            // The keyboard's done action submits and closes the dialog, as the positive button does.
            binding.textTitle.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onSubmit()
                    // The dialog's buttons close it on their own, but the keyboard path has to
                    // dismiss it here.
                    dismiss()
                    true
                } else {
                    false
                }
            }
            builder.setTitle("添加标签")
                .setView(binding.root)
                .setPositiveButton(
                    R.string.done
                ) { _, _ -> onSubmit() }
                .setNegativeButton(
                    R.string.cancel
                ) { dialog, _ -> dialog.cancel() }
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onSubmit() {
        // The text is passed exactly as typed, with no trimming, so an empty field sends an empty
        // string.
        listener.onCreateTagSuccess(categoryTitle)
    }
}
