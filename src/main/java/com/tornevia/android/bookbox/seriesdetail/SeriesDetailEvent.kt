/*
 * Defines the series detail screen's events: start with a series id, refresh, or show a snackbar
 * state that may be null.
 */
package com.tornevia.android.bookbox.seriesdetail

import androidx.compose.runtime.Stable
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface SeriesDetailEvent {
    @Stable
    data class Initial(val id: Long): SeriesDetailEvent
    @Stable
    data object Refresh : SeriesDetailEvent
    @Stable
    data class ShowSnackbar(val value: UiSnackbarState?) : SeriesDetailEvent
}
