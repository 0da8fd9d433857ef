/*
 * Holds the short-lived UI flags for the author book list.
 */
package com.tornevia.android.bookbox.authorbooks

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class AuthorBookListActionUiState(
    val listHeadLoading: Boolean = true,
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null
)
