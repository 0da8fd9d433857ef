/*
 * Maps rows of author_square_table to and from the domain Author, keeping a count next to the
 * profile fields. Reading back always marks the author as followed.
 */
package com.tornevia.android.bookbox.common.data.cache.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tornevia.android.bookbox.common.domain.model.book.Author

/**
 * Rows are keyed by authorId alone. The childCount property is stored in a column named
 * followedCount.
 */
@Entity(tableName = "author_square_table")
data class CachedAuthorSquare(
    @PrimaryKey
    val authorId: Long,
    val name: String,
    val avatar: String,
    val intro: String,
    @ColumnInfo(name = "followedCount") val childCount: Int,
) {
    /**
     * Always sets isFollowing to true and returns an empty official URL, because this table has no
     * URL column.
     */
    fun toDomain() = Author(
        id = authorId,
        name = name,
        avatar = avatar,
        intro = intro,
        isFollowing = true,
        childCount = childCount,
        officialUrl = ""
    )

    companion object {
        // Drops isFollowing, officialUrl, role and sort. A stored author with isFollowing false
        // and URL "x" therefore reads back with isFollowing true and an empty URL.
        fun fromDomain(domainModel: Author): CachedAuthorSquare {
            return CachedAuthorSquare(
                authorId = domainModel.id,
                name = domainModel.name,
                avatar = domainModel.avatar,
                intro = domainModel.intro,
                childCount = domainModel.childCount
            )
        }
    }
}
