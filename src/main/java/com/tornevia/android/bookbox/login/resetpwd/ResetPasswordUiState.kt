/*
 * Immutable snapshot of the reset-password form: inputs, per-field error texts, code-button state,
 * loading flag and optional snackbar.
 */
package com.tornevia.android.bookbox.login.resetpwd

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class ResetPasswordUiState(
    val email: String = "",
    val emailErrorMessage: String = "",
    val code: String = "",
    val codeErrorMessage: String = "",
    val canSendCode: Boolean = true,
    val codeButtonText: String = "获取验证码",
    val pwd: String = "",
    val pwdErrorMessage: String = "",
    val confirmPwd: String = "",
    val confirmPwdErrorMessage: String = "",
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
) {
    /**
     * True only when email and code are non-blank and pwd has at least 6 chars and equals
     * confirmPwd; for example, "abc123" against "abc12" gives false.
     */
    val enable: Boolean
        get() = email.isNotBlank() && code.isNotBlank()
            && pwd.length >= 6 && pwd == confirmPwd
}
