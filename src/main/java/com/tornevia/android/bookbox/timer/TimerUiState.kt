/*
 * Timer screen content, defaulting to empty text, a zero time string and a paused controller
 * state.
 */
package com.tornevia.android.bookbox.timer

import com.tornevia.android.bookbox.common.domain.model.TimerControllerState

data class TimerUiState(
    val avatar: String = "",
    val title: String = "",
    val startDateDesc: String = "",
    val timeDesc: String = "00:00:00",
    val state: TimerControllerState = TimerControllerState.Pause,
)
