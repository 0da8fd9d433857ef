/*
 * Closed set of register-screen inputs: request a code, or register with it.
 */
package com.tornevia.android.bookbox.login.presentation.register

sealed class RegisterEvent {
    data class SendCode(val passport: String) : RegisterEvent()
    data class Register(val passport: String, val password: String, val code: String) : RegisterEvent()
}
