/*
 * Event types the poster screen sends to its view model: initialization with poster data, toggling
 * the item list, and showing or clearing a snackbar.
 */
package com.tornevia.android.bookbox.dashboardposter

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface DashboardPosterEvent {
    data object ToggleList : DashboardPosterEvent
    data class Initial(val data: DashboardPosterData) : DashboardPosterEvent
    data class ShowSnackbar(val state: UiSnackbarState?) : DashboardPosterEvent
}
