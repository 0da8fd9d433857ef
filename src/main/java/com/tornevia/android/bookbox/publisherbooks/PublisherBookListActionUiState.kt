/*
 * Holds the loading flags and optional snackbar for list actions; a new state starts with the head
 * loading and no snackbar.
 */
package com.tornevia.android.bookbox.publisherbooks

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class PublisherBookListActionUiState(
    val listHeadLoading: Boolean = true,
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null
) {
}
