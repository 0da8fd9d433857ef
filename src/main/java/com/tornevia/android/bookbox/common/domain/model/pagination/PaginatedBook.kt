/*
 * Bundles a list of BookWithMark items with the Pagination value returned alongside them.
 */
package com.tornevia.android.bookbox.common.domain.model.pagination

import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark

data class PaginatedBook (
    val books: List<BookWithMark>,
    val pagination: Pagination
)
