/*
 * The publishers list holds BookPublisher values, kept together with one Pagination value.
 */
package com.tornevia.android.bookbox.common.domain.model.pagination

import com.tornevia.android.bookbox.common.domain.model.book.BookPublisher

data class PaginatedPublisherWithCount(
    val publishers: List<BookPublisher>,
    val pagination: Pagination,
)
