package com.tornevia.android.bookbox.common.data.cache.model.genre

/**
 * Links one video to one genre by id.
 */
data class CachedVideoGenreCrossRef(
    val videoId: Long,
    val genreId: Long
)
