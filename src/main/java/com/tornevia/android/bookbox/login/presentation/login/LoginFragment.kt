/*
 * Runs the login screen: it checks the typed passport and password, sends login and
 * privacy-consent events to LoginFragmentViewModel, and redraws itself from each LoginViewState
 * the view model emits. Until the state reports that privacy terms are accepted, the screen shows
 * PrivacyDialog and sends no login result to the UI. Agreeing sends AgreePrivacy, and declining
 * closes the hosting activity. Reset-password, sign-up and feedback buttons navigate through
 * LoginFragmentDirections.
 */
package com.tornevia.android.bookbox.login.presentation.login

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.FragmentLoginBinding
import com.tornevia.android.bookbox.login.presentation.LoginActivity
import com.tornevia.android.bookbox.login.presentation.PrivacyDialog

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment : Fragment(), PrivacyDialog.Listener {
    /**
     * Holds the view binding only between onCreateView and onDestroyView, so reading binding
     * outside that window throws.
     */
    private var _binding: FragmentLoginBinding? = null
    private val binding get() = _binding!!

    private val vm: LoginFragmentViewModel by viewModels()

    private var privacyDialog: PrivacyDialog? = null

    private val passportText get() = binding.passportText.text.toString().trim()
    private val pwdText get() = binding.pwdText.text.toString().trim()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before the binding is cleared.
        hideKeyboard()
        _binding = null
    }

    private fun setupUi() {
        binding.resetPassword.setOnClickListener {
            val directions = LoginFragmentDirections.actionToVerifyAccount()
            findNavController().navigate(directions)
        }
        binding.goToSignup.setOnClickListener {
            val directions = LoginFragmentDirections.actionToRegister()
            findNavController().navigate(directions)
        }
        // Only the keyboard Done action submits and returns true to consume it; any other action
        // returns false so default handling continues.
        binding.pwdText.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    onSubmit()
                    true
                }
                else -> {
                    false
                }
            }
        }
        binding.buttonSubmit.setOnClickListener { onSubmit() }
        binding.buttonHelper.setOnClickListener {
            findNavController().navigate(LoginFragmentDirections.actionToFeedback())
        }
    }

    private fun observeViewStateUpdates() {
        vm.state.observe(viewLifecycleOwner) { updateScreenState(it) }
    }

    private fun updateScreenState(state: LoginViewState) {
        // Once privacy is agreed, any dialog this fragment is still holding is dismissed and the
        // reference dropped, then loading, success and failure are rendered.
        if (state.agreePrivacy) {
            privacyDialog?.dismiss()
            privacyDialog = null
            if (state.loading) {
                binding.buttonSubmit.startLoading()
            } else {
                binding.buttonSubmit.done()
            }
            // Requires the host to be LoginActivity, since the cast fails with any other activity.
            if (state.success) {
                Toast.makeText(context, R.string.login_success, Toast.LENGTH_SHORT).show()
                (activity as LoginActivity).goToMain()
            }
            handleFailures(state.failure)
        } else if (childFragmentManager.findFragmentByTag("PrivacyDialog") == null) {
            // Privacy terms not yet accepted: show the dialog once
            privacyDialog = PrivacyDialog()
            privacyDialog!!.show(childFragmentManager, "PrivacyDialog")
        }
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        // Returns with nothing shown when there is no failure or contentIfNotHandled yields null.
        val e = failure?.contentIfNotHandled ?: return
        // A throwable with a null or empty message falls back to the generic error string.
        val feedback = if (e.message.isNullOrEmpty()) getString(R.string.an_error_occurred) else e.message!!
        if (feedback.isNotEmpty()) {
            Snackbar.make(requireView(), feedback, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun onSubmit() {
        hideKeyboard()
        // The && short-circuits, so if the passport fails, the password is not checked and its
        // error text is left as it was.
        if (this.validatePassport() && validatePassword()) {
            vm.handleEvent(LoginEvent.Login(this.passportText, this.pwdText))
        }
    }

    private fun validatePassport(): Boolean {
        return if (!Patterns.EMAIL_ADDRESS.matcher(this.passportText).matches() && !Patterns.PHONE.matcher(
                this.passportText
            ).matches()
        ) {
            binding.passportLayout.error = getString(R.string.passport_error)
            false
        } else {
            binding.passportLayout.error = null
            true
        }
    }

    private fun validatePassword(): Boolean {
        var isValid = true
        // Only emptiness is checked. Because the text is trimmed, a password of spaces alone
        // counts as empty.
        if (this.pwdText.isEmpty()) {
            binding.pwdLayout.error = getString(R.string.password_error)
            isValid = false
        } else {
            binding.pwdLayout.error = null
        }
        return isValid
    }

    override fun onPrivacyDialogFinish(isAgree: Boolean) {
        // After AgreePrivacy, a later state with agreePrivacy true dismisses the dialog in
        // updateScreenState.
        if (isAgree) {
            vm.handleEvent(LoginEvent.AgreePrivacy)
        } else {
            activity?.finish()
        }
    }

}
