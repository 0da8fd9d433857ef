/*
 * Shows a Material dialog where the user renames a videolist and toggles whether it is public,
 * then passes the submission to RenameVideolistViewModel. The parent fragment must implement
 * Listener: it supplies the current values and is told the new title and flag after success. The
 * positive button and the keyboard Done action both go through onSubmit, which checks the title
 * first. View-model state is collected while the dialog is at least STARTED. Success shows a
 * toast, notifies the listener and dismisses the dialog; failures show as toasts.
 */
package com.tornevia.android.bookbox.renamevideolist.presentation

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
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
class RenameVideolistDialog : DialogFragment() {

    private var _binding: DialogUpdateCollectionBinding? = null
    /**
     * Set in onAttach from parentFragment, so it is already assigned when onCreateDialog and
     * onSubmit read it.
     */
    private lateinit var listener: Listener
    /**
     * Usable only between onCreateDialog, which inflates the binding, and onDestroyView, which
     * clears it; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val vm :RenameVideolistViewModel by viewModels()
    private val newName get() = binding.textTitle.text.toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.state.collect {
                    if (it.success) {
                        showToast(getString(R.string.action_success))
                        listener.onUpdateVideolistFinished(it.newTitle, it.isPublic)
                        dismiss()
                    }
                    // Called for every emitted state, successful ones included; a toast appears
                    // only when getContentIfNotHandled still returns a failure.
                    handleFailure(it.failure)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = activity?.let {
            val builder = MaterialAlertDialogBuilder(it)
            val inflater = requireActivity().layoutInflater
            _binding = DialogUpdateCollectionBinding.inflate(inflater)

            // In the Triple, first is the videolist id, second is the current title and third is
            // the public flag.
            listener.getVideolistForUpdate().apply {
                binding.apply {
                    textLayoutTitle.hint = "影单名称"
                    textTitle.setText(second)
                    textTitle.setOnEditorActionListener { _, actionId, _ ->
                        when (actionId) {
                            EditorInfo.IME_ACTION_DONE -> {
                                onSubmit()
                                true
                            }
                            else -> false
                        }
                    }
                    switcher.isChecked = third
                    textPublic.text = "公开影单"
                    textTips.text = "影单将显示在影单广场"
                }
                // The positive button gets a null listener so AlertDialog's automatic dismiss is
                // not wired in; onResume installs the real handler, so a blank title leaves the
                // dialog open.
                builder
                    .setTitle(R.string.update_videolist)
                    .setView(binding.root)
                    .setPositiveButton(R.string.done, null)
                    .setNegativeButton(R.string.cancel) { dialog, _ ->
                        dialog.cancel()
                    }
            }
            builder.create()
        }
        // activity is null only when the fragment is not attached to an activity.
        return dialog ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = parentFragment as Listener
    }

    override fun onResume() {
        super.onResume()
        (dialog as? AlertDialog)?.run {
            // getButton returns the button only once the dialog is shown, so the handler is
            // attached here rather than in onCreateDialog.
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
        // A blank title such as "   " sets the error and skips submission; a non-blank title
        // clears any earlier error.
        binding.textLayoutTitle.error =
            if (newName.isNullOrBlank()) getString(R.string.name_error) else null
        if (!newName.isNullOrBlank()) {
            vm.onSubmit(listener.getVideolistForUpdate().first, newName, binding.switcher.isChecked)
        }
    }

    private fun handleFailure(failure: Event<Throwable>?) {
        failure?.getContentIfNotHandled()?.let {
            // A null or empty exception message falls back to the generic error string.
            val msg = it.message?.ifEmpty { null } ?: getString(R.string.an_error_occurred)
            showToast(msg)
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    interface Listener {
        fun getVideolistForUpdate(): Triple<Long, String, Boolean>
        fun onUpdateVideolistFinished(newTitle: String, isPublic: Boolean)
    }
}
