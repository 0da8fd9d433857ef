/*
 * Maps rows of author_table to and from the domain Author, storing only an author's identity and
 * profile fields. Follow state, child count, role and sort are not stored here.
 */
package com.tornevia.android.bookbox.common.data.cache.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tornevia.android.bookbox.common.domain.model.book.Author

@Entity(tableName = "author_table")
data class CachedAuthor(
    @PrimaryKey
    val authorId: Long,

    val name: String,
    val avatar: String,
    val intro: String,
    val officialUrl: String,
) {

    /**
     * The table has no columns for follow state or child count, so these always come back as false
     * and 0. Role and sort are left at Author's defaults.
     */
    fun toDomain() = Author(
        id = authorId,
        name = name,
        avatar = avatar,
        intro = intro,
        isFollowing = false,
        childCount = 0,
        officialUrl = officialUrl
    )

    companion object {
        // Drops isFollowing, childCount, role and sort, so a round trip through this table loses
        // them.
        fun fromDomain(domainModel: Author) =
            CachedAuthor(
                authorId = domainModel.id,
                name = domainModel.name,
                avatar = domainModel.avatar,
                intro = domainModel.intro,
                officialUrl = domainModel.officialUrl
            )
    }
}
