/*
 * Closed set of publisher square events: initial load, requesting more items, refresh and retry.
 */
package com.tornevia.android.bookbox.publishersquare

internal sealed interface PublisherSquareEvent {
    object Initial : PublisherSquareEvent
    object RequestMoreItems : PublisherSquareEvent
    object Refresh : PublisherSquareEvent
    object Retry : PublisherSquareEvent

}
