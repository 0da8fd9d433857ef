/*
 * Defines the two user actions the login screen sends to its view model.
 */
package com.tornevia.android.bookbox.login.presentation.login

sealed class LoginEvent {
    data class Login(val passport: String, val password: String) : LoginEvent()
    object AgreePrivacy: LoginEvent()
}
