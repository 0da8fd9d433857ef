/*
 * Bundles one page of VideolistWithVideo items with their Pagination as a single immutable value.
 */
package com.tornevia.android.bookbox.common.domain.model.pagination

import com.tornevia.android.bookbox.common.domain.model.video.VideolistWithVideo

data class PaginatedVideolistWithVideo(
    val items: List<VideolistWithVideo>,
    val pagination: Pagination
)
