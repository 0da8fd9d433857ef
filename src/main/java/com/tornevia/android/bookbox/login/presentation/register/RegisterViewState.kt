/*
 * Immutable register form state that the view model replaces by copy on each change.
 */
package com.tornevia.android.bookbox.login.presentation.register

import com.tornevia.android.bookbox.common.presentation.Event

data class RegisterViewState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val failure: Event<Throwable>? = null,
)
