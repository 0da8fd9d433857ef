/*
 * Holds the loading flags and pending one-off events for video home actions.
 */
package com.tornevia.android.bookbox.videohomenew

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

/**
 * The defaults mean an idle state, with nothing loading and no snackbar or dialog pending.
 */
data class VideoHomeActionUiState(
    val listHeadLoading: Boolean = false,
    val actionLoading: Boolean = false,
    // events
    val snackbarState: UiSnackbarState? = null,
    val dialog: ActionDialog? = null
)
