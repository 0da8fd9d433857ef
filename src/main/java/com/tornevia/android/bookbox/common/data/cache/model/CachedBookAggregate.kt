/*
 * Gathers a cached book and its related rows into one object that Room fills in a single query
 * result. The follow mark and tags are matched directly on bookId. Booklists and genres are
 * reached through their cross-reference tables. The object converts into and out of the domain
 * BookWithDetails part by part, delegating to each row type's own mapper.
 */
package com.tornevia.android.bookbox.common.data.cache.model

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBook
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookTag
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedUserFollowedBook
import com.tornevia.android.bookbox.common.data.cache.model.cachedbooklist.CachedBooklist
import com.tornevia.android.bookbox.common.data.cache.model.cachedbooklist.CachedBooklistBookCrossRef
import com.tornevia.android.bookbox.common.data.cache.model.genre.CachedBookGenre
import com.tornevia.android.bookbox.common.data.cache.model.genre.CachedBookGenreCrossRef
import com.tornevia.android.bookbox.common.domain.model.book.BookWithDetails

/**
 * The book's columns are embedded, and every relation is resolved from its bookId. mark is null
 * when no followed-book row has that bookId. The lists are empty when nothing links to the book.
 */
data class CachedBookAggregate(
    @Embedded val book: CachedBook,
    @Relation(
        parentColumn = "bookId",
        entityColumn = "bookId",
    )
    val mark: CachedUserFollowedBook?,
    @Relation(
        parentColumn = "bookId",
        entityColumn = "bookId",
        entity = CachedBookTag::class
    )
    val tags: List<CachedBookTag>,
    @Relation(
        parentColumn = "bookId",
        entityColumn = "booklistId",
        entity = CachedBooklist::class,
        associateBy = Junction(CachedBooklistBookCrossRef::class)
    )
    val collection: List<CachedBooklist>,
    @Relation(
        parentColumn = "bookId",
        entityColumn = "genreId",
        entity = CachedBookGenre::class,
        associateBy = Junction(CachedBookGenreCrossRef::class)
    )
    val genre: List<CachedBookGenre>,
) {
    fun toBookDetail() = BookWithDetails(
        book = book.toDomain(),
        mark = mark?.toDomain(),
        tag = tags.map { it.toDomain() },
        collection = collection.map { it.toDomain() },
        genre = genre.map { it.toDomain() }
    )

    companion object {
        // Builds the same shape from the domain model. This class is not an entity, so storing it
        // means inserting the book, mark, tags, booklists and genres into their own tables.
        // Collections and genres also need their cross-reference rows.
        fun fromDomain(domain: BookWithDetails) = CachedBookAggregate(
            book = CachedBook.fromDomain(domain.book),
            mark = domain.mark?.let { CachedUserFollowedBook.fromDomain(it) },
            tags = domain.tag.map { CachedBookTag.fromDomain(it) },
            collection = domain.collection.map { CachedBooklist.fromDomain(it) },
            genre = domain.genre.map { CachedBookGenre.fromDomain(it) }
        )
    }
}
