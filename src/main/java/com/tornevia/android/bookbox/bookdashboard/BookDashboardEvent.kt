/*
 * Events the book dashboard handles: Initial carries a position, ShowSnackbar carries its display
 * state, and the remaining objects are argument-free commands.
 */
package com.tornevia.android.bookbox.bookdashboard

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface BookDashboardEvent{
    data class Initial(val position: Int): BookDashboardEvent
    object Refresh: BookDashboardEvent
    object Retry: BookDashboardEvent
    data class ShowSnackbar(val state: UiSnackbarState): BookDashboardEvent
    object DismissSnackbar: BookDashboardEvent
    object ClearRecent: BookDashboardEvent
    object DeleteFromRecent: BookDashboardEvent

}
