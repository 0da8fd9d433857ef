/*
 * Holds the screen's action state; by default only listHeadLoading is true, and no snackbar or
 * dialog is set.
 */
package com.tornevia.android.bookbox.usertagbooks

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class UserTagBookActionUiState(
    val listHeadLoading: Boolean = true,
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val showTimer: Boolean = false,
    val dialog: ActionDialog? = null,
)
