/*
 * Lists the three user requests that the view model's handleEvent routes to loading.
 */
package com.tornevia.android.bookbox.usertagsquare.presentation

sealed class UserTagSquareEvent {
    object Refresh : UserTagSquareEvent()
    object Retry : UserTagSquareEvent()
    object RequestMoreItems : UserTagSquareEvent()
}
