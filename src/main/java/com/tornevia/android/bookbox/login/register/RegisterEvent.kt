/*
 * Models each user action on the register form as one sealed type, so a handler can match every
 * case exhaustively.
 */
package com.tornevia.android.bookbox.login.register

sealed interface RegisterEvent {
    data class EmailChange(val value: String) : RegisterEvent
    data class CodeChange(val value: String) : RegisterEvent
    data class PwdChange(val value: String) : RegisterEvent
    data class CheckAgree(val isChecked: Boolean) : RegisterEvent
    data object SendCode : RegisterEvent
    data object Submit : RegisterEvent
    data object DismissSnackbar: RegisterEvent
}
