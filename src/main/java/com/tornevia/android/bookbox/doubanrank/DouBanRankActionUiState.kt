package com.tornevia.android.bookbox.doubanrank

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

/**
 * Defaults describe the idle state: no action running, no snackbar and no dialog pending. The
 * dialog a follow asks for waits here until the screen shows it, so a recreated screen still does.
 */
data class DouBanRankActionUiState(
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val dialog: DouBanRankActionDialog? = null,
)
