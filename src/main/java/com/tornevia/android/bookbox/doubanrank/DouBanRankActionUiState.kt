package com.tornevia.android.bookbox.doubanrank

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

/**
 * Defaults describe the idle state: no action running and no snackbar pending.
 */
data class DouBanRankActionUiState(
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
)
