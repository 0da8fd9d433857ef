/*
 * Refreshes the platform rating for the view model's bookId through refreshPlatformRating and
 * returns nothing.
 */
package com.tornevia.android.bookbox.bookdetail.presentation

internal suspend inline fun BookDetailViewModel.refreshRating() {
    refreshPlatformRating(bookId = bookId)
}
