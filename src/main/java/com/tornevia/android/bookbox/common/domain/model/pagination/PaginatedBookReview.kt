/*
 * Holds a read-only list of BookReview items together with one Pagination value.
 */
package com.tornevia.android.bookbox.common.domain.model.pagination

import com.tornevia.android.bookbox.common.domain.model.BookReview

data class PaginatedBookReview(
    val items: List<BookReview>,
    val pagination: Pagination,
)
