package com.tornevia.android.bookbox.common.data.cache.model.genre

/**
 * Links one book to one genre by id.
 */
data class CachedBookGenreCrossRef(
    val bookId: Long,
    val genreId: Long
)
