/*
 * Events that PublicVideolistSquareViewModel.handleEvent turns into refresh, retry and next-page
 * loads.
 */
package com.tornevia.android.bookbox.publicvideolistsquare.presentation

sealed class PublicVideolistSquareEvent {
    object Refresh : PublicVideolistSquareEvent()
    object Retry : PublicVideolistSquareEvent()
    object RequestMoreItems : PublicVideolistSquareEvent()
}
