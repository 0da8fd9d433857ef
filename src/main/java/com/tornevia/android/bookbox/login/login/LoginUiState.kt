/*
 * Immutable login form state; by default the privacy dialog is shown, every text is empty, there
 * is no snackbar and nothing is loading.
 */
package com.tornevia.android.bookbox.login.login

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class LoginUiState(
    val showPrivacyDialog: Boolean = true,
    val email: String = "",
    val emailErrorMessage: String = "",
    val password: String = "",
    val passwordErrorMessage: String = "",
    val snackbarState: UiSnackbarState? = null,
    val actionLoading: Boolean = false,
) {
    /**
     * True only when both fields contain a non-whitespace character; for example, email "a@b" with
     * password "  " gives false.
     */
    val enable
        get() = email.isNotBlank() && password.isNotBlank()
}
