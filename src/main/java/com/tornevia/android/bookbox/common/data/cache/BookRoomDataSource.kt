/*
 * Keeps the app's local book cache in Room: books and their publishers, genres and authors, the
 * user's marks and tags, reviews, excerpts, reading time, square lists, completed-year records and
 * series. Read methods return DAO Flows. List screens combine a book-list flow with the user's
 * mark flow and join the two in memory, mostly through coverToBookWithMark. Write methods that
 * touch several tables run inside bookBoxDatabase.withTransaction, so a clear-then-insert sequence
 * is committed as one unit. Store methods with needReset first delete the rows in scope for that
 * list, then insert the new page.
 */
package com.tornevia.android.bookbox.common.data.cache

import androidx.room.withTransaction

import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.DataHelper
import com.tornevia.android.bookbox.common.data.cache.daos.BookDao
import com.tornevia.android.bookbox.common.data.cache.daos.BookExcerptDao
import com.tornevia.android.bookbox.common.data.cache.daos.BookReviewDao
import com.tornevia.android.bookbox.common.data.cache.daos.GenreDao
import com.tornevia.android.bookbox.common.data.cache.daos.NO_MAX_MARK_DATE
import com.tornevia.android.bookbox.common.data.cache.daos.ReadingTimeDao
import com.tornevia.android.bookbox.common.data.cache.daos.SquareDao
import com.tornevia.android.bookbox.common.data.cache.daos.SeriesDao
import com.tornevia.android.bookbox.common.data.cache.daos.UserDao
import com.tornevia.android.bookbox.common.data.cache.model.CachedAuthorSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookAggregate
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookAuthor
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookBookAuthorCrossRef
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookExcerpt
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookExcerptSquare
import com.tornevia.android.bookbox.common.data.cache.model.genre.CachedBookGenre
import com.tornevia.android.bookbox.common.data.cache.model.genre.CachedBookGenreCrossRef
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookPublisher
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookReview
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookTagSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedPublisherSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedReadingTime
import com.tornevia.android.bookbox.common.data.cache.model.CachedYearCompleted
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBook
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookTag
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedUserFollowedBook
import com.tornevia.android.bookbox.common.domain.model.BookFilter
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.utils.DateTimeUtils
import com.tornevia.android.bookbox.common.utils.toInstant
import com.tornevia.android.bookbox.common.utils.toLocalDateTime

import java.time.LocalDateTime

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Implements BookLocalDataSource over the injected DAOs. bookBoxDatabase is used here only to open
 * transactions, and the DAOs are exposed as internal.
 */
class BookRoomDataSource @Inject constructor(
    private val bookBoxDatabase: BookBoxDatabase,
    internal val bookDao: BookDao,
    internal val bookReviewDao: BookReviewDao,
    internal val bookExcerptDao: BookExcerptDao,
    internal val readingTimeDao: ReadingTimeDao,
    internal val squareDao: SquareDao,
    internal val userDao: UserDao,
    internal val genreDao: GenreDao,
    internal val seriesDao: SeriesDao,
) : BookLocalDataSource {

    /**
     * Emits every cached book whose type code is in BookType.getAllCode(), again whenever the
     * underlying table changes.
     */
    override fun getAllBook(): Flow<List<CachedBook>> {
        return bookDao.getBookList(BookType.getAllCode())
    }

    override fun getBookListOfUserMarked(uid: Long, filter: BookFilter): Flow<List<CachedBookWithMark>> {
        val typeArray = filter.type?.let { listOf(it.code) } ?: BookType.getAllCode()
        // Non-blank filters become LIKE patterns, blank ones disable the condition
        val country = if (filter.country.isNotBlank()) "%${filter.country}%" else ""
        // A year of 2015 becomes "%2015%", which matches any stored text containing those digits.
        // A value of 0 or less gives "" and drops the year condition.
        val year = if (filter.publishYear > 0) "%${filter.publishYear}%" else ""
        val publisher = if (filter.publisher.isNotBlank()) "%${filter.publisher}%" else ""
        val author = if (filter.author.isNotBlank()) "%${filter.author}%" else ""
        // Only one source list is chosen. A non-blank tag wins over genreId, and the genre query
        // is used only when the tag is blank and genreId is positive. Both paths still receive the
        // type, country, year, publisher and author conditions.
        val bookList = if (filter.tag.isNotBlank()) {
            bookDao.getBookListOfUserTag(uid, filter.tag, typeArray, country, year, publisher, author)
        } else if (filter.genreId > 0L) {
            genreDao.getBookListOfGenre(filter.genreId, typeArray, country, year, publisher, author)
        } else {
            bookDao.getBookList(typeArray, country, year, publisher, author)
        }
        // The window is expressed as ISO-8601 instant strings. For example, monthRange=3 gives the
        // span from three months ago to now. 0 or less passes the widest span, i.e. no date bound.
        val (min, max) = if (filter.monthRange > 0) {
            // The window is measured from local wall-clock time at the moment the flow is built.
            // It is not recomputed on later emissions.
            val end = LocalDateTime.now()
            val start = end.minusMonths(filter.monthRange.toLong())
            start.toInstant().toString() to end.toInstant().toString()
        } else "" to NO_MAX_MARK_DATE
        // The mark query applies the status, sort, rating range and date window. So the book list
        // decides which books qualify, and the mark list decides which of them are returned and in
        // what order.
        val markList = bookDao.getMarkListOfUser(
            uid,
            filter.status.getCodeForCached(),
            filter.sort.getCachedValue(),
            filter.minRating,
            filter.maxRating,
            min,
            max
        )
        // combine re-emits whenever either flow emits. Passing filterMe=true keeps only books that
        // also have a matching mark, ordered as the mark query sorted them.
        return bookList.combine(markList) { books, marks ->
            coverToBookWithMark(books, marks, true)
        }
    }

    /**
     * One-shot variant for a known set of ids. The result follows mark order, and a mark whose
     * book row is missing is dropped. A book without a mark is not returned. Each mark scans
     * bookList linearly, so the cost grows with marks × books.
     */
    override suspend fun getBookListOfUserMarked(uid: Long, bookIds: List<Long>): List<CachedBookWithMark> {
        val bookList = bookDao.getBookList(bookIds)
        val markList = bookDao.getMarkListOfUser(uid, bookIds)
        return markList.mapNotNull { mark ->
            val book = bookList.firstOrNull { it.bookId == mark.markBookId }
            if (book != null) CachedBookWithMark(book, mark)
            else null
        }
    }

    /**
     * With ignore=true, only the book rows are written, through insertBooksIgnore, and existing
     * tags, publishers and genre links are left alone. With ignore=false, books and the collected
     * tags are written, and publisher and genre rows are replaced. Marks are written in both
     * cases.
     */
    override suspend fun storeBooks(books: List<CachedBookWithMark>, ignore: Boolean) {
        val cachedBookList = mutableListOf<CachedBook>()
        val cachedMarkList = mutableListOf<CachedUserFollowedBook>()
        val cachedTagList = mutableListOf<CachedBookTag>()
        books.forEach { item ->
            cachedBookList.add(item.book)
            // Items without a mark add a book row only.
            item.mark?.let { cachedMarkList.add(it) }
            item.tags.forEach { tag ->
                if (cachedTagList.none { cachedTag -> cachedTag.tagId == tag.tagId }) {
                    cachedTagList.add(tag)
                }
            }
        }
        // Books with a blank publisher get no publisher row. Their old publisher row is still
        // cleared on the non-ignore path below.
        val publisherList = books.filter { it.book.publisher.isNotBlank() }.map {
            CachedBookPublisher(it.book.bookId, it.book.publisher)
        }
        bookBoxDatabase.withTransaction {
            if (ignore) {
                bookDao.insertBooksIgnore(cachedBookList, listOf(), listOf())
            } else {
                bookDao.insertBookAggregate(cachedBookList, listOf(), cachedTagList)
                // A book cached before keeps its publisher row: clear it, as insertBookPublisher asks.
                bookDao.clearPublisherOfBooks(cachedBookList.map { it.bookId })
                bookDao.insertBookPublisher(publisherList)
                // The genres a list answer carries replace the book's genre links, as the book page
                // stores them; a book whose answer carries none (export data, a list's books) keeps its own.
                books.filter { it.genre.isNotEmpty() }.forEach { item ->
                    genreDao.clearGenreOfBook(item.book.bookId)
                    genreDao.insertBookGenreCrossRef(item.genre.map { CachedBookGenreCrossRef(item.book.bookId, it.genreId) })
                }
            }
            // Marks are inserted last, after their book rows exist in the same transaction.
            bookDao.insertUserMarked(cachedMarkList)
        }
    }

    /**
     * Runs the same-named helper, which takes the arguments in a different order, inside a
     * transaction so a reset and the new page commit together.
     */
    override suspend fun storeUserBookMarkList(uid: Long, status: Status, books: List<CachedBookWithMark>, needReset: Boolean) {
        bookBoxDatabase.withTransaction {
            storeUserBookMarkList(needReset, uid, books, status)
        }
    }

    /**
     * A single insert with no transaction; it does not touch tags, reviews or other per-book data.
     */
    override suspend fun storeBookMark(mark: CachedUserFollowedBook) {
        bookDao.insertMarkFromUser(mark)
    }

    /**
     * Removing a user's mark also removes that user's tags, reviews, reading time and excerpts for
     * the same books. The transaction keeps these deletions from landing partly if one fails.
     */
    override suspend fun deleteBookMark(uid: Long, bookIds: List<Long>) {
        bookBoxDatabase.withTransaction {
            bookDao.deleteMarkFromBook(uid, bookIds)
            bookDao.userDeleteBookTag(uid, bookIds)
            bookReviewDao.clearUserReviewsOfBook(uid, bookIds)
            readingTimeDao.clearReadingTimeOfBook(uid, bookIds)
            bookExcerptDao.clearUserExcerptOfBook(uid, bookIds)
        }
    }

    /**
     * status and time are passed through as given; no conversion or validation happens here.
     */
    override suspend fun updateBookMarkStatusAndTime(uid: Long, bookId: Long, status: Int, time: String) {
        bookDao.updateStatusAndTimeFromMark(uid, bookId, status, time)
    }

    /**
     * Stream form that emits again when the mark row changes. getBookMark below reads the same
     * data once.
     */
    override fun getBookMarkStream(uid: Long, bookId: Long): Flow<CachedUserFollowedBook?> {
        return bookDao.getMarkFromUser(uid, bookId)
    }

    override suspend fun getBookMark(uid: Long, bookId: Long): CachedUserFollowedBook? {
        return bookDao.getMarkFromBook(uid, bookId)
    }

    override suspend fun getBookDetail(id: Long): CachedBookAggregate? {
        return bookDao.getBook(id)
    }

    /**
     * this inside the block is the data source itself, passed to the helper that writes the
     * aggregate and its authors.
     */
    override suspend fun storeBookDetail(book: CachedBookAggregate, author: List<CachedBookAuthor>) {
        bookBoxDatabase.withTransaction {
            storeBookDetail(this, book, author)
        }
    }

    override suspend fun getAuthorOfBook(bookId: Long): List<CachedBookAuthor> {
        return bookDao.getAuthorListOfBook(bookId)
    }

    /**
     * The old author links are cleared first, so an author missing from items no longer stays
     * linked to the book. Author rows are then written through insertBookAggregate with empty book
     * and tag lists. Finally each link is recreated with its role and sort taken from the item.
     */
    override suspend fun storeBookAuthors(bookId: Long, items: List<CachedBookAuthor>) {
        bookBoxDatabase.withTransaction {
            bookDao.clearAuthorLinksOfBook(bookId)
            bookDao.insertBookAggregate(emptyList(), items.map { it.toCachedDomain() }, emptyList())
            bookDao.insertAuthorBookCrossRef(
                items.map { CachedBookBookAuthorCrossRef(it.authorId, bookId, it.role, it.sort) }
            )
        }
    }

    /**
     * Replaces the user's tag set for one book: all of that user's tags on the book are deleted,
     * then the given list is inserted. An empty list leaves the book with no tags.
     */
    override suspend fun updateUserBookTags(uid: Long, bookId: Long, tags: List<CachedBookTag>) {
        bookBoxDatabase.withTransaction {
            bookDao.userDeleteBookTag(uid, listOf(bookId))
            bookDao.insertTagsToBook(tags)
        }
    }

    /**
     * Returns the stored chapter string as is, without splitting it.
     */
    override suspend fun getBookChapters(bookId: Long): String {
        return bookDao.getChapters(bookId)
    }

    /**
     * The chapter text is stored as one string in DataHelper.storeChapters form (as BookManager and
     * CachedBook write it), so it is read back with DataHelper.resumeChapters.
     */
    override suspend fun getBookChaptersStream(bookId: Long): Flow<List<String>> {
        return bookDao.getChapterStream(bookId).map { chapters ->
            DataHelper.resumeChapters(chapters)
        }
    }

    /**
     * The chapter string and chapterCount are written in one DAO call; nothing here checks that
     * the count matches the string.
     */
    override suspend fun storeBookChapters(bookId: Long, chapters: String, chapterCount: Int) {
        bookDao.updateChapters(bookId, chapters, chapterCount)
    }

    override suspend fun getUserTagsFromBook(uid: Long, bookId: List<Long>): List<CachedBookTag> {
        return bookDao.getUserTagOfBook(uid, bookId)
    }

    /**
     * Searches across all book types with no other filter. filterMe=true returns only tagged books
     * that have a mark matching status, ordered by sort.
     */
    override fun getBookListFromUserTag(uid: Long, tag: String, status: Status, sort: Sort): Flow<List<CachedBookWithMark>> {
        return bookDao.getBookListOfUserTag(uid, tag, BookType.getAllCode()).combine(
            bookDao.getMarkListOfUser(uid, status.getCodeForCached(), sort.getCachedValue())
        ) { books, marks ->
            coverToBookWithMark(books, marks, true)
        }
    }

    override suspend fun storeBookListFromTag(uid: Long, tag: String, items: List<CachedBookWithMark>, needReset: Boolean) {
        bookBoxDatabase.withTransaction {
            storeBookListFromTag(needReset, uid, tag, items)
        }
    }

    /**
     * Deletes the user's tags with these names and also removes the same names from the tag
     * square, in one transaction.
     */
    override suspend fun deleteTagsFromUser(uid: Long, tags: List<String>) {
        bookBoxDatabase.withTransaction {
            bookDao.deleteTagsFromUser(uid, tags)
            squareDao.deleteBookTags(tags)
        }
    }

    /**
     * Same delete-then-insert replacement as updateUserBookTags, applied to many books at once.
     * The deletion covers every id in bookId, regardless of which books appear in newTags.
     */
    override suspend fun batchUpdateBookTag(uid: Long, bookId: List<Long>, newTags: List<CachedBookTag>) {
        bookBoxDatabase.withTransaction {
            bookDao.userDeleteBookTag(uid, bookId)
            bookDao.insertTagsToBook(newTags)
        }
    }

    /**
     * Uses the user's marks of every status, newest marked first. With filterMe, the result is
     * limited to marked books in that order; without it, every book of the author is returned in
     * list order.
     */
    override fun getBookListOfAuthor(uid: Long, authorId: Long, filterMe: Boolean): Flow<List<CachedBookWithMark>> {
        return bookDao.getBookListOfAuthor(authorId).combine(
            bookDao.getMarkListOfUser(uid, Status.ALL.getCodeForCached(), Sort.MARKED_DESC.getCachedValue())
        ) { books, marks ->
            coverToBookWithMark(books, marks, filterMe)
        }
    }

    /**
     * Books and marks are inserted before the reset. The reset only removes this author's links,
     * not book rows, and runs before the new links are written, so the page just stored stays
     * linked. The links carry an empty role and sort 0.
     */
    override suspend fun storeBookListOfAuthor(authorId: Long, items: List<CachedBookWithMark>, needReset: Boolean) {
        bookBoxDatabase.withTransaction {
            bookDao.insertBookAggregate(items.map { it.book }, listOf(), listOf())
            bookDao.insertUserMarked(items.mapNotNull { it.mark })
            if (needReset) {
                bookDao.authorClearAllBook(authorId)
            }
            bookDao.insertAuthorBookCrossRef(
                items.map {
                    CachedBookBookAuthorCrossRef(authorId, it.book.bookId, "", 0)
                })
        }
    }

    /**
     * Each book's previous publisher row is cleared before the new one is inserted, so a book
     * keeps a single publisher. For example, book 5 stored earlier under "A" and now listed under
     * "B" ends up with only "B". needReset additionally unlinks every book currently under
     * publishName.
     */
    override suspend fun storeBookListOfPublisher(publishName: String, items: List<CachedBookWithMark>, needReset: Boolean) {
        bookBoxDatabase.withTransaction {
            bookDao.insertBookAggregate(items.map { it.book }, listOf(), listOf())
            bookDao.insertUserMarked(items.mapNotNull { it.mark })
            if (needReset) {
                bookDao.publisherClearAllBook(publishName)
            }
            bookDao.clearPublisherOfBooks(items.map { it.book.bookId })
            bookDao.insertBookPublisher(items.map {
                CachedBookPublisher(it.book.bookId, publishName)
            })
        }
    }

    /**
     * Reads the same way as getBookListOfAuthor, but by publisher name.
     */
    override fun getBookListOfPublisher(uid: Long, publishName: String, filterMe: Boolean): Flow<List<CachedBookWithMark>> {
        return bookDao.getBookListOfPublisher(publishName).combine(
            bookDao.getMarkListOfUser(uid, Status.ALL.getCodeForCached(), Sort.MARKED_DESC.getCachedValue())
        ) { books, marks ->
            coverToBookWithMark(books, marks, filterMe)
        }
    }

    override fun getUserReviewOfBookStream(uid: Long, bookId: Long): Flow<CachedBookReview?> {
        return bookReviewDao.getUserReviewsOfBook(uid, bookId)
    }

    override fun getUserReviewList(uid: Long): Flow<List<CachedBookReview>> {
        return bookReviewDao.getUserReviews(uid)
    }

    override suspend fun deleteBookReview(id: Long) {
        bookReviewDao.deleteBookReview(id)
    }

    /**
     * Calls the review helper inside a transaction so a reset and the insert commit together.
     */
    override suspend fun storeBookReviews(uid: Long, items: List<CachedBookReview>, needReset: Boolean) {
        bookBoxDatabase.withTransaction {
            storeBookReviewsBlock(items, needReset, uid)
        }
    }

    override suspend fun updateBookReviewTitleAndIntro(id: Long, title: String, intro: String) {
        bookReviewDao.updateBookReviewTitleAndIntro(id, title, intro)
    }

    override fun getUserExcerptOfBook(uid: Long, bookId: Long, sort: Int): Flow<List<CachedBookExcerpt>> {
        return bookExcerptDao.getUserExcerptOfBookStream(uid, bookId)
    }

    override fun getUserExcerptList(uid: Long): Flow<List<CachedBookExcerpt>> {
        return bookExcerptDao.getUserExcerptListStream(uid)
    }

    override suspend fun getBookExcerpt(id: Long): CachedBookExcerpt? {
        return bookExcerptDao.getBookExcerpt(id)
    }

    override suspend fun deleteBookExcerpt(id: Long) {
        bookExcerptDao.deleteBookExcerpt(id)
    }

    /**
     * Calls the excerpt helper with items, needReset and uid inside a transaction.
     */
    override suspend fun storeBookExcerpt(uid: Long, items: List<CachedBookExcerpt>, needReset: Boolean) {
        bookBoxDatabase.withTransaction {
            storeBookExcerpt(items, needReset, uid)
        }
    }

    override suspend fun updateBookExcerpt(item: CachedBookExcerpt) {
        bookExcerptDao.updateBookExcerpt(item)
    }

    override suspend fun updateBookPlatformRating(id: Long, rating: String) {
        bookDao.updatePlatformRating(id, rating)
    }

    override fun getReadingTimeList(uid: Long, bookId: Long): Flow<List<CachedReadingTime>> {
        return readingTimeDao.getReadingTime(uid, bookId)
    }

    /**
     * A reset clears only this user's reading time for this one book before the new items are
     * inserted.
     */
    override suspend fun storeReadingTimeListOfBook(uid: Long, bookId: Long, items: List<CachedReadingTime>, needReset: Boolean) {
        bookBoxDatabase.withTransaction {
            if (needReset) readingTimeDao.clearReadingTimeOfBook(uid, listOf(bookId))
            readingTimeDao.insertReadingTimeList(items)
        }
    }

    /**
     * Calls the reading-time helper inside a transaction so a reset and the insert commit
     * together.
     */
    override suspend fun storeReadingTimeList(items: List<CachedReadingTime>, needReset: Boolean) {
        bookBoxDatabase.withTransaction {
            storeReadingTimeListBlock(needReset, items)
        }
    }

    override suspend fun deleteReadingTime(id: Long) {
        readingTimeDao.deleteItem(id)
    }

    override fun getTagSquareList(): Flow<List<CachedBookTagSquare>> {
        return squareDao.getBookTagSquareList()
    }

    /**
     * A reset deletes only the square tags whose names appear in items before re-storing them. For
     * example, storing ["a","b"] leaves an existing "c" in place.
     */
    override suspend fun storeTagSquareList(items: List<CachedBookTagSquare>, needReset: Boolean) {
        bookBoxDatabase.withTransaction {
            if (needReset) {
                squareDao.deleteBookTags(items.map { it.name })
            }
            squareDao.storeBookTagSquareList(items)
        }
    }

    override fun getAuthorSquareList(): Flow<List<CachedAuthorSquare>> {
        return squareDao.getAuthorSquareList()
    }

    override suspend fun storeAuthorSquareList(items: List<CachedAuthorSquare>, needReset: Boolean) {
        bookBoxDatabase.withTransaction {
            // Without braces, the if guards only the delete on the next line; the store always
            // runs. As with tags, only authors listed in items are removed first.
            if (needReset)
            squareDao.deleteAuthorFromSquare(items.map { it.authorId })
            squareDao.storeAuthorSquareList(items)
        }
    }

    override suspend fun deleteAuthorFromSquare(authorId: List<Long>) {
        squareDao.deleteAuthorFromSquare(authorId)
    }

    override fun getPublisherSquareList(): Flow<List<CachedPublisherSquare>> {
        return squareDao.getPublisherSquareList()
    }

    /**
     * Calls the publisher-square helper inside a transaction so a reset and the insert commit
     * together.
     */
    override suspend fun storePublisherSquareList(items: List<CachedPublisherSquare>, needReset: Boolean) {
        bookBoxDatabase.withTransaction {
            storePublisherSquareListBlock(needReset, items)
        }
    }

    override fun getBookExcerptSquareList(): Flow<List<CachedBookExcerptSquare>> {
        return squareDao.getBookExcerptSquareList()
    }

    override suspend fun storeBookExcerptSquareList(items: List<CachedBookExcerptSquare>, needReset: Boolean) {
        bookBoxDatabase.withTransaction {
            // Unlike the tag and author squares, a reset here clears the whole excerpt square
            // before storing.
            if (needReset) {
                squareDao.clearBookExcerptSquare()
            }
            squareDao.storeBookExcerptSquareList(items)
        }
    }

    override fun getCompletedBookListOfUser(uid: Long, type: Int): Flow<List<CachedBookWithMark>> {
        // Combines three flows, so the result is recomputed whenever completed records, books or
        // marks change. The join itself happens in mergeCompletedBooksWithMarks.
        return combine(
            userDao.getAllCompleted(uid, type),
            bookDao.getBookList(BookType.getAllCode()),
            bookDao.getMarkListOfUser(uid, Status.ALL.getCodeForCached(), Sort.MARKED_DESC.getCachedValue())
        ) { completed, books, marks ->
            mergeCompletedBooksWithMarks(completed, books, marks)
        }
    }

    override suspend fun storeCompletedItems(uid: Long, type: Int, items: List<CachedBookWithMark>, needReset: Boolean) {
        bookBoxDatabase.withTransaction {
            storeCompletedItemsBlock(items, needReset, type, uid)
        }
    }

    override suspend fun storeYearCompletedId(uid: Long, type: Int, bookId: Long, date: String) {
        // Only the year is taken from the parsed date. The original date string is stored
        // unchanged in the record.
        val readTime = DateTimeUtils.parseInstantOrEpoch(date).toLocalDateTime()
        userDao.insertYearCompleted(listOf(
            CachedYearCompleted(
                0,
                uid,
                readTime.year,
                bookId,
                type,
                date,
            )
        ))
    }

    /**
     * Returns every book of the series in list order, each with its mark or null. This is the same
     * as coverToBookWithMark with filterMe=false.
     */
    override fun getBookListOfSeries(uid: Long, series: String): Flow<List<CachedBookWithMark>> {
        return bookDao.getBookListOfSeries(series).combine(
            bookDao.getMarkListOfUser(uid, Status.ALL.getCodeForCached(), Sort.MARKED_DESC.getCachedValue())
        ) { books, marks ->
            books.map { book ->
                CachedBookWithMark(book, marks.firstOrNull { mark -> mark.markBookId == book.bookId })
            }
        }
    }

    /**
     * Calls the series helper inside a transaction so a reset and the insert commit together.
     */
    override suspend fun storeBookListOfSeries(series: String, books: List<CachedBookWithMark>, needReset: Boolean) {
        bookBoxDatabase.withTransaction {
            storeBookListOfSeries(needReset, series, books)
        }
    }

    /**
     * Reads the same way as getBookListOfAuthor, but by genreId.
     */
    override fun getBookListOfGenre(uid: Long, genreId: Long, filterMe: Boolean): Flow<List<CachedBookWithMark>> {
        return genreDao.getBookListOfGenre(genreId, BookType.getAllCode()).combine(
            bookDao.getMarkListOfUser(uid, Status.ALL.getCodeForCached(), Sort.MARKED_DESC.getCachedValue())
        ) { books, marks ->
            coverToBookWithMark(books, marks, filterMe)
        }
    }

    /**
     * Calls the genre helper inside a transaction so a reset and the insert commit together.
     */
    override suspend fun storeBookListOfGenre(genreId: Long, books: List<CachedBookWithMark>, needReset: Boolean) {
        bookBoxDatabase.withTransaction {
            storeBookListOfGenre(needReset, genreId, books)
        }
    }

    // With filterMe only marked books are returned, in mark order; otherwise every book with its mark, if any
    private fun coverToBookWithMark(
        books: List<CachedBook>,
        marks: List<CachedUserFollowedBook>,
        filterMe: Boolean
    ): List<CachedBookWithMark> {
        // For books [1,2,3] and marks [3,1]: filterMe gives 3 and 1 with their marks, in that
        // order. Otherwise the result is 1 with its mark, 2 with null, and 3 with its mark. A mark
        // whose book is not in the list is dropped.
        return if (filterMe) {
            // associateBy keeps the last book for a repeated bookId. The !! below cannot fail,
            // because the filter passes only marks whose id is a key.
            books.associateBy { it.bookId }.let { bookHash ->
                marks.filter { mark -> bookHash.containsKey(mark.markBookId) }.map { mark ->
                    CachedBookWithMark(bookHash[mark.markBookId]!!, mark)
                }
            }
        } else {
            // Each book scans marks for its first match, so the cost is books × marks, and only
            // the first mark per book is used.
            books.map { book ->
                val mark = marks.firstOrNull { mark -> mark.markBookId == book.bookId }
                CachedBookWithMark(book, mark)
            }
        }
    }
}
