/*
 * Declares the local store for book data and the records attached to it: followed and tagged
 * books, bookshelves and their contents, book details, chapters, links, ratings, tags, reviews,
 * excerpts and per-user marks. Lists that screens watch are exposed as Flow, while one-shot
 * lookups such as getBookDetail and every write are suspend functions that must run in a
 * coroutine. Most list writers take a needReset flag alongside the items. Tag, bookshelf,
 * publisher and author lists are read and written under the same key arguments.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.CachedBookExcerpt
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookReview
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookAggregate
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookTag
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedUserFollowedBook
import com.tornevia.android.bookbox.common.data.cache.model.cachedbookshelf.CachedBookshelf
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status

import kotlinx.coroutines.flow.Flow

interface BookCache {
    suspend fun storeUserFollowedBooks(books: List<CachedBookWithMark>, needReset: Boolean)
    /**
     * Filters by uid and takes the domain Status and Sort types rather than raw codes. The emitted
     * list is nullable, so collectors must handle null as well as an empty list.
     */
    fun getUserFollowedBooks(
        uid: Long,
        status: Status,
        sort: Sort
    ): Flow<List<CachedBookWithMark>?>

    fun getUserTagBooks(
        uid: Long,
        tag: String,
        status: Status,
        sort: Sort
    ): Flow<List<CachedBookWithMark>?>

    suspend fun storeUserTagBooks(
        uid: Long,
        tag: String,
        items: List<CachedBookWithMark>,
        needReset: Boolean
    )

    fun getUserBookshelves(uid: Long): Flow<List<CachedBookshelf>?>

    /**
     * Bookshelf lists are read per uid, yet this writer has no uid parameter; storeBookshelves, by
     * contrast, takes no needReset flag.
     */
    suspend fun storeUserBookshelves(bookshelves: List<CachedBookshelf>, needReset: Boolean)

    suspend fun storeBookshelves(bookshelves: List<CachedBookshelf>)

    suspend fun deleteBookshelf(id: Long)

    suspend fun getBookshelf(id: Long): CachedBookshelf?

    suspend fun updateBookshelf(id: Long, title: String, isPublic: Boolean)

    fun getBookshelfBooks(bookshelfId: Long): Flow<List<CachedBookWithMark>?>

    suspend fun storeBookshelfBooks(
        bookshelfId: Long,
        items: List<CachedBookWithMark>,
        needReset: Boolean
    )

    suspend fun deleteBookshelfBooks(bookshelfId: Long, bookIds: List<Long>)

    suspend fun getBookChapters(bookId: Long): String?

    suspend fun updateBookLinks(bookId: Long, links: String)

    suspend fun updateBookPlatformRating(id: Long, rating: String)

    /**
     * Chapters travel as a single String and the count is passed separately, so the caller must
     * keep chapterCount consistent with the text.
     */
    suspend fun storeBookChapters(bookId: Long, chapters: String, chapterCount: Int)

    /**
     * Links a bookshelf to books by id only, whereas storeBookshelfBooks receives full
     * CachedBookWithMark items.
     */
    suspend fun storeBookshelfBooksCrossRef(bookshelfId: Long, bookIds: List<Long>)

    /**
     * Status arrives as a raw Int and time as a String here, whereas the list reads take the
     * Status type, so callers convert before writing.
     */
    suspend fun updateBookMarkStatusAndTime(uid: Long, bookId: Long, status: Int, time: String)

    suspend fun updateUserBookTags(uid: Long, bookId: Long, tags: List<CachedBookTag>)

    suspend fun getBookDetail(id: Long): CachedBookAggregate?

    suspend fun storeBookDetail(book: CachedBookAggregate)

    suspend fun updateBookReviewTitleAndIntro(id: Long, title: String, intro: String)

    fun getUserReviewsOfBook(uid: Long, bookId: Long): Flow<List<CachedBookReview>?>

    suspend fun deleteBookReview(id: Long)

    suspend fun storeBookReviews(items: List<CachedBookReview>, needReset: Boolean)

    /**
     * Excerpt ordering is an Int code rather than the Sort type used by the book list reads.
     */
    fun getUserExcerptOfBook(
        uid: Long,
        bookId: Long,
        sort: Int
    ): Flow<List<CachedBookExcerpt>?>

    suspend fun deleteBookExcerpt(id: Long)

    suspend fun storeBookExcerpt(items: List<CachedBookExcerpt>, needReset: Boolean)

    suspend fun getBookExcerpt(id: Long): CachedBookExcerpt?

    suspend fun updateBookExcerpt(item: CachedBookExcerpt)

    suspend fun deleteBookMark(uid: Long, bookId: Long)

    suspend fun deleteBook(uid: Long, bookId: Long)

    suspend fun getBookTags(bookId: Long): List<CachedBookTag>?

    suspend fun storeBookTags(tags: List<CachedBookTag>, needReset: Boolean)

    suspend fun storeCollectionsContainBook(
        bookId: Long,
        collections: List<CachedBookshelf>
    )

    suspend fun storePublisherBooks(
        publishName: String,
        items: List<CachedBookWithMark>,
        needReset: Boolean
    )

    /**
     * Publisher and author flows emit non-nullable lists, unlike the nullable flows of the other
     * list reads in this interface.
     */
    fun getPublisherBooks(publishName: String): Flow<List<CachedBookWithMark>>

    fun getTagBooks(tag: String): Flow<List<CachedBookWithMark>?>

    suspend fun storeTagBooks(tag: String, items: List<CachedBookWithMark>, needReset: Boolean)

    fun getBookMark(uid: Long, bookId: Long): Flow<CachedUserFollowedBook?>

    suspend fun storeBookMark(mark: CachedUserFollowedBook)

    fun getAuthorBooks(authorId: Long): Flow<List<CachedBookWithMark>>

    suspend fun storeAuthorBooks(
        authorId: Long,
        items: List<CachedBookWithMark>,
        needReset: Boolean
    )

    /**
     * Writes books without any list key or needReset flag.
     */
    suspend fun storeBooks(books: List<CachedBookWithMark>)
}
