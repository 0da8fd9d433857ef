/*
 * Poster screen state, where text fields default to empty and no snackbar is shown.
 */
package com.tornevia.android.bookbox.bookexcerptposter

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class BookExcerptPosterUiState(
    val quote: String = "",
    val chapter: String = "",
    val bookTitle: String = "",
    val bookCaption: String = "",
    val bookAvatar: String = "",
    val snackbar: UiSnackbarState? = null,
    val actionLoading: Boolean = true,
)
