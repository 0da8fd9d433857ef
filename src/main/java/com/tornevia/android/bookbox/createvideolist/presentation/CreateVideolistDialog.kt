/*
 * Shows a dialog that collects a video list name and a public/private switch, checks the name and
 * passes both to CreateVideolistViewModel. onCreateDialog builds the view, onResume wires the
 * positive button to onSubmit, and onStart observes the view model's state, showing toasts and
 * notifying the parent fragment's Listener. The parent fragment must implement Listener, or the
 * cast in onStart throws.
 */
package com.tornevia.android.bookbox.createvideolist.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.DialogUpdateCollectionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateVideolistDialog : Hilt_CreateVideolistDialog() {

    private var _binding: DialogUpdateCollectionBinding? = null
    /**
     * Only valid between onCreateDialog and onDestroyView; reading it outside that window throws
     * IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)
    private val videoListName: String get() = binding.textTitle.text.toString()

    private val vm: CreateVideolistViewModel by viewModels()
    lateinit var listener: Listener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = activity?.let {
            val builder = MaterialAlertDialogBuilder(it)
            val inflater = requireActivity().layoutInflater
            _binding = DialogUpdateCollectionBinding.inflate(inflater)
            binding.apply {
                textLayoutTitle.hint = "影单名称"
                // The keyboard's Done key submits just like the positive button; returning true
                // consumes the action.
                textTitle.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        onSubmit()
                        true
                    } else {
                        false
                    }
                }
                textPublic.text = "公开影单"
                textTips.text = "影单将显示在影单广场"
            }
            builder.setTitle(com.tornevia.android.bookbox.R.string.create_videolist)
                .setView(binding.root)
                .setPositiveButton(com.tornevia.android.bookbox.R.string.done, null)
                .setNegativeButton(com.tornevia.android.bookbox.R.string.cancel) { dialog, id ->
                    dialog.cancel()
                }
            builder.create()
        }
        return dialog ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onStart() {
        super.onStart()
        listener = parentFragment as Listener
        // Clearing first keeps repeated onStart calls from stacking observers, each of which would
        // toast and call the listener again.
        vm.state.removeObservers(this)
        vm.state.observe(this) {
            it.apply {
                if (success) {
                    val message = getString(com.tornevia.android.bookbox.R.string.create_videolist_success)
                    showToast(message)
                    // A state with success set is expected to carry a non-null videoList, or this
                    // throws.
                    listener.onCreateVideolistSuccess(videoList!!)
                    dismiss()
                }
                // Runs whether or not success is set, so a failure is still shown on a state that
                // reports no success.
                handleFailure(failure)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val dialog = dialog as? AlertDialog
        if (dialog != null) {
            // getButton only returns the button once the dialog is shown, hence this runs in
            // onResume; replacing its listener stops AlertDialog from closing on click, so the
            // dialog stays open until the observer dismisses it after success.
            val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            button.setOnClickListener {
                onSubmit()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onSubmit() {
        val valid = binding.run {
            textTitle.clearFocus()
            hideKeyboard()
            // A whitespace-only name counts as blank and gets the error; setting null clears an
            // earlier error.
            textLayoutTitle.error = if (videoListName.isBlank()) {
                getString(com.tornevia.android.bookbox.R.string.name_error)
            } else {
                null
            }
            textLayoutTitle.error == null
        }
        if (valid) {
            val switcher = binding.switcher
            val isPublic = switcher.isChecked
            vm.onSubmit(videoListName, isPublic)
        }
    }

    private fun handleFailure(failure: Event<Throwable>?) {
        failure?.contentIfNotHandled?.let {
            // A null or empty exception message falls back to the generic error string.
            val message = if (it.message.isNullOrEmpty()) {
                getString(com.tornevia.android.bookbox.R.string.an_error_occurred)
            } else {
                it.message
            }
            showToast(message!!)
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT)
            .show()
    }

    interface Listener {
        fun onCreateVideolistSuccess(item: Videolist)
    }
}
