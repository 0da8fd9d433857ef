/*
 * Send-code screen state: by default idle, no countdown, interval 60 and no failure.
 */
package com.tornevia.android.bookbox.login.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class SendCodeViewState(
    val loading: Boolean = false,
    val isCountdown: Boolean = false,
    val interval: Int = 60,
    val failure: Event<Throwable>? = null,
)
