/*
 * Room relation holder that gathers a cached book with its authors, follow mark, tags and shelves,
 * and converts the bundle to and from BookWithDetails. Room fills each @Relation with a separate
 * query keyed on the book's bookId, so queries returning it should run inside @Transaction.
 */
package com.tornevia.android.bookbox.common.data.cache.model.cachedbook

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.tornevia.android.bookbox.common.data.cache.model.cachedbookshelf.CachedBookshelf
import com.tornevia.android.bookbox.common.data.cache.model.cachedbookshelf.CachedBookshelfBookCrossRef
import com.tornevia.android.bookbox.common.domain.model.book.BookWithDetails

/**
 * Authors, tags and shelves are reached through cross-ref tables. For example, the book with
 * bookId 5 lists each CachedAuthor whose authorId sits beside bookId 5 in
 * CachedBookBookAuthorCrossRef. The mark matches bookId directly and is null when there is no
 * CachedUserFollowedBook row.
 */
data class CachedBookAggregate(
    @Embedded
    val book: CachedBook,
    @Relation(
        parentColumn = "bookId",
        entityColumn = "authorId",
        associateBy = Junction(
            CachedBookBookAuthorCrossRef::class
        )
    )
    val authors: List<CachedAuthor>,
    @Relation(
        parentColumn = "bookId",
        entityColumn = "bookId"
    )
    val mark: CachedUserFollowedBook?,
    @Relation(
        parentColumn = "bookId",
        entityColumn = "tag",
        associateBy = Junction(
            CachedBookBookTagCrossRef::class
        )
    )
    val tags: List<CachedBookTag>,
    @Relation(
        parentColumn = "bookId",
        entityColumn = "bookshelfId",
        associateBy = Junction(
            CachedBookshelfBookCrossRef::class
        )
    )
    val collections: List<CachedBookshelf>
) {
    fun toBookDetail(): BookWithDetails = BookWithDetails(
        book = book.toDomain(),
        mark = mark?.toDomain(),
        authors = authors.map { it.toDomain() },
        tags = tags.map { it.toDomain() },
        collections = collections.map { it.toDomain() }
    )

    companion object {
        // This only builds objects and writes nothing to the cache.
        fun fromDomain(domain: BookWithDetails) = CachedBookAggregate(
            book = CachedBook.fromDomain(domain.book),
            authors = domain.authors.map { CachedAuthor.fromDomain(it) },
            mark = domain.mark?.let { CachedUserFollowedBook.fromDomain(it) },
            tags = domain.tags.map { CachedBookTag.fromDomain(it) },
            collections = domain.collections.map { CachedBookshelf.fromDomain(it) }

        )
    }
}
