/*
 * Closed set of three singleton events: refresh, retry, and a request for more items.
 */
package com.tornevia.android.bookbox.videolistsquare.presentation

sealed class VideolistSquareEvent {
    object Refresh: VideolistSquareEvent()
    object Retry: VideolistSquareEvent()
    object RequestMoreItems: VideolistSquareEvent()
}
