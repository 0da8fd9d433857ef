/*
 * Follows the view model's book through requestFollowBook with refresh set to true, returning the
 * resulting BookMark.
 */
package com.tornevia.android.bookbox.bookdetail.presentation

import com.tornevia.android.bookbox.common.domain.model.book.BookMark

internal suspend inline fun BookDetailViewModel.followBook() :BookMark {
    return requestFollowBook(
        bookId = bookId,
        refresh = true,
    )
}
