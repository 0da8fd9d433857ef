/*
 * Immutable action state: by default the list head is loading, and no action, snackbar, timer or
 * dialog is active.
 */
package com.tornevia.android.bookbox.usertagvideos

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class UserTagVideoListActionUiState(
    val listHeadLoading: Boolean = true,
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val showTimer: Boolean = false,
    val dialog: ActionDialog? = null
)
