/*
 * Room access to video reviews in userVideoReview. Reviews are inserted with REPLACE, edited in
 * place and deleted either singly by reviewId or in bulk by user, or by user and videos. Reads are
 * Flows of a user's whole list or of one video's review.
 */
package com.tornevia.android.bookbox.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoReview
import kotlinx.coroutines.flow.Flow

@Dao
abstract class VideoReviewDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertVideoReview(items: List<CachedVideoReview>)

    /**
     * Only title and intro change, so every other column keeps its value; an unknown reviewId
     * updates nothing.
     */
    @Transaction
    @Query("UPDATE userVideoReview SET title = :title, intro = :intro WHERE reviewId = :reviewId")
    abstract suspend fun updateVideoReviewTitleAndIntro(reviewId: Long, title: String, intro: String)

    @Transaction
    @Query("DELETE FROM userVideoReview WHERE reviewId = :reviewId")
    abstract suspend fun deleteVideoReview(reviewId: Long)

    @Transaction
    @Query("SELECT * FROM userVideoReview WHERE uid = :uid")
    abstract fun getUserReviews(uid: Long): Flow<List<CachedVideoReview>>

    /**
     * Emits null while the user has no review of the video.
     */
    @Query("SELECT * FROM userVideoReview WHERE uid =:uid AND videoId = :videoId")
    abstract fun getUserReviewsOfVideo(uid: Long, videoId: Long): Flow<CachedVideoReview?>

    @Query("DELETE FROM userVideoReview WHERE uid = :uid")
    abstract suspend fun clearUserReviews(uid: Long)

    /**
     * Limited to one user, so other users' reviews of the same videos remain.
     */
    @Query("DELETE FROM userVideoReview WHERE uid = :uid AND videoId IN (:videoId)")
    abstract suspend fun clearUserReviewsOfVideo(uid: Long, videoId: List<Long>)
}
