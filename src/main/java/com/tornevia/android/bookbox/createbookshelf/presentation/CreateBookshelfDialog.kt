/*
 * Shows a Material alert dialog that asks for a bookshelf name, checks that it is not blank, and
 * passes it to the view model. The outcome comes back through the view model's observed state. On
 * success the dialog shows a toast, hands the created bookshelf to the parent fragment, which must
 * implement Listener, and dismisses itself. A failure shows its message as a toast. The binding
 * exists from onCreateDialog until onDestroyView clears it.
 */
package com.tornevia.android.bookbox.createbookshelf.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.book.Bookshelf
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.DialogCreateBookshelfBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateBookshelfDialog : DialogFragment() {
    private val vm by viewModels<CreateBookshelfViewModel>()

    private var _binding: DialogCreateBookshelfBinding? = null
    /**
     * Throws IllegalStateException if used before onCreateDialog inflates the layout or after
     * onDestroyView sets it to null.
     */
    private val binding get() = checkNotNull(_binding)

    private val bookshelfName get() = binding.nameText.text.toString()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: AlertDialog? = activity?.let {
            val builder = MaterialAlertDialogBuilder(it)
            val inflater = requireActivity().layoutInflater
            _binding = DialogCreateBookshelfBinding.inflate(inflater)
            // Pressing Done on the keyboard submits the same way the positive button does, and
            // returning true consumes the action.
            binding.nameText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onSubmit()
                    true
                } else {
                    false
                }
            }
            builder.setTitle(R.string.create_bookshelf)
                .setView(binding.root)
                .setPositiveButton(R.string.done, null)
                .setNegativeButton(R.string.cancel) { dlg, _ -> dlg.cancel() }
            builder.create()
        }
        return dialog ?: throw IllegalStateException("Activity cannot be null")
    }

    private lateinit var listener: Listener

    override fun onStart() {
        super.onStart()
        // Throws ClassCastException if there is no parent fragment or if it does not implement
        // Listener.
        listener = parentFragment as Listener
        // Removing earlier observers first avoids registering twice when onStart runs again after
        // the dialog was stopped.
        vm.state.removeObservers(this)
        vm.state.observe(this) { state ->
            if (state.success) {
                showToast(getString(R.string.create_bookshelf_success))
                // The view model sets bookshelf in the same copy that sets success, so the
                // non-null assertion holds here.
                listener.onCreateBookshelfSuccess(state.bookshelf!!)
                dismiss()
                return@observe
            }
            handleFailure(state.failure)
        }
    }

    override fun onResume() {
        super.onResume()
        (dialog as? AlertDialog)?.let {
            it.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                onSubmit()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onSubmit() {
        binding.nameText.clearFocus()
        hideKeyboard()
        with(binding.nameLayout) {
            // For example, a name of "   " counts as blank, so the field shows an error and
            // nothing reaches the view model.
            if (bookshelfName.isBlank()) {
                error = getString(R.string.bookshelf_name_error)
            } else {
                error = null
                vm.onSubmit(bookshelfName)
            }
        }
    }

    private fun handleFailure(err: Event<Throwable?>?) {
        // A toast appears only when getContentIfNotHandled returns a non-null throwable.
        err?.getContentIfNotHandled()?.let {
            var msg = getString(R.string.an_error_occurred)
            // A null or empty exception message falls back to the generic error text.
            it.message.takeUnless { it.isNullOrEmpty() }?.let { m -> msg = m }
            showToast(msg)
        }
    }

    private fun showToast(msg: String) {
        Toast.makeText(
            requireContext(),
            msg,
            Toast.LENGTH_SHORT
        ).show()
    }

    interface Listener {
        fun onCreateBookshelfSuccess(item: Bookshelf)
    }
}
