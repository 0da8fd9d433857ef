/*
 * One value for each user action on the screen. The four Change classes carry the field's new
 * text, and the three objects signal a button press or a dismissal that carries no data.
 */
package com.tornevia.android.bookbox.login.resetpwd

/**
 * User actions on the reset-password screen, as ResetPasswordViewModel.handleEvent takes them.
 */
sealed interface ResetPasswordEvent {
    data class EmailChange(val value: String) : ResetPasswordEvent
    data class CodeChange(val value: String) : ResetPasswordEvent
    data class PwdChange(val value: String) : ResetPasswordEvent
    data class ConfirmPwdChange(val value: String) : ResetPasswordEvent
    data object SendCode : ResetPasswordEvent
    data object Submit : ResetPasswordEvent
    data object DismissSnackbar : ResetPasswordEvent
}
