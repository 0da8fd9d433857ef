/*
 * Mirrors PaginatedBook for videos, pairing a VideoWithMark list with its Pagination value.
 */
package com.tornevia.android.bookbox.common.domain.model.pagination

import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark

data class PaginatedVideo (
    val videos: List<VideoWithMark>,
    val pagination: Pagination
)
