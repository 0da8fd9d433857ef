/*
 * Holds the editor screen's detail loading state, optional snackbar and busy flag for a running
 * action, and derives simple flags from the loading state.
 */
package com.tornevia.android.bookbox.videopubliceditor

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class VideoPublicEditorActionUiState(
    val detailLoadingState: LoadingState = LoadingState.Loading,
    val snackbarState: UiSnackbarState? = null,
    val actionLoading: Boolean = false
) {
    /**
     * Both derived flags read false for any LoadingState that is neither Loading nor Success.
     */
    val isLoading: Boolean
        get() = detailLoadingState is LoadingState.Loading
    val isSuccess: Boolean
        get() = detailLoadingState is LoadingState.Success
}
