/*
 * Dialog that asks for a booklist name and a switch value, checks the name, and passes both to
 * CreateBooklistViewModel. The view binding is created in onCreateDialog and released in
 * onDestroyView. onStart attaches the parent fragment as Listener and observes vm.state. onResume
 * rewires the positive button so that a click runs onSubmit. A successful state shows a toast,
 * sends the new booklist to the listener and dismisses the dialog, while a failure event shows a
 * message.
 */
package com.tornevia.android.bookbox.createbooklist.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.DialogUpdateCollectionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateBooklistDialog : DialogFragment() {

    private var _binding: DialogUpdateCollectionBinding? = null
    /**
     * Only usable between onCreateDialog and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var listener: Listener
    private val vm: CreateBooklistViewModel by viewModels()

    private val booklistName: String
        get() = binding.textTitle.text.toString()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var dialog: androidx.appcompat.app.AlertDialog? = null
        activity?.run {
            val builder = MaterialAlertDialogBuilder(this)
            _binding = DialogUpdateCollectionBinding.inflate(requireActivity().layoutInflater)
            // Pressing Done on the keyboard runs the same submit path as the positive button.
            binding.textTitle.setOnEditorActionListener { _, actionId, _ ->
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    onSubmit()
                    return@setOnEditorActionListener true
                }
                false
            }

            builder.setTitle(R.string.create_booklist)
                .setView(binding.root)
                .setPositiveButton(R.string.done, null)
                .setNegativeButton(
                    R.string.cancel
                ) { dialog, _ ->
                    dialog.cancel()
                }
            // Create the AlertDialog object and return it
            dialog = builder.create()
        }
        // With no host activity, dialog stays null and this throws.
        return dialog ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onStart() {
        super.onStart()
        // Throws ClassCastException unless the parent fragment implements Listener.
        listener = parentFragment as Listener
        // onStart can run more than once, so earlier observers are cleared to avoid duplicate
        // callbacks.
        vm.state.removeObservers(this)
        vm.state.observe(this) { state ->
            if(state.success){
                val string = getString(R.string.create_booklist_success)
                showToast(string)
                listener.onCreateBooklistSuccess(state.booklist!!)
                dismiss()
            }else{
                handleFailure(state.failure)
            }
        }
    }

    /**
     * Setting the button's own click listener after the dialog is shown replaces its automatic
     * dismiss, so an empty title keeps the dialog open and only a success state closes it.
     */
    override fun onResume() {
        super.onResume()
        (dialog as? androidx.appcompat.app.AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)
            ?.setOnClickListener { onSubmit() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null;
    }

    @Suppress("RedundantIf")
    private fun onSubmit() {
        // Clearing focus and hiding the keyboard happen before validation, whether the submit came
        // from IME Done or from the button.
        binding.textTitle.clearFocus()
        hideKeyboard()
        var error: String? = null
        // Example: "   " is blank, so the layout shows the error and nothing is submitted;
        // "Sci-fi" clears the error and is submitted.
        val validTitle = if(booklistName.isBlank()){
            error = getString(R.string.booklist_title_error)
            false
        }else true
        binding.textLayoutTitle.error = error
        if(validTitle){
            vm.onSubmit(booklistName, binding.switcher.isChecked)
        }
    }

    private fun handleFailure(event: Event<Throwable?>?){
        // A toast appears only when contentIfNotHandled yields a throwable.
        event?.let { failure ->
            failure.contentIfNotHandled?.let { e ->
                val message = e.message
                // Falls back to the generic error string when the throwable's message is null or
                // empty.
                showToast(if (message.isNullOrEmpty()) getString(R.string.an_error_occurred) else message)
            }
        }
    }

    private fun showToast(message: String){
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Implemented by the parent fragment; the empty default body means implementers may leave the
     * method out.
     */
    interface Listener {
        /**
         * Called when creating a new book list successful
         */
        fun onCreateBooklistSuccess(item: Booklist) {}
    }
}
