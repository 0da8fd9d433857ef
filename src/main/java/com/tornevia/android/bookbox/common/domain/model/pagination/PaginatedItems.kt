/*
 * Pairs the items of one loaded page with the paging state that came with them.
 */
package com.tornevia.android.bookbox.common.domain.model.pagination

data class PaginatedItems<T>(
    val items: List<T>,
    val pagination: Pagination,
)
