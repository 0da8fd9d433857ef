/*
 * Lets the user give a bookshelf a new name in a dialog, validating the input locally and handing
 * the rename to RenameBookshelfViewModel. The host must be a parent fragment that implements
 * Listener, which supplies the bookshelf id and is told the new title once the rename succeeds.
 * Both the keyboard Done action and the positive button go through onSubmit. The dialog then
 * reacts to the view model's LiveData state: success shows a toast, notifies the listener and
 * dismisses, and failure shows an error toast while leaving the dialog open.
 */
package com.tornevia.android.bookbox.renamebookshelf.presentation

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.DialogCreateBookshelfBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RenameBookshelfDialog : DialogFragment() {
    /**
     * Set in onAttach from parentFragment, so the cast throws if the parent is missing or does not
     * implement Listener.
     */
    private lateinit var listener: Listener

    private val vm by viewModels<RenameBookshelfViewModel>()

    private var _binding: DialogCreateBookshelfBinding? = null
    /**
     * Valid only between onCreateDialog and onDestroyView; outside that window the !! throws.
     */
    private val binding: DialogCreateBookshelfBinding
        get() = _binding!!

    private val bookshelfName: String
        get() = binding.nameText.text.toString()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            // Use the Builder class for convenient dialog construction
            val builder = MaterialAlertDialogBuilder(it).also { builder ->
                _binding = requireActivity().layoutInflater.run {
                    DialogCreateBookshelfBinding.inflate(this)
                }
                // Returning true for IME_ACTION_DONE consumes the action, so the keyboard does not
                // run its default handling on top of onSubmit.
                binding.nameText.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        onSubmit()
                        return@setOnEditorActionListener true
                    }
                    false
                }
                builder.setTitle(R.string.rename_bookshelf)
                    .setView(binding.root)
                    .setPositiveButton(R.string.done, null)
                    .setNegativeButton(R.string.cancel) { dialog, _ ->
                        dialog.cancel()
                    }
            }
            // Create the AlertDialog object and return it
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = parentFragment as Listener
    }


    override fun onStart() {
        super.onStart()
        // Clears observers from earlier onStart calls so a restarted dialog does not register a
        // second observer and react twice to one state change.
        vm.state.removeObservers(this)
        vm.state.observe(this) { state ->
            if (state.success) {
                showToast(getString(R.string.action_success))
                listener.onRenameBookshelfFinished(state.newTitle)
                dismiss()
            } else {
                handleFailure(state.failure)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val dialog = dialog
        // AlertDialog only returns its buttons after it has been shown, so this cannot be done in
        // onCreateDialog.
        if (dialog is AlertDialog) {
            // Override the click listener for the positive button,
            // to be able to change the default functionality (which is to close dialog).
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                onSubmit()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onSubmit() {
        // A name that is empty or only whitespace, such as "   ", is rejected with an inline error
        // and never reaches the view model.
        binding.nameText.clearFocus()
        hideKeyboard()
        binding.nameLayout.apply {
            if (bookshelfName.isBlank()) {
                error = getString(R.string.bookshelf_name_error)
            } else {
                error = null

                // Rename the bookshelf.
                vm.onSubmit(listener.bookshelfId, bookshelfName)
            }
        }
    }

    private fun handleFailure(failure: Event<Throwable>?) {
        // Failure is read through the Event wrapper, so one error produces at most one toast even
        // if the state is delivered again.
        failure?.contentIfNotHandled?.let {
            // Falls back to the generic string when the exception message is null or "", so the !!
            // below never sees null.
            val message = if (it.message.isNullOrEmpty()) {
                getString(R.string.an_error_occurred)
            } else {
                it.message
            }
            showToast(message!!)
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    interface Listener {
        val bookshelfId: Long
        fun onRenameBookshelfFinished(name: String)
    }
}
