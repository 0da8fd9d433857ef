/*
 * Holds the immutable screen state for air-date episodes, with episodes grouped by calendar date
 * alongside the loading, retry, error-message, snackbar and editor-button fields. By default items
 * is empty and every flag is false.
 */
package com.tornevia.android.bookbox.airdate

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiVideoEpisode
import java.time.LocalDate

data class AirDateUiState(
    val actionLoading: Boolean = false,
    val items: Map<LocalDate, List<UiVideoEpisode>> = emptyMap(),
    val needRetry: Boolean = false,
    val errorMessage: String = "",
    val snackbarState: UiSnackbarState? = null,
    val showEditorBtn: Boolean = false,
)
