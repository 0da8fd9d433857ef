/*
 * Tracks detail loading, an optional snackbar and a busy flag for actions; isLoading and isSuccess
 * are read from detailLoadingState, so a new instance reports loading.
 */
package com.tornevia.android.bookbox.bookpubliceditor

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class BookPublicEditorActionUiState(
    val detailLoadingState: LoadingState = LoadingState.Loading,
    val snackbarState: UiSnackbarState? = null,
    val actionLoading: Boolean = false,
) {
    val isLoading get() = detailLoadingState is LoadingState.Loading
    val isSuccess get() = detailLoadingState is LoadingState.Success
}
