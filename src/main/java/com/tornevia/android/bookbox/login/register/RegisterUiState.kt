/*
 * Holds the register form as one immutable value, pairing each input with its error message.
 */
package com.tornevia.android.bookbox.login.register

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class RegisterUiState(
    val email: String = "",
    val emailErrorMessage: String = "",
    val code: String = "",
    val codeErrorMessage: String = "",
    val canSendCode: Boolean = true,
    val codeButtonText: String = "获取验证码",
    val pwd: String = "",
    val pwdErrorMessage: String = "",
    val checkAgree: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val actionLoading: Boolean = false
) {
    /**
     * Derived on each read: a blank email, blank code, password under 6 characters or unticked
     * agreement makes it false.
     */
    val enable get() = email.isNotBlank() &&
            code.isNotBlank() &&
            pwd.length >= 6 &&
            checkAgree
}
