/*
 * Carries one author as linked to a particular book. It has the same profile fields as
 * CachedAuthor, plus the role and sort that belong to the book-author link rather than to the
 * author.
 */
package com.tornevia.android.bookbox.common.data.cache.model

import com.tornevia.android.bookbox.common.domain.model.book.Author

data class CachedBookAuthor(
    val authorId: Long,
    val name: String,
    val avatar: String,
    val intro: String,
    val officialUrl: String,
    val role: String,
    val sort: Int,
) {
    /**
     * Drops role and sort, since author_table has no columns for them. The same author appearing
     * in several books yields identical CachedAuthor rows.
     */
    fun toCachedDomain() = CachedAuthor(
        authorId = authorId,
        name = name,
        avatar = avatar,
        intro = intro,
        officialUrl = officialUrl
    )

    fun toDomain() = Author(
        id = authorId,
        name = name,
        avatar = avatar,
        intro = intro,
        isFollowing = false,
        childCount = 0,
        officialUrl = officialUrl,
        role = role,
        sort = sort
    )

    companion object {
        // Copies role and sort from the domain Author. Follow state and child count are discarded.
        fun fromDomain(domainModel: Author) =
            CachedBookAuthor(
                authorId = domainModel.id,
                name = domainModel.name,
                avatar = domainModel.avatar,
                intro = domainModel.intro,
                officialUrl = domainModel.officialUrl,
                role = domainModel.role,
                sort = domainModel.sort
            )
    }
}
