/*
 * Screen state for marked-book actions, starting with the list head loading and no snackbar.
 */
package com.tornevia.android.bookbox.markedbook

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class MarkedBookActionUiState(
    val listHeadLoading: Boolean = true,
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val showTimer: Boolean = false,
)
