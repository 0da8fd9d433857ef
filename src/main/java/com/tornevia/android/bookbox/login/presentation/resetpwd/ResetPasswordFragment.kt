/*
 * Shows a form for a new password and its confirmation and checks both fields locally. When both
 * pass, it sends a ResetPassword event to the view model, together with the passport and code from
 * the navigation arguments. The view model's state LiveData then drives the screen: loading
 * toggles the submit button, success shows a toast and hands control to LoginActivity, and
 * failures appear in a snackbar. The binding exists only between onCreateView and onDestroyView,
 * and the field getters read through it.
 */
package com.tornevia.android.bookbox.login.presentation.resetpwd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.navigation.navArgs

import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.FragmentResetPasswordBinding
import com.tornevia.android.bookbox.login.presentation.LoginActivity
import com.tornevia.android.bookbox.resetpwd.presentation.resetpwd.ResetPasswordViewState

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResetPasswordFragment: Hilt_ResetPasswordFragment() {
    private var _binding: FragmentResetPasswordBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so touch it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    private val vm by viewModels<ResetPasswordFragmentViewModel>()

    private val args by navArgs<ResetPasswordFragmentArgs>()

    /**
     * Read from the fragment arguments on first use and kept for the fragment's lifetime.
     */
    private val passport : String by lazy { args.passport }
    private val code : String by lazy { args.code }

    /**
     * Read live from the text field on each access, so validation and the event both see the
     * current input.
     */
    private val password get() = binding.passwordText.text.toString()
    private val confirmPassword get() = binding.confirmPasswordText.text.toString()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListener()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setUpListener(){
        binding.buttonSubmit.setOnClickListener { onSubmit() }
    }

    private fun onSubmit(){
        // If the password is empty, the && skips the confirmation check and its previous error
        // stays; the event is sent only when both pass.
        if(validatePassword() && validateConfirmPassword()){
            hideKeyboard()
            vm.handleEvent(
                ResetPasswordEvent.ResetPassword(
                    passport,
                    password,
                    code
                )
            )
        }
    }

    private fun observeViewStateUpdates(){
        // Bound to the view lifecycle, so updates stop when the binding is cleared.
        vm.state.observe(viewLifecycleOwner){ updateScreenState(it) }
    }

    private fun updateScreenState(state: ResetPasswordViewState){
        handleSubmit(state)
        handleFailures(state.failure)
    }

    private fun handleSubmit(state: ResetPasswordViewState){
        if(state.loading){
            binding.buttonSubmit.startLoading()
        }else{
            binding.buttonSubmit.done()
        }
        // The cast throws ClassCastException unless the host activity is a LoginActivity.
        if(state.success){
            Toast.makeText(context, R.string.reset_success, Toast.LENGTH_SHORT).show()
            (activity as LoginActivity).goToMain()
        }
    }

    private fun handleFailures(failure: Event<out Throwable>?){
        // Only a non-null result from getContentIfNotHandled is shown, and a null or empty message
        // falls back to the generic error string.
        failure?.getContentIfNotHandled()?.let { throwable ->
            val message = throwable.message
                .takeIf { !it.isNullOrEmpty() }
                ?: getString(R.string.an_error_occurred)
            if (message.isNotEmpty()) {
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun validatePassword(): Boolean{
        var valid = true
        if(password.isEmpty()){
            binding.passwordLayout.error = getString(R.string.password_error)
            valid = false
        }else{
            binding.passwordLayout.error = null
        }
        return valid
    }

    private fun validateConfirmPassword(): Boolean{
        // Example: an empty password shows the password error and clears this one; password abc
        // with confirmation abd keeps the first field clear and sets the mismatch error.
        var valid = validatePassword()
        if(valid && password != confirmPassword){
            binding.confirmPasswordLayout.error = getString(R.string.confirm_password_error)
            valid = false
        }else{
            binding.confirmPasswordLayout.error = null
        }
        return valid
    }
}
