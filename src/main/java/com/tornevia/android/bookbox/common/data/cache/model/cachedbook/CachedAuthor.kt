/*
 * Room entity for the CachedAuthors table that converts to and from the domain Author. The fifth
 * Author argument is always false on the way out and is dropped on the way in.
 */
package com.tornevia.android.bookbox.common.data.cache.model.cachedbook

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tornevia.android.bookbox.common.domain.model.book.Author

@Entity(tableName = "CachedAuthors")
data class CachedAuthor(
    @PrimaryKey(autoGenerate = true)
    val authorId: Long,
    val name: String,
    val avatar: String,
    val intro: String
) {
    /**
     * The arguments are positional, so their order must follow Author's constructor.
     */
    fun toDomain(): Author {
        return Author(
            authorId,
            name,
            avatar,
            intro,
            false
        )
    }

    companion object {
        fun fromDomain(domainModel: Author): CachedAuthor {
            return CachedAuthor(
                authorId = domainModel.id,
                name = domainModel.name,
                avatar = domainModel.avatar,
                intro = domainModel.intro
            )

        }
    }

}
