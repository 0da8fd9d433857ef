/*
 * Bundles a book row with its tags, authors, links and bookshelves as one Room query result, and
 * converts that bundle to and from the domain BookWithDetails. Reading goes through toBookDetail,
 * which combines the CachedBook columns with the mapped child lists. Writing goes through
 * fromDomain, which builds each child entity keyed by the domain book's id. Converting to the
 * domain model throws when a stored timestamp does not parse.
 */
package com.tornevia.android.bookbox.common.data.cache.model.cachedbook

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.tornevia.android.bookbox.common.data.cache.model.cachedbookshelf.CachedBookshelf
import com.tornevia.android.bookbox.common.domain.model.book.BookAuthor
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.model.book.detail.BookWithDetails
import com.tornevia.android.bookbox.common.domain.model.book.detail.Status
import com.tornevia.android.bookbox.common.utils.DateTimeUtils

/**
 * Room fills the three child lists by matching their bookId column to the book's bookId.
 * Bookshelves are reached through CachedBookShelfBookCrossRef rows, so a book linked to two
 * shelves yields two entries here.
 */
data class CachedBookEverything(
    @Embedded val book: CachedBook,
    @Relation(
        parentColumn = "bookId",
        entityColumn = "bookId"
    )
    val tags: List<CachedBookTag>,
    @Relation(
        parentColumn = "bookId",
        entityColumn = "bookId"
    )
    val authors: List<CachedBookAuthor>,
    @Relation(
        parentColumn = "bookId",
        entityColumn = "bookId"
    )
    val links: List<CachedBookLink>,
    @Relation(
        entity = CachedBookshelf::class,
        parentColumn = "bookId",
        entityColumn = "bookshelfId",
        associateBy = Junction(
        value = CachedBookShelfBookCrossRef::class,
        parentColumn = "bookId",
        entityColumn = "bookshelfId"
        )
    )
    val bookshelf: List<CachedBookshelf>,
){
    /**
     * Named arguments are evaluated in the order written, so mark is built before created is
     * checked. A bad markedTime therefore throws before a bad created does, and both throw a plain
     * Exception when DateTimeUtils.parse returns null.
     */
    fun toBookDetail(): BookWithDetails {
        return BookWithDetails(
            id = book.bookId,
            uid = book.uid,
            name = book.title,
            subtitle = book.subtitle,
            author = authors.map { mapBookAuthor(it) },
            avatar = book.avatar,
            desc = book.desc,
            publisher = book.publisher,
            publishTime = book.publishTime,
            originalName = book.originalName,
            alias = book.alias,
            presenter = book.presenter,
            pages = book.pages,
            price = book.price,
            paperback = book.paperback,
            series = book.series,
            isbn = book.isbn,
            translator = book.translator,
            // catalogue entries are stored joined by "#,#"
            catalogues = book.catalogues.split("#,#"),
            chapter = book.chapter,
            mark = mapBookMark(tags),
            sourceName = book.sourceName,
            sourceUrl = book.sourceUrl,
            bookshelf = bookshelf.map { it.toDomain() },
            links = links.map { it.toDomain() },
            created = DateTimeUtils.parse(book.created)?: throw Exception("cachedBook_created invalid")
        )
    }

    /**
     * Builds the mark from CachedBook columns plus the names of the given tags. The status text
     * goes through Status.buildStatus, and an unparsable markedTime throws.
     */
    private fun mapBookMark(tags: List<CachedBookTag>) = BookMark(
        bookId = book.bookId,
        rating = book.rating,
        comment = book.comment,
        progress = book.progress,
        status = Status.buildStatus(book.status),
        tags = tags.map { it.name },
        markedTime = DateTimeUtils.parse(book.markedTime)?: throw Exception("cachedBook_markedTime invalid")
    )

    /**
     * Maps the same way as CachedBookAuthor.toBookAuthor: the domain uid takes the author row's
     * bookId.
     */
    private fun mapBookAuthor(cached: CachedBookAuthor) = BookAuthor(
        id = cached.authorId,
        name = cached.name,
        uid = cached.bookId
    )

    companion object {
        // Produces entities ready for insertion. Child rows carry the domain book id, and their
        // own keys stay at 0 for Room to generate, so any ids held by the domain authors are not
        // carried over.
        fun fromDomain(bookWithDetails: BookWithDetails): CachedBookEverything {
            val book = CachedBook.fromBookDetail(bookWithDetails)
            val authors = bookWithDetails.author.map {
                CachedBookAuthor.fromDomain(
                    bookWithDetails.id,
                    bookWithDetails.uid,
                    it.name
                )
            }
            // Each tag string becomes its own row, so two equal tags give two rows.
            val tags = bookWithDetails.mark.tags.map {
                CachedBookTag.fromDomain(
                    bookWithDetails.id,
                    bookWithDetails.uid,
                    it
                )
            }
            // Only name and url are copied from each domain link; the link row is keyed by the
            // book id.
            val links = bookWithDetails.links.map {
                CachedBookLink.fromDomain(
                    bookWithDetails.id,
                    it.name,
                    it.url
                )
            }
            // Only the shelves themselves are converted; no cross-ref rows linking them to this
            // book are built here.
            val bookshelf = bookWithDetails.bookshelf.map {
                CachedBookshelf.fromDomain(it)
            }
            return CachedBookEverything(
                book = book,
                tags = tags,
                authors = authors,
                links = links,
                bookshelf = bookshelf
            )
        }
    }
}
