/*
 * Caches each user's book reviews. Reads are Flows keyed by user, and writes replace, patch or
 * delete rows by review id, by user, or by user and book.
 */
package com.tornevia.android.bookbox.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookReview
import kotlinx.coroutines.flow.Flow

@Dao
abstract class BookReviewDao {

    /**
     * Emits null while the user has no review of the book.
     */
    @Query("SELECT * FROM $BOOK_REVIEW_TABLE_NAME WHERE $COL_UID=:uid AND $COL_BOOK_ID=:bookId")
    abstract fun getUserReviewsOfBook(uid: Long, bookId: Long): Flow<CachedBookReview?>

    /**
     * Lists the user's reviews, most recently modified first.
     */
    @Query("SELECT * FROM $BOOK_REVIEW_TABLE_NAME WHERE $COL_UID=:uid ORDER BY $COL_LAST_MODIFY DESC")
    abstract fun getUserReviews(uid: Long): Flow<List<CachedBookReview>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertBookReview(items: List<CachedBookReview>)

    /**
     * Changes only the title and intro; every other column keeps its value.
     */
    @Query("UPDATE $BOOK_REVIEW_TABLE_NAME SET $COL_TITLE = :title, $COL_INTRO = :intro WHERE $COL_REVIEW_ID=:reviewId")
    abstract suspend fun updateBookReviewTitleAndIntro(reviewId: Long, title: String, intro: String)

    /**
     * Leaves the user's reviews of other books in place.
     */
    @Query("DELETE FROM $BOOK_REVIEW_TABLE_NAME WHERE $COL_UID=:uid AND $COL_BOOK_ID IN (:bookId)")
    abstract suspend fun clearUserReviewsOfBook(uid: Long, bookId: List<Long>)

    @Query("DELETE FROM $BOOK_REVIEW_TABLE_NAME WHERE $COL_UID=:uid")
    abstract suspend fun clearUserReviews(uid: Long)

    @Query("DELETE FROM $BOOK_REVIEW_TABLE_NAME WHERE $COL_REVIEW_ID=:reviewId")
    abstract suspend fun deleteBookReview(reviewId: Long)
}
