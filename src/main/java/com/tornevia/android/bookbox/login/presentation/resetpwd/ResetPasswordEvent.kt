/*
 * Event sent to the reset view model with passport, password and code.
 */
package com.tornevia.android.bookbox.login.presentation.resetpwd

sealed class ResetPasswordEvent {
    data class ResetPassword(val passport : String, val password: String, val code: String): ResetPasswordEvent()
}
