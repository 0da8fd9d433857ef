/*
 * Holds a form's field values and per-field error messages as state flows, and checks them on
 * demand. validateForm reads one FormState snapshot and works out an error string for each field.
 * If every string is empty, it clears the stored errors, raises the submitting flag and launches
 * BookboxSuspendLambda in viewModelScope. Otherwise it writes the error strings back into the form
 * state. One-off events go through a default rendezvous Channel, which is exposed as a flow.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FormViewModel(val repository: AuthRepository) : ViewModel() {
    val _eventsChan = Channel<Any>()
    val eventsFlow = _eventsChan.receiveAsFlow()

    val _formState = MutableStateFlow<FormState>(FormState("", "", "", "", "", "", "", ""))
    val formStateFlow = _formState.asStateFlow()

    val _errorState = MutableStateFlow<VerifyState>(VerifyState())
    val errorFlow = _errorState.asStateFlow()

    val _isSubmitting = MutableStateFlow(false)
    val submittingFlow = _isSubmitting.asStateFlow()

    val emailHint = "请输入有效的邮箱/手机号"
    val codeHint = "请输入验证码"
    val passwordHint = "密码最少6位"
    val mismatchHint = "密码不一致"

    fun validateForm() {
        // Guards against re-entry: while _isSubmitting is true, calls do nothing, so a second tap
        // cannot launch a second submission.
        if (_isSubmitting.value) return

        val cur = _formState.value
        var emailResult = ""
        if (cur.account.isBlank()) {
            emailResult = emailHint
        }
        var codeResult = ""
        if (cur.code.isBlank()) {
            codeResult = codeHint
        }
        var pwdResult = ""
        // A length check also catches an empty password, so "" gets passwordHint as well.
        if (cur.password.length < 6) {
            pwdResult = passwordHint
        }
        var cfmPwdResult = ""
        // The mismatch is only reported when a password was typed. For example, password "abcdef"
        // with confirm "abcdeg" gives mismatchHint, while an empty password leaves this field
        // without an error.
        if (!cur.password.isBlank() && cur.confirmPassword != cur.password) {
            cfmPwdResult = mismatchHint
        }
        if (emailResult.isBlank() && codeResult.isBlank() && pwdResult.isBlank() && cfmPwdResult.isBlank()) {
            // The flag is raised before the launch, so the guard above already holds while the
            // coroutine starts.
            _isSubmitting.update { true }
            _formState.update {
                it.copy(
                    accountError = "",
                    codeError = "",
                    passwordError = "",
                    confirmPasswordError = ""
                )
            }
            viewModelScope.launch(block = BookboxSuspendLambda(this, null, 0))
        } else {
            _formState.update {
                it.copy(
                    accountError = emailResult,
                    codeError = codeResult,
                    passwordError = pwdResult,
                    confirmPasswordError = cfmPwdResult
                )
            }
        }
    }
}
