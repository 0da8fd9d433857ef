/*
 * Keeps the genre catalogues for books and videos, and the link rows that put each book or video
 * in a genre. Every insert here ignores conflicts, so a genre or link that is already cached keeps
 * its stored values. The two list queries walk from item to link table to genre table, apply
 * filters, and re-emit on changes to any of the three tables. Each clear call deletes link rows
 * only, either by genre or by item.
 */
package com.tornevia.android.bookbox.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBook
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideo
import com.tornevia.android.bookbox.common.data.cache.model.genre.CachedBookGenre
import com.tornevia.android.bookbox.common.data.cache.model.genre.CachedBookGenreCrossRef
import com.tornevia.android.bookbox.common.data.cache.model.genre.CachedVideoGenre
import com.tornevia.android.bookbox.common.data.cache.model.genre.CachedVideoGenreCrossRef
import kotlinx.coroutines.flow.Flow

@Dao
abstract class GenreDao {

    /**
     * A genre whose key already exists is skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertBookGenre(items: List<CachedBookGenre>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertVideoGenre(items: List<CachedVideoGenre>)

    /**
     * A link that already exists is skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertBookGenreCrossRef(data: List<CachedBookGenreCrossRef>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertVideoGenreCrossRef(data: List<CachedVideoGenreCrossRef>)

    /**
     * One-shot read of every cached book genre, in no set order.
     */
    @Query("SELECT * FROM $BOOK_GENRE_TABLE_NAME")
    abstract suspend fun getBookGenreItems(): List<CachedBookGenre>

    @Query("SELECT * FROM $VIDEO_GENRE_TABLE_NAME")
    abstract suspend fun getVideoGenreItems(): List<CachedVideoGenre>

    /**
     * Uses the same type and text filters as BookDao.getBookList, limited to books linked to this
     * genre. For example, country "Fr" keeps France. An empty text filter still drops rows whose
     * column is NULL.
     */
    @Transaction
    @Query("SELECT " + BOOK_PROPERTY_SQL + "FROM $BOOK_TABLE_NAME AS a " +
            "INNER JOIN $BOOK_GENRE_BOOK_TABLE_NAME AS b ON a.$COL_BOOK_ID=b.$COL_BOOK_ID " +
            "INNER JOIN $BOOK_GENRE_TABLE_NAME AS c ON b.$COL_BOOK_GENRE_ID=c.$COL_BOOK_GENRE_ID " +
            "WHERE c.$COL_BOOK_GENRE_ID=:genreId " +
            "AND a.$COL_TYPE IN (:bookType) " +
            "AND (a.$COL_COUNTRY like :country || '%') " +
            "AND (a.$COL_CREATED like :publishYear || '%') " +
            "AND (a.$COL_PUBLISHER like '%' || :publisher || '%') " +
            "AND (a.$COL_AUTHOR like '%' || :author || '%') " +
            "ORDER BY a.$COL_BOOK_ID DESC")
    /**
     * An empty bookType list matches no row.
     */
    abstract fun getBookListOfGenre(genreId: Long, bookType: List<Int>,
                                    country: String = "", publishYear: String = "",
                                    publisher: String = "", author: String = ""
    ): Flow<List<CachedBook>>

    /**
     * The country match is a prefix, and BETWEEN is inclusive: minDate 100 and maxDate 200 keep
     * videos created at 100, at 200 and in between.
     */
    @Transaction
    @Query("SELECT * " +
            "FROM $VIDEO_TABLE_NAME AS a " +
            "INNER JOIN $VIDEO_GENRE_VIDEO_TABLE_NAME AS b ON a.$COL_VIDEO_ID=b.$COL_VIDEO_ID " +
            "INNER JOIN $VIDEO_GENRE_TABLE_NAME AS c ON b.$COL_VIDEO_GENRE_ID=c.$COL_VIDEO_GENRE_ID " +
            "WHERE c.$COL_VIDEO_GENRE_ID=:genreId AND a.$COL_TYPE IN (:videoType) " +
            "AND (a.$COL_COUNTRY like :country || '%') " +
            "AND (a.$COL_CREATED BETWEEN :minDate AND :maxDate) " +
            "ORDER BY a.$COL_VIDEO_ID DESC")
    abstract fun getVideoListOfGenre(genreId: Long, videoType: List<Int>,
                                     country: String = "", minDate: Long = 0, maxDate: Long = 0
    ): Flow<List<CachedVideo>>


    /**
     * Unlinks every book from the genre; the genre and book rows stay.
     */
    @Query("DELETE FROM $BOOK_GENRE_BOOK_TABLE_NAME WHERE $COL_BOOK_GENRE_ID=:genreId")
    abstract suspend fun genreClearAllBook(genreId: Long)

    @Query("DELETE FROM $VIDEO_GENRE_VIDEO_TABLE_NAME WHERE $COL_VIDEO_GENRE_ID=:genreId")
    abstract suspend fun genreClearAllVideo(genreId: Long)

    /**
     * Unlinks the book from all its genres.
     */
    @Query("DELETE FROM $BOOK_GENRE_BOOK_TABLE_NAME WHERE $COL_BOOK_ID=:bookId")
    abstract suspend fun clearGenreOfBook(bookId: Long)


    /**
     * Unlinks the video from all its genres.
     */
    @Query("DELETE FROM $VIDEO_GENRE_VIDEO_TABLE_NAME WHERE $COL_VIDEO_ID=:videoId")
    abstract suspend fun clearGenreOfVideo(videoId: Long)
}
