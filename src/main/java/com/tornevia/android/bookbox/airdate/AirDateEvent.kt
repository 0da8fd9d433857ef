/*
 * Closed set of events that the fragment passes to AirDateViewModel.handleEvent.
 */
package com.tornevia.android.bookbox.airdate

sealed interface AirDateEvent {
    data object Initial: AirDateEvent
    data object Retry: AirDateEvent
    data object DismissSnackbar: AirDateEvent
}
