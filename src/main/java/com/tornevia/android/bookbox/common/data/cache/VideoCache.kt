/*
 * Declares the local store for video data, with the same shape as BookCache: followed and tagged
 * videos, videolists and their contents, details, links, ratings, user tags, reviews, excerpts,
 * marks and crew video lists. Watched lists are exposed as Flow, and every write is a suspend
 * function. There is no chapter storage, and the only tag-specific writer is updateUserVideoTags.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoExcerpt
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoReview
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedUserFollowedVideo
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoAggregate
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoTag
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideolist.CachedVideolist
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status

import kotlinx.coroutines.flow.Flow

interface VideoCache {
    /**
     * Filters by uid, Status and Sort, while the matching storeUserFollowedVideos takes no uid.
     * The emitted list is nullable.
     */
    fun getUserFollowedVieos(
        uid: Long,
        status: Status,
        sort: Sort,
    ): Flow<List<CachedVideoWithMark>?>

    suspend fun storeUserFollowedVideos(videos: List<CachedVideoWithMark>, needReset: Boolean)

    fun getUserTagVideos(
        uid: Long,
        tag: String,
        status: Status,
        sort: Sort
    ): Flow<List<CachedVideoWithMark>?>

    suspend fun storeUserTagVideos(
        uid: Long,
        tag: String,
        items: List<CachedVideoWithMark>,
        needReset: Boolean
    )

    fun getUserVideolist(uid: Long): Flow<List<CachedVideolist>?>

    /**
     * Videolists are read per uid, yet this writer has no uid parameter; storeVideolists takes no
     * needReset flag.
     */
    suspend fun storeUserVideolists(items: List<CachedVideolist>, needReset: Boolean)

    suspend fun storeVideolists(items: List<CachedVideolist>)

    suspend fun deleteVideolist(id: Long)

    suspend fun getVideolist(id: Long): CachedVideolist?

    suspend fun updateVideolist(id: Long, title: String, isPublic: Boolean)

    fun getVideolistVideos(listId: Long): Flow<List<CachedVideoWithMark>?>

    suspend fun storeVideolistVideos(
        listId: Long,
        items: List<CachedVideoWithMark>,
        needReset: Boolean
    )

    suspend fun deleteVideolistVideos(listId: Long, videoIds: List<Long>)

    /**
     * Links a videolist to videos by id only, in contrast to storeVideolistVideos, which takes
     * full CachedVideoWithMark items.
     */
    suspend fun storeVideolistVideoBooksCrossRef(listId: Long, videoIds: List<Long>)

    suspend fun getVideoDetail(id: Long): CachedVideoAggregate?

    suspend fun storeVideoDetail(video: CachedVideoAggregate)

    suspend fun updateVideoLinks(videoId: Long, links: String)

    suspend fun updateVideoPlatformRating(id: Long, rating: String)

    /**
     * Status comes as a raw Int and time as a String, whereas the list reads take the Status type.
     */
    suspend fun updateVideoMarkStatusAndTime(
        uid: Long,
        videoId: Long,
        status: Int,
        time: String
    )

    suspend fun updateUserVideoTags(uid: Long, videoId: Long, tags: List<CachedVideoTag>)

    suspend fun updateVideoReviewTitleAndIntro(reviewId: Long, title: String, intro: String)

    fun getUserReviewsOfVideo(uid: Long, videoId: Long): Flow<List<CachedVideoReview>?>

    suspend fun deleteVideoReview(id: Long)

    suspend fun storeVideoReviews(items: List<CachedVideoReview>, needReset: Boolean)

    /**
     * Sort is an Int code here, not the Sort type used by the video list reads.
     */
    fun getUserExcerptOfVideo(
        uid: Long,
        videoId: Long,
        sort: Int
    ): Flow<List<CachedVideoExcerpt>?>

    suspend fun storeVideoExcerpt(items: List<CachedVideoExcerpt>, needReset: Boolean)

    suspend fun deleteVideoExcerpt(id: Long)

    suspend fun getVideoExcerpt(id: Long): CachedVideoExcerpt?

    suspend fun updateVideoExcerpt(item: CachedVideoExcerpt)

    suspend fun deleteVideoMark(uid: Long, videoId: Long)

    suspend fun deleteVideo(uid: Long, videoId: Long)

    suspend fun storeCollectionsContainVideo(
        videoId: Long,
        collections: List<CachedVideolist>
    )

    suspend fun storeCrewVideos(crewId: Long, items: List<CachedVideoWithMark>, needReset: Boolean)

    /**
     * Emits a non-nullable list, unlike every other list flow in this interface.
     */
    fun getCrewVideos(crewId: Long): Flow<List<CachedVideoWithMark>>

    fun getVideoMark(uid: Long, videoId: Long): Flow<CachedUserFollowedVideo?>

    suspend fun storeVideoMark(mark: CachedUserFollowedVideo)

    /**
     * Writes videos without any list key or needReset flag.
     */
    suspend fun storeVideos(videos: List<CachedVideoWithMark>)
}
