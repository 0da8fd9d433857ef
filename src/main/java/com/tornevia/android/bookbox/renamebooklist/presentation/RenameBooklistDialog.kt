/*
 * Shows a dialog for renaming a booklist and toggling whether it is public, prefilled from the
 * parent fragment acting as Listener. Submitting by the positive button or the keyboard's Done
 * action validates the title and passes id, title and switch state to the view model. The view
 * model's state is collected while the dialog is started. On success it shows a toast, reports the
 * new values to the listener and dismisses. Failure events are shown as a toast at most once each.
 */
package com.tornevia.android.bookbox.renamebooklist.presentation

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.DialogUpdateCollectionBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RenameBooklistDialog : Hilt_RenameBooklistDialog() {

    private var _binding: DialogUpdateCollectionBinding? = null
    /**
     * Non-null only between inflation in onCreateDialog and onDestroyView; reading it outside that
     * window throws.
     */
    private val binding get() = _binding!!
    private val booklistTitle get() = binding.textTitle.text.toString()
    internal val vm by viewModels<RenameBooklistViewModel>()
    internal lateinit var listener: Listener

    interface Listener {
        fun onUpdateBooklistFinished(newTitle: String, isPublic: Boolean)
        fun getBooklistForUpdate(): Triple<Long, String, Boolean>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every emission also goes through handleFailure, so a success and a failure in
                // the same state are both handled.
                vm.state.collect {
                    if (it.success) {
                        showToast(getString(R.string.action_success))
                        listener.onUpdateBooklistFinished(it.newTitle, it.isPublic)
                        dismiss()
                    }
                    handleFailure(it.failure)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = MaterialAlertDialogBuilder(it)
            _binding = DialogUpdateCollectionBinding.inflate(
                requireActivity().layoutInflater
            )
            // The triple is read as id, title and public flag, in that order.
            val booklistForUpdate = listener.getBooklistForUpdate()
            binding.textTitle.setText(booklistForUpdate.second)
            binding.textTitle.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onSubmit()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
            binding.switcher.isChecked = booklistForUpdate.third
            builder
                .setTitle(R.string.update_booklist)
                .setView(binding.root)
                .setPositiveButton(R.string.done, null)
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
            builder.create()
        } ?: error("Activity cannot be null")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateDialog, so the listener is ready when the fields are
        // prefilled; a parent not implementing Listener makes this cast throw.
        listener = parentFragment as Listener
    }

    override fun onResume() {
        super.onResume()
        (dialog as? AlertDialog)?.apply {
            // Setting the listener on the already shown button replaces the default one that
            // dismisses, so a blank title leaves the dialog open with its error.
            getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                onSubmit()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onSubmit() {
        binding.textTitle.clearFocus()
        hideKeyboard()
        // Validate title
        val titleEmpty = booklistTitle.isBlank()
        // Assigning null clears an error left by an earlier blank submit.
        binding.textLayoutTitle.error = if (titleEmpty) {
            getString(R.string.booklist_title_error)
        } else null
        // When no errors, submit the update
        if (!titleEmpty) {
            val booklist = listener.getBooklistForUpdate()
            val id = booklist.first
            val isPublic = binding.switcher.isChecked
            vm.onSubmit(id, booklistTitle, isPublic)
        }
    }

    internal fun handleFailure(failure: Event<Throwable>?) {
        failure?.contentIfNotHandled?.let {
            // A null or empty message falls back to the generic text; a message of only spaces is
            // shown as it is.
            val message = it.message?.ifEmpty {
                getString(R.string.an_error_occurred)
            } ?: getString(R.string.an_error_occurred)
            showToast(message)
        }
    }

    internal fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
