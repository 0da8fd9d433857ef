/*
 * Actions on the author square: first load, refresh, retry, loading the next page, and following
 * or unfollowing an author by id.
 */
package com.tornevia.android.bookbox.authorsquare

sealed interface AuthorSquareEvent {
    object Initial: AuthorSquareEvent
    object Refresh: AuthorSquareEvent
    object Retry: AuthorSquareEvent
    object RequestMoreItems: AuthorSquareEvent
    data class FollowAuthor(val authorId: Long, val follow: Boolean): AuthorSquareEvent
}
