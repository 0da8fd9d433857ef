/*
 * Holds a list-head loading flag, false by default, and a snackbar state that starts as null.
 */
package com.tornevia.android.bookbox.bookchapters.presentation

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class ChaptersActionUiState(
    val listHeadLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null
)
