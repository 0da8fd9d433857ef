/*
 * Inputs to TimerViewModel.handleEvent: lifecycle signals, button clicks, editor results and
 * snackbar changes. Only ShowSnackbar carries data, and TimerDialog passes null to clear it.
 */
package com.tornevia.android.bookbox.timer

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface TimerEvent {
    data object Initial : TimerEvent
    data object TogglePlay : TimerEvent
    data object Save : TimerEvent
    data object Finish : TimerEvent
    data object Reset : TimerEvent
    data object ClickExit : TimerEvent
    data object ForcePause : TimerEvent
    data object DismissReadingTimeEditor : TimerEvent
    data object ReadingTimeEditorSuccess : TimerEvent
    data class ShowSnackbar(val state: UiSnackbarState?) : TimerEvent
}
