/*
 * Room join row linking one video id to one genre id. The composite key keeps each pair unique.
 */
package com.tornevia.android.bookbox.common.data.cache.model.genre

import androidx.room.Entity

@Entity(tableName = "video_genre_crossref", primaryKeys = ["videoId", "genreId"])
data class CachedVideoGenreCrossRef(
    val videoId: Long,
    val genreId: Long
)
