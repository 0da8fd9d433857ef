/*
 * Names the events the video excerpt square screen can send: showing a snackbar, loading more
 * items, retrying and refreshing.
 */
package com.tornevia.android.bookbox.videoexcerptsquare

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface VideoExcerptSquareEvent {
    data class ShowSnackbar(val state: UiSnackbarState?): VideoExcerptSquareEvent
    data object RequestMoreItems : VideoExcerptSquareEvent
    data object Retry: VideoExcerptSquareEvent
    data object Refresh: VideoExcerptSquareEvent
}
