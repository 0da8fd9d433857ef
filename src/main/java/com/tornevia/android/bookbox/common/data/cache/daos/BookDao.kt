/*
 * Holds the cache's book queries: book rows and their filtered lists, chapters, publisher rows,
 * author links, and each user's marks and tags. Reads come in two forms. Flow queries are re-run
 * by Room and re-emitted whenever a table they read changes. Suspend queries are one-shot lookups.
 * Most book reads select BOOK_PROPERTY_SQL, whose columns all carry the prefix a., so each of
 * those queries names the book table AS a. Writes are inserts that replace, ignore or abort on
 * conflicting rows, plus deletes keyed by user id and ids; each delete here touches one table
 * only.
 */
package com.tornevia.android.bookbox.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.tornevia.android.bookbox.common.data.cache.model.CachedAuthor
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookAggregate
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookAuthor
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookBookAuthorCrossRef
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookPublisher
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBook
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookTag
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedUserFollowedBook
import kotlinx.coroutines.flow.Flow

/**
 * Room generates the implementation of every abstract member from its annotation.
 */
@Dao
abstract class BookDao {

    @Query("SELECT " + BOOK_PROPERTY_SQL +
            "FROM $BOOK_TABLE_NAME AS a " +
            "WHERE a.$COL_BOOK_ID=:id")
    /**
     * Returns null when no book row has this id.
     */
    abstract suspend fun getBook(id: Long): CachedBookAggregate?

    @Query("SELECT " + BOOK_PROPERTY_SQL +
            "FROM $BOOK_TABLE_NAME AS a " +
            "INNER JOIN $BOOK_AUTHOR_CROSS_TABLE_NAME AS b ON a.$COL_BOOK_ID = b.$COL_BOOK_ID " +
            "INNER JOIN $AUTHOR_TABLE_NAME AS c ON b.$COL_AUTHOR_ID = c.$COL_AUTHOR_ID " +
            "WHERE c.$COL_AUTHOR_ID = :authorId ORDER BY a.$COL_BOOK_ID DESC")
    /**
     * Reaches the author through the book-author link table, so only books with a link row for
     * authorId appear, highest book id first. The Flow re-emits when the book, link or author
     * table changes.
     */
    abstract fun getBookListOfAuthor(authorId: Long): Flow<List<CachedBook>>

    /**
     * Sets the same type on every listed book. Ids with no row change nothing. Flow lists that
     * filter on type re-emit afterwards.
     */
    @Query("UPDATE $BOOK_TABLE_NAME SET $COL_TYPE = :type WHERE $COL_BOOK_ID IN (:bookIds)")
    abstract suspend fun updateBookType(bookIds: List<Long>, type: Int)

    /**
     * All filters must hold together. The type must be in the list, country and created must start
     * with the given text, and publisher and author must contain it. For example, country "Jap"
     * and publisher "Press" build 'Jap%' and '%Press%', which keep a row holding Japan and Star
     * Press. An empty filter becomes '%', which matches any non-null value, so a row whose column
     * is NULL never passes. SQLite's LIKE ignores case for ASCII, and a % or _ in the input acts
     * as a wildcard.
     */
    @Query("SELECT " + BOOK_PROPERTY_SQL +
            "FROM " + BOOK_TABLE_NAME + " AS a " +
            "WHERE (a.$COL_TYPE IN (:type)) " +
            "AND (a.$COL_COUNTRY like :country || '%') " +
            "AND (a.$COL_CREATED like :publishYear || '%') " +
            "AND (a.$COL_PUBLISHER like '%' || :publisher || '%') " +
            "AND (a.$COL_AUTHOR like '%' || :author || '%') " +
            "ORDER BY a.$COL_BOOK_ID DESC")
    /**
     * Calling with only a type list leaves every text filter open and returns all books of those
     * types, newest id first. An empty type list matches no row.
     */
    abstract fun getBookList(
        type: List<Int>,
        country: String = "",
        publishYear: String = "",
        publisher: String = "",
        author: String = ""
    ): Flow<List<CachedBook>>

    @Transaction
    @Query("SELECT " + BOOK_PROPERTY_SQL +
            "FROM $BOOK_TABLE_NAME AS a WHERE $COL_BOOK_ID IN (:ids) ORDER BY a.$COL_BOOK_ID DESC")
    /**
     * One-shot read of the given ids. Ids with no row are simply missing, and the order is by id,
     * not by the input: [3, 9, 5] comes back as 9, 5, 3.
     */
    abstract suspend fun getBookList(ids: List<Long>): List<CachedBook>

    /**
     * Applies the same type and text filters as getBookList, limited to books that this user
     * tagged with exactly this tag. The tag test is =, not LIKE.
     */
    @Query("SELECT " + BOOK_PROPERTY_SQL +
            "FROM $BOOK_TABLE_NAME AS a " +
            "INNER JOIN $USER_BOOK_TAG_TABLE_NAME AS b ON a.$COL_BOOK_ID=b.$COL_BOOK_ID WHERE b.$COL_UID=:uid AND b.$COL_TAG=:tag " +
            "AND a.$COL_TYPE IN (:bookType) " +
            "AND (a.$COL_COUNTRY like :country || '%') " +
            "AND (a.$COL_CREATED like :publishYear || '%') " +
            "AND (a.$COL_PUBLISHER like '%' || :publisher || '%') " +
            "AND (a.$COL_AUTHOR like '%' || :author || '%') " +
            "ORDER BY a.$COL_BOOK_ID DESC")
    /**
     * Re-emits when either the book or the user tag table changes, so adding or deleting a tag row
     * updates the list.
     */
    abstract fun getBookListOfUserTag(
        uid: Long,
        tag: String,
        bookType: List<Int>,
        country: String = "",
        publishYear: String = "",
        publisher: String = "",
        author: String = "",
    ): Flow<List<CachedBook>>

    @Transaction
    @Query("SELECT " + BOOK_PROPERTY_SQL +
            "FROM $BOOK_TABLE_NAME AS a " +
            "INNER JOIN ${PUBLISHER_BOOK_CROSS_TABLE_NAME} AS b ON a.$COL_BOOK_ID=b.$COL_BOOK_ID " +
            "INNER JOIN ${PUBLISHER_TABLE_NAME} AS c ON b.$COL_PUBLISHER_ID=c.$COL_PUBLISHER_ID " +
            "WHERE c.$COL_NAME=:name " +
            "ORDER BY a.$COL_CREATED DESC")
    /**
     * Matches the publisher by exact name through the publisher link table, latest created first.
     */
    abstract fun getBookListOfPublisher(name: String): Flow<List<CachedBook>>

    @Transaction
    @Query("SELECT " + BOOK_PROPERTY_SQL +
            "FROM $BOOK_TABLE_NAME AS a " +
            "INNER JOIN ${SERIES_BOOK_CROSS_TABLE_NAME} AS b ON a.$COL_BOOK_ID=b.$COL_BOOK_ID " +
            "INNER JOIN ${SERIES_TABLE_NAME} AS c ON b.$COL_SERIES_ID=c.$COL_SERIES_ID " +
            "WHERE c.$COL_TITLE=:series " +
            "ORDER BY a.$COL_CREATED DESC")
    /**
     * Matches the series by exact title through the series link table, latest created first.
     */
    abstract fun getBookListOfSeries(series: String): Flow<List<CachedBook>>

    /**
     * Emits the chapters column again whenever the book table changes, for example after
     * updateChapters.
     */
    @Query("SELECT $COL_CHAPTERS FROM $BOOK_TABLE_NAME WHERE $COL_BOOK_ID=:bookId")
    abstract fun getChapterStream(bookId: Long): Flow<String>

    /**
     * One-shot read of the same column as getChapterStream.
     */
    @Query("SELECT $COL_CHAPTERS FROM $BOOK_TABLE_NAME WHERE $COL_BOOK_ID=:bookId")
    abstract suspend fun getChapters(bookId: Long): String

    /**
     * A row that conflicts with an existing one makes the call throw, and Room rolls back the
     * whole list, so none of it is kept.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun insertBookPublisher(items: List<CachedBookPublisher>)

    /**
     * Removes the publisher rows of these books, the old rows insertBookPublisher needs cleared.
     */
    @Query("DELETE FROM $PUBLISHER_TABLE_NAME WHERE $COL_PUBLISHER_ID IN (:bookIds)")
    abstract suspend fun clearPublisherOfBooks(bookIds: List<Long>)

    /**
     * Inserts the three lists in one transaction. A row whose key already exists is deleted and
     * written anew, so cached books, authors and tags take the new values.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertBookAggregate(
        books: List<CachedBook>,
        authors: List<CachedAuthor>,
        tags: List<CachedBookTag>
    )

    /**
     * Runs in one transaction like insertBookAggregate. A row whose key already exists is skipped
     * and the cached row is kept, so only new keys are added.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertBooksIgnore(
        books: List<CachedBook>,
        authors: List<CachedAuthor>,
        tags: List<CachedBookTag>
    )

    //marks

    // The mark table has no startRead/finishRead columns: its rows are read whole.
    @Query("SELECT * " +
            "FROM $USER_BOOK_MARK_TABLE_NAME AS a " +
            "WHERE a.$COL_UID=:uid AND ($COL_STATUS IN (:status)) " +
            "AND (a.$COL_RATING>=:minRating AND a.$COL_RATING<=:maxRating) " +
            "AND (a.$COL_MODIFY_TIME>=:minDate AND a.$COL_MODIFY_TIME<=:maxDate) " +
            "ORDER BY CASE WHEN :sort=1 THEN a.$COL_ADD_TIME END DESC, " +
            "CASE WHEN :sort=2 THEN a.$COL_ADD_TIME END ASC, " +
            "CASE WHEN :sort=3 THEN a.$COL_MODIFY_TIME END DESC, " +
            "CASE WHEN :sort=4 THEN a.$COL_MODIFY_TIME END ASC, " +
            "CASE WHEN :sort=5 THEN a.$COL_RATING END DESC, " +
            "CASE WHEN :sort=6 THEN a.$COL_RATING END ASC, " +
            "a.$COL_ADD_TIME DESC")
    /**
     * Ratings run from 0 to 50 by default. Sort codes 1–6 pick added, modified or rating time,
     * descending then ascending in turn; any other code falls through to add time descending.
     * The default dates put no bound on modifyTime (the query compares ISO strings).
     */
    abstract fun getMarkListOfUser(
        uid: Long, status: List<Int>, sort: Int,
        minRating: Int = 0, maxRating: Int = 50,
        minDate: String = "", maxDate: String = NO_MAX_MARK_DATE
    ): Flow<List<CachedUserFollowedBook>>

    // The mark table has no startRead/finishRead columns: its rows are read whole.
    @Query("SELECT * " +
            "FROM $USER_BOOK_MARK_TABLE_NAME WHERE $COL_UID=:uid AND $COL_BOOK_ID IN (:bookIds)")
    /**
     * One-shot read of this user's marks for the given books; books without a mark are simply
     * absent.
     */
    abstract suspend fun getMarkListOfUser(
        uid: Long, bookIds: List<Long>
    ): List<CachedUserFollowedBook>

    // The mark table has no startRead/finishRead columns: its rows are read whole.
    @Query("SELECT * " +
            "FROM $USER_BOOK_MARK_TABLE_NAME WHERE $COL_UID=:uid AND $COL_BOOK_ID=:bookId")
    /**
     * Emits null while the user has no mark for the book, then the mark once one is inserted.
     */
    abstract fun getMarkFromUser(uid: Long, bookId: Long): Flow<CachedUserFollowedBook?>

    // The mark table has no startRead/finishRead columns: its rows are read whole.
    @Query("SELECT * " +
            "FROM $USER_BOOK_MARK_TABLE_NAME WHERE $COL_UID=:uid AND $COL_BOOK_ID=:bookId")
    /**
     * One-shot form of getMarkFromUser.
     */
    abstract suspend fun getMarkFromBook(uid: Long, bookId: Long): CachedUserFollowedBook?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertMarkFromUser(data: CachedUserFollowedBook)

    /**
     * Removes only this user's marks; other users' marks on the same books stay.
     */
    @Query("DELETE FROM $USER_BOOK_MARK_TABLE_NAME WHERE $COL_UID=:uid AND $COL_BOOK_ID in (:bookIds)")
    abstract suspend fun deleteMarkFromBook(uid: Long, bookIds: List<Long>)

    /**
     * Deletes every mark of the user whose status is in the list, whatever the book.
     */
    @Query("DELETE FROM $USER_BOOK_MARK_TABLE_NAME WHERE $COL_UID=:uid AND $COL_STATUS in (:status)")
    abstract suspend fun clearMarkListFromUser(uid: Long, status: List<Int>)

    /**
     * Only updates an existing mark; with no row for uid and bookId nothing is written and no row
     * is created.
     */
    @Query("UPDATE $USER_BOOK_MARK_TABLE_NAME SET $COL_STATUS=:status, $COL_MODIFY_TIME=:time WHERE $COL_UID=:uid AND $COL_BOOK_ID=:bookId")
    abstract suspend fun updateStatusAndTimeFromMark(
        uid: Long,
        bookId: Long,
        status: Int,
        time: String
    )

    /**
     * Writes the list in one transaction, replacing any mark with the same key.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertUserMarked(marks: List<CachedUserFollowedBook>)

    //authors

    @Query("SELECT * " +
            "FROM $AUTHOR_TABLE_NAME AS a " +
            "INNER JOIN $BOOK_AUTHOR_CROSS_TABLE_NAME AS b ON a.$COL_AUTHOR_ID = b.$COL_AUTHOR_ID " +
            "WHERE b.$COL_BOOK_ID=:bookId ORDER BY a.$COL_AUTHOR_ID DESC")
    /**
     * Selects columns from both the author and the link table, highest author id first.
     */
    abstract suspend fun getAuthorListOfBook(bookId: Long): List<CachedBookAuthor>

    /**
     * Skips links that already exist, leaving them unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertIgnoreAuthorBookCrossRef(data: List<CachedBookBookAuthorCrossRef>)

    /**
     * Overwrites links whose key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAuthorBookCrossRef(data: List<CachedBookBookAuthorCrossRef>)

    /**
     * Drops only the author's links. The book rows stay and no longer show up in
     * getBookListOfAuthor.
     */
    @Query("DELETE FROM $BOOK_AUTHOR_CROSS_TABLE_NAME WHERE $COL_AUTHOR_ID=:authorId")
    abstract suspend fun authorClearAllBook(authorId: Long)

    /**
     * This statement touches only the book table; links, marks and tags of the book are separate
     * rows.
     */
    @Query("DELETE FROM $BOOK_TABLE_NAME WHERE $COL_BOOK_ID=:bookId")
    abstract suspend fun authorDeleteBook(bookId: Long)

    /**
     * Removes only the book's author links; the book row stays in the book table.
     */
    @Query("DELETE FROM $BOOK_AUTHOR_CROSS_TABLE_NAME WHERE $COL_BOOK_ID=:bookId")
    abstract suspend fun clearAuthorLinksOfBook(bookId: Long)

    //series

    @Query("DELETE FROM $BOOK_TABLE_NAME WHERE $COL_SERIES=:series")
    abstract suspend fun clearBookListOfSeries(series: String)

    //publisher

    @Query("DELETE FROM $PUBLISHER_TABLE_NAME WHERE $COL_NAME=:name")
    abstract suspend fun publisherClearAllBook(name: String)

    /**
     * Writes the chapter text and its count in one statement, so readers never see one changed
     * without the other.
     */
    @Query("UPDATE $BOOK_TABLE_NAME SET $COL_CHAPTERS=:chapters, $COL_CHAPTER_COUNT=:chapterCount WHERE $COL_BOOK_ID=:bookId")
    abstract suspend fun updateChapters(bookId: Long, chapters: String, chapterCount: Int)

    /**
     * Removes every tag this user put on the listed books.
     */
    @Query("DELETE FROM $USER_BOOK_TAG_TABLE_NAME WHERE $COL_UID=:uid AND $COL_BOOK_ID IN (:bookId)")
    abstract suspend fun userDeleteBookTag(uid: Long, bookId: List<Long>)

    /**
     * Overwrites tag rows whose key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertTagsToBook(tags: List<CachedBookTag>)

    /**
     * One-shot read of this user's tag rows for the listed books.
     */
    @Query("SELECT * FROM $USER_BOOK_TAG_TABLE_NAME WHERE $COL_UID=:uid AND bookId IN (:bookId)")
    abstract suspend fun getUserTagOfBook(uid: Long, bookId: List<Long>): List<CachedBookTag>

    /**
     * The rating is stored as text.
     */
    @Query("UPDATE $BOOK_TABLE_NAME SET $COL_PLATFORM_RATING=:rating WHERE $COL_BOOK_ID=:bookId")
    abstract suspend fun updatePlatformRating(bookId: Long, rating: String)

    /**
     * Removes each listed tag from every book of the user.
     */
    @Query("DELETE FROM $USER_BOOK_TAG_TABLE_NAME WHERE $COL_UID=:uid AND $COL_TAG IN (:tags)")
    abstract suspend fun deleteTagsFromUser(uid: Long, tags: List<String>)

    /**
     * Dropping the tag rows empties getBookListOfUserTag for this tag; the book rows themselves
     * stay.
     */
    @Query("DELETE FROM $USER_BOOK_TAG_TABLE_NAME WHERE $COL_UID=:uid AND $COL_TAG=:tag")
    abstract suspend fun clearBookListOfUserTag(uid: Long, tag: String)
}
