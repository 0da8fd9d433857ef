/*
 * Holds everything the calendar poster screen renders: avatar, username, calendar days, an
 * optional snackbar and a loading flag.
 */
package com.tornevia.android.bookbox.dashboardposter

import com.tornevia.android.bookbox.common.presentation.CalendarDayItem
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

/**
 * The all-default instance is what the view model exposes until its first combined value arrives.
 */
data class DashboardCalendarPosterUiState(
    val userAvatar: String = "",
    val username: String = "",
    val calendarItems: List<CalendarDayItem> = emptyList(),
    val snackbarState: UiSnackbarState? = null,
    val actionLoading: Boolean = false
)
