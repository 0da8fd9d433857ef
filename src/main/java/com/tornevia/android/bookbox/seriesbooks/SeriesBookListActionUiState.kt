package com.tornevia.android.bookbox.seriesbooks

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

/**
 * State of the list header and of messages on the list, written from SeriesBookListViewModel;
 * the header starts as loading the first page.
 */
data class SeriesBookListActionUiState(
    val isFirstPage: Boolean = true,
    val snackbarState: UiSnackbarState? = null,
)
