/*
 * Holds the registration screen's state in a single flow, turns each screen event into a state
 * update, and runs the send-code and register calls on the IO dispatcher. Field error messages and
 * a snackbar state are written into the same state object that the screen renders. Two flags,
 * actionLoading and canSendCode, are set before each network call so that repeated taps are
 * ignored until that call finishes or its countdown ends.
 */
package com.tornevia.android.bookbox.login.register

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.VerifyCodeType
import com.tornevia.android.bookbox.common.domain.usecases.SendVerifyCode
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.login.usecases.RegisterUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class RegisterViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val sendCodeUseCase: SendVerifyCode,
    private val registerUseCase: RegisterUseCase
): BaseViewModel() {
    /**
     * Every change goes through update on this private flow, and the screen sees it only as a
     * read-only StateFlow.
     */
    private val _uiState = MutableStateFlow(RegisterUiState())
    val uiState: StateFlow<RegisterUiState> = _uiState.asStateFlow()

    private val emailErrorMessage = "请输入有效的邮箱/手机号"
    private val codeErrorMessage = "请输入验证码"
    private val pwdErrorMessage = "密码最少6位"

    fun handleEvent(event: RegisterEvent) {
        when (event) {
            is RegisterEvent.SendCode -> onSendCode()
            is RegisterEvent.EmailChange -> onEmailChange(event.value)
            is RegisterEvent.CodeChange -> onCodeChange(event.value)
            is RegisterEvent.PwdChange -> onPwdChange(event.value)
            is RegisterEvent.CheckAgree -> onCheckAgree(event.isChecked)
            is RegisterEvent.Submit -> onSubmit()
            is RegisterEvent.DismissSnackbar -> _uiState.update { it.copy(snackbarState = null) }
        }
    }

    /**
     * The email error is never set here; it is cleared only when an error is already showing and
     * the new value is non-blank.
     */
    private fun onEmailChange(value: String) {
        _uiState.update {
            it.copy(
                email = value,
                emailErrorMessage = if (it.emailErrorMessage.isNotBlank() && value.isNotBlank()) "" else it.emailErrorMessage,
            )
        }
    }
    private fun onCodeChange(value: String) {
        _uiState.update {
            it.copy(
                code = value,
                codeErrorMessage = if (it.codeErrorMessage.isNotBlank() && value.isNotBlank()) "" else it.codeErrorMessage
            )
        }
    }

    /**
     * Unlike email, the password rule is checked while typing: "abc" sets the error, while "" or
     * "abcdef" clears it.
     */
    private fun onPwdChange(value: String) {
        _uiState.update {
            it.copy(
                pwd = value,
                pwdErrorMessage = if (value.isBlank() || value.length >= 6) "" else pwdErrorMessage
            )
        }
    }

    private fun onCheckAgree(isChecked: Boolean) {
        _uiState.update { it.copy(checkAgree = isChecked) }
    }

    /**
     * The order of checks matters: a running request wins, then the agreement check, then field
     * validation, and only then does the request start.
     */
    private fun onSubmit() {
        if (_uiState.value.actionLoading) return
        if (!_uiState.value.checkAgree) {
            _uiState.update { it.copy(snackbarState = UiSnackbarState("您还没有同意隐私政策")) }
            return
        }
        val emailError = if (_uiState.value.email.isNullOrBlank()) { emailErrorMessage } else { "" }
        val codeError = if (_uiState.value.code.isNullOrBlank()) { codeErrorMessage} else { "" }
        // A blank password also fails here because its length is 0, even though onPwdChange clears
        // the error for blank input.
        val pwdError = if (_uiState.value.pwd.length < 6) { pwdErrorMessage} else { "" }
        // All three errors are written at once, so fields that are now valid have their old
        // messages cleared.
        if (emailError.isNotBlank() || codeError.isNotBlank() || pwdError.isNotBlank()) {
            _uiState.update {
                it.copy(
                    emailErrorMessage = emailError,
                    codeErrorMessage = codeError,
                    pwdErrorMessage = pwdError
                )
            }
            return
        }

        // actionLoading is set before the coroutine starts, so a second Submit returns at the
        // first guard while this request is running.
        _uiState.update { it.copy(emailErrorMessage = "", codeErrorMessage = "", pwdErrorMessage = "", actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    // The email, password and code are read from the state when the call is made
                    // inside the IO context.
                    registerUseCase(
                        passport = _uiState.value.email,
                        password = _uiState.value.pwd,
                        code = _uiState.value.code
                    )
                }
                // On success, this step only resets the loading flag.
                _uiState.update { it.copy(actionLoading = false) }
            } catch (e: Throwable) {
                // The snackbar text is the exception message, or an empty string if the exception
                // has none.
                _uiState.update { it.copy(actionLoading = false, snackbarState = UiSnackbarState(e.message.orEmpty())) }
            }
        }
    }

    private fun onSendCode() {
        // Returns while a send is in progress or the countdown is running, because canSendCode is
        // false during both.
        if (!_uiState.value.canSendCode) return
        if (_uiState.value.email.isNullOrBlank()) {
            _uiState.update { it.copy(emailErrorMessage = "请输入邮箱/手机号") }
            return
        }
        _uiState.update { it.copy(emailErrorMessage = "", canSendCode = false, codeButtonText = "发送中") }
        // The address is taken before the launch, so edits made during the request do not change
        // the address that is sent.
        val email = _uiState.value.email
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    sendCodeUseCase(email, VerifyCodeType.REGISTER)
                }
                // Countdown before the code can be requested again
                for(i in 60 downTo 1) {
                    _uiState.update { it.copy(codeButtonText = "${i}秒后重新发送") }
                    delay(1000)
                }
                _uiState.update { it.copy(canSendCode = true, codeButtonText = "发送验证码") }
            } catch (e: Throwable) {
                // If the send fails, the button is restored at once with no countdown, and the
                // error is shown.
                _uiState.update { it.copy(canSendCode = true, codeButtonText = "发送验证码", snackbarState = UiSnackbarState(e.message.orEmpty())) }
            }
        }
    }
}
