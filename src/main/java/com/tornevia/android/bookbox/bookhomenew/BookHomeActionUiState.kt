/*
 * Immutable action state: two loading flags, plus an optional snackbar and dialog that are null by
 * default.
 */
package com.tornevia.android.bookbox.bookhomenew

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class BookHomeActionUiState (
    val listHeadLoading: Boolean = false,
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val dialog: ActionDialog? = null
)
