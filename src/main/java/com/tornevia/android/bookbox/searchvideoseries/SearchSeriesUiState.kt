/*
 * Immutable state held as one value; changes are made through copy with new fields.
 */
package com.tornevia.android.bookbox.searchvideoseries

import com.tornevia.android.bookbox.common.domain.model.Series
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

/**
 * Defaults form the starting state: no items, no snackbar, list loading NotYet.
 */
data class SearchSeriesUiState(
    val items: List<Series> = emptyList(),
    val actionLoading: Boolean = false,
    val listLoadingState: LoadingState = LoadingState.NotYet,
    val snackbarState: UiSnackbarState? = null,
    val success: Boolean = false
)
