/*
 * Pairs one page of VideoReview items with the Pagination data that describes that page.
 */
package com.tornevia.android.bookbox.common.domain.model.pagination

import com.tornevia.android.bookbox.common.domain.model.VideoReview

data class PaginatedVideoReview(
    val items: List<VideoReview>,
    val pagination: Pagination
)
