/*
 * Immutable login-screen snapshot that the view model replaces through copy on every change.
 */
package com.tornevia.android.bookbox.login.presentation.login

import com.tornevia.android.bookbox.common.presentation.Event

data class LoginViewState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val failure: Event<Throwable>? = null,
    val agreePrivacy: Boolean = false,
)
