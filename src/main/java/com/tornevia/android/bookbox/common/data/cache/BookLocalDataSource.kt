/*
 * Declares the local cache contract for books and the user's data around them: book details and
 * chapters, author, publisher, series, genre and tag lists, marks and bookmarks, excerpts, reading
 * time, reviews and completed books. Reads come in two shapes: functions returning a Flow, which
 * callers collect to follow a list or record over time, and suspend functions returning a single
 * list, string or nullable record. Every store, update and delete function is suspend, so writes
 * must run inside a coroutine. Most list writers pair their items with a needReset flag, and most
 * user-facing queries are keyed by a user id uid plus a book, author, publisher, tag, status or
 * type key.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.CachedAuthorSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookAggregate
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookAuthor
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookExcerpt
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookExcerptSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookReview
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookTagSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedPublisherSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedReadingTime
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBook
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookTag
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedUserFollowedBook
import com.tornevia.android.bookbox.common.domain.model.BookFilter
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import kotlinx.coroutines.flow.Flow

interface BookLocalDataSource {

    /** store **/
    suspend fun storeBooks(books: List<CachedBookWithMark>, ignore: Boolean)

    /** book detail **/
    suspend fun storeBookDetail(book: CachedBookAggregate, author: List<CachedBookAuthor>)
    suspend fun updateBookPlatformRating(id: Long, rating: String)
    /**
     * Unlike the other Flow readers, this one is itself a suspend function, so it must be called
     * from a coroutine before its stream can be collected. It emits a list of strings, while
     * getBookChapters returns one String for the same book id.
     */
    suspend fun getBookChaptersStream(bookId: Long): Flow<List<String>>
    suspend fun getBookChapters(bookId: Long): String
    /**
     * The chapter count is passed beside the chapters string rather than computed from it by this
     * contract, so callers must keep the two values consistent with each other.
     */
    suspend fun storeBookChapters(bookId: Long, chapters: String, chapterCount: Int)
    /**
     * The return type is nullable, so callers must handle a book id that has no cached aggregate.
     */
    suspend fun getBookDetail(id: Long): CachedBookAggregate?
    suspend fun getAuthorOfBook(bookId: Long): List<CachedBookAuthor>
    suspend fun storeBookAuthors(bookId: Long, items: List<CachedBookAuthor>)

    /** author square**/
    suspend fun storeAuthorSquareList(items: List<CachedAuthorSquare>, needReset: Boolean)
    fun getAuthorSquareList(): Flow<List<CachedAuthorSquare>>
    suspend fun deleteAuthorFromSquare(authorId: List<Long>)
    /**
     * Takes both the viewing user's uid and the author id, plus a filterMe flag, so the same
     * author can yield different lists for different users or flag values.
     */
    fun getBookListOfAuthor(uid: Long, authorId: Long, filterMe: Boolean): Flow<List<CachedBookWithMark>>
    suspend fun storeBookListOfAuthor(authorId: Long, items: List<CachedBookWithMark>, needReset: Boolean)

    /** publisher square **/
    fun getPublisherSquareList(): Flow<List<CachedPublisherSquare>>
    fun getBookListOfPublisher(uid: Long, publishName: String, filterMe: Boolean): Flow<List<CachedBookWithMark>>
    suspend fun storePublisherSquareList(items: List<CachedPublisherSquare>, needReset: Boolean)
    suspend fun storeBookListOfPublisher(publishName: String, items: List<CachedBookWithMark>, needReset: Boolean)

    /** book series **/
    fun getBookListOfSeries(uid: Long, series: String): Flow<List<CachedBookWithMark>>
    suspend fun storeBookListOfSeries(series: String, books: List<CachedBookWithMark>, needReset: Boolean)

    /** book genre **/
    fun getBookListOfGenre(uid: Long, genreId: Long, filterMe: Boolean): Flow<List<CachedBookWithMark>>
    suspend fun storeBookListOfGenre(genreId: Long, books: List<CachedBookWithMark>, needReset: Boolean)


    /** mark operation **/
    suspend fun updateBookMarkStatusAndTime(uid: Long,bookId: Long, status: Int, time: String)
    suspend fun updateUserBookTags(uid: Long, bookId: Long, tags: List<CachedBookTag>)
    fun getTagSquareList(): Flow<List<CachedBookTagSquare>>
    /**
     * Status and sort are domain types here, whereas getUserExcerptOfBook takes its sort as a
     * plain Int.
     */
    fun getBookListFromUserTag(uid: Long, tag: String, status: Status, sort: Sort): Flow<List<CachedBookWithMark>>
    suspend fun deleteTagsFromUser(uid: Long, tags: List<String>)
    suspend fun getUserTagsFromBook(uid: Long, bookId: List<Long>): List<CachedBookTag>
    /**
     * Applies one newTags list across several book ids for the same user in a single call.
     */
    suspend fun batchUpdateBookTag(uid: Long, bookId: List<Long>,newTags: List<CachedBookTag>)
    suspend fun storeTagSquareList(items: List<CachedBookTagSquare>, needReset: Boolean)
    suspend fun storeBookListFromTag(uid: Long, tag: String, items: List<CachedBookWithMark>, needReset: Boolean)
    suspend fun storeUserBookMarkList(uid: Long, status: Status, books: List<CachedBookWithMark>, needReset: Boolean)

    /** Bookmark operation **/
    fun getBookMarkStream(uid: Long, bookId: Long): Flow<CachedUserFollowedBook?>
    /**
     * One-shot counterpart of getBookMarkStream for the same uid and book id; null means no record
     * is returned for that pair.
     */
    suspend fun getBookMark(uid: Long, bookId: Long): CachedUserFollowedBook?
    suspend fun deleteBookMark(uid: Long, bookIds: List<Long>)
    suspend fun storeBookMark(mark: CachedUserFollowedBook)


    /** trashbox operation **/
    suspend fun deleteBookExcerpt(id: Long)
    suspend fun deleteBookReview(id: Long)

    /** book excerpt **/
    suspend fun updateBookExcerpt(item: CachedBookExcerpt)
    suspend fun getBookExcerpt(id: Long): CachedBookExcerpt?
    fun getBookExcerptSquareList(): Flow<List<CachedBookExcerptSquare>>
    suspend fun storeBookExcerptSquareList(items: List<CachedBookExcerptSquare>, needReset: Boolean)
    /**
     * Sort is an Int here rather than the Sort type used for tag lists.
     */
    fun getUserExcerptOfBook(uid: Long, bookId: Long, sort: Int): Flow<List<CachedBookExcerpt>>

    fun getUserExcerptList(uid: Long): Flow<List<CachedBookExcerpt>>
    suspend fun storeBookExcerpt(uid: Long, items: List<CachedBookExcerpt>, needReset: Boolean)

    /** book reading time **/
    fun getReadingTimeList(uid: Long, bookId: Long): Flow<List<CachedReadingTime>>
    suspend fun storeReadingTimeListOfBook(uid: Long, bookId: Long, items: List<CachedReadingTime>, needReset: Boolean)
    suspend fun storeReadingTimeList(items: List<CachedReadingTime>, needReset: Boolean)
    suspend fun deleteReadingTime(id: Long)

    /** book review **/
    fun getUserReviewOfBookStream(uid: Long, bookId: Long): Flow<CachedBookReview?>
    suspend fun updateBookReviewTitleAndIntro(id: Long, title: String, intro: String)

    fun getUserReviewList(uid: Long): Flow<List<CachedBookReview>>
    suspend fun storeBookReviews(uid: Long, items: List<CachedBookReview>, needReset: Boolean)

    /** completed operation **/
    fun getCompletedBookListOfUser(uid: Long, type: Int): Flow<List<CachedBookWithMark>>
    suspend fun storeCompletedItems(uid: Long, type: Int, items: List<CachedBookWithMark>, needReset: Boolean)
    /**
     * Records a single book id for a user and type, with the date passed as a String and not as a
     * parsed date type.
     */
    suspend fun storeYearCompletedId(uid: Long, type: Int, bookId: Long, date: String)
    fun getAllBook(): Flow<List<CachedBook>>
    /**
     * This overload is suspend and looks books up by an explicit id list, returning one snapshot.
     */
    suspend fun getBookListOfUserMarked(uid: Long, bookIds: List<Long>): List<CachedBookWithMark>
    /**
     * Same name as the overload above, but not suspend: it selects by a BookFilter and returns a
     * Flow that callers collect.
     */
    fun getBookListOfUserMarked(uid: Long, filter: BookFilter): Flow<List<CachedBookWithMark>>

}
