/*
 * Drives the reset-password screen: every UI event goes through handleEvent and is folded into one
 * ResetPasswordUiState held in a StateFlow that the screen observes. Field edits validate inline.
 * Submit re-checks every field, then calls the reset use case on the IO dispatcher. SendCode
 * requests a verification code, then runs a 60-second countdown on the code button. Failures from
 * either use case become a snackbar, which stays until a DismissSnackbar event clears it, and the
 * actionLoading and canSendCode flags stop repeated taps from starting a second request.
 */
package com.tornevia.android.bookbox.login.resetpwd

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.VerifyCodeType
import com.tornevia.android.bookbox.common.domain.usecases.SendVerifyCode
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.login.usecases.ResetPasswordUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val sendCodeUseCase: SendVerifyCode,
    private val resetPasswordUseCase: ResetPasswordUseCase,
): BaseViewModel() {
    /**
     * Every write goes through update, so the validation handlers and the coroutines below can
     * change different fields without losing each other's changes.
     */
    private val _uiState = MutableStateFlow(ResetPasswordUiState())
    val uiState: StateFlow<ResetPasswordUiState> = _uiState.asStateFlow()

    private val emailErrorMessage = "请输入有效的邮箱/手机号"
    private val codeErrorMessage = "请输入验证码"
    private val pwdErrorMessage = "密码最少6位"
    private val confirmPwdErrorMessage = "密码不一致"

    fun handleEvent(event: ResetPasswordEvent) {
        when (event) {
            is ResetPasswordEvent.EmailChange -> onEmailChange(event.value)
            is ResetPasswordEvent.CodeChange -> onCodeChange(event.value)
            is ResetPasswordEvent.ConfirmPwdChange -> onConfirmPwdChange(event.value)
            is ResetPasswordEvent.PwdChange -> onPwdChange(event.value)
            ResetPasswordEvent.DismissSnackbar -> {
                _uiState.update { it.copy(snackbarState = null) }
            }
            ResetPasswordEvent.SendCode -> onSendCode()
            ResetPasswordEvent.Submit -> onSubmit()
        }
    }

    /**
     * The mismatch error only shows once a password exists: pwd "abc123" with confirm "abc12"
     * shows it, while a blank pwd never does.
     */
    private fun onConfirmPwdChange(value: String) {
        _uiState.update {
            it.copy(
                confirmPwd = value,
                confirmPwdErrorMessage = if (it.pwd.isNotBlank() && it.pwd != value) confirmPwdErrorMessage else ""
            )
        }
    }

    /**
     * The length error only shows for non-blank input under 6 characters, so "12345" shows it,
     * "123456" clears it, and clearing the field also clears it.
     */
    private fun onPwdChange(value: String) {
        _uiState.update {
            it.copy(
                pwd = value,
                pwdErrorMessage = if (value.isNotBlank() && value.length < 6) pwdErrorMessage else ""
            )
        }
    }

    /**
     * Never sets an error here, only clears an existing one once the user types something
     * non-blank; onSubmit is what sets it.
     */
    private fun onCodeChange(value: String) {
        _uiState.update {
            it.copy(
                code = value,
                codeErrorMessage = if (it.codeErrorMessage.isNotBlank() && value.isNotBlank()) "" else it.codeErrorMessage
            )
        }
    }

    /**
     * Like the code field, this only clears an existing error; the error is set by onSubmit or
     * onSendCode.
     */
    private fun onEmailChange(value: String) {
        _uiState.update {
            it.copy(
                email = value,
                emailErrorMessage = if (it.emailErrorMessage.isNotBlank() && value.isNotBlank()) "" else it.emailErrorMessage
            )
        }
    }

    private fun onSubmit() {
        // Ignore Submit while a reset request is still running.
        if (_uiState.value.actionLoading) return
        val pwd = _uiState.value.pwd
        val confirmPwd = _uiState.value.confirmPwd
        val emailErrorMessage = if (_uiState.value.email.isBlank()) emailErrorMessage else ""
        val codeErrorMessage = if (_uiState.value.code.isBlank()) codeErrorMessage else ""
        // Unlike onPwdChange, a blank password fails here, since length 0 is under 6.
        val pwdErrorMessage = if (pwd.length < 6) pwdErrorMessage else ""
        val cpwdErrorMessage = if (pwd.isNotBlank() && confirmPwd != pwd) confirmPwdErrorMessage else ""
        // All four checks run before deciding, so every invalid field is marked in one pass
        // instead of one at a time.
        if (emailErrorMessage.isNotBlank() || codeErrorMessage.isNotBlank() || pwdErrorMessage.isNotBlank() || cpwdErrorMessage.isNotBlank()) {
            _uiState.update {
                it.copy(
                    emailErrorMessage = emailErrorMessage,
                    codeErrorMessage = codeErrorMessage,
                    pwdErrorMessage = pwdErrorMessage,
                    confirmPwdErrorMessage = cpwdErrorMessage
                )
            }
            return
        }
        // Setting actionLoading before launching makes a second Submit return at once, even before
        // the coroutine starts.
        _uiState.update {
            it.copy(
                actionLoading = true,
                emailErrorMessage = "",
                codeErrorMessage = "",
                pwdErrorMessage = "",
                confirmPwdErrorMessage = ""
            )
        }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    resetPasswordUseCase(_uiState.value.email, _uiState.value.pwd, _uiState.value.code)
                }
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                    )
                }
            } catch (e: Throwable) {
                // Any Throwable ends loading and shows its message, or empty text when the message
                // is null.
                _uiState.update { it.copy(actionLoading = false, snackbarState = UiSnackbarState(e.message?:"")) }
            }
        }
    }

    private fun onSendCode() {
        // canSendCode stays false from the tap until the countdown ends or the request fails, so
        // taps in between do nothing.
        if (!_uiState.value.canSendCode) return
        if (_uiState.value.email.isBlank()) {
            _uiState.update { it.copy(emailErrorMessage = emailErrorMessage) }
            return
        }
        _uiState.update {
            it.copy(
                emailErrorMessage = "",
                canSendCode = false,
                codeButtonText = "发送中"
            )
        }
        // The email is captured now, so edits made during the request don't change which address
        // gets the code.
        val email = _uiState.value.email
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    sendCodeUseCase(email, VerifyCodeType.RESET_PASSWORD)
                }
                //start count down
                var secondsLeft = 60
                // Sixty one-second ticks: the button counts from 60 down to 1, then is re-enabled
                // with its normal text.
                while (secondsLeft > 0) {
                    _uiState.update { it.copy(codeButtonText = "${secondsLeft}秒后重新发送") }
                    delay(1000)
                    secondsLeft -= 1
                }
                _uiState.update { it.copy(canSendCode = true, codeButtonText = "发送验证码") }
            } catch (e: Throwable) {
                // On failure there is no countdown, and the button is re-enabled at once so the
                // user can retry.
                _uiState.update { it.copy(canSendCode = true, codeButtonText = "发送验证码", snackbarState = UiSnackbarState(e.message?:"")) }
            }
        }
    }
}
