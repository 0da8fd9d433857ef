/*
 * Closed set of events: one delivers poster data, one shows a snackbar, one dismisses it.
 */
package com.tornevia.android.bookbox.bookposter

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface BookPosterEvent {
  data class Initial(val data: BookPosterData): BookPosterEvent
  data class ShowSnackbar(val state: UiSnackbarState): BookPosterEvent
  data object DismissSnackbar: BookPosterEvent
}
