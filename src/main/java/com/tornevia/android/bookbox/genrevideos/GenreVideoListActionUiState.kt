package com.tornevia.android.bookbox.genrevideos

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

/**
 * State of the list header and of actions on the list, as GenreVideoListViewModel sets it: loading
 * is on while the first page is requested.
 */
data class GenreVideoListActionUiState(
    val loading: Boolean = false,
    val snackbarState: UiSnackbarState? = null
)
