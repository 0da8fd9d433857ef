/*
 * Collects a coupon code, refuses blank input with a field error, and passes the code with the
 * parent's pay level to UseCouponViewModel. It observes the view model's state, handing the pay
 * URL to the parent fragment's Listener on success or showing a toast on failure. The view binding
 * exists only between onCreateDialog and onDestroyView.
 */
package com.tornevia.android.bookbox.usecoupon.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.payment.VipLevelType
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.DialogUseCouponBinding
import dagger.hilt.android.AndroidEntryPoint
import android.widget.Toast

@AndroidEntryPoint(DialogFragment::class)
class UseCouponDialog : Hilt_UseCouponDialog() {

    private val vm: UseCouponViewModel by viewModels()

    private var _binding: DialogUseCouponBinding? = null
    /**
     * Throws if read before onCreateDialog inflates the layout or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    private lateinit var listener: Listener

    private val code: String
        get() = binding.nameText.text.toString()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            // The parent fragment must implement Listener; a missing parent or one of another type
            // makes this cast throw.
            listener = parentFragment as Listener
            val builder = MaterialAlertDialogBuilder(it)
            val inflater = requireActivity().layoutInflater
            _binding = DialogUseCouponBinding.inflate(inflater)
            // Pressing Done on the keyboard submits the same way as the positive button.
            binding.nameText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onSubmit()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

            builder.setTitle(R.string.coupon_dialog_title)
                .setView(binding.root)
                .setPositiveButton(R.string.done, null)
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog?.cancel()
                }
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onStart() {
        super.onStart()
        // Clearing first keeps repeated onStart calls from stacking several observers on this
        // owner.
        vm.state.removeObservers(this)
        vm.state.observe(this) { state ->
            if (state.success) {
                listener.onUseCouponSuccess(state.payUrl)
                return@observe
            }
            // The failure is an Event, so its toast shows only once even when the same state is
            // delivered again after a restart.
            handleFailure(state.failure)
        }
    }

    override fun onResume() {
        super.onResume()
        // Replace the positive button's default handler so the dialog stays open until the code is valid
        ((dialog as? AlertDialog)?.getButton(Dialog.BUTTON_POSITIVE))?.apply {
            setOnClickListener {
                onSubmit()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onSubmit() {
        // Blank means empty or whitespace only, so "   " shows the error and sends nothing; a
        // non-blank code clears any earlier error.
        binding.nameLayout.error = when(code.isBlank()) {
            true -> getString(R.string.coupon_dialog_error)
            else -> null
        }
        if (code.isNotBlank()) {
            // Keyboard and focus are cleared only when a request is actually sent.
            hideKeyboard()
            binding.nameText.clearFocus()
            // The view model ignores this call while an earlier request is still running.
            vm.onSubmit(code, listener.payLevel)
        }
    }

    private fun handleFailure(failure: Event<Throwable>?) {
        failure?.getContentIfNotHandled()?.let {
            // Used when the throwable's message is null or empty.
            var message = getString(R.string.an_error_occurred)
            it.message?.let { msg ->
                if (msg.isNotEmpty()) message = msg
            }
            showToast(message)
        }
    }

    private fun showToast(msg: String) {
        val toast = Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT)
        toast.show()
    }

    interface Listener {
        val payLevel: VipLevelType
        fun onUseCouponSuccess(payUrl: String)
    }
}
