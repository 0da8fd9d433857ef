/*
 * Holds the book editor's detail loading, avatar, action and snackbar state.
 */
package com.tornevia.android.bookbox.bookeditor

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class BookEditorActionUiState(
    val detailLoadingState: LoadingState = LoadingState.Loading,
    val avatarLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val actionLoading: Boolean = false
) {
    /**
     * Both flags come only from detailLoadingState, and both are false for any state that is
     * neither Loading nor Success.
     */
    val isLoading get() = detailLoadingState is LoadingState.Loading
    val isSuccess get() = detailLoadingState is LoadingState.Success
}
