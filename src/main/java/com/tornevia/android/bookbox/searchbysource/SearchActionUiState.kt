/*
 * An immutable action state holding a loading flag and an optional snackbar; both are idle by
 * default.
 */
package com.tornevia.android.bookbox.searchbysource

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class SearchActionUiState(
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null
)
