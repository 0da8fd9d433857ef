/*
 * Holds one page of Videolist values, under the name collections, next to its Pagination.
 */
package com.tornevia.android.bookbox.common.domain.model.pagination

import com.tornevia.android.bookbox.common.domain.model.video.Videolist

data class PaginatedVideolist(
    val collections: List<Videolist>,
    val pagination: Pagination
)
