/*
 * Genre book list action state: a loading flag that defaults to true, plus an optional snackbar.
 */
package com.tornevia.android.bookbox.genrebooks

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class GenreBookListActionUiState(
    val listHeadLoading: Boolean = true,
    val snackbarState: UiSnackbarState? = null
)
