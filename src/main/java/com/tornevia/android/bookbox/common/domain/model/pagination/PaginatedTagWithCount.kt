/*
 * Couples a read-only list of TagWithCount entries with one Pagination value.
 */
package com.tornevia.android.bookbox.common.domain.model.pagination

import com.tornevia.android.bookbox.common.domain.model.book.TagWithCount

data class PaginatedTagWithCount(
    val tags: List<TagWithCount>,
    val pagination: Pagination,
)
