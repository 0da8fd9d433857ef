/*
 * Defines the inputs the year-poster view model handles: one-time setup data, and showing or
 * clearing a snackbar.
 */
package com.tornevia.android.bookbox.yearposter

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface YearPosterEvent {
    data class Initial(
        val data: YearPosterData?,
    ) : YearPosterEvent
    data object DismissSnackbar : YearPosterEvent
    data class ShowSnackbar(
        val state: UiSnackbarState
    ) : YearPosterEvent
}
