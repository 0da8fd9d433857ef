/*
 * Holds the verify-account screen's immutable state; the defaults describe an idle screen with no
 * countdown, an interval of 60 and no failure.
 */
package com.tornevia.android.bookbox.resetpwd.presentation.verifyaccount

import com.tornevia.android.bookbox.common.presentation.Event

data class VerifyAccountViewState(
    val success: Boolean = false,
    val sendCodeLoading: Boolean = false,
    val isCountdown: Boolean = false,
    val interval: Int = 60,
    val failure: Event<Throwable>? = null,
)
