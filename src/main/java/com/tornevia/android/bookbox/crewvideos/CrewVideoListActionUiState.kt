/*
 * Holds the list screen's flags for head loading, action progress, snackbar and timer, with the
 * head starting as loading.
 */
package com.tornevia.android.bookbox.crewvideos

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class CrewVideoListActionUiState(
    val listHeadLoading: Boolean = true,
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val showTimer: Boolean = false
)
