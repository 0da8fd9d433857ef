/*
 * Poster events either show or dismiss a snackbar, or carry the initial book id and excerpt.
 */
package com.tornevia.android.bookbox.bookexcerptposter

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface BookExcerptPosterEvent {
    data class ShowSnackbar(val state: UiSnackbarState) : BookExcerptPosterEvent

    data object DismissSnackbar : BookExcerptPosterEvent

    data class Initial(val data: BookExcerptPosterData) : BookExcerptPosterEvent
}
