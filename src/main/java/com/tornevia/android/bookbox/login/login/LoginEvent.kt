/*
 * Lists the actions the login screen can send: the two field edits carry the new text, and the
 * other three carry nothing.
 */
package com.tornevia.android.bookbox.login.login

sealed interface LoginEvent {
    data class EmailChange(val value: String) : LoginEvent
    data class PasswordChange(val value: String) : LoginEvent
    data object Submit : LoginEvent
    data object AgreePrivacy : LoginEvent
    data object DismissSnackbar : LoginEvent
}
