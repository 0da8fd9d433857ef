/*
 * Lists the two events the calendar poster view model handles: one-time setup from poster data,
 * and a snackbar state change.
 */
package com.tornevia.android.bookbox.dashboardposter

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface DashboardCalendarPosterEvent {
    data class Initial(val data: DashboardCalendarPosterData) : DashboardCalendarPosterEvent

    /**
     * Passing null sets the screen's snackbar state to null.
     */
    data class ShowSnackbar(val state: UiSnackbarState?) : DashboardCalendarPosterEvent
}
