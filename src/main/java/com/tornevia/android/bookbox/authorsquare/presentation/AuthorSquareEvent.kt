/*
 * Closed set of actions: four payload-free singletons and DoSearch, which carries a query string.
 */
package com.tornevia.android.bookbox.authorsquare.presentation

sealed class AuthorSquareEvent{
    object DoInitial: AuthorSquareEvent()
    object Refresh: AuthorSquareEvent()
    object RequestMoreItems: AuthorSquareEvent()
    object Retry : AuthorSquareEvent()
    data class DoSearch(val query: String) : AuthorSquareEvent()
}
