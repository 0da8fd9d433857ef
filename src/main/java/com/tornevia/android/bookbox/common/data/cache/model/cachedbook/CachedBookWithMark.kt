package com.tornevia.android.bookbox.common.data.cache.model.cachedbook

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation
import com.tornevia.android.bookbox.common.data.cache.model.genre.CachedBookGenre
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark

/**
 * Room relation view: one book row with at most one mark row whose mark_book_id equals book_id,
 * plus its tags.
 */
data class CachedBookWithMark(
    @Embedded val book: CachedBook,
    @Relation(
        parentColumn = "bookId",
        entityColumn = "bookId"
    )
    val mark: CachedUserFollowedBook?
){
    companion object {
        fun fromDomain(domainModel: BookWithMark) = CachedBookWithMark(
            book = CachedBook.fromDomain(domainModel.book),
            mark = domainModel.mark?.let { CachedUserFollowedBook.fromDomain(it) }
        ).apply {
            // Tags are set after construction because they live outside the constructor; a copy()
            // of this object drops them back to an empty list.
            tags = domainModel.tag.map { CachedBookTag.fromDomain(it) }
            genre = domainModel.genre.map { CachedBookGenre.fromDomain(it) }
        }
    }

    // Declared outside the constructor, so it is not part of equals/hashCode/copy.
    @Relation(
        entityColumn = "bookId",
        entity = CachedBookTag::class,
        parentColumn = "bookId"
    )
    var tags: List<CachedBookTag> = listOf()

    // The genres a list answer carries, stored as the book's genre links (BookRoomDataSource.storeBooks);
    // not read back here.
    @Ignore
    var genre: List<CachedBookGenre> = listOf()

    fun toBookWithMark() = BookWithMark(
        book = book.toDomain(),
        mark = mark?.toDomain(),
        tag = tags.map { it.toDomain() }
    )
}
