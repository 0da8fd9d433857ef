/*
 * Lists the inputs the review list view model handles: initial load for a book id, refresh, retry,
 * and a request for the next page.
 */
package com.tornevia.android.bookbox.bookreviewlist.presentation

internal sealed class BookReviewListEvent {
    data class Initial(val bookId: Long) : BookReviewListEvent()
    object Refresh : BookReviewListEvent()
    object Retry : BookReviewListEvent()
    object RequestMoreItems : BookReviewListEvent()
}
