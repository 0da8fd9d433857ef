/*
 * Defines the events the video dashboard handles. The object events carry no data, Initial carries
 * a position, and ShowSnackbar carries the snackbar state to display.
 */
package com.tornevia.android.bookbox.videodashboard

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface VideoDashboardEvent {
    object Refresh: VideoDashboardEvent
    object Retry: VideoDashboardEvent
    object DismissSnackbar: VideoDashboardEvent
    object ClearRecent: VideoDashboardEvent
    object DeleteFromRecent: VideoDashboardEvent
    data class Initial(val position: Int): VideoDashboardEvent
    data class ShowSnackbar(val state: UiSnackbarState): VideoDashboardEvent
}
