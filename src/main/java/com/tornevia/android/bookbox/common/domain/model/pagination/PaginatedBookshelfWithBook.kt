/*
 * Carries BookshelfWithBook items in a read-only list alongside a single Pagination value.
 */
package com.tornevia.android.bookbox.common.domain.model.pagination

import com.tornevia.android.bookbox.common.domain.model.book.BookshelfWithBook

data class PaginatedBookshelfWithBook(
    val items: List<BookshelfWithBook>,
    val pagination: Pagination,
)
