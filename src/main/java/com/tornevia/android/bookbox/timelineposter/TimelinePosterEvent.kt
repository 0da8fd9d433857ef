/*
 * Defines the events for the timeline poster: showing or dismissing a snackbar, supplying the
 * initial poster data, and switching overview export on or off; the sealed interface lets a when
 * over these events be exhaustive.
 */
package com.tornevia.android.bookbox.timelineposter

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface TimelinePosterEvent {
    data class ShowSnackbar(val state: UiSnackbarState) : TimelinePosterEvent
    data object DismissSnackbar : TimelinePosterEvent
    data class Initial(val data: TimelinePosterData) : TimelinePosterEvent
    data class ToggleExportOverview(val flag: Boolean) : TimelinePosterEvent
}
