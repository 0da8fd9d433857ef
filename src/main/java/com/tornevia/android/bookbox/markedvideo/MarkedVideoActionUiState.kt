/*
 * Immutable state whose defaults start with the list head loading, no action loading, no snackbar
 * and the timer hidden.
 */
package com.tornevia.android.bookbox.markedvideo

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class MarkedVideoActionUiState(
    val listHeadLoading: Boolean = true,
    val actionLoading: Boolean = false,
    val snackbarState : UiSnackbarState? = null,
    val showTimer: Boolean = false
)
