/*
 * Events the contributor screen sends to its view model: retry loading, or show or clear a
 * snackbar.
 */
package com.tornevia.android.bookbox.contributor

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface ContributorEvent {
    data object Retry : ContributorEvent
    data object DismissSnackbar : ContributorEvent
    data class ShowSnackbar(val state: UiSnackbarState) : ContributorEvent
}
