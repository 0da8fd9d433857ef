/*
 * Holds the reset-password screen state: loading and success flags plus a failure wrapped in
 * Event.
 */
package com.tornevia.android.bookbox.resetpwd.presentation.resetpwd

import com.tornevia.android.bookbox.common.presentation.Event

data class ResetPasswordViewState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val failure: Event<Throwable>? = null
)
