/*
 * Screen state: whether account deletion is running, plus any snackbar to show.
 */
package com.tornevia.android.bookbox.deleteaccount

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class DeleteAccountUiState(
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null
)
