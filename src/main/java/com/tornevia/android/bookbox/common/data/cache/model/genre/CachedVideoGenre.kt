/*
 * Maps a genre to a Room row in the video_genre table and back, in the same way as the book
 * version. Categories are joined with commas on save and split on load.
 */
package com.tornevia.android.bookbox.common.data.cache.model.genre

import androidx.room.PrimaryKey
import androidx.room.Entity
import com.tornevia.android.bookbox.common.domain.model.Genre

@Entity(tableName = "video_genre")
data class CachedVideoGenre(
    @PrimaryKey val genreId: Long,
    val name: String,
    val category: String
) {
    fun toDomain(): Genre {
        return Genre(
            id = genreId,
            name = name,
            category = category.split(",")
        )
    }

    companion object {
        fun fromDomain(domainModel: Genre): CachedVideoGenre {
            return CachedVideoGenre(
                genreId = domainModel.id,
                name = domainModel.name,
                category = domainModel.category.joinToString(",") // store as comma separated
            )
        }
    }
}
