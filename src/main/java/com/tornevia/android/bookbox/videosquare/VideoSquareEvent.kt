/*
 * Lists, as a sealed set, every event the video square takes, so an exhaustive when must handle
 * the initial page, refresh, retry, more items and snackbar cases.
 */
package com.tornevia.android.bookbox.videosquare

import com.tornevia.android.bookbox.common.presentation.DiscoverPage
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface VideoSquareEvent {
    data class Initial(val page: DiscoverPage): VideoSquareEvent
    data object Refresh: VideoSquareEvent
    data object Retry: VideoSquareEvent
    data object RequestMoreItems: VideoSquareEvent
    data class ShowSnackbar(val state: UiSnackbarState?): VideoSquareEvent
}
