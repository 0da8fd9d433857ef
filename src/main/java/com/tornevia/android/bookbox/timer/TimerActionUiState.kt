/*
 * Action state for TimerDialog: a loading flag, a snackbar, an editor request, and a dismissal
 * that waits dismissDelay milliseconds.
 */
package com.tornevia.android.bookbox.timer

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class TimerActionUiState(
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val showReadingTimeEditor: Boolean = false,
    val dismiss: Boolean = false,
    val dismissDelay: Long = 0L
)
