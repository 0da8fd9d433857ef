/*
 * Declares the book operations: book marks, tags, reading times, chapters, authors, publishers,
 * excerpt squares and book lists grouped by tag, genre, series, author, publisher or completion.
 * Most groups come in a set of three: a Flow getter that emits a list, a suspend request call that
 * takes page and limit and returns PaginatedItems, and a store call that takes a list with a
 * needReset flag. Single-entity reads split into nullable get calls (getBook, getBookMark) and
 * non-null request calls (requestBookDetail). The interface fixes no order of calls and no data
 * source for any method.
 */
package com.tornevia.android.bookbox.common.domain.repositories

import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.MySearchTarget
import com.tornevia.android.bookbox.common.domain.model.BookFilter
import com.tornevia.android.bookbox.common.domain.model.CommonSquareGroup
import com.tornevia.android.bookbox.common.domain.model.CommonTag
import com.tornevia.android.bookbox.common.domain.model.ParseBookLinkResult
import com.tornevia.android.bookbox.common.domain.model.ReadingTime
import com.tornevia.android.bookbox.common.domain.model.ReadingTimeEditData
import com.tornevia.android.bookbox.common.domain.model.RecommendBook
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.model.book.BookPublicData
import com.tornevia.android.bookbox.common.domain.model.book.BookPublisher
import com.tornevia.android.bookbox.common.domain.model.book.BookWithDetails
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.model.book.EditorBook
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import java.time.Instant
import kotlinx.coroutines.flow.Flow

interface BookRepository {

    /**
     * collectionId is a list, so one parse call can name any number of collections, including
     * none.
     */
    suspend fun parseBookLink(link: String, collectionId: List<Long>) : ParseBookLinkResult

    /**
     * Answers with a Long rather than a Boolean for a title and sourceUrl pair, so callers must
     * take the meaning of each value from the implementation.
     */
    suspend fun requestCheckBookExist(title: String, sourceUrl: String): Long

    /**
     * Needs both the reading time id and its bookId and returns a BookMark, while
     * deleteReadingTime below takes only the id and returns nothing.
     */
    suspend fun requestDeleteReadingTime(id: Long, bookId: Long) : BookMark

    suspend fun requestResetParseBook(id: Long) : Boolean

    /**
     * Takes a list of book ids so several marks go in one call; deleteBookMarks has the same
     * argument shape.
     */
    suspend fun requestUserDeleteBookMark(bookIds: List<Long>)

    suspend fun deleteBookMarks(bookIds: List<Long>)

    /**
     * Tags are passed as plain strings here and in requestDeleteTagsOfUser, not as CommonTag
     * values.
     */
    suspend fun deleteTagsOfUser(tag: List<String>)

    suspend fun requestDeleteTagsOfUser(tag: List<String>)

    suspend fun deleteUserAuthorFromSquare(authorId: List<Long>)

    suspend fun deleteReadingTime(id: Long)

    suspend fun getUserTagOfBooks(bookId: List<Long>) : List<CommonTag>

    /**
     * Only the BookMark half of the Pair is nullable, so a result can carry a tag list with no
     * mark.
     */
    suspend fun requestGetBookMark(bookId: Long): Pair<BookMark?,List<CommonTag>>

    suspend fun getTagListFromBook(bookId: List<Long>): List<CommonTag>

    suspend fun requestBatchUpdateTag(bookId: List<Long>, tag: List<String>)

    fun getReadingTimeList(bookId: Long): Flow<List<ReadingTime>>

    /**
     * Returns the created ReadingTime together with a nullable BookMark, so a caller must handle
     * the case where no mark comes back.
     */
    suspend fun requestInsertReadingTime(data: ReadingTimeEditData) : Pair<ReadingTime, BookMark?>

    suspend fun requestReadingTimeList(bookId: Long) : List<ReadingTime>

    suspend fun requestLatestReadingTimeRecord(bookId: Long) : ReadingTime?

    suspend fun storeReadingTimeList(bookId: Long, items: List<ReadingTime>, needReset: Boolean)

    /**
     * year and month are plain Ints; the interface sets no range for either.
     */
    suspend fun requestBookSummarize(year: Int, month: Int): List<ReadingTime>

    suspend fun getBookMark(bookId : Long): BookMark?

    suspend fun getBook(id : Long): BookWithDetails?

    suspend fun storeBookMark(data: BookMark)

    /**
     * Sets status and time together for one bookId; time is a java.time.Instant.
     */
    suspend fun updateBookMarkStatusAndTime(
        bookId: Long,
        status: Status,
        time: Instant
    )

    /**
     * Authors are passed apart from the EditorBook, and the result is a full BookWithMark.
     */
    suspend fun insertBook(
        book: EditorBook,
        author: List<Author>
    ): BookWithMark

    /**
     * Takes the same arguments as insertBook but returns only a Long.
     */
    suspend fun updateBook(
        book: EditorBook,
        author: List<Author>
    ) : Long

    /**
     * The stream takes a BookFilter, while storeUserMarkedBookList below takes a Status, so the
     * two calls are keyed differently.
     */
    fun getUserMarkedBookList(filter: BookFilter): Flow<List<BookWithMark>>

    suspend fun requestUserMarkedBookList(
        filter: BookFilter,
        page: Int,
        limit: Int
    ) : PaginatedItems<BookWithMark>

    suspend fun storeUserMarkedBookList(
        status: Status,
        books: List<BookWithMark>,
        needReset: Boolean
    )

    /**
     * Returns a non-null BookWithDetails, as does requestBookSimpleDetail; only getBook can return
     * null.
     */
    suspend fun requestBookDetail(id: Long) : BookWithDetails

    suspend fun requestBookSimpleDetail(id: Long) : BookWithDetails

    suspend fun storeBookDetail(data: BookWithDetails)

    suspend fun storeBookSimpleDetail(data: BookWithDetails)

    suspend fun updateBookPublicData(data: BookPublicData)

    /**
     * Returns a String, not the updated BookMark.
     */
    suspend fun requestUpdateBookMarkStatus(bookId: Long, status: Status) : String

    suspend fun requestSearchBooks(query: String, page: Int, limit: Int) : PaginatedItems<BookWithMark>

    suspend fun requestSearchUserFollowedBook(
        target: MySearchTarget,
        query: String,
        page: Int,
        limit: Int
    ) : PaginatedItems<BookWithMark>

    suspend fun requestFollowAuthor(authorId: Long, follow: Boolean)

    suspend fun updateBookMark(mark: BookMark, tags: List<CommonTag>)

    /**
     * Takes tag names as strings and returns a MutableList of CommonTag, which matches the List of
     * CommonTag that updateBookMark takes.
     */
    suspend fun requestUpdateBookMark(
        mark: BookMark,
        tags: List<String>
    ) : MutableList<CommonTag>

    suspend fun storeUserBookTagSquare(items: List<CommonTag>, needReset: Boolean)

    suspend fun requestUserBookTagSquare(page: Int, limit: Int) : PaginatedItems<CommonTag>

    fun getTagSquareList(): Flow<List<CommonTag>>

    suspend fun getAuthorOfBook(id: Long) : List<Author>

    suspend fun requestAuthorDetail(authorId: Long) : Author

    fun getAuthorSquare(): Flow<List<Author>>

    suspend fun storeUserAuthorSquare(items: List<Author>, needReset: Boolean)

    suspend fun requestUserAuthorSquare(page: Int, limit: Int) : PaginatedItems<Author>

    suspend fun requestSearchAuthor(query: String) : List<Author>

    suspend fun getBookChapters(bookId: Long) : List<String>

    /**
     * Both suspend and Flow-returning, so a caller needs a coroutine before it can get the stream.
     */
    suspend fun getBookChaptersStream(bookId: Long) : Flow<List<String>>

    suspend fun storeBookChapters(bookId: Long, chapters: List<String>)

    suspend fun requestBookChapters(bookId: Long) : List<String>

    suspend fun requestUpdateBookChapter(bookId: Long, chapters: List<String>)

    /**
     * Returns the chapter list after the reset, like requestBookChapters.
     */
    suspend fun requestResetBookChapter(bookId: Long) : List<String>

    fun getBookExcerptSquareList() : Flow<List<CommonSquareGroup>>

    suspend fun requestBookExcerptSquareList(page: Int, limit: Int) : PaginatedItems<CommonSquareGroup>

    suspend fun storeBookExcerptSquare(items: List<CommonSquareGroup>, needReset: Boolean)

    suspend fun requestInsertAuthor(
        authorName: String,
        avatar: String,
        intro: String,
        officialUrl: String
    ) : Author

    suspend fun requestUpdateAuthor(
        authorId: Long,
        avatar: String,
        intro: String,
        officialUrl: String
    ) : Author

    /**
     * follow is a Boolean, so one call can set or clear the mark, and it returns the resulting
     * BookMark.
     */
    suspend fun requestMarkBook(
        bookId: Long,
        follow: Boolean,
        collectionId: List<Long>
    ) : BookMark

    suspend fun requestRecommendBookList(type: BookType, page: Int, pageSize: Int) : PaginatedItems<RecommendBook>

    fun getBookListOfTag(tag: String, sort: Sort): Flow<List<BookWithMark>>

    suspend fun requestBookListOfTag(tag: String, sort: Sort, page: Int, limit: Int) : PaginatedItems<BookWithMark>

    suspend fun storeBookListOfTag(tag: String, books: List<BookWithMark>, needReset: Boolean)

    fun getCompletedBookListOfUser(): Flow<List<BookWithMark>>

    suspend fun requestCompletedBookListOfUser(page: Int, limit: Int) : PaginatedItems<BookWithMark>

    suspend fun storeCompletedBookListOfUser(items: List<BookWithMark>, needReset: Boolean)

    /**
     * filterMe is part of the key here and in getBookListOfAuthor, but storeBookListOfAuthor takes
     * no such flag.
     */
    suspend fun requestBookListOfAuthor(
        authorId: Long,
        filterMe: Boolean,
        page: Int,
        limit: Int
    ): PaginatedItems<BookWithMark>

    suspend fun storeBookListOfAuthor(authorId: Long, books: List<BookWithMark>, needReset: Boolean)

    fun getBookListOfAuthor(authorId: Long, filterMe: Boolean): Flow<List<BookWithMark>>

    fun getPublisherSquare(): Flow<List<BookPublisher>>

    suspend fun requestListOfPublisher(
        name: String,
        filterMe: Boolean,
        page: Int,
        limit: Int
    ): PaginatedItems<BookWithMark>

    suspend fun requestUserPublisherSquare(page: Int, limit: Int): PaginatedItems<BookPublisher>

    suspend fun storeBookListOfPublisher(name: String, books: List<BookWithMark>, needReset: Boolean)

    fun getBookListOfPublisher(name: String, filterMe: Boolean): Flow<List<BookWithMark>>
    suspend fun storeUserPublisherSquare(items: List<BookPublisher>, needReset: Boolean)

    fun getBookListOfGenre(genreId: Long, filterMe: Boolean): Flow<List<BookWithMark>>

    suspend fun requestBookListOfGenre(genreId: Long, filterMe: Boolean, page: Int, limit: Int): PaginatedItems<BookWithMark>

    suspend fun storeBookListOfGenre(genreId: Long, books: List<BookWithMark>, needReset: Boolean)

    fun getBookListOfSeries(series: String): Flow<List<BookWithMark>>

    suspend fun requestBookListOfSeries(series: String, page: Int, limit: Int): PaginatedItems<BookWithMark>

    suspend fun storeSeriesBookList(series: String, books: List<BookWithMark>, needReset: Boolean)

    fun getBookMarkStream(bookId: Long): Flow<BookMark?>

    /**
     * Pairs a book id with an Instant.
     */
    suspend fun storeCompletedBookId(bookId: Long, date: Instant)

    suspend fun getBookListOfUserMark(bookIds: List<Long>): List<BookWithMark>

    suspend fun storeBookList(books: List<BookWithMark>)
}
