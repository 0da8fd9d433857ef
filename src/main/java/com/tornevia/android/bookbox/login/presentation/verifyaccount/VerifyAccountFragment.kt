/*
 * Screen that collects a passport (an email address or phone number) and a verification code. The
 * send-code button checks the passport and asks the view model to send a code. The view model's
 * send-code state then controls that button's enabled state, its countdown label and the error
 * snackbar. Submit checks both fields and navigates to the reset-password screen with them as
 * arguments, making no request of its own. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.tornevia.android.bookbox.login.presentation.verifyaccount

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.FragmentVerifyAccountBinding
import com.tornevia.android.bookbox.login.presentation.SendCodeViewState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VerifyAccountFragment : Hilt_VerifyAccountFragment() {

    private val vm : VerifyAccountFragmentViewModel by viewModels()

    private var _binding: FragmentVerifyAccountBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Read fresh from the text field on each access, so it always reflects the current input.
     */
    private val passport get() = binding.passportText.text.toString()
    private val code get() = binding.codeText.text.toString()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVerifyAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be freed while the fragment instance itself
        // is kept.
        _binding = null
    }

    private fun setupUi() {
        with(binding) {
            buttonCode.setOnClickListener {
                onSendCode()
            }
            buttonSubmit.setOnClickListener {
                onSubmit()
            }
        }

    }

    private fun onSendCode() {
        // Invalid input shows an error on passportLayout and sends nothing.
        if (!validatePassport()) { return }
        hideKeyboard()
        vm.handleEvent(
            VerifyAccountEvent.SendCode(passport)
        )
    }

    private fun onSubmit() {
        // && short-circuits, so when the passport is invalid validateCode does not run and any
        // code error stays as it was.
        if (validatePassport() && validateCode()) {
            hideKeyboard()
            // The code is not checked against anything here; both values travel only as navigation
            // arguments.
            val direction = VerifyAccountFragmentDirections.actionToResetPasswordFragment(passport, code)
            findNavController().navigate(direction)
        }
    }

    private fun observeViewStateUpdates() {
        // Tied to viewLifecycleOwner so updates stop after onDestroyView, when binding would
        // throw.
        vm.sendCodeState.observe(viewLifecycleOwner) {
            updateSendCodeViewStates(it)
        }
    }

    private fun updateSendCodeViewStates(state: SendCodeViewState) {
        with(binding) {
            // Re-sending is possible only when there is no countdown and no request in flight.
            buttonCode.isEnabled = !state.isCountdown && !state.loading
            if (state.isCountdown) {
                // The label is formatted with the remaining interval from the state.
                buttonCode.text = getString(R.string.count_down_text, state.interval)
            } else {
                buttonCode.text = getString(R.string.request_verify_code)
            }
        }
        handleFailures(state.failure)
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        // A snackbar appears only when contentIfNotHandled returns non-null.
        failure?.contentIfNotHandled?.let { throwable ->
            var errMsg : CharSequence = getString(R.string.an_error_occurred)
            // A non-empty message from the throwable replaces the generic text; a null or empty
            // one keeps it.
            if (!throwable.message.isNullOrEmpty()) {
                errMsg = throwable.message!!
            }
            if (errMsg.isNotEmpty()) {
                Snackbar.make(requireView(), errMsg, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun validatePassport(): Boolean {
        return if (!Patterns.EMAIL_ADDRESS.matcher(passport).matches()
            && !Patterns.PHONE.matcher(passport).matches()
        ) {
            binding.passportLayout.error = getString(R.string.passport_error)
            false
        } else {
            binding.passportLayout.error = null
            true
        }
    }

    private fun validateCode(): Boolean {
        // isBlank also rejects codes made only of whitespace.
        return if (code.isBlank()) {
            binding.codeLayout.error = getString(R.string.verify_code_error)
            false
        } else {
            binding.codeLayout.error = null
            true
        }
    }

}
