/*
 * Review screen inputs: Initial carrying an id, Retry, and Delete.
 */
package com.tornevia.android.bookbox.bookreview

sealed class BookReviewEvent {
    data class Initial(val id: Long) : BookReviewEvent()
    data object Retry : BookReviewEvent()
    data object Delete : BookReviewEvent()
}
