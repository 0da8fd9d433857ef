/*
 * Screen events the view model maps onto page loads: load the next page, retry the current one, or
 * refresh from page one.
 */
package com.tornevia.android.bookbox.publicbooklistsquare.presentation

sealed class PublicBooklistSquareEvent {
    object RequestMoreItems : PublicBooklistSquareEvent()
    object Retry : PublicBooklistSquareEvent()
    object Refresh : PublicBooklistSquareEvent()
}
