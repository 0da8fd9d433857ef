/*
 * Defines a closed set of three events: one carrying poster data, one showing a given snackbar
 * state, and one dismissing it.
 */
package com.tornevia.android.bookbox.videoexcerptposter

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface VideoExcerptPosterEvent {
    data class Initial(val data: VideoExcerptPosterData): VideoExcerptPosterEvent
    data class ShowSnackbar(val state: UiSnackbarState): VideoExcerptPosterEvent
    /**
     * A data object because dismissal carries no payload.
     */
    data object DismissSnackbar: VideoExcerptPosterEvent
}
