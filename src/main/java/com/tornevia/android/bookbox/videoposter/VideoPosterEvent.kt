/*
 * Defines a closed set of poster events that deliver initial data or show or dismiss a snackbar.
 */
package com.tornevia.android.bookbox.videoposter

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

/**
 * Sealed, so a `when` over these events can be exhaustive without an `else` branch.
 */
sealed interface VideoPosterEvent {
    data class Initial(val data: VideoPosterData) : VideoPosterEvent
    data class ShowSnackbar(val state: UiSnackbarState) : VideoPosterEvent
    data object DismissSnackbar : VideoPosterEvent
}
