/*
 * Reads and writes the local book cache through four Room DAOs, one each for books, bookshelves,
 * reviews and excerpts. Reads return the DAO's Flow or suspend result directly. Writes that touch
 * more than one table run inside bookBoxDatabase.withTransaction, so a clear-then-insert is rolled
 * back as a whole if any step throws. Most list writers take needReset: when true they first
 * delete the rows in the given scope (user, tag, author, publisher, shelf or book) and then
 * insert, so a first page replaces old data and later pages only add to it. storeBooks is the
 * shared step that splits each CachedBookWithMark into a book row and an optional mark row.
 */
package com.tornevia.android.bookbox.common.data.cache

import androidx.room.withTransaction
import com.tornevia.android.bookbox.common.data.cache.daos.BookDao
import com.tornevia.android.bookbox.common.data.cache.daos.BookExcerptDao
import com.tornevia.android.bookbox.common.data.cache.daos.BookReviewDao
import com.tornevia.android.bookbox.common.data.cache.daos.BookshelfDao
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookExcerpt
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookReview
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBook
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookAggregate
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookBookAuthorCrossRef
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookTag
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedUserFollowedBook
import com.tornevia.android.bookbox.common.data.cache.model.cachedbookshelf.CachedBookshelf
import com.tornevia.android.bookbox.common.data.cache.model.cachedbookshelf.CachedBookshelfBookCrossRef
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The database is injected alongside the DAOs so that multi-step writes can be grouped into one
 * transaction; the DAOs run the statements inside it.
 */
class BookRoomCache @Inject constructor(
    private val bookBoxDatabase: BookBoxDatabase,
    private val bookDao: BookDao,
    private val bookshelfDao: BookshelfDao,
    private val bookReviewDao: BookReviewDao,
    private val bookExcerptDao: BookExcerptDao
) : BookCache {

    override fun getUserFollowedBooks(
        uid: Long,
        status: Status,
        sort: Sort
    ): Flow<List<CachedBookWithMark>> {
        // Status.NORMAL widens the query to every code in Status.allTypeCode; any other status
        // filters on its own single code. For example, passing a non-NORMAL status sends a
        // one-element list to the DAO.
        val markTypes = if (status == Status.NORMAL) Status.allTypeCode else listOf(status.code)
        return bookDao.getUserFollowedBooks(uid, markTypes, sort.getCachedValue())
    }

    /**
     * Opens no transaction of its own; callers that need atomicity wrap it in one, as the list
     * writers below do.
     */
    override suspend fun storeBooks(books: List<CachedBookWithMark>) {
        val insertBooks = mutableListOf<CachedBook>()
        val insertMarks = mutableListOf<CachedUserFollowedBook>()
        books.forEach { book ->
            insertBooks.add(book.book)
            // A book without a mark is stored only as a book row, so insertMarks can be shorter
            // than insertBooks.
            book.mark?.let { insertMarks.add(it) }
        }
        // The third argument is the author list; it is empty here because CachedBookWithMark
        // carries no authors, while storeBookDetail passes real ones.
        bookDao.insertBooks(insertBooks, insertMarks, emptyList())
    }

    override suspend fun storeUserFollowedBooks(books: List<CachedBookWithMark>, needReset: Boolean) {
        bookBoxDatabase.withTransaction {
            // The user id comes from the first item's mark, so every item is expected to belong to
            // the same user. An empty list, or a first item with no mark or a non-positive
            // markUid, gives 0.
            val uid = books.firstOrNull()?.mark?.markUid ?: 0
            // Returning from the lambda commits an empty transaction, so an empty page never
            // clears the user's followed books, even with needReset true.
            if (uid <= 0) return@withTransaction

            if (needReset)  {
                bookDao.clearUserFollowedBooks(uid)
            }

            storeBooks(books)
        }
    }

    override suspend fun storeBookMark(mark: CachedUserFollowedBook) {
        bookDao.insertBookMark(mark)
    }

    override suspend fun deleteBookMark(uid: Long, bookId: Long) {
        bookDao.deleteBookMark(uid, bookId)
    }

    override suspend fun updateBookMarkStatusAndTime(
        uid: Long,
        bookId: Long,
        status: Int,
        time: String
    ) {
        bookDao.updateBookMarkStatusAndTime(uid, bookId, status, time)
    }

    override fun getBookMark(uid: Long, bookId: Long): Flow<CachedUserFollowedBook?> {
        return bookDao.getBookMark(uid, bookId)
    }

    override suspend fun getBookDetail(id: Long): CachedBookAggregate? {
        return bookDao.getBook(id)
    }

    override suspend fun storeBookDetail(book: CachedBookAggregate) {
        bookBoxDatabase.withTransaction {
            val bookId = book.book.bookId
            // The mark list is empty when the aggregate has no mark, so an existing mark row is
            // left untouched rather than removed.
            bookDao.insertBooks(
                listOf(book.book),
                book.mark?.let { listOf(it) } ?: emptyList(),
                book.authors
            )
            // update authors
            bookDao.clearBookAuthors(bookId)
            // Author links are cleared before they are re-inserted; reversing the two steps would
            // delete the links just written.
            bookDao.insertAuthorBooks(book.authors.map { CachedBookBookAuthorCrossRef(it.authorId, bookId) })

            // update tags
            bookDao.clearBookTags(bookId)
            // book.tags is inserted as given, so its rows are expected to carry this bookId to
            // match the clear above.
            bookDao.insertBookTags(book.tags)
        }
    }

    override suspend fun deleteBook(uid: Long, bookId: Long) {
        // Dependent rows (the mark for this uid, shelf membership, author links, tags) are removed
        // before the book row itself, all in one transaction. Marks held by other users are not
        // deleted here.
        bookBoxDatabase.withTransaction {
            // 标记
            bookDao.deleteBookMark(uid, bookId)

            // 书架
            bookshelfDao.deleteBookFromAllBookshelf(bookId)

            // 作者
            bookDao.clearBookAuthors(bookId)

            // 标签
            bookDao.clearBookTags(bookId)

            // 书籍
            bookDao.deleteBooks(listOf(bookId))
        }
    }

    override suspend fun updateUserBookTags(
        uid: Long,
        bookId: Long,
        tags: List<CachedBookTag>
    ) {
        bookBoxDatabase.withTransaction {
            // Only this user's tags on the book are cleared, so tags stored with other uids stay
            // in place.
            bookDao.clearUserBookTags(uid, bookId)
            bookDao.insertBookTags(tags)
        }
    }

    override suspend fun updateBookLinks(bookId: Long, links: String) {
        bookDao.updateBookLinks(bookId, links)
    }

    override suspend fun storeCollectionsContainBook(
        bookId: Long,
        collections: List<CachedBookshelf>
    ) {
        // Replaces the book's full shelf membership: with an empty collections list the book ends
        // up in no shelf.
        bookBoxDatabase.withTransaction {
            // clear book from all bookshelf
            bookshelfDao.deleteBookFromAllBookshelf(bookId)

            // add to bookshelf
            bookshelfDao.insertBookshelves(collections)
            // Shelves are inserted before the cross references that point to them.
            bookshelfDao.insertBooks(collections.map { CachedBookshelfBookCrossRef(it.bookshelfId, bookId) })
        }
    }

    override suspend fun getBookChapters(bookId: Long): String {
        return bookDao.getChapters(bookId)
    }

    override suspend fun storeBookChapters(bookId: Long, chapters: String, chapterCount: Int) {
        bookDao.updateChapters(bookId, chapters, chapterCount)
    }

    override suspend fun storeBookTags(tags: List<CachedBookTag>, needReset: Boolean) {
        bookBoxDatabase.withTransaction {
            // The book id is taken from the first tag; an empty list gives 0 and nothing is
            // cleared or written.
            val bookId = tags.firstOrNull()?.bookId ?: 0
            if (bookId <= 0) return@withTransaction

            // clear old tags
            if (needReset) {
                bookDao.clearBookTags(bookId)
            }

            // insert tags
            bookDao.insertBookTags(tags)
        }
    }

    override suspend fun getBookTags(bookId: Long): List<CachedBookTag> {
        return bookDao.getBookTags(bookId)
    }

    override suspend fun getBookshelf(id: Long): CachedBookshelf {
        return bookshelfDao.getBookshelf(id)
    }

    override suspend fun storeBookshelves(bookshelves: List<CachedBookshelf>) {
        bookshelfDao.insertBookshelves(bookshelves)
    }

    override suspend fun storeUserBookshelves(
        bookshelves: List<CachedBookshelf>,
        needReset: Boolean
    ) {
        bookBoxDatabase.withTransaction {
            // The owner is read from the first shelf; an empty list or a non-positive uid skips
            // both the reset and the insert.
            val uid = bookshelves.firstOrNull()?.uid ?: 0
            if (uid <= 0) return@withTransaction

            if (needReset) {
                bookshelfDao.clearUserBookshelves(uid)
            }
            // Runs inside the outer transaction, so clearing and re-inserting the user's shelves
            // commit together.
            storeBookshelves(bookshelves)
        }
    }

    override fun getUserBookshelves(uid: Long): Flow<List<CachedBookshelf>> {
        return bookshelfDao.getUserBookshelves(uid)
    }

    override suspend fun deleteBookshelf(id: Long) {
        bookshelfDao.deleteBookshelf(id)
    }

    override suspend fun updateBookshelf(id: Long, title: String?, isPrivate: Boolean) {
        bookshelfDao.updateBookshelf(id, title, isPrivate)
    }

    override fun getBookshelfBooks(bookshelfId: Long): Flow<List<CachedBookWithMark>> {
        return bookshelfDao.getBooks(bookshelfId)
    }

    override suspend fun storeBookshelfBooks(
        bookshelfId: Long,
        items: List<CachedBookWithMark>,
        needReset: Boolean
    ) {
        // No empty-list guard here: with needReset true and no items, the shelf is emptied and
        // nothing is added.
        bookBoxDatabase.withTransaction {
            if (needReset) {
                bookshelfDao.clearBookshelfBooks(bookshelfId)
            }

            storeBooks(items)
            // Membership rows are written after storeBooks, so the referenced book rows already
            // exist when the links are added.
            storeBookshelfBooksCrossRef(bookshelfId, items.map { it.book.bookId })
        }
    }

    override suspend fun deleteBookshelfBooks(bookshelfId: Long, bookIds: List<Long>) {
        bookshelfDao.deleteBooks(bookshelfId, bookIds)
    }

    override suspend fun storeBookshelfBooksCrossRef(bookshelfId: Long, bookIds: List<Long>) {
        bookshelfDao.insertBooks(bookIds.map { CachedBookshelfBookCrossRef(bookshelfId, it) })
    }

    override fun getTagBooks(tag: String): Flow<List<CachedBookWithMark>> {
        return bookDao.getTagBooks(tag)
    }

    override suspend fun storeTagBooks(
        tag: String,
        items: List<CachedBookWithMark>,
        needReset: Boolean
    ) {
        bookBoxDatabase.withTransaction {
            if (needReset) {
                bookDao.clearTagBooks(tag)
            }

            storeBooks(items)
            // The third CachedBookTag argument is 0 here, whereas storeUserTagBooks passes the
            // uid; that value is what separates the general tag rows from the user's own tag rows.
            bookDao.insertBookTags(items.map { CachedBookTag(0L, it.book.bookId, 0L, tag) })
        }
    }

    override fun getUserTagBooks(
        uid: Long,
        tag: String,
        status: Status,
        sort: Sort
    ): Flow<List<CachedBookWithMark>> {
        val markTypes = if (status == Status.NORMAL) Status.allTypeCode else listOf(status.code)
        return bookDao.getUserTagBooks(uid, tag, markTypes, sort.getCachedValue())
    }

    override suspend fun storeUserTagBooks(
        uid: Long,
        tag: String,
        items: List<CachedBookWithMark>,
        needReset: Boolean
    ) {
        bookBoxDatabase.withTransaction {
            if (needReset) {
                bookDao.clearUserTagBooks(uid, tag)
            }
            storeBooks(items)
            // Same row shape as storeTagBooks, but scoped to uid, which matches the
            // clearUserTagBooks(uid, tag) reset above.
            bookDao.insertBookTags(items.map { CachedBookTag(0L, it.book.bookId, uid, tag) })
        }
    }

    override fun getAuthorBooks(authorId: Long): Flow<List<CachedBookWithMark>> {
        return bookDao.getAuthorBooks(authorId)
    }

    override suspend fun storeAuthorBooks(
        authorId: Long,
        items: List<CachedBookWithMark>,
        needReset: Boolean
    ) {
        bookBoxDatabase.withTransaction {
            if (needReset) {
                bookDao.clearAuthorBooks(authorId)
            }
            storeBooks(items)
            // Arguments follow the same (authorId, bookId) order used in storeBookDetail.
            bookDao.insertAuthorBooks(items.map { CachedBookBookAuthorCrossRef(authorId, it.book.bookId) })
        }
    }

    override fun getPublisherBooks(publishName: String): Flow<List<CachedBookWithMark>> {
        return bookDao.getPublisherBooks(publishName)
    }

    override suspend fun storePublisherBooks(
        publishName: String,
        items: List<CachedBookWithMark>,
        needReset: Boolean
    ) {
        bookBoxDatabase.withTransaction {
            if (needReset) {
                bookDao.clearPublisherBooks(publishName)
            }
            // Unlike the tag and author writers, no link rows are inserted; only book and mark
            // rows are stored.
            storeBooks(items)
        }
    }

    override fun getUserReviewsOfBook(uid: Long, bookId: Long): Flow<List<CachedBookReview>> {
        return bookReviewDao.getUserReviewsOfBook(uid, bookId)
    }

    override suspend fun deleteBookReview(id: Long) {
        bookReviewDao.deleteBookReview(id)
    }

    override suspend fun storeBookReviews(items: List<CachedBookReview>, needReset: Boolean) {
        bookBoxDatabase.withTransaction {
            // Both the book id and the uid come from the first review. For example, a first item
            // with uid 5 and bookId 0 fails the check below, so nothing is cleared or inserted.
            val bookId = items.firstOrNull()?.bookId ?: 0
            val uid = items.firstOrNull()?.uid ?: 0
            if (bookId <= 0 || uid <= 0) return@withTransaction

            if (needReset) {
                bookReviewDao.clearUserReviewsOfBook(uid, bookId)
            }
            bookReviewDao.insertBookReview(items)
        }
    }

    override suspend fun updateBookReviewTitleAndIntro(id: Long, title: String, intro: String?) {
        bookReviewDao.updateBookReviewTitleAndIntro(id, title, intro)
    }

    /**
     * sort is passed through as a raw Int, unlike the Sort enum used by the book list readers.
     */
    override fun getUserExcerptOfBook(uid: Long, bookId: Long, sort: Int): Flow<List<CachedBookExcerpt>> {
        return bookExcerptDao.getUserExcerptOfBook(uid, bookId, sort)
    }

    override suspend fun getBookExcerpt(id: Long): CachedBookExcerpt {
        return bookExcerptDao.getBookExcerpt(id)
    }

    override suspend fun deleteBookExcerpt(id: Long) {
        bookExcerptDao.deleteBookExcerpt(id)
    }

    override suspend fun storeBookExcerpt(items: List<CachedBookExcerpt>, needReset: Boolean) {
        bookBoxDatabase.withTransaction {
            // Uses the same first-item guard as storeBookReviews: an empty list, or a first
            // excerpt with a non-positive bookId or uid, leaves the table unchanged.
            val bookId = items.firstOrNull()?.bookId ?: 0
            val uid = items.firstOrNull()?.uid ?: 0
            if (bookId <= 0 || uid <= 0) return@withTransaction

            if (needReset) {
                bookExcerptDao.clearUserExcerptOfBook(uid, bookId)
            }
            bookExcerptDao.insertBookExcerpt(items)
        }
    }

    override suspend fun updateBookExcerpt(item: CachedBookExcerpt) {
        bookExcerptDao.updateBookExcerpt(item)
    }

    override suspend fun updateBookPlatformRating(id: Long, rating: String) {
        bookDao.updatePlatformRating(id, rating)
    }

}
