/*
 * Holds the header state of a publisher's book list: book total, sort order (default CREATED_DESC)
 * and status filter (default NORMAL).
 */
package com.tornevia.android.bookbox.publisherbooks.presentation

import com.tornevia.android.bookbox.common.domain.model.book.Sort
import com.tornevia.android.bookbox.common.domain.model.book.detail.Status

data class PublisherBooksHeadViewState(
    val totals: Int = 0,
    val sort: Sort = Sort.CREATED_DESC,
    val currentStatus: Status = Status.NORMAL
)
