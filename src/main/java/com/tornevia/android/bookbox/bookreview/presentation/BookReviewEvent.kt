/*
 * Inputs to the book review screen: initial load by id, retry, and delete.
 */
package com.tornevia.android.bookbox.bookreview.presentation

sealed class BookReviewEvent {
    data class Initial(val id: Long) : BookReviewEvent()
    object Retry : BookReviewEvent()
    object Delete : BookReviewEvent()
}
