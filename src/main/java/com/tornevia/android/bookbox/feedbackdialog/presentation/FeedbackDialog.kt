/*
 * Collects feedback text in an alert dialog, sends it through FeedbackViewModel and reports the
 * outcome with toasts. onCreateDialog builds the view and takes the title from the parent
 * fragment's Listener. onResume replaces the positive button's click handling so that Done submits
 * without closing the dialog, and the keyboard's Done action submits as well. The state observer
 * set up in onCreate dismisses the dialog and notifies the listener on success, and shows any
 * failure whose content has not yet been handled.
 */
package com.tornevia.android.bookbox.feedbackdialog.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.databinding.DialogFeedbackBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedbackDialog : DialogFragment() {

    private val vm: FeedbackViewModel by viewModels()
    private var _binding: DialogFeedbackBinding? = null
    private lateinit var listener: Listener

    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = MaterialAlertDialogBuilder(it)
            val inflater = requireActivity().layoutInflater
            _binding = DialogFeedbackBinding.inflate(inflater)
            // This cast throws if the parent fragment is missing or does not implement Listener.
            listener = parentFragment as Listener
            binding.apply {
                textTitle.text = listener.feedbackTitle
                textContent.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        onSubmit()
                        true
                    } else false
                }

            }
            builder.setTitle(R.string.feedback)
                .setView(binding.root)
                .setPositiveButton(R.string.done, null)
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.cancel()
                }
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm.state.observe(this) {
            it.run {
                if (success) {
                    showToast(getString(R.string.feedback_success))
                    listener.onFeedbackSuccess()
                    dismiss()
                }
                // This runs on every state update, including updates that report success.
                handleFailure(failure)
            }
        }
    }

    // override the default behavior to avoid calling dismiss() after submit
    override fun onResume() {
        super.onResume()
        (dialog as? AlertDialog)?.apply {
            val positiveButton = getButton(Dialog.BUTTON_POSITIVE)
            positiveButton.setOnClickListener {
                onSubmit()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onSubmit() {
        // The text is submitted as entered, with no check for empty content.
        val content = binding.textContent.text.toString()
        vm.onSubmit(
            title = listener.feedbackTitle,
            content = content
        )
    }

    private fun handleFailure(failure: Event<Throwable>?) {
        failure?.contentIfNotHandled?.let {
            // The generic message is kept when the throwable's message is null or empty. For
            // example, an exception with message "" shows the an_error_occurred string.
            var message = getString(R.string.an_error_occurred)
            it.message?.let {
                if (it.isNotEmpty())
                    message = it
            }
            showToast(message)
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    interface Listener {
        val feedbackTitle: String
        fun onFeedbackSuccess()
    }
}
