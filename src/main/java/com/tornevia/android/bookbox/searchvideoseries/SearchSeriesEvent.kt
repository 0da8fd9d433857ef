/*
 * Closed set of events; being sealed, a when expression over it can cover all five cases
 * exhaustively.
 */
package com.tornevia.android.bookbox.searchvideoseries

sealed interface SearchSeriesEvent {
    data class Initial(val videoId: Long): SearchSeriesEvent
    data class Submit(val seriesId: Long): SearchSeriesEvent
    data object ListRetry: SearchSeriesEvent
    data class Search(val query: String): SearchSeriesEvent
    data object DismissSnackbar: SearchSeriesEvent
}
