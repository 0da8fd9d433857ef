/*
 * Holds screen-wide state kept apart from the lists: detail loading, an optional snackbar, an
 * action-in-progress flag and whether the connect dialog is shown.
 */
package com.tornevia.android.bookbox.addrelevant

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class AddRelevantUiState(
    val detailLoadingState: LoadingState = LoadingState.NotYet,
    val snackbarState: UiSnackbarState? = null,
    val actionLoading: Boolean = false,
    val showConnectDialog: Boolean = false,
) {
    /**
     * Computed from detailLoadingState on each read.
     */
    val detailIsLoading: Boolean
        get() = detailLoadingState is LoadingState.Loading
}
