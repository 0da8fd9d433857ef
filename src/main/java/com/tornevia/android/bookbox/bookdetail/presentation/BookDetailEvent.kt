/*
 * Closed set of inputs the book detail screen sends to its handler. Initial carries the book id,
 * the middle group requests actions, and the Show events ask for a dialog.
 */
package com.tornevia.android.bookbox.bookdetail.presentation

sealed class BookDetailEvent {
    /**
     * Only this case carries data; every other case is a singleton object.
     */
    data class Initial(val id: Long) : BookDetailEvent()
    object Retry: BookDetailEvent()
    object RefreshCached: BookDetailEvent()
    object RefreshCollections: BookDetailEvent()
    object FollowBook: BookDetailEvent()
    object DeleteBook: BookDetailEvent()
    object RefreshPlatformRating: BookDetailEvent()

    // dialog
    object ShowRefreshPlatformRatingPrompt: BookDetailEvent()
    object ShowEditBookDialog: BookDetailEvent()
    object ShowAddToBookshelfDialog: BookDetailEvent()
    object ShowPrimaryActionDialog: BookDetailEvent()
    object ShowTagEditor: BookDetailEvent()
    object ShowLinkEditor: BookDetailEvent()
}
