/*
 * Bundles a read-only list of Bookshelf values with one Pagination value.
 */
package com.tornevia.android.bookbox.common.domain.model.pagination

import com.tornevia.android.bookbox.common.domain.model.book.Bookshelf

data class PaginatedBookshelf(
    val bookshelves: List<Bookshelf>,
    val pagination: Pagination,
)
