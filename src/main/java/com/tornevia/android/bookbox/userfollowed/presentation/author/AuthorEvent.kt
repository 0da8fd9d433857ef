/*
 * Lists every user action the author list screen sends to its view model through handleEvent.
 */
package com.tornevia.android.bookbox.userfollowed.presentation.author

sealed class AuthorEvent {
    object Refresh : AuthorEvent()
    object Retry : AuthorEvent()
    object RequestMoreItems : AuthorEvent()
    data class FollowAuthor(val authorId: Long, val follow: Boolean) : AuthorEvent()
}
