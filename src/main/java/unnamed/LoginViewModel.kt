/*
 * Holds login form, loading and result state as StateFlows, plus an event SharedFlow, and decides
 * what a submit does. Each mutable flow is exposed read-only through its paired property. submit
 * reads the current form and acts in this order. It does nothing while loading. If the form is not
 * marked valid, it launches a LoginTask of kind 0. Otherwise it checks each field: if all pass, it
 * sets loading and launches a LoginTask of kind 1. If any field fails, it writes the error texts
 * into the form state.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoginViewModel(val repository: AuthRepository) : ViewModel() {
    val _events = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = _events.asSharedFlow()
    val _loadingState = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = _loadingState.asStateFlow()
    val _formState = MutableStateFlow(
        LoginFormState(
            emailOrPhone = "",
            code = "",
            password = "",
            emailOrPhoneError = "",
            codeError = "",
            passwordError = "",
            isValid = false
        )
    )
    val formState: StateFlow<LoginFormState> = _formState.asStateFlow()
    val _resultState = MutableStateFlow(LoginResult())
    val resultState: StateFlow<LoginResult> = _resultState.asStateFlow()
    val emailOrPhoneErrorText = "请输入有效的邮箱/手机号"
    val codeErrorText = "请输入验证码"
    val passwordErrorText = "密码最少6位"

    fun submit() {
        // Ignoring calls while loading is true keeps a second submit from starting another kind 1
        // task before the first one clears the flag.
        if (!_loadingState.value) {
            if (!_formState.value.isValid) {
                viewModelScope.launch(block = LoginTask(this, null, 0))
                return
            }
            var emailOrPhone = ""
            if (_formState.value.emailOrPhone.isBlank()) {
                emailOrPhone = emailOrPhoneErrorText
            }
            var code = ""
            if (_formState.value.code.isBlank()) {
                code = codeErrorText
            }
            var password = ""
            // The password is checked by length, not blankness: five characters fail and six pass.
            if (_formState.value.password.length < 6) {
                password = passwordErrorText
            }
            // Each check leaves an empty string when its field passes, so three empty strings mean
            // every field passed.
            if (emailOrPhone.isBlank() && code.isBlank() && password.isBlank()) {
                _loadingState.update { true }
                viewModelScope.launch(block = LoginTask(this, null, 1))
                return
            }
            // A passing field gets an empty error string, which replaces any earlier message for
            // that field.
            _formState.update {
                it.copy(
                    emailOrPhoneError = emailOrPhone,
                    codeError = code,
                    passwordError = password
                )
            }
        }
    }
}
