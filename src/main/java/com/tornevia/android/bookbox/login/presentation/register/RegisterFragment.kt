/*
 * Runs the registration screen. It reads the account, code, password and privacy-checkbox fields,
 * checks them locally, and sends SendCode or Register events to the view model. Two LiveData
 * streams come back: one drives the submit button, the success toast and navigation to the main
 * screen, and the other drives the code button's label and enabled state. Failures from either
 * stream show as a Snackbar. Every view access goes through binding, which exists only between
 * onCreateView and onDestroyView.
 */
package com.tornevia.android.bookbox.login.presentation.register

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.google.android.material.color.MaterialColors
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.FragmentRegisterBinding
import com.tornevia.android.bookbox.login.presentation.LoginActivity
import com.tornevia.android.bookbox.login.presentation.SendCodeViewState

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterFragment : Fragment() {

    /**
     * This is set in onCreateView and cleared in onDestroyView. The binding getter throws outside
     * that window, so the field getters, listeners and observers below must only run while the
     * view exists.
     */
    private var _binding: FragmentRegisterBinding? = null
    private val binding get() = _binding!!
    private val vm: RegisterFragmentViewModel by viewModels()

    /**
     * Each getter reads the widget again on every access, so validation and the events always use
     * the current input, not a saved copy.
     */
    private val passport: String
    get() = binding.passportText.text.toString()

    private val code: String
    get() = binding.codeText.text.toString()

    private val password: String
    get() = binding.passwordText.text.toString()

    private val isPrivacyOk: Boolean
    get() = binding.checkbox.isChecked

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The last argument is false because the fragment manager attaches the returned root
        // itself.
        _binding = FragmentRegisterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be freed while the fragment object lives
        // on, for example on the back stack.
        _binding = null
    }

    private fun setupUi() = with(binding) {
        setupPrivacy()

        goToLogin.setOnClickListener {
            findNavController().navigateUp()
        }

        // Only the Done action is consumed by returning true. Other IME actions return false, so
        // their default handling still runs.
        passwordText.setOnEditorActionListener { _, actionId, _ ->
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

        buttonCode.setOnClickListener { onSendCode() }

        buttonSubmit.setOnClickListener { onSubmit() }
    }

    private fun setupPrivacy() {
        val text = "用户协议 和 隐私政策"
        val spannableString = SpannableString(text)

        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                goToWeb("https://bookbox.example/agreement")
            }
        }
        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                goToWeb("https://bookbox.example/privacy")
            }
        }
        val colorPrimary = MaterialColors.getColor(binding.root, com.google.android.material.R.attr.colorPrimary, 0)
        val colorOnSurface = MaterialColors.getColor(binding.root, com.google.android.material.R.attr.colorOnSurface, 0)
        // Both links in the primary color, the connecting word in the surface text color
        spannableString.apply {
            setSpan(ForegroundColorSpan(colorPrimary), 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            // These offsets depend on the exact 11-character string: 0..4 is the first link, 5..6
            // the middle word and 7..11 the second link. Changing the text means changing every
            // offset.
            setSpan(ForegroundColorSpan(colorOnSurface), 5, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(clickableSpan1, 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            setSpan(clickableSpan2, 7, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        // Without LinkMovementMethod the ClickableSpans never receive taps.
        binding.textPrivacy.movementMethod = LinkMovementMethod.getInstance()
        binding.textPrivacy.text = spannableString
    }

    private fun onSendCode() {
        // Only the account field matters for requesting a code. An invalid value leaves its layout
        // error shown and sends nothing.
        if (validatePassport()) {
            hideKeyboard()
            vm.handleEvent(
                RegisterEvent.SendCode(
                    passport = passport
                )
            )
        }
    }

    private fun onSubmit() {
        // The && chain stops at the first failing check. For example, a bad account leaves the
        // code and password errors as they were, and the privacy toast appears only once all
        // fields pass.
        if (validatePassport() && validateCode() && validatePassword() && validatePrivacy()) {
            hideKeyboard()
            vm.handleEvent(
                RegisterEvent.Register(
                    passport = passport,
                    password = password,
                    code = code
                )
            )
        }
    }

    private fun observeViewStateUpdates() {
        // Observing with viewLifecycleOwner stops delivery after onDestroyView, when binding would
        // throw.
        vm.state.observe(viewLifecycleOwner) { state ->
            updateScreenViewStates(state)
        }
        vm.sendCodeState.observe(viewLifecycleOwner) { state ->
            updateSendCodeViewStates(state)
        }
    }

    private fun updateScreenViewStates(state: RegisterViewState) {
        if (state.loading) {
            binding.buttonSubmit.startLoading()
        }
        binding.buttonSubmit.done()
        if (state.success) {
            Toast.makeText(context, R.string.register_success, Toast.LENGTH_SHORT).show()
            (activity as? LoginActivity)?.goToMain()
        } else {
            handleFailures(state.failure)
        }
    }

    private fun updateSendCodeViewStates(state: SendCodeViewState) {
        // The button is disabled during a countdown or a pending request. For example,
        // isCountdown=false with loading=true shows the request label on a disabled button.
        binding.buttonCode.isEnabled = !state.isCountdown && !state.loading
        if (state.isCountdown) {
            // The interval is formatted into count_down_text, so every new state re-labels the
            // button with the current number.
            binding.buttonCode.text = getString(R.string.count_down_text, state.interval)
        } else {
            binding.buttonCode.text = getString(R.string.request_verify_code)
        }
        handleFailures(state.failure)
    }

    private fun handleFailures(failure: Event<out Throwable>?) {
        // A message appears only when the failure is non-null and contentIfNotHandled returns a
        // throwable; otherwise nothing is shown.
        failure?.contentIfNotHandled?.let { throwable ->
            val errorMessage = if (throwable.message.isNullOrEmpty()) {
                getString(R.string.an_error_occurred)
            } else {
                throwable.message!!
            }
            if (errorMessage.isNotEmpty()) {
                Snackbar.make(requireView(), errorMessage, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun validatePassport(): Boolean {
        val isValidEmail = Patterns.EMAIL_ADDRESS.matcher(passport).matches()
        val isValidPhone = Patterns.PHONE.matcher(passport).matches()
        return if (isValidEmail || isValidPhone) {
            binding.passportLayout.error = null
            true
        } else {
            binding.passportLayout.error = getString(R.string.passport_error)
            false
        }
    }

    private fun validateCode(): Boolean {
        // isBlank rejects a code made only of spaces, while validatePassword uses isEmpty, so a
        // password of spaces passes.
        return if (code.isBlank()) {
            binding.codeLayout.error = getString(R.string.verify_code_error)
            false
        } else {
            binding.codeLayout.error = null
            true
        }
    }

    private fun validatePassword(): Boolean {
        return if (password.isEmpty()) {
            binding.passwordLayout.error = getString(R.string.password_error)
            false
        } else {
            binding.passwordLayout.error = null
            true
        }
    }

    private fun validatePrivacy(): Boolean {
        return if (!isPrivacyOk) {
            // The checkbox has no layout for an inline error, so a toast reports it instead.
            Toast.makeText(context, getString(R.string.privacy_error), Toast.LENGTH_SHORT).show()
            false
        } else {
            true
        }
    }

    private fun goToWeb(url: String) {
        // startActivity throws when no app can open the link. The catch shows the exception
        // message, or a fixed text if the message is null, instead of crashing.
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } catch (exception: Exception) {
            Snackbar.make(binding.root, exception.message ?: "出了点问题", Snackbar.LENGTH_SHORT).show()
        }
    }
}
