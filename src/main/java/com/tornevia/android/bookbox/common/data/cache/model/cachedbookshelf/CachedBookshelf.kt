/*
 * Converts bookshelf records between this cached form and the domain Bookshelf, storing the
 * creation time as text and parsing it back when read.
 */
package com.tornevia.android.bookbox.common.data.cache.model.cachedbookshelf

import com.tornevia.android.bookbox.common.data.api.model.mappers.MappingException
import com.tornevia.android.bookbox.common.domain.model.book.Bookshelf
import com.tornevia.android.bookbox.common.utils.DateTimeUtils

data class CachedBookshelf(
    val bookshelfId: Long,
    val uid: Long,
    val title: String,
    val avatar: String,
    val isPublic: Boolean,
    val created: String,
    val bookCount: Int,
) {
    fun toDomain(): Bookshelf {
        // A created string that DateTimeUtils.parse cannot read gives null, which aborts the whole
        // mapping with MappingException instead of returning a bookshelf.
        val time = DateTimeUtils.parse(created)
            ?: throw MappingException("CachedBookshelf_created is invalid")
        return Bookshelf(
            bookshelfId,
            uid,
            title,
            avatar,
            time,
            bookCount,
            isPublic,
            false
        )
    }

    companion object {
        /**
         * A round trip works only if DateTimeUtils.parse accepts the text that created.toString()
         * produces.
         */
        fun fromDomain(domainModel: Bookshelf) =
            CachedBookshelf(
                domainModel.id,
                domainModel.uid,
                domainModel.title,
                domainModel.avatar,
                domainModel.public,
                domainModel.created.toString(),
                domainModel.bookCount,
            )
    }
}
